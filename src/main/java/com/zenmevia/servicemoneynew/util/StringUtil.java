package com.zenmevia.servicemoneynew.util;

import java.util.Arrays;
import java.util.List;

public class StringUtil {
    private static final List<String> THREE_FILE_TYPES = Arrays.asList(
            "doc", "xls", "ppt", "pdf", "txt", "jpg", "png", "gif", "bmp", "zip", "rar", "mp3", "mp4", "amr");
    private static final List<String> FOUR_FILE_TYPES = Arrays.asList("docx", "xlsx", "pptx", "jpeg");

    /**
     * This build is the general one, not the TaiTan customer's variant (which shows 公司名称 in
     * place of the follow state and sale-chance fields).
     */
    private static final boolean TAI_TAN = false;

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /**
     * Also true for the text "null", which is what concatenating a null value gives.
     */
    public static boolean isNull(String s) {
        return isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * The index of this very String object in the list (compared by identity, not by text), or -1.
     * A photo screen keeps a placeholder object in its name list while the photo uploads.
     */
    public static int indexOfSame(List<String> list, String item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isTaiTan() {
        return TAI_TAN;
    }

    /**
     * The value's text as a number: 0 when it is no number, a decimal is cut to its whole part.
     */
    public static int toInt(Object value) {
        return (int) StringToDouble(String.valueOf(value));
    }

    public static int StringToInt(String s) {
        return toInt(s);
    }

    public static double StringToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float StringToFloat(String s) {
        return (float) StringToDouble(s);
    }

    /**
     * Whether the file name ends in one of the accepted three-letter extensions.
     */
    public static boolean isThreeFileType(String fileName) {
        return THREE_FILE_TYPES.contains(extension(fileName));
    }

    public static boolean isFourFileType(String fileName) {
        return FOUR_FILE_TYPES.contains(extension(fileName));
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
    }
}
