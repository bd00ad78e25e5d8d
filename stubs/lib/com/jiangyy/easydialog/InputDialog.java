// Stand-in for the EasyDialog library (not served here): a dialog with one text field, on the platform's AlertDialog; the positive button's view carries the text as its tag.
package com.jiangyy.easydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Builds a platform AlertDialog around one padded EditText; show() creates and shows it before
 * handing each stored listener to CommonDialog.bindButton, the positive one wrapped so the clicked
 * view's tag holds the typed text.
 */
public class InputDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        private final EditText editText;
        private final FrameLayout container;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
            editText = new EditText(context);
            editText.setGravity(Gravity.TOP | Gravity.START);
            container = new FrameLayout(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            container.setPadding(padding, padding / 2, padding, 0);
            container.addView(editText);
            builder.setView(container);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setHint(String hint) {
            editText.setHint(hint);
            return this;
        }

        public Builder setLines(int lines) {
            editText.setLines(lines);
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
            final AlertDialog dialog = builder.create();
            dialog.show();
            CommonDialog.bindButton(dialog, AlertDialog.BUTTON_POSITIVE, positiveListener == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(editText.getText().toString());
                    positiveListener.onClick(v);
                }
            });
            CommonDialog.bindButton(dialog, AlertDialog.BUTTON_NEGATIVE, negativeListener);
        }
    }
}
