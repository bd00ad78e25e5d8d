/*
 * Checks the leader and expert lists, the business guide's file list, and how the leader list
 * recovers after a failed load. Each test starts the test server through Home.server. Lists are
 * judged by the visible texts that Screens.texts gathers.
 */
package com.open.party.cloud.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.home.gongwuyuanguanli.BizGuideListMainActivity;
import com.open.party.cloud.view.home.ziShenJiaoYu.ZiShenJianSheLeaderListInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class LeadersTest {

    @Test
    public void leaderWindowShowsTheLeadersAndExpertServiceTheExperts() {
        Home.server();
        Activity leaders = Robolectric.buildActivity(ZiShenJianSheLeaderListInfoActivity.class).setup().get();
        assertTrue(Home.shows(leaders, "赵志刚"));
        assertTrue(Screens.texts(leaders).contains("区委常委、组织部部长"));
        // The leader list must hold leaders only, so a name from the expert list may not appear.
        assertFalse(Screens.texts(leaders).contains("杨明"));

        MainActivity main = Home.startOnTab(5);
        // The expert entry is clicked by its id on the org tab, since tapping by text is not
        // needed for it.
        main.findViewById(R.id.zhuanJiaItem).performClick();
        Activity experts = Home.next(main);
        assertTrue(Home.shows(experts, "杨明"));
        assertFalse(Screens.texts(experts).contains("赵志刚"));
    }

    @Test
    public void anUnreachableServerShowsTheFailureAndRetryLoadsTheList() throws Exception {
        String server = Home.server().url();
        // Binding port 0 gets a free port, and closing the socket at the end of the try leaves
        // nothing listening there. Pointing party.server at that port makes the first load fail to
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("party.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        Activity leaders = Robolectric.buildActivity(ZiShenJianSheLeaderListInfoActivity.class).setup().get();
        assertTrue(Home.shows(leaders, "网络连接失败，请检查网络"));

        // The working address is restored before retry so that the reload reaches the server.
        System.setProperty("party.server", server);
        leaders.findViewById(R.id.loadingTipRetry).performClick();
        assertTrue(Home.shows(leaders, "刘晓燕"));
    }

    @Test
    public void businessGuideOpensTheGuideFiles() {
        Home.server();
        Activity guides = Robolectric.buildActivity(BizGuideListMainActivity.class).setup().get();
        Home.tap(guides, "公务员录用");
        Activity files = Home.next(guides);
        assertTrue(Home.shows(files, "公务员录用办事指南.pdf"));
        // Only the files of the chosen category appear.
        assertFalse(Screens.texts(files).contains("公务员调任办事指南.pdf"));
    }
}
