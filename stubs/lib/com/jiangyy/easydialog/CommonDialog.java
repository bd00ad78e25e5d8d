// Stand-in for the EasyDialog library (not served here): a title/message dialog with two buttons, on the platform's AlertDialog.
package com.jiangyy.easydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

public class CommonDialog {

    /**
     * Makes the dialog's button call listener with the button view, then close the dialog. Call
     * after show(), when the buttons exist.
     */
    static void bindButton(final AlertDialog dialog, int which, final View.OnClickListener listener) {
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean canceledOnTouchOutside = true;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, null);
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            builder.setNegativeButton(text, null);
            negativeListener = listener;
            return this;
        }

        public void show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            bindButton(dialog, AlertDialog.BUTTON_POSITIVE, positiveListener);
            bindButton(dialog, AlertDialog.BUTTON_NEGATIVE, negativeListener);
        }
    }
}
