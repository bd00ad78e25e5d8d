package com.open.party.cloud.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.viewModel.BaseViewModel;
import com.squareup.picasso.PicassoProvider;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The steps the home-page job tests share. */
final class Home {
    /**
     * Holds only static steps and is never built.
     */
    private Home() {
    }

    /** Starts the server stand-in and Picasso's provider (Robolectric installs no manifest providers). */
    static StubServer server() {
        StubServer server = Screens.server();
        Robolectric.setupContentProvider(PicassoProvider.class);
        return server;
    }

    /** Logs a seed user in as the login screen does: the login request, then the user kept. */
    static void login(String phone) {
        // Starts the server itself, so tests that log in need no separate server() call.
        server();
        LoginReply reply = new LoginReply();
        // Registered before the request so a quick reply is not missed.
        EventBus.getDefault().register(reply);
        new BaseViewModel().doLogin(phone, "123456");
        assertTrue(Screens.waitFor(() -> reply.user != null));
        // Left registered, this subscriber would keep taking every later ResultInfo posted on the
        // shared default bus.
        EventBus.getDefault().unregister(reply);
        LocalCache.setLoginUser(reply.user);
        LocalCache.setAutoLogin(true);
        LocalCache.setPwd("123456");
    }

    public static final class LoginReply {
        UserEntity user;

        @Subscribe
        public void onLogin(ResultInfo<UserEntity> result) {
            // Every ResultInfo post reaches this handler, so only the login reply is kept.
            if ("doLogin".equals(result.getEventType())) {
                user = result.getData();
            }
        }
    }

    /** The way in as a user takes it (welcome, then the main page), on the main tab at the index. */
    static MainActivity startOnTab(int index) {
        MainActivity main = Screens.start(screen -> { });
        // The index counts the indicator's children from 0.
        main.<ViewGroup>findViewById(R.id.alphaIndicator).getChildAt(index).performClick();
        return main;
    }

    /** Builds the screen the activity started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Each started intent is taken off the queue, so a second next() on the same start fails
        // the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The same intent is passed on, so the built screen gets the extras its caller put in.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the screen shows a text containing the given one. */
    static boolean shows(Activity activity, String text) {
        // A substring match, so a title's opening words are enough.
        return Screens.waitFor(() -> Screens.texts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /** Taps the shown text, as a finger on it reaches the nearest view that takes clicks. */
    static void tap(Activity activity, String text) {
        assertTrue("not shown: " + text, shows(activity, text));
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs until a clickable view or the root, whose parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing to tap at: " + text, view.isClickable());
        view.performClick();
        // lets the time pass and a frame be drawn, in which a pager sent to another page gets there
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out decor, since createBitmap throws on a zero width or height.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static View find(View view, String text) {
        // Hidden views and everything under them are skipped, so a text on a closed tab or gone
        // row is not found.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A pager keeps off-screen pages that still count as shown; only the child whose
                // left equals scrollX is the page in view, e.g. a 1080-wide second page at scrollX
                // 1080.
                View found = group instanceof ViewPager && child.getLeft() != group.getScrollX() ? null : find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The toast shown after the action, once its reply (if any) has come back. */
    static String toastAfter(Runnable action) {
        // Cleared so an earlier toast is not returned; if none comes before the wait ends, the
        // result is null.
        ShadowToast.reset();
        action.run();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
