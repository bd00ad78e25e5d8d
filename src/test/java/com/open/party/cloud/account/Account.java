package com.open.party.cloud.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.melvono.x.model.data.ResultInfo;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.login.LoginActivity;
import com.open.party.cloud.view.login.Register2Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/** What the account, mine-page, message and file tests share: filling, clicking, the next screen, a user. */
public final class Account {
    private Account() {
    }

    /** A phone number no other test has registered. */
    public static String newPhone() {
        // "139" plus eight random digits, e.g. 13900004217. These never match the 138 numbers the
        // tests log in with.
        return String.format("139%08d", new Random().nextInt(100_000_000));
    }

    public static void fill(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the view and waits for the toast it leads to. */
    public static void clickFor(Activity a, int id, String toast) {
        // Reset so a toast from an earlier step can't satisfy the wait.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        toasted(toast);
    }

    /** Waits for the toast and checks its text. */
    public static void toasted(String toast) {
        Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        // Checked again after the wait, so a timeout fails with the last toast's text.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The intent of the next started activity of that class (earlier ones are passed over), or null. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent i;
        // Consumes the queue. Intents passed over, including those of other classes, can't be
        // found by a later call.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    /** Builds and shows the activity of that class the last click started. */
    public static <T extends Activity> T open(Class<T> cls) {
        Intent intent = started(cls);
        assertNotNull(cls.getSimpleName() + " was not started", intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the login screen, which then closes. */
    public static void logIn(String phone, String pwd) {
        Screens.server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        fill(login, R.id.accountEt, phone);
        fill(login, R.id.passWordEt, pwd);
        clickFor(login, R.id.loginBtn, "登录成功");
        // Takes the login screen through the rest of its lifecycle once it has closed.
        controller.pause().stop().destroy();
    }

    /** A new user, registered through the register screen; returns the phone. */
    public static String newUser(String name, String pwd) {
        String phone = newPhone();
        register(Robolectric.buildActivity(Register2Activity.class).setup().get(), name, phone, pwd);
        return phone;
    }

    /** Fills the register screen as a user does, with the code sent to the phone, and sends it. */
    public static void register(Register2Activity reg, String name, String phone, String pwd) {
        Screens.server();
        fill(reg, R.id.nameEt, name);
        fill(reg, R.id.accountEt, phone);
        // The expected text begins with a space.
        clickFor(reg, R.id.phoneCodeBtn, " 信息已发送，请注意查收");
        fill(reg, R.id.phoneCodeEt, Screens.server().sentCode(phone));
        fill(reg, R.id.pwdEt, pwd);
        fill(reg, R.id.pwd2Et, pwd);
        clickFor(reg, R.id.toRegisterBtn, "注册成功");
        // A successful registration closes the screen.
        assertTrue(reg.isFinishing());
    }

    /** The replies the view models post on EventBus, while registered. */
    public static class Replies {
        public final List<ResultInfo<?>> got = new ArrayList<>();

        public Replies() {
            // Listens from construction, so it must be made before the action whose reply is
            // awaited.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void on(ResultInfo<?> reply) {
            got.add(reply);
        }

        /** Waits for that many replies of the event type, then stops listening. */
        public List<ResultInfo<?>> waitFor(String eventType, int count) {
            // Counts only replies of this event type. It unregisters even after a timeout, so the
            // list may then be shorter than count.
            Screens.waitFor(() -> got.stream().filter(r -> eventType.equals(r.getEventType())).count() >= count);
            EventBus.getDefault().unregister(this);
            return got.stream().filter(r -> eventType.equals(r.getEventType())).collect(Collectors.toList());
        }
    }
}
