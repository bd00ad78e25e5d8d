/*
 * Walks the class service menu of a training class as different logged-in users. It covers the
 * member and course lists, signing in for a course and for the day at a location set on
 * AMapLocationClient, and the teacher, school and training evaluation forms. It also checks that
 * the menu keeps working when the screen is recreated. The steps tap, tapInDialog, next, shows,
 * type and toastAfter come from ExamSteps, and every test ends with ExamSteps.settle.
 */
package com.open.party.cloud.examine;

import static com.open.party.cloud.examine.ExamSteps.next;
import static com.open.party.cloud.examine.ExamSteps.shows;
import static com.open.party.cloud.examine.ExamSteps.tap;
import static com.open.party.cloud.examine.ExamSteps.tapInDialog;
import static com.open.party.cloud.examine.ExamSteps.toastAfter;
import static com.open.party.cloud.examine.ExamSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.examine.ExamineClassDoAttendanceActivity;
import com.open.party.cloud.view.examine.ExamineClassExamineListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ClassMenuTest {
    @After
    public void leaveTheScreensBehind() {
        ExamSteps.settle();
    }

    /** Opens an entry of the class service menu of the secretaries' class. */
    private static Activity open(String entry) {
        // Each call goes back through ClassesTest.classPage for this class and opens a fresh
        // entry, which lets the tests reopen a form after submitting it.
        Activity exams = ClassesTest.classPage("2025年度基层党组织书记培训班");
        tap(exams, "班级服务");
        tapInDialog(entry);
        return next(exams);
    }

    @Test
    public void theMenuStaysUsableWhenTheSystemRecreatesTheScreen() {
        ExamSteps.login("13800000001");
        Activity classes = ClassesTest.myClasses().get();
        tap(classes, "2025年度基层党组织书记培训班");
        ActivityController<ExamineClassExamineListActivity> exams = Robolectric.buildActivity(
                ExamineClassExamineListActivity.class, shadowOf(classes).getNextStartedActivity()).setup();
        tap(exams.get(), "班级服务");
        // The activity is recreated while the menu dialog is open; the entry is tapped afterwards,
        // and next is asked of the rebuilt activity returned by exams.get().
        exams.recreate();
        tapInDialog("班级成员");
        assertTrue(shows(next(exams.get()), "李红梅"));
    }

    @Test
    public void listsTheMembersAndTheCourses() {
        ExamSteps.login("13800000001");
        Activity members = open("班级成员");
        assertTrue(shows(members, "班级成员("));
        assertTrue(shows(members, "李红梅"));
        assertTrue(shows(members, "性别：女"));

        Activity courses = open("课程表");
        assertTrue(shows(courses, "所有课程"));
        assertTrue(shows(courses, "基层治理创新案例分析"));
    }

    @Test
    public void signsInForACourseWhereTheUserIs() {
        ExamSteps.login("13800000002");
        // The place and the permission are set before the screen opens, so its location already
        // carries the place name that is checked next.
        AMapLocationClient.setLocation(26.5846, 104.8432, "钟山区委党校");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity attendance = open("签到打卡");
        assertTrue(shows(attendance, "钟山区委党校"));
        View signIn = attendance.findViewById(R.id.doAttendanceItem);
        // Tapping before any course is chosen must be refused; choosing a course by its title then
        // lets the same tap succeed.
        assertEquals("请选择签到课程", toastAfter(signIn::performClick));
        tap(attendance, "党支部工作实务");
        assertEquals("打卡成功", toastAfter(signIn::performClick));
        assertTrue(shows(attendance, "已打卡"));
        // Only the start of the timestamp is checked, because the sign-in time comes from the
        // clock.
        assertTrue(shows(attendance, "打卡时间：20"));

        attendance.findViewById(R.id.titleBarRight1Txt).performClick();
        Activity history = next(attendance);
        assertTrue(shows(history, "签到地址：钟山区委党校"));

        // With the permission now denied, reopening the screen and choosing another course must
        // end in the location-failure toast instead of a sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity noPlace = open("签到打卡");
        tap(noPlace, "廉洁自律专题教育");
        assertEquals("获取位置失败，请检查后重试",
                toastAfter(noPlace.findViewById(R.id.doAttendanceItem)::performClick));
    }

    /** The day's check in and out of a class (no screen of the first commit opens this one, so it starts here). */
    @Test
    public void checksInAndOutForTheDay() {
        ExamSteps.login("13800000001");
        AMapLocationClient.setLocation(26.5846, 104.8432, "钟山区委党校");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This screen is built directly with the class id extra, without passing through the menu.
        Activity day = Robolectric.buildActivity(ExamineClassDoAttendanceActivity.class,
                new Intent().putExtra("classId", "c-1")).setup().get();
        assertTrue(shows(day, "钟山区委党校"));
        View button = day.findViewById(R.id.doAttendanceItem);
        assertEquals("打卡成功", toastAfter(button::performClick));
        TextView kind = day.findViewById(R.id.currTypeTv);
        // After the first punch, the type label must switch before the second tap, so the second
        // punch records the other kind, which the records screen then lists.
        assertTrue(Screens.waitFor(() -> "签退".contentEquals(kind.getText())));
        assertEquals("打卡成功", toastAfter(button::performClick));
        assertTrue(shows(day, "已打卡"));

        day.findViewById(R.id.titleBarRight1Txt).performClick();
        Activity records = next(day);
        assertTrue(shows(records, "2025年度基层党组织书记培训班"));
        assertTrue(shows(records, "签退"));
    }

    @Test
    public void evaluatesATeacherOnce() {
        ExamSteps.login("13800000002");
        Activity teachers = open("教师评估");
        tap(teachers, "党支部工作实务");
        Activity form = next(teachers);
        View submit = form.findViewById(R.id.titleBarRight1Txt);

        assertEquals("请填写教学态度评分", toastAfter(submit::performClick));
        // 25 is above this item's limit of 20, so typing it brings the range toast at once; 18 is
        // then accepted.
        assertEquals("教学态度评分应小于等于20且大于0", toastAfter(() -> type(form, R.id.item02Et, "25")));
        type(form, R.id.item02Et, "18");
        type(form, R.id.item03Et, "27");
        type(form, R.id.item04Et, "18");
        type(form, R.id.item05Et, "28");
        // The total shown must be the sum of the typed scores: 18 + 27 + 18 + 28 = 91.
        assertTrue(shows(form, "91"));
        assertEquals("请输入所需反馈的内容", toastAfter(submit::performClick));
        type(form, R.id.item06Et, "讲解清楚");
        // Submitting only opens a confirmation dialog; the submission and its toast happen when
        // the dialog's button is tapped.
        submit.performClick();
        assertEquals("评价已提交", toastAfter(() -> tapInDialog("提交")));

        Activity again = open("教师评估");
        tap(again, "党支部工作实务");
        Activity detail = next(again);
        assertTrue(shows(detail, "教师评估详情"));
        assertTrue(shows(detail, "讲解清楚"));
    }

    /** Gives each of the form's twenty items the same number of stars. */
    private static void rateEveryItem(Activity form, int stars) {
        for (int i = 1; i <= 20; i++) {
            // The star rows are found by resource names value1 to value20, so a row missing under
            // those names gives id 0 and the lookup that follows fails.
            int id = form.getResources().getIdentifier("value" + i, "id", form.getPackageName());
            // Child stars - 1 is the star of that rank, so 4 taps the fourth child; stars must be
            // at least 1.
            form.<ViewGroup>findViewById(id).getChildAt(stars - 1).performClick();
        }
    }

    @Test
    public void ratesTheSchoolAndTheTraining() {
        ExamSteps.login("13800000001");
        Activity school = open("办学评估");
        assertTrue(shows(school, "提交"));
        View submit = school.findViewById(R.id.titleBarRight1Txt);
        assertEquals("请给评估项1打分", toastAfter(submit::performClick));
        rateEveryItem(school, 4);
        assertEquals("请输入意见", toastAfter(submit::performClick));
        type(school, R.id.text_yj_et, "食宿安排周到");
        submit.performClick();
        assertEquals("评价已提交", toastAfter(() -> tapInDialog("提交")));
        assertTrue(shows(open("办学评估"), "办学评估详情"));

        Activity training = open("项目评估");
        View send = training.findViewById(R.id.titleBarRight1Txt);
        // Rating only the second item leaves the first unrated, so the check still names item 1.
        training.<ViewGroup>findViewById(R.id.value2).getChildAt(4).performClick();
        assertEquals("请给评估项1打分", toastAfter(send::performClick));
        rateEveryItem(training, 5);
        assertEquals("请输入培训收获", toastAfter(send::performClick));
        type(training, R.id.text_sh_et, "提高了党务工作能力");
        assertEquals("请输入改进描述", toastAfter(send::performClick));
        type(training, R.id.text_yj_et, "增加实地教学");
        send.performClick();
        tapInDialog("提交");
        // Reopening the form after submitting must show the text entered above.
        assertTrue(shows(open("项目评估"), "增加实地教学"));
    }
}
