/*
 * Robolectric tests for the logged-in user's message list and points list, both reached from
 * MineMainActivity, and for the texts the lists show when the token is rejected or the server
 * cannot be reached. Account.logIn signs in first. The static open gets the activity the preceding
 * click started, and text reads a view's text by id. find walks the window's view tree to reach
 * the row behind a message title.
 */
package com.open.party.cloud.msg;

import static com.open.party.cloud.account.Account.open;
import static com.open.party.cloud.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.account.Account;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.jiFen.JiFenListForMeActivity;
import com.open.party.cloud.view.mine.MineMainActivity;
import com.open.party.cloud.view.msg.MsgDetailActivity;
import com.open.party.cloud.view.msg.MsgForMeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgAndPointsTest {

    @Test
    public void myMessagesOpenTheirDetails() {
        Account.logIn("13800000001", "123456");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.myNoticeItem).performClick();
        MsgForMeListActivity list = open(MsgForMeListActivity.class);
        String title = "请于本周五前提交支部季度工作总结";
        assertTrue(Screens.waitFor(() -> Screens.texts(list).contains(title)));
        assertTrue(Screens.texts(list).contains("培训考试报名已成功"));
        assertTrue(!Screens.texts(list).contains("请按时参加本月主题党日活动"));

        ((View) find(list.getWindow().getDecorView(), title).getParent()).performClick();
        MsgDetailActivity detail = open(MsgDetailActivity.class);
        assertEquals(title, text(detail, R.id.titleTv));
        assertEquals("请于本周五前提交支部季度工作总结。如有疑问请联系支部书记。", text(detail, R.id.contentTv));
        // The detail date comes out in the yyyy年MM月dd日 form.
        assertEquals("2025年12月19日", text(detail, R.id.dateTv));
    }

    @Test
    public void myPointsFromTheMinePage() {
        Account.logIn("13800000001", "123456");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.myJiFenItem).performClick();
        JiFenListForMeActivity points = open(JiFenListForMeActivity.class);

        assertTrue(Screens.waitFor(() -> Screens.texts(points).contains("阅读文章")));
        List<String> texts = Screens.texts(points);
        // Passing the texts as the message makes a failure print everything that was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("我的积分", "+18", "2025年12月19日 18:00", "观看视频", "+24")));
    }

    @Test
    public void theListsSayWhenTheLoginExpiredOrTheServerIsAway() {
        Account.logIn("13800000001", "123456");
        // Overwriting the stored token after login makes the next list request carry a token the
        // server turns down.
        LocalCache.setToken("expired");
        MsgForMeListActivity msgs = Robolectric.buildActivity(MsgForMeListActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(msgs).contains("Token过期，请重新登录")));

        // Points party.server at a loopback port so the points request fails to connect. The
        // finally block calls Screens.server() whether or not the assertion passed.
        System.setProperty("party.server", "http://127.0.0.1:9");
        try {
            JiFenListForMeActivity points = Robolectric.buildActivity(JiFenListForMeActivity.class).setup().get();
            assertTrue(Screens.waitFor(() -> Screens.texts(points).contains("网络连接失败，请检查网络")));
        } finally {
            Screens.server();
        }
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string exactly, or null when none does. Each ViewGroup's children are searched in index
     * order.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
