package com.zenmevia.servicemoneynew.view.wheelview;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class JudgeDate {

    /**
     * Whether the text reads as a date in the given pattern.
     */
    public static boolean isDate(String date, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            ParsePosition position = new ParsePosition(0);
            if (format.parse(date, position) == null || position.getIndex() != date.length()) {
                throw new ParseException(date, position.getIndex());
            }
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
