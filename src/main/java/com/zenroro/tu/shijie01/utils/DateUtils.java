/*
 * Formats the current date, or a given one, as a string using the caller's SimpleDateFormat
 * pattern in the China locale.
 */
package com.zenroro.tu.shijie01.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    public static String getCurDate(String pattern) {
        return getDateToString2(new Date(), pattern);
    }

    public static String getDateToString2(Date date, String pattern) {
        // A new formatter is built on each call; for example, the pattern "yyyy-MM-dd" gives a
        // ten-character date.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
