package com.zenmevia.servicemoneynew.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Today as yyyy-MM-dd.
     */
    public static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * Rewrites a picker's result in the pattern, zero-padded. A date without a time, as the date
     * pickers give, comes back in the date part of the pattern only. Unreadable text gives "".
     */
    public static String formateStringH(String date, String pattern) {
        Date parsed = parse(date, pattern);
        if (parsed != null) {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(parsed);
        }
        String datePattern = pattern.split(" ")[0];
        parsed = parse(date, datePattern);
        return parsed == null ? "" : new SimpleDateFormat(datePattern, Locale.CHINA).format(parsed);
    }

    /**
     * Whether the first date-time is later than the second. Unreadable text counts as not later.
     */
    public static boolean isDateOneBigger(String first, String second) {
        Date one = parseDateTime(first);
        Date two = parseDateTime(second);
        return one != null && two != null && one.after(two);
    }

    /**
     * The same for dates written as yyyy-MM-dd.
     */
    public static boolean isDateOneBiggerDate(String first, String second) {
        Date one = parse(first, "yyyy-MM-dd");
        Date two = parse(second, "yyyy-MM-dd");
        return one != null && two != null && one.after(two);
    }

    private static Date parseDateTime(String text) {
        Date date = parse(text, "yyyy-MM-dd HH:mm:ss");
        return date != null ? date : parse(text, "yyyy-MM-dd HH:mm");
    }

    private static Date parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
