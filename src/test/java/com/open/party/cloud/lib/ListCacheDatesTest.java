/*
 * Robolectric tests against the seeded server that check three things: paged list loading with its
 * empty state, cache values and the logged-in user surviving a re-initialisation of XUtils, and
 * the date helpers on fixed and relative dates. logIn subscribes this test to the default EventBus
 * and sends a login through BaseViewModel. It then polls until onLogin has captured the reply,
 * unsubscribes, and stores the user in LocalCache. Screens opened afterwards, and the assertions
 * that compare against the reply, rely on that order.
 */
package com.open.party.cloud.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.melvono.x.model.data.ResultInfo;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.MsgMainFragment;
import com.open.party.cloud.view.jiFen.JiFenListForMeActivity;
import com.open.party.cloud.viewModel.BaseViewModel;
import com.welnevan.android.utils.DateUtil;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.tab.weiXin.AlphaTabsIndicator;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ListCacheDatesTest {
    /**
     * Filled only by onLogin. JUnit builds a new instance for each test, so it is null until that
     * test's own login reply arrives.
     */
    private ResultInfo<UserEntity> login;

    @Subscribe
    public void onLogin(ResultInfo<UserEntity> reply) {
        // Other ResultInfo events may be posted on the same bus, so only the reply whose event
        // type is "doLogin" is kept.
        if ("doLogin".equals(reply.getEventType())) {
            login = reply;
        }
    }

    /** Logs the seed user in as LoginActivity does. */
    private void logIn(String phone) {
        // Screens.server() runs before any request goes out. It is the same call the other tests
        // make in finally blocks after pointing party.server elsewhere.
        Screens.server();
        // Registration has to come before doLogin, or a quick reply could be posted while nobody
        // listens. Unregistering afterwards keeps this instance off the default bus once the test
        // ends.
        EventBus.getDefault().register(this);
        new BaseViewModel().doLogin(phone, "123456");
        // waitFor polls the condition and reports whether it became true, so a login reply that
        // never comes fails here instead of causing a null dereference below.
        assertTrue(Screens.waitFor(() -> login != null));
        EventBus.getDefault().unregister(this);
        LocalCache.setLoginUser(login.getData());
    }

    @Test
    public void aListLoadsPageOneThenPageTwoOnScrollAndShowsWhenItIsEmpty() {
        logIn("13800000003");
        MainActivity main = Screens.start(activity -> { });
        ((AlphaTabsIndicator) main.findViewById(R.id.alphaIndicator)).getChildAt(6).performClick();
        Fragment msgs = null;
        // Keeps the last MsgMainFragment among the attached fragments. If none is attached, msgs
        // stays null and requireView throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            msgs = f instanceof MsgMainFragment ? f : msgs;
        }
        LoadingRecyclerView list = msgs.requireView().findViewById(R.id.loadingRecyclerView);

        // the messages list asks 10 a page; the seed has 14 for this user
        assertTrue(Screens.waitFor(() -> rows(list) == 10));
        assertTrue(Screens.texts(main).contains("关于深入开展党史学习教育的通知"));
        // A full first page of 10 means more rows may exist, so the list must not be marked as
        // finished yet.
        assertFalse(list.isNoMore());

        // Scrolling far past the end triggers the next page. It brings the 4 remaining rows (10 +
        // 4 = 14), and that short page switches noMore on.
        list.scrollBy(0, 20_000);
        assertTrue(Screens.waitFor(() -> rows(list) == 14));
        assertTrue(list.isNoMore());

        // this user has no points
        JiFenListForMeActivity points = Robolectric.buildActivity(JiFenListForMeActivity.class).setup().get();
        LoadingTipView tip = points.findViewById(R.id.loadingTipView);
        assertTrue(Screens.waitFor(() -> Screens.texts(points).contains("暂无数据")));
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.loadingTipImage).getVisibility());
        // An empty result is not an error, so the retry button stays hidden while the tip and its
        // image show.
        assertEquals(View.GONE, tip.findViewById(R.id.loadingTipRetry).getVisibility());
        assertEquals(0, rows(points.findViewById(R.id.loadingRecyclerView)));
    }

    /**
     * Counts data rows only: the adapter count minus the header views and one more trailing item.
     * For example, 12 items with 1 header give 10 rows.
     */
    private static int rows(LoadingRecyclerView list) {
        return list.getAdapter().getItemCount() - list.getHeadersCount() - 1;
    }

    @Test
    public void theCacheOutlivesANewStart() {
        logIn("13800000002");
        // Writes one value of each kind (int, long, boolean, String), then removes the String so a
        // deleted key is checked as well.
        XUtils.cache().set("lastTab", 3);
        XUtils.cache().set("seenAt", 1621470600000L);
        XUtils.cache().set("tipShown", true);
        XUtils.cache().set("gone", "x");
        XUtils.cache().remove("gone");

        // Initialising XUtils again with the application stands in for a fresh start. Every read
        // below must come back from the cache as it is after this call.
        XUtils.init(RuntimeEnvironment.getApplication());

        assertEquals(3, XUtils.cache().get("lastTab", 0));
        assertEquals(1621470600000L, XUtils.cache().get("seenAt", 0L));
        assertEquals(true, XUtils.cache().get("tipShown", false));
        // The removed key is absent, so its default is returned.
        assertEquals("none", XUtils.cache().get("gone", "none"));
        UserEntity user = LocalCache.getLoginUser();
        assertNotNull(user);
        assertEquals("李红梅", user.getName());
        assertEquals("u2", LocalCache.getLoginUserId());
        // The stored token must equal the one in the login reply captured by onLogin.
        assertEquals(login.getData().getToken(), LocalCache.getToken());
        assertEquals("13800000002", LocalCache.getLoginAccount());
    }

    @Test
    public void theDateHelpersOnKnownDates() {
        DateUtil date = XUtils.date();
        Date may20 = date.getDateByDateStr("2021-05-20 08:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2021-05-20 08:30:00", date.getDateStrByDate(may20));
        assertEquals("2021年05月20日", date.getDateStrByDate(may20, "yyyy年MM月dd日"));
        // A string that does not match the pattern gives null rather than an exception.
        assertNull(date.getDateByDateStr("20/05/2021", "yyyy-MM-dd"));
        // A null date formats to an empty string.
        assertEquals("", date.getDateStrByDate(null, "yyyy-MM-dd"));

        // whole calendar days, across a month end; a past end date comes out negative
        assertEquals("3天", date.getTwoDateInterval2(at("2021-05-20 23:00"), at("2021-05-23 01:00")));
        // 2021 is not a leap year, so Feb 27 → Feb 28 → Mar 1 → Mar 2 is 3 days, even though the
        // end time of day is an hour earlier than the start.
        assertEquals("3天", date.getTwoDateInterval2(at("2021-02-27 10:00"), at("2021-03-02 09:00")));
        assertEquals("0天", date.getTwoDateInterval2(at("2021-05-20 00:10"), at("2021-05-20 23:50")));
        assertEquals("-2天", date.getTwoDateInterval2(at("2021-05-20 08:00"), at("2021-05-18 08:00")));

        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Today's midnight minus 12 hours is noon yesterday, which sits firmly inside "yesterday"
        // whatever the time the test runs.
        long noon = today.getTimeInMillis() - 12 * 3600_000L;
        assertEquals("刚刚", date.getFriendlyDate(new Date(now - 10_000)));
        assertEquals("5分钟前", date.getFriendlyDate(new Date(now - 5 * 60_000)));
        assertEquals("昨天", date.getFriendlyDate(new Date(noon)));
        // Noon yesterday minus two days is noon three days before today, shown as "3天前".
        assertEquals("3天前", date.getFriendlyDate(new Date(noon - 2 * 86400_000L)));
        Date longAgo = new Date(noon - 9 * 86400_000L);
        // Ten days back is past the relative range, so the plain yyyy-MM-dd date is expected.
        assertEquals(date.getDateStrByDate(longAgo, "yyyy-MM-dd"), date.getFriendlyDate(longAgo));

        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so a birthday exactly
        // 30 years ago today counts as 30.
        String birthday = date.getDateStrByDate(born.getTime(), "yyyy-MM-dd");
        assertEquals(30, date.getAge(date.getDateByDateStr(birthday, "yyyy-MM-dd")));
        // Moving the birthday one day later means this year's birthday is still ahead, so the age
        // drops to 29.
        born.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, date.getAge(born.getTime()));
        assertEquals(0, date.getAge(null));
    }

    /**
     * Parses the minute-precision "yyyy-MM-dd HH:mm" texts used by the interval checks.
     */
    private static Date at(String text) {
        return XUtils.date().getDateByDateStr(text, "yyyy-MM-dd HH:mm");
    }
}
