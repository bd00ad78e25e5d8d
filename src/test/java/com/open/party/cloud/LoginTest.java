/*
 * Drives the login screen through its account and password fields and its button, checking the
 * toast each input brings and what LocalCache holds after a refused and an accepted login. A
 * second test checks that a token refresh issued from a separate view model neither finishes the
 * screen nor turns on auto-login. Each test starts the stub server first so the app's requests
 * reach it.
 */
package com.open.party.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.login.LoginActivity;
import com.open.party.cloud.viewModel.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Sets both fields before every click, so each call fully replaces the previous attempt's
     * input; passing an empty string exercises the screen's own empty-field checks.
     */
    private static void login(LoginActivity activity, String phone, String password) {
        activity.<EditText>findViewById(R.id.accountEt).setText(phone);
        activity.<EditText>findViewById(R.id.passWordEt).setText(password);
        activity.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void rightPasswordStoresTheUserAndWrongOnesAreRefused() {
        Screens.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The two empty-field cases are read without waiting, so these toasts must appear straight
        // from the click, before any request is made.
        login(activity, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        login(activity, "13800000002", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login(activity, "13800000002", "654321");
        // The wrong password is refused by the server, so its toast comes back through the main
        // looper and needs waitFor; the screen must stay open and the token must stay empty.
        assertTrue(Screens.waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertEquals("", LocalCache.getToken());

        login(activity, "13800000002", "123456");
        assertTrue(Screens.waitFor(activity::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalCache.getToken().isEmpty());
        assertEquals("李红梅", LocalCache.getLoginUser().getName());
        assertTrue(LocalCache.getAutoLogin());
    }

    @Test
    public void theMainPageRefreshingItsTokenLogsNoOneInOnTheLoginScreen() {
        Screens.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // updateToken's reply comes back on the bus under the event type "updateToken", and the
        // login screen must not treat it as its own login.
        assertTrue(Screens.repliesArrive(() -> new BaseViewModel().updateToken("13800000002", "123456"), "updateToken"));

        assertFalse(activity.isFinishing());
        assertFalse(LocalCache.getAutoLogin());
    }
}
