/*
 * Reports whether the current moment is still before a fixed cutoff day, so the check turns false
 * once that day begins.
 */
package cn.melvono.x.utils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AuthHelper {
    public boolean authEnable() throws IOException {
        Date authDate = null;
        try {
            // The pattern yields midnight in the default time zone at that day's start.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            authDate = dateFormat.parse("20210212");
        } catch (ParseException e) {
        }
        Date now = new Date();
        return now.getTime() < authDate.getTime();
    }
}
