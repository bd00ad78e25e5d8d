/*
 * Walks from the welcome screen to the main page through Screens.start, then checks the tab bar,
 * the pager behind it, and the texts on the first and seventh tabs. A second test recreates the
 * main page and checks that its service fragment comes back with its title.
 */
package com.open.party.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.open.party.cloud.view.TempMainFragment;
import com.welnevan.tab.weiXin.AlphaTabsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void welcomeLeadsToTheMainPageWithItsTabs() {
        Screens.server();
        MainActivity main = Screens.start(activity -> { });

        AlphaTabsIndicator tabs = main.findViewById(R.id.alphaIndicator);
        assertEquals(8, tabs.getChildCount());
        // The pager adapter must hold exactly one page per tab, so the 8 tabs mean 8 pages.
        assertEquals(tabs.getChildCount(), main.<androidx.viewpager.widget.ViewPager>findViewById(R.id.mViewPager).getAdapter().getCount());
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(Screens.texts(main).containsAll(List.of("时政要闻", "组工动态", "通知公告", "凉都先锋", "他山之石")));

        // Clicking child 6 must both move the pager and mark that tab selected; Screens.texts then
        // collects only the pager page at its scroll position.
        tabs.getChildAt(6).performClick();
        assertEquals(6, main.<androidx.viewpager.widget.ViewPager>findViewById(R.id.mViewPager).getCurrentItem());
        assertTrue(tabs.getChildAt(6).isSelected());
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("我的"));
    }

    @Test
    public void theMainPageComesBackWhenTheSystemRecreatesIt() {
        Screens.server();
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity, so the fragment looked up next belongs to
        // the rebuilt one.
        page.recreate();
        TempMainFragment services = Screens.fragment(page.get().getSupportFragmentManager(), TempMainFragment.class);
        assertEquals("服务", services.requireView().<TextView>findViewById(R.id.titleBarCenter).getText().toString());
    }
}
