package com.zsxf.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the maker's back end (com.zsxf.framework), which cannot be had here: date parsing.
 */
public class DateUtils {

    /**
     * The date that text gives in pattern, or null when it does not read.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
