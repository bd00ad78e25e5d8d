/*
 * Builds one styled piece of text from a label and an optional content string and sets it on a
 * TextView, with each part in its own colour resource.
 */
package com.open.party.cloud.view.comm.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class CommonUtils {

    /**
     * Shows label followed by content in the text view, each in its own colour resource; a null
     * content shows the label alone.
     */
    public static void setSpanContentColor(Context context, TextView textView, String label, int labelColorRes,
                                           String content, int contentColorRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, labelColorRes)),
                0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (content != null) {
            // The content span starts where the label ends: with a label of 6 chars and content
            // "Li", it colours characters 6 to 8.
            int start = builder.length();
            builder.append(content);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, contentColorRes)),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }
}
