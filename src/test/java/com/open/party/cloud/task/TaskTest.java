/*
 * Tests the task screens under Robolectric through the shared Steps helpers. A receiver reports
 * progress with a picked picture and a chosen file, and the rate detail screen then shows the file
 * among its file rows and the picture in its grid. A publisher checks a sent task once, and a
 * second check from a rebuilt screen is refused while that screen stays open. A task list that
 * failed to reach the server loads after its retry button is tapped.
 */
package com.open.party.cloud.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.task.RateDetailActivity;
import com.open.party.cloud.view.task.ReportRateActivity;
import com.open.party.cloud.view.task.TaskCheckAddActivity;
import com.open.party.cloud.view.task.TaskDetailActivity;
import com.open.party.cloud.view.task.TaskListForAllActivity;
import com.open.party.cloud.view.task.TaskListForMeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Robolectric simulates activities, the external storage state and toasts on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * JUnit makes a fresh folder for each test and deletes it afterwards, so the picked picture
     * and file don't outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Without a description the upload is refused; with a picture, a file and a description it
     * succeeds, and the task moves from in progress to under review.
     */
    @Test
    public void receiverReportsProgressWithAPictureAndAFile() throws Exception {
        Steps.login("13800000001");
        Activity list = Steps.fromMinePage(R.id.myTaskItem);
        assertEquals(TaskListForMeActivity.class, list.getClass());
        Steps.tap(list, "完善支部标准化台账");
        // Kept as a controller so the detail screen can be resumed after the report screen
        // finishes, which makes it show the new status.
        ActivityController<TaskDetailActivity> detailScreen = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        TaskDetailActivity detail = detailScreen.get();
        assertTrue(Steps.shows(detail, "任务状态: 进行中"));
        Steps.tap(detail, "反馈进度");
        ReportRateActivity report = Steps.next(detail);

        View upload = report.findViewById(R.id.titleBarRight1Txt);
        assertEquals("请输入进度描述", Steps.toastAfter(upload::performClick));

        RecyclerView pictures = report.findViewById(R.id.recyclerView);
        // Before any pick the grid holds a single cell, the add cell, which opens the picker.
        Screens.waitFor(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        Intent picker = shadowOf(report).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(Steps.picture(folder.newFile("ledger.jpg")).getPath());
        // The picker's result carries the chosen paths under "select_result"; the grid goes from
        // one cell to two, the picture plus the add cell.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertTrue(Screens.waitFor(() -> pictures.getAdapter().getItemCount() == 2));

        // The storage state is set to mounted before the click that starts the file chooser.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        report.findViewById(R.id.uploadFileBtn).performClick();
        File doc = folder.newFile("台账目录.txt");
        Files.write(doc.toPath(), "一、组织建设".getBytes("UTF-8"));
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(doc)));
        assertTrue(Steps.shows(report, "台账目录.txt"));

        Steps.type(report, R.id.rateDescEt, "台账已完善八成");
        assertEquals("上传成功", Steps.toastAfter(upload::performClick));
        assertTrue(report.isFinishing());

        detailScreen.pause().resume();
        assertTrue(Steps.shows(detail, "任务状态: 审核中"));
        Steps.tap(detail, "台账已完善八成");
        Activity rate = Steps.next(detail);
        assertEquals(RateDetailActivity.class, rate.getClass());
        assertTrue(Steps.shows(rate, "进度描述: 台账已完善八成"));
        // the picture goes to the grid, the file to the file rows
        assertTrue(Steps.shows(rate, "台账目录.txt"));
        // contains here compares whole strings, so this checks that no shown text is exactly the
        // picture's file name.
        assertFalse(Screens.texts(rate).contains("ledger.jpg"));
        // One picture was picked, so the grid adapter holds exactly one item.
        assertEquals(1, rate.<GridView>findViewById(R.id.imgGridView).getAdapter().getCount());
    }

    /**
     * The publisher sees the sent task without the report-progress button, checks it, and the
     * status becomes done; a second check from a rebuilt screen is refused and that screen stays
     * open.
     */
    @Test
    public void publisherChecksASentTaskOnce() {
        Steps.login("13800000001");
        Activity list = Steps.fromPartyLifePage("网上工作调度");
        assertEquals(TaskListForAllActivity.class, list.getClass());
        Steps.tap(list, "我发出的");
        Steps.tap(list, "组织开展党员冬训");
        ActivityController<TaskDetailActivity> detailScreen = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        TaskDetailActivity detail = detailScreen.get();
        assertTrue(Steps.shows(detail, "已完成冬训动员部署"));
        assertEquals(View.GONE, detail.findViewById(R.id.reportRateBtn).getVisibility());
        Steps.tap(detail, "核定任务");
        // The intent is kept so the same check screen can be built again for the second attempt.
        Intent checkIntent = shadowOf(detail).getNextStartedActivity();
        Activity check = Robolectric.buildActivity(TaskCheckAddActivity.class, checkIntent).setup().get();

        View submit = check.findViewById(R.id.addCheckBtn);
        assertEquals("请输入描述内容", Steps.toastAfter(submit::performClick));
        Steps.type(check, R.id.describeEt, "冬训按计划完成");
        assertEquals("提交成功", Steps.toastAfter(submit::performClick));
        assertTrue(check.isFinishing());

        detailScreen.pause().resume();
        assertTrue(Steps.shows(detail, "任务状态: 已完成"));
        assertTrue(Steps.shows(detail, "冬训按计划完成"));

        Activity again = Robolectric.buildActivity(TaskCheckAddActivity.class, checkIntent).setup().get();
        Steps.type(again, R.id.describeEt, "再审一次");
        // Refused because the task has left review after the first check.
        assertEquals("该任务不在审核中", Steps.toastAfter(again.findViewById(R.id.addCheckBtn)::performClick));
        assertFalse(again.isFinishing());
    }

    /**
     * Checks that the task list shows the network failure message when its server can't be
     * reached, and loads once the retry is tapped.
     */
    @Test
    public void aListThatFailedToLoadLoadsOnRetry() {
        Steps.login("13800000001");
        // The property points at local port 1, and the screen opened next is expected to show the
        // network failure message.
        System.setProperty("party.server", "http://127.0.0.1:1");
        Activity list = Steps.fromMinePage(R.id.myTaskItem);
        assertTrue(Steps.shows(list, "网络连接失败，请检查网络"));
        // Runs before the retry, and the list then loads, so the retry has to reach the server
        // started here.
        Screens.server();
        Steps.tap(list, "重新加载");
        assertTrue(Steps.shows(list, "完善支部标准化台账"));
    }
}
