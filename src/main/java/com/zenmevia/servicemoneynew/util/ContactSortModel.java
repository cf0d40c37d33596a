package com.zenmevia.servicemoneynew.util;

import android.os.Build;
import android.support.annotation.NonNull;

import java.util.Comparator;
import java.util.Locale;

/**
 * A contact of the address book, sorted by the pinyin initial of its name; names that do not start
 * with a letter or a common Chinese character go under "#", at the end.
 */
public class ContactSortModel implements Comparable<ContactSortModel> {
    /** The first character of each pinyin initial A to Z in Chinese collation order; I, U, V have none. */
    private static final String BOUNDARIES = "阿八嚓哒妸发旮哈 讥咔垃痳拏噢妑七呥扨它  穵夕丫帀";

    private String name;
    private String phoneNum;
    private String firstLetter;

    public ContactSortModel(String name, String phoneNum) {
        this.name = name;
        this.phoneNum = phoneNum;
        this.firstLetter = initialOf(name);
    }

    private static String initialOf(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        if (c < '\u4e00' || c > '\u9fa5') {
            return "#";
        }
        Comparator<Object> collator = collator();
        String s = String.valueOf(name.charAt(0));
        String letter = "#";
        for (int i = 0; i < BOUNDARIES.length(); i++) {
            char boundary = BOUNDARIES.charAt(i);
            if (boundary != ' ' && collator.compare(s, String.valueOf(boundary)) >= 0) {
                letter = String.valueOf((char) ('A' + i));
            }
        }
        return letter;
    }

    /**
     * Chinese collation orders by pinyin with ICU; Android's java.text.Collator is ICU-backed, the
     * JVM's (under Robolectric) is not, so the android.icu one is used where it exists.
     */
    private static Comparator<Object> collator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.icu.text.Collator.getInstance(Locale.CHINA);
        }
        return java.text.Collator.getInstance(Locale.CHINA);
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    @Override
    public int compareTo(@NonNull ContactSortModel other) {
        if (!firstLetter.equals(other.firstLetter)) {
            if ("#".equals(firstLetter)) {
                return 1;
            }
            if ("#".equals(other.firstLetter)) {
                return -1;
            }
            return firstLetter.compareTo(other.firstLetter);
        }
        return collator().compare(name, other.name);
    }
}
