/*
 * Robolectric tests for recording party life. An admin fills in and submits a lesson with a
 * picture and finds it in the list, the form reports missing fields one at a time, and a non-admin
 * is turned away from both the entry and the submit and is sent to log in once logged out.
 * pickTime drives the form's date and time dialog. The photo is a real JPEG written to a temporary
 * folder.
 */
package com.open.party.cloud.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.DangJianMainFragment;
import com.open.party.cloud.view.home.eJia.EJiaMainActivity;
import com.open.party.cloud.view.home.eJia.PartyLifeAddActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PartyLifeTest {
    @After
    public void leave() {
        Walk.leave();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    /** Opens the time dialog of the item, turns its wheels to the time and confirms. */
    private static void pickTime(AppCompatActivity activity, int item, int day, int hour) {
        activity.findViewById(item).performClick();
        // The main looper is idled so the dialog fragment is attached before it is looked up by
        // its tag. If it is not there, the cast result is null and requireView throws.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("year_month")).requireView();
        // DatePicker months count from zero, so 10 is November. The lesson later shows 2025-11-20
        // 09:00.
        dialog.<DatePicker>findViewById(R.id.timePickerDate).updateDate(2025, 10, day);
        dialog.<TimePicker>findViewById(R.id.timePickerTime).setCurrentHour(hour);
        dialog.<TimePicker>findViewById(R.id.timePickerTime).setCurrentMinute(0);
        dialog.findViewById(R.id.timePickerSureTv).performClick();
        // Idling again lets the confirm click's effects reach the form before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdminRecordsAPartyLessonWithAPicture() throws Exception {
        Walk.login("13800000001");
        Activity ejia = Walk.fromTab(DangJianMainFragment.class, R.id.tabItem2);
        assertTrue(Walk.shows(ejia, "召开支部党员大会的通知"));
        Walk.tap(ejia, "组织生活");
        Activity lives = Walk.next(ejia);
        assertTrue(Walk.shows(lives, "党员大会（2025年第2次）"));
        Walk.tap(lives, "新增");
        PartyLifeAddActivity add = Walk.next(lives);

        type(add, R.id.titleTv, "学习新党章专题党课");
        type(add, R.id.leaderTv, "张建国");
        type(add, R.id.addressTv, "荷泉社区党群服务中心");
        type(add, R.id.contentTv, "书记讲授专题党课。");
        pickTime(add, R.id.startTimeItem, 20, 9);
        pickTime(add, R.id.endTimeItem, 20, 11);
        // Level index 3. The finished record is looked for on page 3 of the lives pager.
        add.<AppCompatSpinner>findViewById(R.id.levelSpinner).setSelection(3);
        RecyclerView pictures = add.findViewById(R.id.mRvAlbumSelected);
        // Waits for the single cell the picture list starts with; its result is not asserted.
        Screens.waitFor(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = folder.newFile("lesson.jpg");
        // Writes a real 64 by 48 JPEG so the chosen path points to a readable image.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(photo.getPath());
        // The chosen paths go back under the "select_result" key with RESULT_OK, as the picker
        // returns them.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The item count going from 1 to 2 shows the chosen picture was added to the list.
        assertTrue(Screens.waitFor(() -> pictures.getAdapter().getItemCount() == 2));

        Walk.tap(add, "提交");
        assertTrue(Screens.waitFor(add::isFinishing));
        Walk.back(lives);

        // Switches to page 3 without animation so the new lesson's row can be found.
        lives.<ViewPager>findViewById(R.id.viewPager).setCurrentItem(3, false);
        Walk.tap(lives, "学习新党章专题党课");
        Activity detail = Walk.next(lives);
        assertTrue(Walk.shows(detail, "荷泉社区党群服务中心"));
        assertTrue(Walk.shows(detail, "2025-11-20 09:00"));
        assertTrue(Walk.shows(detail, "lesson.jpg"));
    }

    @Test
    public void theFormNamesWhatIsMissingFirst() {
        Walk.login("13800000001");
        PartyLifeAddActivity add = Walk.open(PartyLifeAddActivity.class, new Intent());
        // Each row holds the toast expected on submit, the id name of the field to fill next, and
        // the text for it. Each submit must name the first field still empty. The last row has no
        // field because times are set through pickTime.
        String[][] steps = {
                {"请输入活动主题", "titleTv", "支委会"},
                {"请输入负责人姓名", "leaderTv", "张建国"},
                {"请输入活动地址", "addressTv", "会议室"},
                {"请输入活动描述", "contentTv", "研究工作"},
                {"请选择活动开始时间", null, null}};
        for (String[] step : steps) {
            Walk.tap(add, "提交");
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            if (step[1] != null) {
                // Resolves the view id from its name string in the app's package.
                type(add, add.getResources().getIdentifier(step[1], "id", add.getPackageName()), step[2]);
            }
        }
        pickTime(add, R.id.startTimeItem, 20, 9);
        Walk.tap(add, "提交");
        assertEquals("请选择活动结束时间", ShadowToast.getTextOfLatestToast());
        pickTime(add, R.id.endTimeItem, 20, 8);
        // Choosing an end time before the start time is rejected as soon as it is confirmed,
        // without a submit.
        assertEquals("结束时间不能在开始时间之前", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void partyLifeIsForPartyAdminsOnly() {
        Walk.login("13800000002");
        Activity ejia = Walk.open(EJiaMainActivity.class, new Intent());
        Walk.tap(ejia, "组织生活");
        // A user without the admin role gets a toast, and no screen is started.
        assertEquals("党组织管理员专用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ejia).getNextStartedActivity());

        // Opening the form directly still lets the fields be filled. The refusal arrives only
        // after submit, so it is waited for, and the form stays open.
        PartyLifeAddActivity add = Walk.open(PartyLifeAddActivity.class, new Intent());
        type(add, R.id.titleTv, "支委会");
        type(add, R.id.leaderTv, "李红梅");
        type(add, R.id.addressTv, "会议室");
        type(add, R.id.contentTv, "研究工作");
        pickTime(add, R.id.startTimeItem, 20, 9);
        pickTime(add, R.id.endTimeItem, 20, 10);
        Walk.tap(add, "提交");
        assertTrue(Screens.waitFor(() -> "只有党组织管理员可以发布组织生活".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(add.isFinishing());

        // After logout, the same tap starts a LoginActivity instead of showing the admin toast.
        LocalCache.logout();
        Walk.tap(ejia, "组织生活");
        assertTrue(shadowOf(ejia).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
