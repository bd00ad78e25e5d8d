/*
 * Opens the meeting and lecture columns and checks their article lists, banner slides and tabs.
 * Three columns are reached through the home tab's header icons on one main screen, and two are
 * started directly. Taps go through Home, which idles the looper and draws a frame so that a pager
 * sent to another page is in place before the next lookup.
 */
package com.open.party.cloud.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.redMeeting.HuanJieGongZuoMainActivity;
import com.open.party.cloud.view.redMeeting.QiYiJiangHuaMainActivity;
import com.open.party.cloud.view.redMeeting.RedMeeting2MainActivity;
import com.open.party.cloud.view.redMeeting.RedMeetingMainActivity;
import com.open.party.cloud.view.speak.DkSpeakActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

    /** Taps the slide the banner shows. */
    private static void tapBanner(ViewGroup banner) {
        // The banner's first child is its ViewPager. The slide on screen is the one whose left
        // edge equals the pager's scroll offset: scrolled to 720, the page at left 720 is clicked
        // and the others are skipped.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.getLeft() == pages.getScrollX()) {
                page.performClick();
            }
        }
    }

    /** Taps a header icon of the home tab's article list, once the banner's reply has armed it. */
    private static Activity fromHeaderIcon(Activity main, int icon) {
        View view = main.findViewById(icon);
        // The header icons get their listeners only once the banner request has replied, so a
        // click before that would do nothing. waitFor polls until a listener is present.
        assertTrue(Screens.waitFor(view::hasOnClickListeners));
        view.performClick();
        return Home.next(main);
    }

    @Test
    public void meetingColumnsOpenFromTheHomeTabWithTheirBannerTabsAndArticles() {
        Home.server();
        Activity main = Home.startOnTab(0);
        Activity plenary = fromHeaderIcon(main, R.id.hitNews05Icon);
        assertTrue(plenary instanceof RedMeetingMainActivity);
        assertTrue(Home.shows(plenary, "党的十九届五中全会精神：加强社区党组织阵地建设（1）"));
        assertTrue(Home.shows(plenary, "全会精神轮播：深化模范机关创建（1）"));
        tapBanner(plenary.findViewById(R.id.bannerView));
        Activity slide = Home.next(plenary);
        // The slide opens an article detail, recognised by its author line.
        assertTrue(Home.shows(slide, "作者："));
        assertTrue(Home.shows(slide, "全会精神轮播：深化模范机关创建（1）"));

        Home.tap(plenary, "党的十九届五中全会精神：加强社区党组织阵地建设（1）");
        assertTrue(Home.shows(Home.next(plenary), "作者：记者"));

        // Main stays set up, so each column is opened from the same main screen.
        Activity sessions = fromHeaderIcon(main, R.id.hitNews02Icon);
        assertTrue(sessions instanceof RedMeeting2MainActivity);
        assertTrue(Home.shows(sessions, "关注民生：以高质量党建引领基层治理（1）"));

        Activity election = fromHeaderIcon(main, R.id.hitNews03Icon);
        assertTrue(election instanceof HuanJieGongZuoMainActivity);
        assertTrue(Home.shows(election, "换届政策法规：强化党员教育管理监督（1）"));
        // Switching tabs moves the pager, and the next assertion reads the page it lands on.
        Home.tap(election, "工作动态");
        assertTrue(Home.shows(election, "换届工作动态："));

        Activity speech = Robolectric.buildActivity(QiYiJiangHuaMainActivity.class).setup().get();
        assertTrue(Home.shows(speech, "“七一”讲话精神：持续优化营商环境（1）"));

        Activity lectures = Robolectric.buildActivity(DkSpeakActivity.class).setup().get();
        assertTrue(Home.shows(lectures, "党课动态：做好新时代人才工作（1）"));
        Home.tap(lectures, "党员发展");
        // The lecture item is found by its title prefix after the tab switch.
        Home.tap(lectures, "递交入党申请书：");
        assertTrue(Home.shows(Home.next(lectures), "递交入党申请书工作指引.pdf"));
    }
}
