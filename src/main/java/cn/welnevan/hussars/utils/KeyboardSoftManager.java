/*
 * Shows or hides the soft keyboard for one activity through the input method service, which the
 * constructor looks up once and keeps in imm. showKeyboard acts on the view that holds focus at
 * call time and falls back to a whole-window call when no view has focus.
 */
package cn.welnevan.hussars.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Description: 打开或者隐藏输入法工具类
 * activity.getCurrentFocus()
 */
public class KeyboardSoftManager {
    private Activity activity;
    InputMethodManager imm ;
    public KeyboardSoftManager(Activity activity) {
        this.activity = activity;
        // The lookup may yield null, so showKeyboard checks imm before every use rather than
        // failing here.
        imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);//获取到输入法，这个是属于服务式的。
    }

    /**
     * 隐藏或者开启键盘
     *
     * @param isshow true 显示键盘，false 隐藏键盘
     */
    public void showKeyboard(boolean isshow) {
        View focusView = activity.getCurrentFocus();//获取到当前的焦点

        // Without an input method service the call does nothing, for both showing and hiding.
        if (imm == null)
            return;

        if (isshow) {//判断是否为显示
            if (focusView != null) {//当前焦点不为空，则对焦点控件显示键盘
                imm.showSoftInput(focusView, 0);
            } else {//当前焦点为空
                //键盘未打开，则打开键盘
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } else {//如果为隐藏
            // Hiding needs a window token: the focused view's when there is one, otherwise the
            // decor view's, which belongs to the same activity window.
            if (focusView != null)//如果当前焦点不为空
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            else {
                //如果键盘未关闭，则关闭键盘
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
