package com.open.party.cloud.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.open.party.cloud.Screens;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.home.eJia.EJiaMainActivity;
import com.open.party.cloud.view.mine.MineMainActivity;
import com.open.party.cloud.viewModel.BaseViewModel;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/** The steps the task, photo report and 12380 tests share. */
public final class Steps {
    private Steps() {
    }

    /** Logs a seed user in as the login screen does: the login request, then the user kept. */
    static void login(String phone) {
        Screens.server();
        LoginReply reply = new LoginReply();
        EventBus.getDefault().register(reply);
        new BaseViewModel().doLogin(phone, "123456");
        assertTrue(Screens.waitFor(() -> reply.user != null));
        EventBus.getDefault().unregister(reply);
        LocalCache.setLoginUser(reply.user);
        // Unlike the login in Walk, no password is kept.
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

    /** The mine page (the main page's mine button) and the screen its item opens. */
    static <T extends Activity> T fromMinePage(int item) {
        Activity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(item).performClick();
        return next(mine);
    }

    /** The party-life page (a grid item of the party-building tab) and the screen its item opens. */
    static <T extends Activity> T fromPartyLifePage(String item) {
        Activity page = Robolectric.buildActivity(EJiaMainActivity.class).setup().get();
        tap(page, item);
        return next(page);
    }

    /** Builds the screen the activity starts next, once it has. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // The start may come only after a reply, so this waits for it. Peek leaves the intent in
        // place for get to take.
        Screens.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The screen under it is not paused.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message the action toasts. */
    static String toastAfter(Runnable action) {
        // Reset so that a toast from an earlier step is not returned.
        ShadowToast.reset();
        action.run();
        // If nothing toasts, null comes back and the caller's assertEquals fails.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static void type(Activity activity, int id, String text) {
        activity.<EditText>findViewById(id).setText(text);
    }

    static boolean shows(Activity activity, String text) {
        return Screens.waitFor(() -> {
            List<String> texts = Screens.texts(activity);
            return texts.stream().anyMatch(t -> t.contains(text));
        });
    }

    /** Clicks the button showing the text, else the row with it, as a finger on it would; a moment passes. */
    static void tap(Activity activity, String text) {
        assertTrue(text, shows(activity, text));
        View root = activity.getWindow().getDecorView();
        // An exact match wins over a containing one. For example, "处理" hits the button with just
        // that text, not the tab "待我处理".
        View view = find(root, text, true) != null ? find(root, text, true) : find(root, text, false);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Half a second of main looper time lets posted work and short animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        frame(root);
    }

    /** What drawing a frame does to a scroll under way (a pager moving to the tapped tab). */
    private static void frame(View view) {
        // Each view steps its own scroller, as drawing a frame would.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text, boolean whole) {
        String shown = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : "";
        if (whole ? shown.equals(text) : shown.contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A real picture file, as the camera or the picker leaves one. */
    static File picture(File file) throws IOException {
        // A 64 by 48 RGB image with one pixel set, written as a JPEG that decodes.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xD62B22);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}
