package com.welnevan.android.utils;

import android.widget.EditText;

public class ViewUtil {

    static final ViewUtil INSTANCE = new ViewUtil();

    /**
     * Puts the cursor after the last character of the text.
     */
    public void focusMoveToEnd(EditText editText) {
        if (editText == null) return;
        // A null text puts the cursor at 0.
        editText.setSelection(editText.getText() == null ? 0 : editText.getText().length());
    }
}
