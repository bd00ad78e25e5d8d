/*
 * Tests the photo report flow under Robolectric through the shared Steps helpers. A member fills a
 * report and each missing field is refused with its own toast in order: area, description,
 * location, then file. The camera is imitated by filling the file the screen prepared and
 * returning RESULT_OK, and the report is then read back on the detail screen. A claimant handles a
 * report once, and a second handling from a rebuilt screen is refused by the server.
 */
package com.open.party.cloud.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.TownshipBean;
import com.open.party.cloud.view.freePhoto.FreePhotosDetailActivity;
import com.open.party.cloud.view.freePhoto.FreePhotosMainActivity;
import com.open.party.cloud.view.mine.MineMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric simulates activities, permissions, the file system paths and toasts on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FreePhotosTest {

    /** FileProvider keeps the storage root of the first test that used it; each test has its own. */
    @Before
    public void forgetFileRoots() throws Exception {
        // The cache is a private static field, so it is read by reflection with a null target;
        // clearing it makes the next URI lookup rebuild its roots from this test's directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the add cell of the picture grid, lets the camera write its photo, and waits for the upload. */
    private static void takePhoto(Activity screen) throws Exception {
        // The last cell of the picture grid is the add cell, so before − 1 is its index.
        RecyclerView grid = screen.findViewById(R.id.mRvAlbumSelected);
        int before = grid.getAdapter().getItemCount();
        // Waits until every adapter item has a laid-out child; otherwise getChildAt could return
        // null or a different cell.
        Screens.waitFor(() -> grid.getChildCount() == before);
        grid.getChildAt(before - 1).performClick();
        // The camera intent is kept so the result can be delivered for that exact request.
        Intent camera = shadowOf(screen).getNextStartedActivity();
        File shot = null;
        // The screen leaves an empty file for the camera to write; the loop keeps the empty one,
        // and when several are empty the last in listing order wins.
        for (File f : new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "OriPicture").listFiles()) {
            shot = f.length() == 0 ? f : shot;
        }
        // Writes a real JPEG into that file so the screen finds a decodable picture, as after a
        // real shot.
        Steps.picture(shot);
        // The data is null because the camera's output is already in the file, not in the result
        // intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The grid grows by exactly one cell once the picture is taken in and uploaded.
        assertTrue(Screens.waitFor(() -> grid.getAdapter().getItemCount() == before + 1));
    }

    @Test
    public void memberPublishesAPhotoReportWithItsPlace() throws Exception {
        Steps.login("13800000002");
        // Granted up front so refreshing the location doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.freePhotosItem).performClick();
        // The controller is kept so the list screen can be paused and resumed later, as when the
        // add screen closes over it.
        ActivityController<FreePhotosMainActivity> mainScreen = Robolectric.buildActivity(FreePhotosMainActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        FreePhotosMainActivity main = mainScreen.get();
        main.findViewById(R.id.titleBarRight1Txt).performClick();
        Activity add = Steps.next(main);
        View send = add.findViewById(R.id.titleBarRight1Txt);

        assertEquals("请选择所属区域", Steps.toastAfter(send::performClick));
        add.findViewById(R.id.areaItem).performClick();
        TownshipBean town = new TownshipBean();
        town.setId("t-111");
        town.setName("荷泉社区");
        town.setManagerId("u1");
        town.setInLeader("张建国");
        // The area pick comes back with result code 200, not RESULT_OK, and the TownshipBean under
        // "data", which is what this screen takes from the area picker.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), 200, new Intent().putExtra("data", town));
        assertTrue(Steps.shows(add, "荷泉社区"));
        assertEquals("请输入描述内容", Steps.toastAfter(send::performClick));
        Steps.type(add, R.id.describeTv, "社区广场健身器材松动");
        assertEquals("请先刷新位置信息后提交", Steps.toastAfter(send::performClick));
        // Set just before the refresh, and the place text it holds is then expected on the add
        // screen; it is cleared at the end so it does not reach other tests.
        System.setProperty("party.location", "26.592,104.8311,荷泉社区3号楼东侧");
        add.findViewById(R.id.locRefresh).performClick();
        assertTrue(Steps.shows(add, "荷泉社区3号楼东侧"));
        assertEquals("请上传文件", Steps.toastAfter(send::performClick));

        takePhoto(add);
        assertEquals("提交成功", Steps.toastAfter(send::performClick));
        assertTrue(add.isFinishing());

        // Resuming the list after the add screen finished is what makes it load the new report
        // before the tap.
        mainScreen.pause().resume();
        Steps.tap(main, "社区广场健身器材松动");
        Activity detail = Steps.next(main);
        assertTrue(Steps.shows(detail, "已反馈到相关部门"));
        assertTrue(Steps.shows(detail, "荷泉社区3号楼东侧"));
        System.clearProperty("party.location");
    }

    @Test
    public void claimantDealsWithAReportOnce() throws Exception {
        // The claimant opens a report waiting on them, must give a description and a photo, and
        // after handling the detail screen shows the reply and hides its submit button.
        Steps.login("13800000001");
        Activity main = Steps.fromPartyLifePage("党员随手拍");
        Steps.tap(main, "待我处理");
        Steps.tap(main, "路灯损坏");
        // Kept as a controller so the detail screen can be resumed once the handling screen
        // finishes.
        ActivityController<FreePhotosDetailActivity> detailScreen = Robolectric.buildActivity(FreePhotosDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        FreePhotosDetailActivity detail = detailScreen.get();
        assertTrue(Steps.shows(detail, "请荷泉社区及时处理本次事项！"));
        Steps.tap(detail, "处理");
        Activity doing = Steps.next(detail);
        View submit = doing.findViewById(R.id.titleBarRight1Txt);

        assertEquals("请输入描述内容", Steps.toastAfter(submit::performClick));
        Steps.type(doing, R.id.describeTv, "已更换路灯灯泡");
        assertEquals("请上传文件", Steps.toastAfter(submit::performClick));
        takePhoto(doing);
        assertEquals("提交处理成功", Steps.toastAfter(submit::performClick));
        assertTrue(doing.isFinishing());

        detailScreen.pause().resume();
        assertTrue(Steps.shows(detail, "已更换路灯灯泡"));
        assertFalse(detail.findViewById(R.id.submitBtn).isShown());

        // Rebuilt from the same intent to submit a second handling of the same report; the server
        // answers with its already-handled toast.
        Activity again = Robolectric.buildActivity(doing.getClass(), doing.getIntent()).setup().get();
        Steps.type(again, R.id.describeTv, "再处理一次");
        takePhoto(again);
        assertEquals("该问题已处理", Steps.toastAfter(again.findViewById(R.id.titleBarRight1Txt)::performClick));
    }
}
