/*
 * Base for plain titled screens on TitleBaseActivity. onCreate sets the subclass's layout and dark
 * status-bar icons. Three setViewTitle overloads look up the title bar, wire the back arrow to
 * finish(), and set the center title in the title_txt color. Two of them add a right-side element:
 * a text entry or an icon, each with its own click listener. setViewTitleRightIcon only swaps the
 * icon on a title bar that was already looked up, so a setViewTitle call normally comes first.
 */
package cn.melvono.x.parent;

import android.os.Bundle;
import android.view.View;

import cn.melvono.x.R;
import cn.welnevan.hussars.parent.TitleBaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.views.TitleBarView;

public abstract class AppTitleBaseActivity extends TitleBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The layout must contain a view with id titleBarView for the title helpers to work.
     */
    protected abstract int getLayoutResId();

    @Override
    public void setViewTitle(String title) {
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        // leftBack
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // title
        titleBarView.setCenterTxt(title);
        // These screens use title_txt, while the list-screen bases use page_title.
        titleBarView.setCenterTxtColor(R.color.title_txt);
    }

    @Override
    public void setViewTitle(String title, String rightTitle, View.OnClickListener rightOnClick) {
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        // leftBack
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // title
        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.title_txt);

        // right txt
        titleBarView.setRight1Txt(rightTitle, rightOnClick);
        // Text and right entry share title_txt, so the whole bar has one text color.
        titleBarView.setRight1TxtColor(R.color.title_txt);
    }

    /**
     * Icon variant of the right-side entry; only the icon and its listener are set, with no text
     * color.
     */
    @Override
    public void setViewTitle(String title, int rightIcon, View.OnClickListener rightOnClick) {
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        // leftBack
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // title
        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.title_txt);

        // right icon
        titleBarView.setRight1Icon(rightIcon, rightOnClick);
    }

    /**
     * Uses the field without a lookup, so it relies on titleBarView having already been assigned,
     * for example by a setViewTitle call; it keeps the existing right-side listener unchanged.
     */
    public void setViewTitleRightIcon(int rightIcon) {
        titleBarView.setRight1Icon(rightIcon);
    }
}
