/*
 * Takes a cadre mock exam and then finds its score, and registers for a formal exam before
 * entering it, starting from the exam menu or from the main page's cadres tab.
 */
package com.open.party.cloud.examine;

import static com.open.party.cloud.examine.ExamSteps.next;
import static com.open.party.cloud.examine.ExamSteps.shows;
import static com.open.party.cloud.examine.ExamSteps.tap;
import static com.open.party.cloud.examine.ExamSteps.toastAfter;
import static com.open.party.cloud.examine.ExamSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.open.party.cloud.R;
import com.open.party.cloud.view.examine.ExamineDoingActivity;
import com.open.party.cloud.view.examine.examineForGanbu.ExamineTypeForGanBuMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cadres' exams, from the cadres' tab of the main page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CadreExamsTest {
    /**
     * settle drops the intents and EventBus listeners left by earlier tests, whose screens are
     * never destroyed.
     */
    @After
    public void leaveTheScreensBehind() {
        ExamSteps.settle();
    }

    @Test
    public void takesAMockExamAndFindsTheScore() {
        ExamSteps.login("13800000001");
        Activity menu = Robolectric.buildActivity(ExamineTypeForGanBuMainActivity.class).setup().get();
        tap(menu, "模拟考试");
        Activity mock = next(menu);
        tap(mock, "领导干部学法用法模拟考试（二）");
        ExamsTest.answerFirstQuestionAndHandIn(next(mock));

        // The menu screen is still alive, so tapping it again starts a new mock-exam list, and the
        // score is read from that list.
        tap(menu, "模拟考试");
        Activity again = next(menu);
        tap(again, "成绩查询");
        // After only the first question is answered, the expected score is 20, marked as a fail.
        assertTrue(shows(again, "考试成绩：20分"));
        assertTrue(shows(again, "不合格"));
    }

    @Test
    public void registersBeforeTheFormalExam() {
        ExamSteps.login("13800000002");
        // Index 2 of the bottom indicator is the cadres tab.
        Activity cadres = ExamSteps.mainTab(2);
        cadres.findViewById(R.id.item02_rootView).performClick();
        Activity menu = next(cadres);
        assertEquals(ExamineTypeForGanBuMainActivity.class, menu.getClass());
        tap(menu, "正式考试");
        Activity formal = next(menu);
        // The 2024 exam is outside its time window, so tapping it only shows a toast and starts no
        // screen.
        assertEquals("当前不在考试时间段内", toastAfter(() -> tap(formal, "2024年度领导干部理论考试（正式）")));
        tap(formal, "2025年度领导干部学法用法考试（正式）");
        Activity register = next(formal);
        assertTrue(shows(register, "13800000002"));
        View submit = register.findViewById(R.id.submitBtn);
        // Unit and then duty are required, in that order; each click shows the first one that is
        // still missing.
        assertEquals("请输入单位", toastAfter(submit::performClick));
        type(register, R.id.unitNameEt, "荷泉街道党工委");
        assertEquals("请输入职务", toastAfter(submit::performClick));
        type(register, R.id.userTypeEt, "科级");
        assertEquals("加入成功", toastAfter(submit::performClick));
        assertTrue(register.isFinishing());

        tap(menu, "正式考试");
        Activity again = next(menu);
        tap(again, "2025年度领导干部学法用法考试（正式）");
        // Once the user is registered, the same exam opens the exam screen directly instead of the
        // form.
        assertEquals(ExamineDoingActivity.class, next(again).getClass());
    }
}
