package com.open.party.cloud.account;

import static com.open.party.cloud.account.Account.clickFor;
import static com.open.party.cloud.account.Account.fill;
import static com.open.party.cloud.account.Account.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.login.ForgetPwdActivity;
import com.open.party.cloud.view.login.LoginActivity;
import com.open.party.cloud.view.login.PwdChangeActivity;
import com.open.party.cloud.view.login.Register2Activity;
import com.open.party.cloud.view.login.WelcomeActivity;
import com.open.party.cloud.view.mine.MineMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void registersFromTheLoginScreenThenLogsIn() {
        Screens.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click only queues the register intent; open builds the screen from that intent.
        login.findViewById(R.id.registerUserBtn).performClick();
        Register2Activity reg = open(Register2Activity.class);
        String phone = Account.newPhone();
        Account.register(reg, "Zh赵六", phone, "abc123");

        Account.logIn(phone, "abc123");
        // The stored name is expected without the Latin letters that were typed at registration.
        assertEquals("赵六", LocalCache.getLoginUser().getName());
    }

    @Test
    public void registerTellsWhatIsMissingOrWrong() {
        Screens.server();
        Register2Activity reg = Robolectric.buildActivity(Register2Activity.class).setup().get();
        clickFor(reg, R.id.toRegisterBtn, "请输入用户名");
        fill(reg, R.id.nameEt, "赵六");
        // Ten digits: the register button calls the number possibly wrong, and the code button
        // rejects its format.
        fill(reg, R.id.accountEt, "1380000000");
        clickFor(reg, R.id.toRegisterBtn, "手机号码可能有误");
        clickFor(reg, R.id.phoneCodeBtn, "手机号码格式不正确");
        // This is a seed user's phone, so the server refuses to send a code and the button stays
        // enabled for another try.
        fill(reg, R.id.accountEt, "13800000001");
        clickFor(reg, R.id.phoneCodeBtn, "该手机号已注册");
        assertTrue(reg.findViewById(R.id.phoneCodeBtn).isEnabled());

        fill(reg, R.id.accountEt, Account.newPhone());
        clickFor(reg, R.id.toRegisterBtn, "请输入手机验证码");
        fill(reg, R.id.phoneCodeEt, "abcdef");
        // Five characters, one short of the six to twelve the screen allows.
        fill(reg, R.id.pwdEt, "12345");
        clickFor(reg, R.id.toRegisterBtn, "密码长度应在6到12个字符");
        fill(reg, R.id.pwdEt, "123456");
        fill(reg, R.id.pwd2Et, "123457");
        clickFor(reg, R.id.toRegisterBtn, "两次输入的密码不一致");
        // Only now do all the local checks pass, so the made-up code reaches the server and is
        // refused; the screen stays open.
        fill(reg, R.id.pwd2Et, "123456");
        clickFor(reg, R.id.toRegisterBtn, "验证码不正确");
        assertFalse(reg.isFinishing());
    }

    @Test
    public void resetsAForgottenPasswordWithTheCodeSent() {
        String phone = Account.newUser("钱七", "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgetPwdBtn).performClick();
        ForgetPwdActivity forget = open(ForgetPwdActivity.class);

        fill(forget, R.id.accountEt, Account.newPhone());
        // A fresh phone is unknown to the server, so no code is sent to it.
        clickFor(forget, R.id.phoneCodeBtn, "该手机号尚未注册");
        fill(forget, R.id.accountEt, phone);
        clickFor(forget, R.id.phoneCodeBtn, " 信息已发送，请注意查收");
        fill(forget, R.id.pwdEt, "xyz789");
        fill(forget, R.id.pwd2Et, "xyz789");
        fill(forget, R.id.phoneCodeEt, "abcdef");
        clickFor(forget, R.id.toRegisterBtn, "验证码不正确");
        fill(forget, R.id.phoneCodeEt, Screens.server().sentCode(phone));
        clickFor(forget, R.id.toRegisterBtn, "密码重置成功");
        assertTrue(forget.isFinishing());

        // logIn asserts the success toast, so this shows that the new password took effect.
        Account.logIn(phone, "xyz789");
    }

    @Test
    public void changesThePasswordFromTheMinePageAndStartsAgain() {
        String phone = Account.newUser("孙八", "abc123");
        Account.logIn(phone, "abc123");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.accountSetItem).performClick();
        PwdChangeActivity change = open(PwdChangeActivity.class);

        clickFor(change, R.id.submitBtn, "请输入原密码");
        // The wrong old password is not caught here: the new-password checks come first, and only
        // the server can check the old one.
        fill(change, R.id.oldPWdEt, "abc124");
        fill(change, R.id.newPWdEt, "12345");
        clickFor(change, R.id.submitBtn, "密码长度应在6-12个字");
        fill(change, R.id.newPWdEt, "new456");
        fill(change, R.id.new2PWdEt, "new457");
        clickFor(change, R.id.submitBtn, "两次输入的新密码不一致");
        fill(change, R.id.new2PWdEt, "new456");
        clickFor(change, R.id.submitBtn, "原密码不正确");
        fill(change, R.id.oldPWdEt, "abc123");
        clickFor(change, R.id.submitBtn, "密码修改成功");
        // A successful change turns auto-login off and starts the welcome screen, so the user has
        // to log in again.
        assertFalse(LocalCache.getAutoLogin());
        assertNotNull(Account.started(WelcomeActivity.class));

        Account.logIn(phone, "new456");
    }

    @Test
    public void anExpiredTokenOnTheMinePageLeadsBackToLogin() {
        Account.logIn("13800000002", "123456");
        LocalCache.setToken("expired");
        Robolectric.buildActivity(MineMainActivity.class).setup();

        // The mine page's request with the bad token leads back to login by itself, so the test
        // waits for that start instead of clicking anything.
        assertTrue(Screens.waitFor(() -> Account.started(LoginActivity.class) != null));
        assertFalse(LocalCache.getAutoLogin());
        assertEquals("", LocalCache.getToken());
    }
}
