/*
 * Hashes text with MD5 and returns it as hex, through the shared INSTANCE that XUtils.codeByMd5
 * hands out.
 */
package com.welnevan.android.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    static final Md5Util INSTANCE = new Md5Util();

    /**
     * Lower-case hex MD5 of the UTF-8 bytes.
     */
    public String stringToMD5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0..255, and %02x pads it to two
                // digits, so a 16-byte digest gives 32 characters; byte -1 gives "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
