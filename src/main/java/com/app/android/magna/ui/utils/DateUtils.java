package com.app.android.magna.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses a server date such as "2024-03-05 14:30:00". Text in any other form gives null.
     */
    public static Date convertStringToDate(String date) {
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
