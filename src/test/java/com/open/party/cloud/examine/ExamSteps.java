package com.open.party.cloud.examine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.open.party.cloud.AppExecutors;
import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.viewModel.BaseViewModel;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The steps the class and exam tests share. */
public final class ExamSteps {
    private ExamSteps() {
    }

    /** Logs a seed user in as the login screen does: the view model's login, then the user kept in the cache. */
    static void login(String phone) {
        // Settle first, so that the leftovers of earlier tests do not receive or act on this login
        // reply.
        settle();
        Screens.server();
        LoginReply reply = new LoginReply();
        // The subscriber is registered before the call, so the reply cannot arrive unseen.
        EventBus.getDefault().register(reply);
        new BaseViewModel().doLogin(phone, "123456");
        // If the wait times out, result stays null and the assertion fails. The getData() below is
        // never reached with a null result.
        assertTrue(Screens.waitFor(() -> reply.result != null));
        EventBus.getDefault().unregister(reply);
        LocalCache.setLoginUser(reply.result.getData());
        LocalCache.setAutoLogin(true);
        // This is the same password doLogin was given above.
        LocalCache.setPwd("123456");
    }

    /**
     * Lets the background work of earlier tests end (a login screen opened after a logout on the
     * disk thread) and starts a new default EventBus: screens of earlier tests are never destroyed
     * and stay registered, and some act on any reply.
     */
    static void settle() {
        // Waits up to 10 seconds for the disk executor to run this task. If the time runs out, the
        // assertion fails.
        CountDownLatch idle = new CountDownLatch(1);
        new AppExecutors().diskIO().execute(idle::countDown);
        try {
            assertTrue(idle.await(10, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The condition never holds, so this only waits out the given time. The result is ignored.
        Screens.waitFor(() -> false, 50);
        // Drains the queue of started screens, so that next() in the new test cannot return an
        // intent left over from earlier work.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped: started by an earlier test's leftovers
        }
        try {
            // This sets EventBus's private default instance to null, so the next getDefault()
            // builds a new bus without the old subscribers. It depends on that field's name.
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The main page from the start command, on its tab at the index. */
    static MainActivity mainTab(int index) {
        MainActivity main = Screens.start(activity -> { });
        // The index is the child position in the tab indicator. The tests use 2 for the cadres'
        // tab and 3 for the study tab.
        main.<ViewGroup>findViewById(R.id.alphaIndicator).getChildAt(index).performClick();
        return main;
    }

    /**
     * Only doLogin replies are kept, because other replies of the same type go over the same bus.
     */
    public static class LoginReply {
        ResultInfo<UserEntity> result;

        @Subscribe
        public void onLogin(ResultInfo<UserEntity> reply) {
            if ("doLogin".equals(reply.getEventType())) {
                result = reply;
            }
        }
    }

    /** Builds the screen the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // This takes the most recently started intent off the queue. The intent is passed on so
        // its extras reach the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) {
        // Waits until the text appears. Returns false if waitFor gives up first.
        return Screens.waitFor(() -> find(root, text) != null);
    }

    static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    /** Clicks the row or button that shows the text, as a finger on it would. */
    static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    static void tapIn(View root, String text) {
        // The text is the failure message, so a failing step names what it looked for.
        assertTrue(text, shows(root, text));
        click(find(root, text));
    }

    /** Clicks the view with the id inside the row that shows the text. */
    static void tapInRow(Activity activity, String text, int id) {
        assertTrue(text, shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matched text to the first ancestor that holds the id. If no ancestor
        // holds it, the climb ends past the views and fails.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
    }

    /** Clicks what shows the text in the dialog shown last. */
    static void tapInDialog(String text) {
        assertTrue(text, dialogShows(text));
        // Gives the dialog time to close and its action time to start.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        Screens.waitFor(() -> false, 100);
    }

    static boolean dialogShows(String text) {
        return Screens.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && find(dialog.getWindow().getDecorView(), text) != null;
        });
    }

    /** Types into the first edit field of the dialog shown last. */
    static void typeInDialog(String text) {
        View edit = firstEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull("no edit field", edit);
        ((EditText) edit).setText(text);
    }

    /**
     * Depth first, in child order. A view that is itself an EditText is returned.
     */
    private static View firstEdit(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstEdit(((ViewGroup) view).getChildAt(i));
                if (found instanceof EditText) {
                    return found;
                }
            }
        }
        return view instanceof EditText ? view : null;
    }

    static String toastAfter(Runnable action) {
        // The reset makes sure an older toast is never returned. If no toast comes, this returns
        // null and the caller's assertEquals fails.
        ShadowToast.reset();
        action.run();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(View view) {
        // The matched text view is often not clickable itself, so the click goes to the nearest
        // clickable ancestor, usually the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown text view that reads the text, else the first that contains it. */
    private static View find(View root, String text) {
        // An exact match wins over a longer text that merely contains the wanted one, such as a
        // title that repeats an entry's name.
        View exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static View find(View view, String text, boolean exact) {
        // Hidden views never match, but their children are still searched.
        if (view instanceof TextView && view.isShown()) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
