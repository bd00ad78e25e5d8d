/*
 * Follows volunteer features through screens reached with the Walk helpers: signing up for an
 * activity post, signing in at a location for a chosen time slot, joining a team, and point
 * rankings by street. Several tests call otherRepliesArrive while a list screen is in front. This
 * makes replies to requests from separate view models pass through the bus before the list is
 * tapped or read again. Every test ends with Walk.leave.
 */
package com.open.party.cloud.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocationClient;
import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.ZyzTuanDuiEntity;
import com.open.party.cloud.view.DangJianMainFragment;
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzJiFenAllListFragment;
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzJiFenMonthListFragment;
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzHuoDongListForMeActivity;
import com.open.party.cloud.viewModel.ZiYuanZheViewModel;

import cn.melvono.x.model.data.PageReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VolunteerTest {
    @After
    public void leave() {
        Walk.leave();
    }


    /**
     * Reaches the service page from the tab whose fragment is DangJianMainFragment by tapping its
     * entry there.
     */
    private static Activity servicePage() {
        Activity ejia = Walk.fromTab(DangJianMainFragment.class, R.id.tabItem2);
        Walk.tap(ejia, "党员服务");
        return Walk.next(ejia);
    }

    @Test
    public void aMemberSignsUpForAnActivityOnThePostTheyChoose() {
        Walk.login("13800000003");
        Activity service = servicePage();
        Walk.tap(service, "活动榜");
        Activity activities = Walk.next(service);
        assertTrue(Walk.shows(activities, "文明交通劝导"));
        // The extra replies arrive before the activity is tapped, so the list must still open its
        // own item afterwards.
        otherRepliesArrive();
        Walk.tap(activities, "文明交通劝导");
        Activity detail = Walk.next(activities);
        assertTrue(Walk.shows(detail, "路口劝导员"));

        Walk.tap(detail, "我要报名");
        // With no post chosen, the screen refuses at once, so this toast is read without waiting.
        assertEquals("请先选择报名岗位", ShadowToast.getTextOfLatestToast());
        Walk.tap(detail, "路口劝导员");
        Walk.tap(detail, "我要报名");
        assertTrue(Screens.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast())));
        // After a successful sign-up, the sign-in button must appear and the sign-up button must
        // be gone.
        assertTrue(Screens.waitFor(() -> detail.findViewById(R.id.signInBtn).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, detail.findViewById(R.id.submitBtn).getVisibility());

        // The screen is opened directly with an empty intent and must now list the activity just
        // joined.
        Activity mine = Walk.open(ZyzHuoDongListForMeActivity.class, new Intent());
        assertTrue(Walk.shows(mine, "文明交通劝导"));
    }

    @Test
    public void aVolunteerSignsInAtThePlaceForTheSlotTheyChoose() {
        Walk.login("13800000002");
        // Both location permissions and the place are set before the main page starts, so the
        // attendance screen reached later gets this place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setLocation(26.592, 104.8311, "荷泉社区党群服务中心");
        MainActivity main = Walk.start();
        main.findViewById(R.id.mineInfoBtn).performClick();
        Activity minePage = Walk.next(main);
        minePage.findViewById(R.id.myActivityItem).performClick();
        Activity mine = Walk.next(minePage);
        Walk.tap(mine, "关爱空巢老人上门服务");
        Activity detail = Walk.next(mine);
        assertTrue(Screens.waitFor(() -> detail.findViewById(R.id.signInBtn).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.signInBtn).performClick();
        Activity attendance = Walk.next(detail);

        attendance.findViewById(R.id.signInBtn).performClick();
        assertEquals("请选择签到时间段", ShadowToast.getTextOfLatestToast());
        attendance.findViewById(R.id.timeListView).performClick();
        // The slot list is started for a result, so the test builds it from the started intent and
        // later hands its result code and intent back with receiveResult.
        Intent asked = shadowOf(attendance).getNextStartedActivity();
        Activity slots = Walk.open(com.open.party.cloud.view.home.jiCengDangJian.TimePlanListActivity.class, asked);
        assertTrue(Walk.shows(slots, "09:00 - 12:00"));
        otherRepliesArrive();
        Walk.tap(slots, "09:00 - 12:00");
        // Choosing a slot must finish the list; its result is then delivered to the attendance
        // screen by hand on the next line.
        assertTrue(slots.isFinishing());
        shadowOf(attendance).receiveResult(asked, shadowOf(slots).getResultCode(), shadowOf(slots).getResultIntent());
        assertTrue(Walk.shows(attendance, "签到时间段："));

        attendance.findViewById(R.id.signInBtn).performClick();
        assertTrue(Screens.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
        // A second sign-in for the same slot must be refused, and that refusal also comes back
        // asynchronously.
        attendance.findViewById(R.id.signInBtn).performClick();
        assertTrue(Screens.waitFor(() -> "该时段已经签到".equals(ShadowToast.getTextOfLatestToast())));

        // Page 1 is switched to without smooth scrolling, so the pager sits on it at once and
        // Screens.texts collects the place and the set hours.
        attendance.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(1, false);
        assertTrue(Walk.shows(attendance, "荷泉社区党群服务中心"));
        assertTrue(Walk.shows(attendance, "规定时间：09:00-12:00"));
    }

    @Test
    public void aUserJoinsATeamAndIsListedAmongItsMembers() {
        Walk.login("13800000003");
        Activity service = servicePage();
        Walk.tap(service, "团队圈");
        Activity teams = Walk.next(service);
        Walk.tap(teams, "大湾镇乡村振兴志愿服务队");
        Activity team = Walk.next(teams);
        assertTrue(Walk.shows(team, "服务乡村产业发展"));
        Walk.tap(team, "加入团队");
        Activity join = Walk.next(team);
        // The form fills in the phone and name of the logged-in user; the wait on the phone also
        // covers the name read next.
        assertTrue(Screens.waitFor(() -> "13800000003".equals(join.<EditText>findViewById(R.id.phoneNumEt).getText().toString())));
        assertEquals("王晓东", join.<EditText>findViewById(R.id.userNameEt).getText().toString());

        // Validation is checked in order: an empty name first, then a ten-digit number starting
        // with 2; only after both pass does submitting finish the form.
        join.<EditText>findViewById(R.id.userNameEt).setText("");
        Walk.tap(join, "提交");
        assertEquals("请正确输入姓名", ShadowToast.getTextOfLatestToast());
        join.<EditText>findViewById(R.id.userNameEt).setText("王晓东");
        join.<EditText>findViewById(R.id.phoneNumEt).setText("2380000000");
        Walk.tap(join, "提交");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        join.<EditText>findViewById(R.id.phoneNumEt).setText("13800000003");
        Walk.tap(join, "提交");
        assertTrue(Screens.waitFor(join::isFinishing));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());

        Walk.back(team);
        // Back on the team page, the join button must disappear now that the user is a member.
        assertTrue(Screens.waitFor(() -> team.findViewById(R.id.submitBtn).getVisibility() == View.GONE));
        Walk.tap(team, "成员");
        Activity members = Walk.next(team);
        assertTrue(Walk.shows(members, "王晓东"));
        // The member list must still show the new member after other replies have passed through
        // the bus.
        otherRepliesArrive();
        assertTrue(Walk.shows(members, "王晓东"));
    }

    /** Replies to requests of other screens come back while the screen in front shows its list. */
    private static void otherRepliesArrive() {
        // Page 1, with 20 teams per page and an empty filter entity; both event types must come
        // back, so a missing reply fails the assertion.
        PageReq<ZyzTuanDuiEntity> teams = new PageReq<>();
        teams.setPageNo(1);
        teams.setPageSize(20);
        teams.setData(new ZyzTuanDuiEntity());
        assertTrue(Screens.repliesArrive(() -> {
            new ZiYuanZheViewModel().getZyzTuanDuiListData(teams);
            new ZiYuanZheViewModel().getZyzJiFenStreetListData();
        }, "getZyzTuanDuiListData", "getZyzJiFenStreetListData"));
    }

    private static String topScore(Activity points, Class<? extends Fragment> tab) {
        // Reads the first score row of the given tab, where each tab is its own fragment under the
        // activity's fragment manager.
        return Screens.fragment(((FragmentActivity) points).getSupportFragmentManager(), tab).requireView().<TextView>findViewById(R.id.score01Tv).getText().toString();
    }

    @Test
    public void pointsRankTheVolunteersOfTheChosenStreet() {
        Walk.login("13800000003");
        Activity service = servicePage();
        Walk.tap(service, "积分统计");
        Activity points = Walk.next(service);
        assertTrue(Walk.shows(points, "吴芳"));
        // each tab keeps the reply to its own request: 吴芳 has 260 in all and 52 this month
        assertTrue(Screens.waitFor(() -> "260".equals(topScore(points, ZyzJiFenAllListFragment.class))
                && "52".equals(topScore(points, ZyzJiFenMonthListFragment.class))));
        Spinner streets = points.findViewById(R.id.streetSpinner);
        // The street spinner gets its adapter only after its reply, so the test waits for it,
        // expecting 5 entries.
        assertTrue(Screens.waitFor(() -> streets.getAdapter() != null && streets.getAdapter().getCount() == 5));

        // Choosing street index 3 must replace the ranking: a volunteer of that street appears and
        // the earlier top volunteer is gone.
        streets.setSelection(3, false);
        assertTrue(Walk.shows(points, "沈丽"));
        assertFalse(Screens.texts(points).contains("吴芳"));
    }
}
