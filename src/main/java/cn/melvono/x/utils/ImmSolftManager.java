/*
 * Shows or hides the soft keyboard for one activity, using the input method service fetched once
 * in the constructor. It targets whichever view has focus at the moment of the call.
 */
package cn.melvono.x.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImmSolftManager {

    private Activity activity;

    public ImmSolftManager(Activity activity) {
        this.activity = activity;

        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Package-private, and assigned only in the constructor, which runs before any showKeyboard
     * call.
     */
    InputMethodManager imm;


    public void showKeyboard(boolean isShow) {
        // Focus is read on each call, because it moves as the user switches fields.
        View view = activity.getCurrentFocus();
        if (imm == null) {
            return;
        }
        if (isShow) {
            //软键盘的打开
            if (view != null) {
                imm.showSoftInput(view, 0); //显示软键盘
            } else {
                // With no focused view there is nothing to pass to showSoftInput, so a forced
                // toggle is used instead.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); //显示
            }
        } else {
            //软键盘的关闭
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起键盘
            } else {
                // With no focused view, the window token of the decor view is used to hide it.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);//收起键盘
            }
        }
    }
}
