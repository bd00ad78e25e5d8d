package com.welnevan.image.selector;

/**
 * Selection mode of PhotoPickerActivity; toString() is the decimal code PhotoPickerIntent passes.
 */
public enum SelectModel {
    /**
     * These codes are compared with the select_count_mode extra; any value other than SINGLE's
     * code means multi mode.
     */
    SINGLE(0),
    MULTI(1);

    private final int code;

    SelectModel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
