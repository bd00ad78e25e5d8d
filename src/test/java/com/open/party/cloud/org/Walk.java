package com.open.party.cloud.org;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.viewModel.BaseViewModel;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The steps the organisation, party life and volunteer tests share. */
final class Walk {
    /**
     * Screens built by open, each with the controller that drives its lifecycle. Insertion order
     * lets leave close them in the order they were opened.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> SHOWN = new LinkedHashMap<>();
    /**
     * Screens already paused because another was started over them. Kept so that neither next nor
     * leave pauses a screen twice.
     */
    private static final Set<Activity> BEHIND = new HashSet<>();
    /**
     * The main page from start. It has no controller here, so its lifecycle goes through the
     * instrumentation.
     */
    private static MainActivity main;

    private Walk() {
    }

    /** Logs a seed user in as the login screen does: the login request, then the user kept. */
    static void login(String phone) {
        Screens.server();
        LoginReply reply = new LoginReply();
        EventBus.getDefault().register(reply);
        new BaseViewModel().doLogin(phone, "123456");
        // The login reply comes on the bus. The test fails if it never arrives.
        assertTrue(Screens.waitFor(() -> reply.user != null));
        // Unregistered before the user is kept, so a later login in the same JVM does not reach
        // this reply.
        EventBus.getDefault().unregister(reply);
        LocalCache.setLoginUser(reply.user);
        LocalCache.setPwd("123456");
        LocalCache.setAutoLogin(true);
    }

    public static final class LoginReply {
        UserEntity user;

        @Subscribe
        public void onLogin(ResultInfo<UserEntity> result) {
            if ("doLogin".equals(result.getEventType())) {
                user = result.getData();
            }
        }
    }

    /** The way in as a user takes it: the welcome screen, then the main page with its tabs. */
    static MainActivity start() {
        dropStaleSubscribers();
        main = Screens.start(screen -> { });
        return main;
    }

    /** Starts the app and clicks the view of a main tab that opens a screen; that screen shows. */
    static <T extends Activity> T fromTab(Class<? extends Fragment> tab, int viewId) {
        MainActivity main = start();
        Screens.fragment(main.getSupportFragmentManager(), tab).requireView().findViewById(viewId).performClick();
        return next(main);
    }

    /** Shows the screen, as the system does when it is started. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Only for the first screen of a test that did not go through start. Once screens are
        // shown, dropping subscribers would also cut off this test's own screens.
        if (SHOWN.isEmpty() && main == null) {
            dropStaleSubscribers();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        SHOWN.put(controller.get(), controller);
        return controller.get();
    }

    /** Builds the screen the activity started last; the activity goes to the background under it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // add returns false for a screen already behind, so a screen that starts two others in a
        // row is paused once.
        if (SHOWN.containsKey(from) && BEHIND.add(from)) {
            SHOWN.get(from).pause();
        } else if (from == main && BEHIND.add(from)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        }
        assertNotNull("no screen was started", intent);
        try {
            return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen comes back to the foreground when the one above it has closed. */
    static void back(Activity to) {
        // Removed before resuming, so a later next can pause it again. Only screens from open or
        // next can come back, because main has no controller in SHOWN.
        BEHIND.remove(to);
        SHOWN.get(to).resume();
    }

    /** Closes every screen the test opened, as leaving the app does. */
    static void leave() {
        for (ActivityController<? extends Activity> controller : SHOWN.values()) {
            // A screen behind another is already paused and only needs stopping.
            if (!BEHIND.contains(controller.get())) {
                controller.pause();
            }
            controller.stop().destroy();
        }
        if (main != null) {
            if (!BEHIND.contains(main)) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            }
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        }
        // Emptied so the next test starts with no screens. With main null, its first open drops
        // stale subscribers again.
        SHOWN.clear();
        BEHIND.clear();
        main = null;
    }

    /** Screens left open by earlier tests in this JVM would still take the replies posted on the bus. */
    @SuppressWarnings("unchecked")
    private static void dropStaleSubscribers() {
        try {
            // Reads the bus's private map of registered subscribers. A rename of that field makes
            // every start fail.
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            // The keys are copied because unregister removes them from the map being walked.
            for (Object subscriber : new ArrayList<>(((Map<Object, ?>) field.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean shows(Activity activity, String text) {
        return Screens.waitFor(() -> {
            List<String> texts = Screens.texts(activity);
            return texts.stream().anyMatch(t -> t.contains(text));
        });
    }

    /** Clicks the row or button that shows the text, as a finger on it would. */
    static void tap(Activity activity, String text) {
        if (!shows(activity, text)) {
            fail(text + " is not in " + Screens.texts(activity));
        }
        View view = find(activity.getWindow().getDecorView(), text);
        // The text view itself is often not clickable, so the click goes to the row or button that
        // holds it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth first, and the first shown text view in child order whose text contains the words
     * wins.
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
}
