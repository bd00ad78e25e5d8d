/*
 * Covers the article detail screen as reached from the main page. A logged-in reader opens a
 * column from the org tab, reads an article and shares it. A guest opens a home-tab article and is
 * sent to log in on sharing. Home supplies login, the tab start, tap and next, which builds the
 * screen the previous one started from its recorded intent.
 */
package com.open.party.cloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void readerOpensTheChosenTabReadsAnArticleAndSharesIt() {
        Home.login("13800000001");
        MainActivity main = Home.startOnTab(5);
        Home.tap(main, "公务员管理");
        Activity tabs = Home.next(main);
        assertTrue(Home.shows(tabs, "公务员管理：加强社区党组织阵地建设（2）"));

        Home.tap(tabs, "公务员管理：深化模范机关创建（1）");
        Activity details = Home.next(tabs);
        assertTrue(Home.shows(details, "作者：记者 周敏"));
        // The detail screen repeats the title that was tapped in the list.
        assertTrue(Screens.texts(details).contains("公务员管理：深化模范机关创建（1）"));

        details.findViewById(R.id.titleBarRight1Icon).performClick();
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the share list is the web-page share whose started screen is checked below.
        shadowOf(share).clickOnItem(1);
        // with no WeChat installed the SDK still hands the web page to WeChat's entry screen
        Screens.waitFor(() -> false, 200);
        assertEquals("com.tencent.mm", shadowOf(details).getNextStartedActivity().getComponent().getPackageName());
        // Sharing leaves the detail screen open.
        assertFalse(details.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void aGuestWhoSharesIsSentToLogIn() {
        Home.server();
        MainActivity main = Home.startOnTab(0);
        Home.tap(main, "时政要闻：全面加强干部队伍建设（1）");
        Activity details = Home.next(main);
        assertTrue(Home.shows(details, "作者：记者 周敏"));
        // each attachment row keeps its own height, so the second shows below the first
        assertTrue(Screens.texts(details).containsAll(List.of("学习材料汇编.pdf", "学习篇目清单.docx")));

        // With nobody logged in, the share icon starts LoginActivity instead of sharing.
        details.findViewById(R.id.titleBarRight1Icon).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
