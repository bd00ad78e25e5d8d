/*
 * Base fragment that offers toast messages and a single loading dialog. The dialog reference is
 * shared by the show and hide methods and by onDestroy, so a dialog is never left showing once the
 * fragment is destroyed.
 */
package cn.welnevan.hussars.parent;

import androidx.fragment.app.Fragment;

import com.welnevan.android.utils.XUtils;
import com.welnevan.dialog.loading.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * At most one dialog is held here; null means none is showing.
     */
    private LoadingDialog loadingDialog;

    public void tip(String msg) {
        XUtils.toast().show(msg);
    }

    /**
     * Each call dismisses any previous dialog before creating a new one.
     * Pair every show with a hide.
     */
    public void showLoadingDialog(String msg) {
        hideLoadingDialog();
        // getActivity() returns null when the fragment is not attached, so call this only while it
        // is attached.
        loadingDialog = new LoadingDialog(getActivity());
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
        // Dismissing here keeps a dialog from outliving the fragment; setting the field to null
        // lets later hide calls do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
