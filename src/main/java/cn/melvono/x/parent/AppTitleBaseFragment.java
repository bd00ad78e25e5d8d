package cn.melvono.x.parent;

import android.view.View;

import cn.melvono.x.R;
import cn.welnevan.hussars.views.BaseFragment;

import com.welnevan.android.views.TitleBarView;

/**
 * Fragment whose layout holds a TitleBarView (R.id.titleBarView) with a centred title and no back button.
 */
public abstract class AppTitleBaseFragment extends BaseFragment {

    protected TitleBarView titleBarView;

    /**
     * view must contain R.id.titleBarView. Otherwise findViewById returns null and the next line
     * throws.
     */
    public void setViewTitle(View view, String title) {
        titleBarView = view.findViewById(R.id.titleBarView);
        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.page_title);
    }
}
