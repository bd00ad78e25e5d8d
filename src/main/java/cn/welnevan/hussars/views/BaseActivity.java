/*
 * Base for the app's activities. On creation it sets up the window through ImmersionBar so the
 * layout resizes when the soft keyboard opens. It gives subclasses a toast helper, one loading
 * dialog held in a single field, and a way to focus an EditText and raise the keyboard. Hiding and
 * onDestroy both clear that field, so at most one dialog from this class is tracked at a time.
 */
package cn.welnevan.hussars.views;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.utils.XUtils;
import com.welnevan.dialog.loading.LoadingDialog;

/**
 * Activity 父类
 */
public abstract class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the window exists before ImmersionBar configures it.
        super.onCreate(savedInstanceState);

        //设置输入法弹出显示类型
        ImmersionBar.with(this)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键的模式
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)//单独指定软键盘模式
                .init();
    }

    // _________________________________ 无封装 ______________________________________________________
    public void tip(String message) {
        XUtils.toast().show(message);
    }

    public void showLoadingDialog(String msg) {
        // Each call makes a new dialog and replaces the field, so one shown earlier and not hidden
        // is dismissed first.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show(false, msg);
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still showing when the activity ends; a later hideLoadingDialog call
        // finds null and does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void softInputFocusable(EditText editText) {
        // Focus is enabled for both touch and non-touch mode before requestFocus, so the request
        // can succeed even if the layout turned focus off.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without forcing it.
        inputManager.showSoftInput(editText, 0);
    }
}
