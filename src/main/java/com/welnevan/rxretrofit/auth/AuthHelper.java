package com.welnevan.rxretrofit.auth;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AuthHelper {
    /**
     * Whether today is before the date serial (yyyyMMdd); false when it is missing or unreadable.
     */
    public boolean authEnable(String serial) throws IOException {
        Date authDate = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            if (serial != null) {
                authDate = dateFormat.parse(serial);
            }
        } catch (ParseException e) {
        }
        // A null serial or one that does not parse leaves authDate null.
        if (authDate == null) {
            return false;
        }
        Date now = new Date();
        // serial parses to midnight local time, so on the serial's own day this is already false.
        return now.getTime() < authDate.getTime();
    }
}
