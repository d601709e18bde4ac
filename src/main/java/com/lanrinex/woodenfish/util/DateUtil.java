package com.lanrinex.woodenfish.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 for text that is not such a date. */
    public static long getStringToDate(String dateString) {
        try {
            // The text is read in the device's default time zone, so the same text gives different
            // milliseconds in another zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
