/*
 * Drives the exam screens under Robolectric the way a user would, on a tall 360 by 1600 dp screen.
 * One test signs up for an open exam through a bare host page, and the other takes a signed-up
 * exam and then reads its score. Each test first logs a seed user in. It then moves from screen to
 * screen with the shared ExamSteps helpers: next builds the activity the previous one started, and
 * toastAfter returns the toast that an action leads to. ExamSteps.settle runs after every test.
 */
package com.open.party.cloud.examine;

import static com.open.party.cloud.examine.ExamSteps.dialogShows;
import static com.open.party.cloud.examine.ExamSteps.next;
import static com.open.party.cloud.examine.ExamSteps.shows;
import static com.open.party.cloud.examine.ExamSteps.tap;
import static com.open.party.cloud.examine.ExamSteps.tapInDialog;
import static com.open.party.cloud.examine.ExamSteps.toastAfter;
import static com.open.party.cloud.examine.ExamSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.open.party.cloud.R;
import com.open.party.cloud.view.examine.ExamineDetailActivity;
import com.open.party.cloud.view.examine.ExamineForMeActivity;
import com.open.party.cloud.view.examine.fragment.ExamineUnSignUpListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ExamsTest {
    @After
    public void leaveTheScreensBehind() {
        ExamSteps.settle();
    }

    /** Picks the right answer of the first question (single choice, 20 points) and hands the paper in. */
    static void answerFirstQuestionAndHandIn(Activity doing) {
        tap(doing, "全心全意为人民服务");
        tap(doing, "交卷");
        // The hand-in dialog must count exactly one answered question, the one tapped just above.
        assertTrue(dialogShows("已做题目：1 题"));
        assertEquals("考试成功", toastAfter(() -> tapInDialog("确定")));
        // A successful hand-in closes the exam screen itself.
        assertTrue(doing.isFinishing());
    }

    /** Nothing of the first commit hosts the list of exams open for sign-up, so a bare page hosts it here. */
    @Test
    public void signsUpForAnOpenExam() {
        ExamSteps.login("13800000002");
        // A plain FragmentActivity is set up first, and the list fragment is added with commitNow,
        // so the fragment's views exist before anything is tapped.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ExamineUnSignUpListFragment()).commitNow();
        tap(host, "党章党规专题考试");
        Activity signUp = next(host);
        View submit = signUp.findViewById(R.id.submitBtn);

        // Submitting checks the fields in order and stops at the first one that fails. Each
        // fill-in therefore moves the toast on to the next field: name, then phone, then unit.
        assertEquals("请输入姓名", toastAfter(submit::performClick));
        type(signUp, R.id.userNameEt, "李红梅");
        assertEquals("请输入电话号码", toastAfter(submit::performClick));
        // A ten-digit number is typed first so that the phone-format check is reached before the
        // valid eleven-digit number replaces it.
        type(signUp, R.id.phoneNumEt, "2380000000");
        assertEquals("电话号码可能不正确", toastAfter(submit::performClick));
        type(signUp, R.id.phoneNumEt, "13800000002");
        assertEquals("请输入单位", toastAfter(submit::performClick));
        type(signUp, R.id.unitEt, "荷泉街道党工委");
        submit.performClick();
        // Only the KS prefix of the admission number in the success dialog is checked.
        assertTrue(dialogShows("准考证号：KS"));
        tapInDialog("知道了");
        assertTrue(signUp.isFinishing());
    }

    /** "My exams" (deprecated in the code, opened by nothing) with its not-taken and taken lists. */
    @Test
    public void takesASignedUpExamAndReadsItsResult() {
        ExamSteps.login("13800000001");
        ActivityController<ExamineForMeActivity> mineScreen =
                Robolectric.buildActivity(ExamineForMeActivity.class).setup();
        ExamineForMeActivity mine = mineScreen.get();
        assertTrue(shows(mine, "正在考试"));
        tap(mine, "2025年度党员应知应会知识测试");
        answerFirstQuestionAndHandIn(next(mine));

        // A pause and resume cycle of the list screen is what this test relies on to bring the
        // lists up to date with the hand-in before the taken tab is opened.
        mineScreen.pause().resume();
        tap(mine, "已考");
        // The taken list also holds an exam with no score, shown as absent, next to the one just
        // handed in.
        assertTrue(shows(mine, "考试得分: 缺考"));
        // The score 20 matches the single 20-point question answered correctly above.
        tap(mine, "考试得分: 20");
        Activity detail = next(mine);
        assertEquals(ExamineDetailActivity.class, detail.getClass());
        assertTrue(shows(detail, "20分"));
    }
}
