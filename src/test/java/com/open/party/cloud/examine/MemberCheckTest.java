/*
 * Checks the two screens for a class's join requests. One is the list, where each request is
 * passed or turned down from its own row. The other is the single-request form, which refuses a
 * request that has already been decided. Both tests log a seed user in and open the activity
 * directly with the extra it reads: classId for the list and id for the form. Toasts are read
 * through toastAfter once the reply has come back.
 */
package com.open.party.cloud.examine;

import static com.open.party.cloud.examine.ExamSteps.shows;
import static com.open.party.cloud.examine.ExamSteps.tapInDialog;
import static com.open.party.cloud.examine.ExamSteps.tapInRow;
import static com.open.party.cloud.examine.ExamSteps.toastAfter;
import static com.open.party.cloud.examine.ExamSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.examine.ExamineClassMemberCheckActivity;
import com.open.party.cloud.view.examine.ExamineClassMemberCheckListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The join requests of a class (no screen of the first commit opens these two, so they start here). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MemberCheckTest {
    @After
    public void leaveTheScreensBehind() {
        ExamSteps.settle();
    }

    @Test
    public void approvesOneRequestAndTurnsDownTheOther() {
        ExamSteps.login("13800000001");
        Activity requests = Robolectric.buildActivity(ExamineClassMemberCheckListActivity.class,
                new Intent().putExtra("classId", "c-1")).setup().get();
        assertTrue(shows(requests, "何静"));
        // Passing a request removes its row only after the reply returns, so waitFor polls until
        // that name has left the screen.
        assertEquals("提交成功", toastAfter(() -> tapInRow(requests, "许诺", R.id.passBtn)));
        assertTrue(Screens.waitFor(() -> !Screens.texts(requests).contains("许诺")));

        tapInRow(requests, "何静", R.id.backBtn);
        // Confirming the refusal dialog with an empty reason is rejected with a toast. The row's
        // back button is then tapped again before a reason is typed.
        assertEquals("请输入拒绝理由", toastAfter(() -> tapInDialog("确定")));
        tapInRow(requests, "何静", R.id.backBtn);
        ExamSteps.typeInDialog("单位不符");
        assertEquals("提交成功", toastAfter(() -> tapInDialog("确定")));
        // Once both requests are handled, the list falls back to its empty text.
        assertTrue(shows(requests, "暂无人员"));
    }

    @Test
    public void aRequestIsCheckedOnlyOnce() {
        ExamSteps.login("13800000001");
        Activity check = Robolectric.buildActivity(ExamineClassMemberCheckActivity.class,
                new Intent().putExtra("id", "cm-3")).setup().get();
        View submit = check.findViewById(R.id.submitBtn);
        // An empty opinion is refused before the form checks anything else.
        assertEquals("请输入意见建议内容", toastAfter(submit::performClick));
        // Picks the turn-down option, which the form requires along with the opinion text.
        check.findViewById(R.id.backRb).performClick();
        type(check, R.id.contentEt, "请补充单位证明");
        // Request cm-3 is already decided on the test server, so even a complete form gets the
        // already-approved toast and the screen stays open.
        assertEquals("该申请已经审批过了", toastAfter(submit::performClick));
        assertFalse(check.isFinishing());
    }
}
