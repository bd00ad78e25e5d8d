/*
 * Walks the org tab's secretary forms: a survey, a vote, a suggestion, and the entries open to
 * guests. Forms are reached either through the main screen's grid or by starting their list
 * activity directly and tapping a title. Answers go in as taps and typed text, and results are
 * read from toasts through Home.toastAfter. Each test logs a different seed user in where the
 * server must remember a first answer, so a repeated vote or survey by the same user is refused.
 */
package com.open.party.cloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.view.home.dangWuMiShu.DwmsDiaoChaWenJuanListActivity;
import com.open.party.cloud.view.home.dangWuMiShu.DwmsTouPiaoGuanLiListActivity;
import com.open.party.cloud.view.home.article.ArticleMainActivity;
import com.open.party.cloud.view.home.dangWuMiShu.DwmsYiJIanJianYiActivity;
import com.open.party.cloud.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    /** Opens the form from the org tab's 党务秘书 grid as a user does. */
    private static Activity fromOrgTab(String entry) {
        MainActivity main = Home.startOnTab(5);
        Home.tap(main, entry);
        return Home.next(main);
    }

    /**
     * Starts the list activity by itself, taps the titled item and builds the form that the tap
     * started.
     */
    private static Activity openFromList(Class<? extends Activity> list, String title) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        Home.tap(screen, title);
        return Home.next(screen);
    }

    /**
     * Submitting a survey first asks for confirmation in an AlertDialog. The toast is read only
     * after the dialog's positive button is clicked.
     */
    private static String submitSurvey(Activity survey) {
        survey.findViewById(R.id.submitBtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        return Home.toastAfter(() -> confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
    }

    @Test
    public void memberAnswersASurvey() {
        Home.login("13800000002");
        Activity list = fromOrgTab("调查问卷");
        Home.tap(list, "党员教育培训需求调查");
        Activity survey = Home.next(list);
        // One single-choice answer and two multiple-choice answers are tapped before the free-text
        // field is filled.
        Home.tap(survey, "2次");
        Home.tap(survey, "党的理论");
        Home.tap(survey, "法律法规");
        survey.<EditText>findViewById(R.id.contentEt).setText("多组织线上学习");
        assertEquals("投票成功", submitSurvey(survey));
        assertTrue(survey.isFinishing());
    }

    @Test
    public void memberCastsAVote() {
        Home.login("13800000001");
        Activity list = fromOrgTab("投票管理");
        Home.tap(list, "2025年度优秀共产党员评选");
        Activity vote = Home.next(list);
        Home.tap(vote, "吴芳");
        assertEquals("投票成功", Home.toastAfter(() -> vote.findViewById(R.id.submitBtn).performClick()));
        assertTrue(vote.isFinishing());
    }

    @Test
    public void aVoteNeedsAChoiceAndEachFormIsTakenOnce() {
        Home.login("13800000003");
        Activity vote = openFromList(DwmsTouPiaoGuanLiListActivity.class, "先进基层党组织推荐投票");
        assertTrue(Home.shows(vote, "双水社区党委"));
        // Submitting with no option chosen is refused.
        assertEquals("至少选择一项选项", Home.toastAfter(() -> vote.findViewById(R.id.submitBtn).performClick()));
        Home.tap(vote, "荷泉社区党委");
        // A second tap on the same option clears it, so the choice count is back to zero and the
        // same refusal follows.
        Home.tap(vote, "荷泉社区党委");
        assertEquals("至少选择一项选项", Home.toastAfter(() -> vote.findViewById(R.id.submitBtn).performClick()));
        Home.tap(vote, "荷泉社区党委");
        Home.tap(vote, "倮么村党支部");
        // With two options chosen, the vote goes through.
        assertEquals("投票成功", Home.toastAfter(() -> vote.findViewById(R.id.submitBtn).performClick()));

        Activity again = openFromList(DwmsTouPiaoGuanLiListActivity.class, "先进基层党组织推荐投票");
        Home.tap(again, "海嘎村党支部");
        // The same user opening the vote again is refused by the server even with a new choice.
        assertEquals("您已经投过票了", Home.toastAfter(() -> again.findViewById(R.id.submitBtn).performClick()));

        Activity survey = openFromList(DwmsDiaoChaWenJuanListActivity.class, "基层党组织服务满意度调查");
        Home.tap(survey, "基本满意");
        assertEquals("投票成功", submitSurvey(survey));
        Activity resurvey = openFromList(DwmsDiaoChaWenJuanListActivity.class, "基层党组织服务满意度调查");
        Home.tap(resurvey, "不满意");
        // The survey follows the same rule: a second submission by this user is refused.
        assertEquals("您已经提交过该问卷", submitSurvey(resurvey));
    }

    /** Only the system's permission request, which names no screen of the app, may be left. */
    private static void noOtherScreenStarted(Activity main) {
        // Each call takes the next recorded intent off the queue, so the loop empties it. Any
        // intent left must have no component, as the permission request does.
        for (Intent left = shadowOf(main).getNextStartedActivity(); left != null; left = shadowOf(main).getNextStartedActivity()) {
            assertNull(left.getComponent());
        }
    }

    @Test
    public void aGuestOpensTheOpenEntriesAndLogsInForTheOthers() {
        Home.server();
        MainActivity main = Home.startOnTab(5);
        Home.tap(main, "意见建议");
        // Suggestions are open to guests, so their form starts directly.
        assertEquals(DwmsYiJIanJianYiActivity.class, Home.next(main).getClass());
        noOtherScreenStarted(main);
        main.findViewById(R.id.cityDoubleNewItem).performClick();
        assertEquals(ArticleMainActivity.class, Home.next(main).getClass());
        noOtherScreenStarted(main);
        Home.tap(main, "投票管理");
        // Voting needs a login, so a guest is sent to LoginActivity instead.
        assertEquals(LoginActivity.class, Home.next(main).getClass());
        noOtherScreenStarted(main);
    }

    @Test
    public void memberSendsASuggestion() {
        Home.login("13800000003");
        Activity form = fromOrgTab("意见建议");
        form.<EditText>findViewById(R.id.userNameEt).setText("李明");
        form.<EditText>findViewById(R.id.phoneNumEt).setText("13900000000");
        form.<EditText>findViewById(R.id.contentEt).setText("建议增加夜间党课");
        assertEquals("提交成功", Home.toastAfter(() -> form.findViewById(R.id.submitBtn).performClick()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aSuggestionNeedsEveryFieldAndANetwork() {
        Home.server();
        Activity form = Robolectric.buildActivity(DwmsYiJIanJianYiActivity.class).setup().get();
        Runnable submit = () -> form.findViewById(R.id.submitBtn).performClick();
        assertEquals("请输入姓名", Home.toastAfter(submit));
        form.<EditText>findViewById(R.id.userNameEt).setText("李明");
        assertEquals("请输入联系方式", Home.toastAfter(submit));
        form.<EditText>findViewById(R.id.phoneNumEt).setText("13900000000");
        assertEquals("请输入意见建议内容", Home.toastAfter(submit));
        form.<EditText>findViewById(R.id.contentEt).setText("建议增加夜间党课");
        ConnectivityManager net = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the form stop with the no-network toast instead of
        // sending.
        shadowOf(net).setActiveNetworkInfo(null);
        assertEquals("当前网络不可用", Home.toastAfter(submit));
    }
}
