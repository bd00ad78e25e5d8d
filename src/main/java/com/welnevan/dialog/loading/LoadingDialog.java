/*
 * Holds at most one Dialog per instance: show builds a fresh vertical panel in code, dismisses any
 * earlier dialog and shows a new one, while dismiss closes and forgets it. Callers pair show and
 * dismiss on the same instance; calling show twice replaces the spinner rather than stacking a
 * second one.
 */
package com.welnevan.dialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain progress dialog: a spinner with an optional message on a dark rounded panel.
 */
public class LoadingDialog {

    private final Context context;
    /**
     * Null when nothing is shown; set by show and cleared by dismiss.
     */
    private Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
    }

    public void show(boolean cancelable, String msg) {
        if (context == null) return;
        // Showing a dialog over a finishing or destroyed activity fails, so show does nothing
        // then; a context that is not an Activity skips this check.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }

        int pad = dp(20);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(pad, pad, pad, pad);
        panel.setMinimumWidth(dp(120));
        GradientDrawable bg = new GradientDrawable();
        // Black with alpha 0xCC, so the panel is mostly opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        panel.setBackground(bg);

        panel.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(40), dp(40)));

        if (!TextUtils.isEmpty(msg)) {
            TextView msgTv = new TextView(context);
            msgTv.setText(msg);
            msgTv.setTextColor(Color.WHITE);
            msgTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            msgTv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(12);
            panel.addView(msgTv, lp);
        }

        // Closes the previous dialog first so repeated calls never leave an earlier spinner on
        // screen.
        dismiss();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCancelable(cancelable);
        // Outside touches never cancel; only back does, and only when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window so only the rounded panel shows; a dim of 0.2 darkens the screen
            // behind it lightly.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached with its activity.
            }
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        dialog = null;
    }

    private int dp(int value) {
        // Truncates to whole pixels: dp(20) at density 1.5 gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
