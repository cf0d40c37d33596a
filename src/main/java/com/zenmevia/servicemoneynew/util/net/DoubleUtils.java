/*
 * Formats doubles as text: one method drops the fraction of whole values, the other rounds to one
 * decimal place.
 */
package com.zenmevia.servicemoneynew.util.net;

import java.text.DecimalFormat;

public class DoubleUtils {

    public static String doubleTrans2(double d) {
        // Math.round gives the nearest long, so 3.0 yields 3 and 3.5 stays 3.5.
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /***
     * 功能描述：保留一位小数
     *
     * @return String
     */
    public static String doubleTwo(double d) {
        DecimalFormat df = new DecimalFormat("0.0");// 格式化小数
        String num = df.format(d);// 返回的是String类型
        return num;
    }
}
