package com.open.party.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.view.login.WelcomeActivity;
import com.squareup.picasso.PicassoProvider;

import cn.melvono.x.model.data.ResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests and the start command share: the server stand-in, the wait for replies that
 * come back through the main looper, and the texts a screen shows.
 */
public final class Screens {
    private static StubServer server;
    private static Application serverApp;

    private Screens() {
    }

    /**
     * Starts the server stand-in, fresh from its seed for each test (Robolectric gives each test a
     * new application), and points the app's base URLs at it; as the device would, it also
     * creates the content provider the manifest declares for Picasso, which Robolectric leaves to
     * the test.
     */
    public static StubServer server() {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null || serverApp != app) {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
            serverApp = app;
        }
        Robolectric.setupContentProvider(PicassoProvider.class, "com.open.party.cloud.com.squareup.picasso");
        System.setProperty("party.server", server.url());
        return server;
    }

    /**
     * The way in, as a user takes it: the welcome screen asks for the permissions, the user grants
     * them, its timer runs out and it opens the main page. The consumer sees each screen.
     */
    public static MainActivity start(java.util.function.Consumer<Activity> seen) {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        seen.accept(welcome);
        Intent request = shadowOf(welcome).getNextStartedActivity();
        if (request != null && request.getComponent() != null
                && !request.getComponent().getClassName().endsWith("MainActivity")) {
            Activity asking = Robolectric.buildActivity(classOf(request), request).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(asking).getLastRequestedPermission();
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> false, 300);
        seen.accept(main);
        return main;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fragment of the type that the manager holds. */
    public static <F extends Fragment> F fragment(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** Sends the requests and waits until the bus has handed on the replies of these event types. */
    public static boolean repliesArrive(Runnable requests, String... types) {
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        requests.run();
        boolean came = waitFor(() -> replies.types.containsAll(Arrays.asList(types)));
        EventBus.getDefault().unregister(replies);
        return came;
    }

    public static final class Replies {
        final Set<String> types = new HashSet<>();

        @Subscribe
        public void onReply(ResultInfo<?> result) {
            types.add(result.getEventType());
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10_000);
    }

    /** Runs the main looper until the condition holds, for at most the given milliseconds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts of the TextViews a user sees (buttons and edits included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown() || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager shows only the page that sits where it is scrolled to
                if (!(group instanceof ViewPager) || child.getLeft() == group.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }
}
