/*
 * Base for the app's fragments, mirroring the activity base: a toast helper plus one tracked
 * loading dialog that is replaced on each show, cleared on hide and dismissed in onDestroy.
 */
package cn.welnevan.hussars.views;

import androidx.fragment.app.Fragment;

import com.welnevan.android.utils.XUtils;
import com.welnevan.dialog.loading.LoadingDialog;

/**
 * Fragment 父类
 */

public abstract class BaseFragment extends Fragment {

    private LoadingDialog loadingDialog;

    public void tip(String message) {
        XUtils.toast().show(message);
    }

    public void  showLoadingDialog(String msg) {
        hideLoadingDialog();
        // The dialog is built on the host activity, so this should run while the fragment is
        // attached, when getActivity() is not null.
        loadingDialog = new LoadingDialog(this.getActivity());
        loadingDialog.show(false, msg);
    }

    public void  hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
