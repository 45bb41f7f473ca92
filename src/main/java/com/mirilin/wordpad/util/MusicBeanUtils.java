package com.mirilin.wordpad.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MusicBeanUtils {

    /**
     * The current date and time, such as "2024-03-07 09:05".
     */
    public static String getRecordingTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }
}
