package com.open.party.cloud.account;

import static com.open.party.cloud.account.Account.clickFor;
import static com.open.party.cloud.account.Account.fill;
import static com.open.party.cloud.account.Account.open;
import static com.open.party.cloud.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.king.app.dialog.AppDialog;
import com.king.app.updater.service.DownloadService;
import com.open.party.cloud.MainActivity;
import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.model.data.LocalCache;
import com.open.party.cloud.view.login.LoginActivity;
import com.open.party.cloud.view.mine.AppDownloadMainActivity;
import com.open.party.cloud.view.mine.MineMainActivity;
import com.open.party.cloud.view.mine.UserEditActivity;
import com.open.party.cloud.view.msg.MsgForMeListActivity;
import com.welnevan.image.selector.PhotoPickerActivity;
import com.welnevan.view.image.crop.CropImageMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Test
    public void mineButtonOpensTheUserWithTheCounts() {
        Account.logIn("13800000001", "123456");
        // The printer passed to Screens.start does nothing, since only the main page is needed.
        MainActivity main = Screens.start(activity -> { });
        main.findViewById(R.id.mineInfoBtn).performClick();
        MineMainActivity mine = open(MineMainActivity.class);

        // The counts arrive after the page is shown, so the test waits for the notice count before
        // it checks the other fields.
        assertTrue(Screens.waitFor(() -> "3".equals(text(mine, R.id.myNoticeTv))));
        assertEquals("张建国", text(mine, R.id.userNameTv));
        assertEquals("13800000001", text(mine, R.id.phoneNumTv));
        assertEquals("V 2.47", text(mine, R.id.versionTv));
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloaded() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 86;
        Screens.server();
        Screens.start(activity -> { });

        assertTrue(AppDialog.INSTANCE.getDialog() != null && AppDialog.INSTANCE.getDialog().isShowing());
        AppDialog.INSTANCE.getDialog().findViewById(com.king.app.dialog.R.id.btnDialogConfirm).performClick();
        // Confirming the dialog starts the download service, not an activity.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(87, LocalCache.getAppVersion().getVerNumber());
    }

    @Test
    public void theDownloadPageSaysWhenTheAppIsUpToDateOrTheServerIsAway() {
        Account.logIn("13800000001", "123456");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.appUpdateItem).performClick();
        open(AppDownloadMainActivity.class);
        Account.toasted("当前已是最新版本");

        ShadowToast.reset();
        System.setProperty("party.server", "http://127.0.0.1:9");
        try {
            Robolectric.buildActivity(AppDownloadMainActivity.class).setup();
            Account.toasted("网络连接失败，请检查网络");
        } finally {
            Screens.server();
        }
    }

    @Test
    public void logOutLeavesAGuestWhoIsSentToLogin() {
        Account.logIn("13800000001", "123456");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        clickFor(mine, R.id.exitItem, "已进入游客环境");

        // After logout the page shows the guest name and hides the exit item at once, without a
        // reload.
        assertEquals("未登录", text(mine, R.id.userNameTv));
        assertEquals(View.GONE, mine.findViewById(R.id.exitItem).getVisibility());
        mine.findViewById(R.id.myNoticeItem).performClick();
        // started removes intents from the queue as it searches. After it finds the login intent,
        // the check for the message list looks only at what is left and returns null.
        assertNotNull(Account.started(LoginActivity.class));
        assertEquals(null, Account.started(MsgForMeListActivity.class));
    }

    @Test
    public void editsTheNameFromTheMinePage() {
        Account.logIn(Account.newUser("周九", "abc123"), "abc123");
        ActivityController<MineMainActivity> controller = Robolectric.buildActivity(MineMainActivity.class).setup();
        controller.get().findViewById(R.id.userNameTv).performClick();
        UserEditActivity edit = open(UserEditActivity.class);
        assertEquals("周九", text(edit, R.id.nameEt));

        // An empty name is refused before anything is sent.
        fill(edit, R.id.nameEt, "");
        clickFor(edit, R.id.submitBtn, "请输入姓名");
        fill(edit, R.id.nameEt, "周小九");
        clickFor(edit, R.id.submitBtn, "修改成功");
        assertTrue(edit.isFinishing());
        // Pausing and resuming the mine page makes it show the new name without building the page
        // again.
        controller.pause().resume();
        assertEquals("周小九", text(controller.get(), R.id.userNameTv));
    }

    @Test
    public void uploadsANewPhotoFromTheMinePage() throws Exception {
        String phone = Account.newUser("吴十", "abc123");
        Account.logIn(phone, "abc123");
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        mine.findViewById(R.id.avatarIv).performClick();

        File picked = File.createTempFile("photo", ".png");
        Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The avatar click started the photo picker. Handing that intent back with a picked path
        // under select_result makes the page start the cropper next.
        shadowOf(mine).receiveResult(Account.started(PhotoPickerActivity.class), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picked.getPath()))));
        File cropped = File.createTempFile("crop", ".jpg");
        Files.write(cropped.toPath(), new byte[] {1, 2, 3});
        // Replies has to be listening before the crop result is delivered, because the upload
        // reply can be posted while that result is handled.
        Account.Replies replies = new Account.Replies();
        shadowOf(mine).receiveResult(Account.started(CropImageMainActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("cropImagePath", cropped.getPath()));

        String photo = (String) replies.waitFor("updateUserPhoto", 1).get(0).getData();
        assertTrue(photo, photo.startsWith(Screens.server().url() + "/files/"));
        assertTrue(Screens.waitFor(() -> photo.equals(LocalCache.getLoginUser().getPhoto())));
        // The cropped file is expected to be removed once it has been uploaded.
        assertFalse(cropped.exists());
        // Logging in again fetches the user from the server, which shows the photo was saved there
        // and not only in the cache.
        Account.logIn(phone, "abc123");
        assertEquals(photo, LocalCache.getLoginUser().getPhoto());
    }
}
