/*
 * Robolectric tests for the community map screen. They check that it places the seeded communities
 * as points on the AMap, that tapping a point opens that community's detail page, and that a
 * place-name search narrows the shown points. mapOf and point read the map's shown points. Walk
 * drives navigation between screens, and leave runs after every test.
 */
package com.open.party.cloud.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MultiPointItem;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.DangJianMainFragment;
import com.open.party.cloud.view.home.jiCengDangJian.JcdjCommunityMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommunityMapTest {
    @After
    public void leave() {
        Walk.leave();
    }


    private static AMap mapOf(Activity activity) {
        // Reads the map from the screen's MapView, so each call sees the current points.
        return activity.<MapView>findViewById(R.id.mapView).getMap();
    }

    private static MultiPointItem point(AMap map, String title) {
        // Returns the first shown point with that exact title, or null when none matches.
        return map.getShownPoints().stream().filter(p -> title.equals(p.getTitle())).findFirst().orElse(null);
    }

    @Test
    public void aTappedPointOpensItsCommunity() {
        Screens.server();
        // Grants both location permissions and fixes the location client's position before the map
        // screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AMapLocationClient.setLocation(26.59, 104.83, "贵州省六盘水市钟山区");
        Activity map = Walk.fromTab(DangJianMainFragment.class, R.id.tabItem0);
        // The seeded server holds 12 communities, and all of them appear before any search.
        assertTrue(Screens.waitFor(() -> mapOf(map).getShownPoints().size() == 12));

        mapOf(map).tapPoint(point(mapOf(map), "海嘎村"));
        Activity details = Walk.next(map);
        assertTrue(Walk.shows(details, "贵州省六盘水市海嘎村"));
        assertTrue(Walk.shows(details, "联系人：李红梅"));
    }

    @Test
    public void searchingShowsOnlyTheMatchingPlaces() {
        Screens.server();
        Activity map = Walk.open(JcdjCommunityMapActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> mapOf(map).getShownPoints().size() == 12));
        EditText search = map.findViewById(R.id.searchValue);

        Walk.tap(map, "搜索");
        // Searching with an empty box only shows a toast.
        assertEquals("请先输入地名", ShadowToast.getTextOfLatestToast());

        search.setText("双水");
        Walk.tap(map, "搜索");
        // Two places match "双水", so the shown points drop from 12 to 2.
        assertTrue(Screens.waitFor(() -> mapOf(map).getShownPoints().size() == 2));

        search.setText("不存在的村");
        Walk.tap(map, "搜索");
        assertTrue(Screens.waitFor(() -> "查无结果".equals(ShadowToast.getTextOfLatestToast())));
        // A search with no matches leaves the previous two points on the map.
        assertEquals(2, mapOf(map).getShownPoints().size());
    }
}
