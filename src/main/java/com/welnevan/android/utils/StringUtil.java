/*
 * String helpers shared through XUtils.string(); emptiness here also counts whitespace-only text.
 */
package com.welnevan.android.utils;

public class StringUtil {

    static final StringUtil INSTANCE = new StringUtil();

    public String getNotNullValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * The value, or defaultValue when the value is empty.
     */
    public String getNotNullValue(String value, String defaultValue) {
        return isEmpty(value) ? defaultValue : value;
    }

    public boolean isEmpty(String value) {
        // trim makes "  " count as empty, so getNotNullValue("  ", "x") returns "x", while the
        // one-argument form returns "  " unchanged.
        return value == null || value.trim().isEmpty();
    }

    public boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
