package com.zenmevia.servicemoneynew.view.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class JudgeDate {

    /**
     * Whether the text reads as a date in the given pattern.
     */
    public static boolean isDate(String date, String pattern) {
        try {
            new SimpleDateFormat(pattern).parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
