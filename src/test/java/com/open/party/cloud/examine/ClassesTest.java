/*
 * Tests the classes a user belongs to: joining a class through its form, taking a class's final
 * exam from the study tab and reading its score, and how the list answers a token the server no
 * longer accepts. Screens are reached by tapping shown text and building the next intent that the
 * tapping screen started. Each test logs in a seed user first.
 */
package com.open.party.cloud.examine;

import static com.open.party.cloud.examine.ExamSteps.next;
import static com.open.party.cloud.examine.ExamSteps.shows;
import static com.open.party.cloud.examine.ExamSteps.tap;
import static com.open.party.cloud.examine.ExamSteps.tapInDialog;
import static com.open.party.cloud.examine.ExamSteps.tapInRow;
import static com.open.party.cloud.examine.ExamSteps.toastAfter;
import static com.open.party.cloud.examine.ExamSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.XueXiMainFragment;
import com.open.party.cloud.view.examine.ExamineClassExamineListActivity;
import com.open.party.cloud.view.examine.ExamineMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ClassesTest {
    @After
    public void leaveTheScreensBehind() {
        ExamSteps.settle();
    }

    /** My classes, as the mine page opens them. */
    static ActivityController<ExamineMainActivity> myClasses() {
        return Robolectric.buildActivity(ExamineMainActivity.class,
                new Intent().putExtra("titleName", "我的班级")).setup();
    }

    /** A class's exam list, reached from my classes. */
    static ExamineClassExamineListActivity classPage(String className) {
        Activity main = myClasses().get();
        tap(main, className);
        return next(main);
    }

    @Test
    public void joinsAClassWithTheFormFilledIn() {
        ExamSteps.login("13800000002");
        ActivityController<ExamineMainActivity> mainScreen = myClasses();
        Activity main = mainScreen.get();
        // Waiting for a status to appear in the list makes sure the classes have loaded before a
        // row is tapped.
        assertTrue(shows(main, "驳回"));
        // Clicks the join button in that class's row, found by walking up from the class title.
        tapInRow(main, "发展对象培训班（第二期）", R.id.joinBtn);
        Activity join = next(main);
        assertTrue(shows(join, "加入发展对象培训班（第二期）"));
        View submit = join.findViewById(R.id.submitBtn);

        // A seven-digit number is refused as a phone number before the other fields are checked.
        type(join, R.id.phoneNumEt, "0851123");
        assertEquals("电话号码可能不正确", toastAfter(submit::performClick));
        type(join, R.id.phoneNumEt, "13800000002");
        assertEquals("请输入单位", toastAfter(submit::performClick));
        type(join, R.id.unitEt, "荷泉街道党工委");
        assertEquals("请选择性别", toastAfter(submit::performClick));
        join.findViewById(R.id.sexItem).performClick();
        // The sex is picked from a dialog, not typed.
        tapInDialog("女");
        assertEquals("加入成功", toastAfter(submit::performClick));
        assertTrue(join.isFinishing());

        // Resuming reloads the list; the test waits until no class reads as not joined before it
        // taps one.
        mainScreen.pause().resume();
        assertTrue(Screens.waitFor(() -> !Screens.texts(main).contains("未加入")));
        tap(main, "发展对象培训班（第二期）");
        assertEquals(ExamineClassExamineListActivity.class, next(main).getClass());
    }

    @Test
    public void takesTheClassExamAndFindsItsScore() {
        ExamSteps.login("13800000001");
        MainActivity main = ExamSteps.mainTab(3);
        View study = null;
        // The study fragment is found among the main page's fragments by its type; if several
        // matched, the last one would be kept.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            study = tab instanceof XueXiMainFragment ? tab.requireView() : study;
        }
        ExamSteps.tapIn(study, "培训考试云平台");
        ExamSteps.tapIn(study, "2025年度基层党组织书记培训班");
        // The fragment starts the exam list through its activity, so the intent is taken from the
        // main page.
        Activity exams = next(main);
        // The stage test is outside its time window; the final exam asks for confirmation in a
        // dialog first.
        assertEquals("当前不是考试时间", toastAfter(() -> tap(exams, "书记培训班阶段测验")));
        tap(exams, "书记培训班结业考试");
        tapInDialog("确定");
        Activity doing = next(exams);
        ExamsTest.answerFirstQuestionAndHandIn(doing);

        // Class services opens a dialog, and its score item starts the history screen.
        tap(exams, "班级服务");
        tapInDialog("成绩查询");
        Activity history = next(exams);
        assertTrue(shows(history, "书记培训班结业考试"));
        assertTrue(shows(history, "考试成绩：20分"));
    }

    @Test
    public void classListAsksToLogInAgainWhenTheTokenIsGone() {
        ExamSteps.login("13800000003");
        LocalCache.setToken("gone");
        // With a token the server does not accept, the list shows a message asking the user to log
        // in again instead of the classes.
        assertTrue(shows(myClasses().get(), "登录过期，请重新登录"));
    }
}
