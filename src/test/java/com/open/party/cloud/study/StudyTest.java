/*
 * Drives the online-course screens end to end under Robolectric, from the home grid or the
 * learning tab down to the video, file, record and exam screens. A seed user is logged in through
 * the view model's login request. Each next screen is built from the intent the previous one
 * started, and rows and buttons are found by their shown text and clicked. The test object itself
 * is a bus subscriber only while a login is pending. Every test reaches Screens.server() before
 * any screen loads, either through login or by calling it directly.
 */
package com.open.party.cloud.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.YunKeBean;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.OrgMainFragment;
import com.open.party.cloud.view.XueXiMainFragment;
import com.open.party.cloud.view.examine.ExamineDoingActivity;
import com.open.party.cloud.view.fragments.YunKeTangListFragment;
import com.open.party.cloud.view.home.dangYuanJiaoYu.PeiXunKaoShiListActivity;
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangClassListActivity;
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangListActivity;
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangStudyFileActivity;
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangStudyRecordListActivity;
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangStudyVideoActivity;
import com.open.party.cloud.view.login.LoginActivity;
import com.open.party.cloud.view.mine.MineMainActivity;
import com.open.party.cloud.viewModel.BaseViewModel;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Robolectric simulates activities, views, toasts and the main looper on the JVM, so these screens
 * run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * Only onLogin sets this, and login clears it first so the wait can't pass on a reply left
     * from an earlier login.
     */
    private ResultInfo<UserEntity> loginReply;

    /**
     * EventBus picks receivers by the posted object's raw class, so any ResultInfo posted while
     * this object is registered lands here; the event type check keeps only the login reply.
     */
    @Subscribe
    public void onLogin(ResultInfo<UserEntity> result) {
        if ("doLogin".equals(result.getEventType())) {
            loginReply = result;
        }
    }

    /**
     * Registers before sending the request so the reply can't be missed, waits until it arrives,
     * unregisters so later posts don't overwrite the field, then stores the user, password and
     * auto-login flag in LocalCache, which the screens read as the logged-in state.
     */
    private void login(String phone) {
        Screens.server();
        loginReply = null;
        EventBus.getDefault().register(this);
        new BaseViewModel().doLogin(phone, "123456");
        // waitFor returns false when the reply never comes, and the assertion then fails the test.
        assertTrue(Screens.waitFor(() -> loginReply != null));
        EventBus.getDefault().unregister(this);
        LocalCache.setLoginUser(loginReply.getData());
        LocalCache.setPwd("123456");
        LocalCache.setAutoLogin(true);
    }

    /**
     * Polls until some shown text contains the given text as a substring, so a label that only
     * contains it, such as a longer title, also counts.
     */
    private static boolean shows(Activity activity, String text) {
        return Screens.waitFor(() -> Screens.texts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /**
     * Searches the whole window, dialogs of the activity excluded, from its decor view.
     */
    private static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * The one-element array lets the polling lambda hand back the found view, since a lambda can
     * only capture effectively final locals; the loop then climbs to the first clickable ancestor,
     * so a tap on a row's label clicks the row.
     */
    private static void tap(View root, String text) {
        View[] view = new View[1];
        assertTrue(text, Screens.waitFor(() -> (view[0] = find(root, text)) != null));
        while (!view[0].isClickable()) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    /**
     * Depth-first, pre-order search: a view is checked before its children, and children in index
     * order, so the first visible TextView (buttons included, being TextView subclasses) whose
     * text contains the search text wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so a later call on the same
     * activity sees the next one. The class check fails early when a tap opened a different
     * screen, and setup() takes the new activity through create, start and resume.
     */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Opens the course screen directly with only an id and a name in the course extra, skipping
     * the list, so a test can pick a course such as "m-none" that no list shows.
     */
    private static Activity courseScreen(String id, String name) {
        YunKeBean course = new YunKeBean();
        course.setId(id);
        course.setName(name);
        Intent intent = new Intent().putExtra("yunKeInfo", course);
        return Robolectric.buildActivity(YunKeTangClassListActivity.class, intent).setup().get();
    }

    /**
     * Checks the video screen writes a study record when it opens and again once the clock has run
     * on, and that the record shows up under the mine page and leads back to the same course.
     */
    @Test
    public void aCourseVideoFromTheHomeGridIsKeptInTheStudyRecordsOfTheMinePage() {
        login("13800000002");
        MainActivity main = Screens.start(screen -> { });
        // The tap is limited to the organisation tab's view tree, so a matching text in another
        // tab of the main page can't be clicked instead.
        tap(Screens.fragment(main.getSupportFragmentManager(), OrgMainFragment.class).requireView(), "凉都云课堂");
        Activity courses = next(main, YunKeTangListActivity.class);
        tap(courses, "党章学习（第1讲）");
        Activity course = next(courses, YunKeTangClassListActivity.class);
        assertTrue(shows(course, "学习积分：3"));
        assertTrue(shows(course, "讲义：第1讲"));

        tap(course, "开始学习");
        // Cleared before the video screen is built, so the toast checked next can only come from
        // that screen and not from an earlier one.
        ShadowToast.reset();
        Activity video = next(course, YunKeTangStudyVideoActivity.class);
        assertTrue(shows(video, "视频：第1讲"));
        assertTrue(Screens.waitFor(() -> "记录成功".equals(ShadowToast.getTextOfLatestToast())));

        ShadowToast.reset();
        // Moves the main looper's clock 61 seconds ahead and runs every task due within it; the
        // record toast expected next must come from one of those tasks, since the toast was
        // cleared just before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(Screens.waitFor(() -> "记录成功".equals(ShadowToast.getTextOfLatestToast())));

        // The earlier intent from main was consumed by next at the start of this test, so
        // next(main, ...) now sees only the one this click starts.
        main.findViewById(R.id.mineInfoBtn).performClick();
        Activity mine = next(main, MineMainActivity.class);
        mine.findViewById(R.id.onlineStudyItem).performClick();
        Activity records = next(mine, YunKeTangStudyRecordListActivity.class);
        tap(records, "视频：第1讲");
        assertTrue(shows(next(records, YunKeTangClassListActivity.class), "讲义：第1讲"));
    }

    /**
     * Checks the file screen loads the preview address built from the local server's url and the
     * file's path, and that a record update is toasted both on opening and after scrolling to the
     * bottom.
     */
    @Test
    public void aCourseFileIsRecordedWhenOpenedAndWhenReadToTheEnd() {
        login("13800000002");
        Activity course = courseScreen("m-2", "新时代基层党建（第2讲）");
        tap(course, "讲义：第2讲");
        ShadowToast.reset();
        Activity file = next(course, YunKeTangStudyFileActivity.class);
        WebView page = file.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("onlinePreview?url=" + Screens.server().url() + "/files/doc-4"));
        assertTrue(Screens.waitFor(() -> "更新记录成功".equals(ShadowToast.getTextOfLatestToast())));

        ShadowToast.reset();
        page.scrollTo(0, 1);
        // The bottom offset is content height times scale less the view's own height; for example,
        // content 1000 at scale 1.5 in an 800 tall view gives 1500 − 800 = 700.
        page.scrollTo(0, (int) (page.getContentHeight() * page.getScale()) - page.getHeight());
        assertTrue(Screens.waitFor(() -> "更新记录成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * Logged out, the list still loads but a tap on a course starts the login screen; after
     * logging in, the same tab view opens the course.
     */
    @Test
    public void theLearningTabOpensACourseOnlyForALoggedInUser() {
        Screens.server();
        LocalCache.logout();
        MainActivity main = Screens.start(screen -> { });
        XueXiMainFragment learning = Screens.fragment(main.getSupportFragmentManager(), XueXiMainFragment.class);
        View tab = Screens.fragment(learning.getChildFragmentManager(), YunKeTangListFragment.class).requireView();
        // Waiting for a row's date means the list has loaded before the tap; tap would also wait,
        // but this pins which content must be present.
        assertTrue(Screens.waitFor(() -> find(tab, "2025-02-15 10:00:00") != null));
        tap(tab, "党章学习（第1讲）");
        // Consuming the login intent here leaves the main activity's queue so that next at the end
        // sees only the course screen's intent.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        tap(tab, "党章学习（第1讲）");
        assertTrue(shows(next(main, YunKeTangClassListActivity.class), "视频：第1讲"));
    }

    /**
     * Only the started intent is checked, its target class and the exam id extra, without building
     * the exam screen.
     */
    @Test
    public void trainingExamsListOpensTheExamTapped() {
        login("13800000002");
        Activity exams = Robolectric.buildActivity(PeiXunKaoShiListActivity.class).setup().get();
        assertTrue(shows(exams, "党章党规专题考试"));
        tap(exams, "党章党规专题考试");
        Intent exam = shadowOf(exams).getNextStartedActivity();
        assertEquals(ExamineDoingActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("e-2", exam.getStringExtra("examinationId"));
    }

    /**
     * Without a login the record list shows the token-expired message; after one, a course with no
     * parts shows the empty state and refuses to start.
     */
    @Test
    public void recordsNeedALoginAndACourseWithoutPartsHasNothingToPlay() {
        Screens.server();
        LocalCache.logout();
        Activity records = Robolectric.buildActivity(YunKeTangStudyRecordListActivity.class).setup().get();
        assertTrue(shows(records, "Token过期，请重新登录"));

        login("13800000001");
        Activity course = courseScreen("m-none", "没有内容的课程");
        assertTrue(shows(course, "暂无数据"));
        tap(course, "开始学习");
        // Read directly rather than through waitFor, so the toast has to be raised within the
        // click itself.
        assertEquals("数据不可用", ShadowToast.getTextOfLatestToast());
    }
}
