/*
 * Robolectric tests for the organisation screens. They drill from district to town to community to
 * its detail page, and a manager moves a community through the map picker. They also cover the
 * party organisation list stepping back level by level, member lists from the tree and from a
 * department, a town chosen for a photo report returning to it, and the error text shown when the
 * server is unreachable. Walk opens and follows screens. town builds the TownshipBean handed to
 * the detail page.
 */
package com.open.party.cloud.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.TownshipBean;
import com.open.party.cloud.view.DangJianMainFragment;
import com.open.party.cloud.view.freePhoto.FreePhotosAddActivity;
import com.open.party.cloud.view.home.jiCengDangJian.OrgCountryDetailsActivity;
import com.open.party.cloud.view.home.jiCengDangJian.OrgFor1QxListActivity;
import com.open.party.cloud.view.home.jiCengDangJian.OrgForCityCommMainListActivity;
import com.open.party.cloud.view.home.jiCengDangJian.org.OrgPartyListMainActivity;
import com.open.party.cloud.view.home.jiCengDangJian.org.OrgPartyTreeMainActivity;

import cn.welnevan.hussars.map.PoiSelectMapViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrgTest {
    @After
    public void leave() {
        Walk.leave();
    }


    @Test
    public void districtsLeadThroughTownsToACommunitysPage() {
        Screens.server();
        Activity districts = Walk.fromTab(DangJianMainFragment.class, R.id.tabItem3);
        Walk.tap(districts, "钟山区");
        Activity towns = Walk.next(districts);
        Walk.tap(towns, "荷泉街道");
        Activity communities = Walk.next(towns);
        assertTrue(Walk.shows(communities, "凤凰社区"));
        Walk.tap(communities, "荷泉社区");
        Activity details = Walk.next(communities);

        assertTrue(details instanceof OrgCountryDetailsActivity);
        assertTrue(Walk.shows(details, "贵州省六盘水市荷泉社区"));
        assertTrue(Walk.shows(details, "联系人：张建国"));
        // No one is logged in here, and the refresh-location item is gone. In the next test the
        // logged-in user taps it on a bean whose managerId is u1.
        assertEquals(View.GONE, details.findViewById(R.id.freshLocationTv).getVisibility());
    }

    @Test
    public void theManagerMovesTheCommunityOnTheMap() {
        Walk.login("13800000001");
        Activity details = Walk.open(OrgCountryDetailsActivity.class, new Intent()
                .putExtra("communityBean", town("t-111", "荷泉社区", "u1")));
        Walk.tap(details, "刷新位置");
        // Takes the intent the detail page started for a result, then opens the picker from it
        // only to check its two buttons.
        Intent pick = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals("cn.welnevan.hussars.map.PoiSelectMapViewActivity", pick.getComponent().getClassName());
        Activity picker = Walk.open(PoiSelectMapViewActivity.class, pick);
        assertTrue(Walk.shows(picker, "取消") && Walk.shows(picker, "确定"));

        // Hands the result straight to the detail page, with code 200 plus the new latitude,
        // longitude and address, as if the picker had returned. The page then reports success and
        // shows the new address.
        shadowOf(details).receiveResult(pick, 200, new Intent()
                .putExtra("latitude", 26.6).putExtra("longitude", 104.8).putExtra("address", "荷泉社区新址"));
        assertTrue(Screens.waitFor(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Walk.shows(details, "荷泉社区新址"));
    }

    @Test
    public void partyOrganisationsOpenLevelByLevelAndBackStepsUp() {
        Screens.server();
        Activity orgs = Walk.open(OrgPartyListMainActivity.class, new Intent());
        Walk.tap(orgs, "中共钟山区委");
        Walk.tap(orgs, "荷泉街道党工委");
        assertTrue(Walk.shows(orgs, "凤凰社区党支部"));
        assertTrue(Walk.shows(orgs, "韩梅"));

        // After two taps the list is two levels deep. finish steps up one level instead of
        // closing: the first call shows the level with 大湾镇党委 and the activity is not finishing,
        // and only the third call really finishes it.
        orgs.finish();
        assertTrue(Walk.shows(orgs, "大湾镇党委"));
        assertFalse(orgs.isFinishing());
        orgs.finish();
        orgs.finish();
        assertTrue(orgs.isFinishing());
    }

    @Test
    public void aBranchOfTheTreeAndADepartmentListTheirMembers() {
        Screens.server();
        Activity tree = Walk.open(OrgPartyTreeMainActivity.class, new Intent());
        Walk.tap(tree, "荷泉街道党工委");
        Walk.tap(tree, "荷泉社区党委");
        Activity members = Walk.next(tree);
        // The screen's texts are the failure message, so a miss shows what the members page
        // displayed.
        assertTrue(Screens.texts(members).toString(), Walk.shows(members, "周杰"));
        assertTrue(Walk.shows(members, "正式党员"));

        Activity depts = Walk.open(OrgForCityCommMainListActivity.class, new Intent());
        Walk.tap(depts, "市委办公室机关党委");
        Activity deptMembers = Walk.next(depts);
        assertTrue(Walk.shows(deptMembers, "蒋涛"));
        assertTrue(Walk.shows(deptMembers, "13600000009"));
    }

    @Test
    public void theTownChosenForAPhotoReportComesBackToIt() {
        Walk.login("13800000002");
        Activity report = Walk.open(FreePhotosAddActivity.class, new Intent());
        report.findViewById(R.id.areaItem).performClick();
        Activity select = Walk.next(report);
        Walk.tap(select, "凤凰社区");
        // Tapping a town closes the selection screen with a result.
        assertTrue(select.isFinishing());

        // The selection screen's own result code and intent are delivered back to the report
        // screen, as the framework would do when it returns.
        shadowOf(report).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Walk.back(report);
        assertEquals("凤凰社区", report.<TextView>findViewById(R.id.areaValue).getText().toString());
    }

    @Test
    public void aListTheServerCannotGiveShowsWhy() {
        Screens.server();
        // Port 1 on loopback makes the list request fail. The finally block calls Screens.server()
        // again whatever the outcome.
        System.setProperty("party.server", "http://127.0.0.1:1");
        try {
            Activity districts = Walk.open(OrgFor1QxListActivity.class, new Intent());
            assertTrue(Walk.shows(districts, "网络连接失败，请检查网络"));
        } finally {
            Screens.server();
        }
    }

    /**
     * Builds a bean holding only the id, name and manager id the detail page is given here.
     */
    private static TownshipBean town(String id, String name, String managerId) {
        TownshipBean bean = new TownshipBean();
        bean.setId(id);
        bean.setName(name);
        bean.setManagerId(managerId);
        return bean;
    }
}
