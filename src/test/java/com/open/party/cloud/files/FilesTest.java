/*
 * Exercises FileViewModel's upload, download and preview against the test server. It uploads one
 * temp file twice, downloads the uploaded URL into the app's files with a TextView reporting
 * progress, and then tries a URL the server lacks. Finally it checks the address the preview page
 * loads. Account.Replies gathers the replies the view model posts, so the test can wait for both
 * uploads by event type. The download and preview steps use the URL from an upload reply, so they
 * depend on the uploads succeeding.
 */
package com.open.party.cloud.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melvono.x.model.data.ResultInfo;
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.ServerConfig;
import com.open.party.cloud.account.Account;
import com.open.party.cloud.model.FileEntity;
import com.open.party.cloud.viewModel.FileViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FilesTest {

    @Test
    public void uploadsManyThenDownloadsOneWithItsProgressAndPreviewsIt() throws Exception {
        Account.logIn("13800000001", "123456");
        File file = File.createTempFile("report", ".txt");
        Files.write(file.toPath(), "季度工作总结".getBytes(StandardCharsets.UTF_8));
        // Made before the uploads start, so it is already in place when their replies arrive.
        Account.Replies replies = new Account.Replies();
        new FileViewModel().uploadFileForMany("biz-7", "TASK_FILE", "first", file);
        new FileViewModel().uploadFileForMany("biz-7", "TASK_FILE", "second", file);
        List<ResultInfo<?>> uploaded = replies.waitFor("uploadFileForMany", 2);
        // The replies may come back in either order, so their messages are compared as a set. Each
        // message carries the name given to its upload.
        assertEquals(Set.of("first", "second"), uploaded.stream().map(ResultInfo::getMsg).collect(Collectors.toSet()));
        String url = ((FileEntity) uploaded.get(0).getData()).getUrl();

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        TextView progress = new TextView(page);
        File saved = new File(page.getFilesDir(), "saved.txt");
        // The TextView passed in is where the view model writes progress. Its final text is
        // checked below.
        new FileViewModel().downLoadFile(page, saved.getPath(), url, progress);
        assertTrue(Screens.waitFor(() -> "已下载".equals(progress.getText().toString())));
        // The saved bytes must decode back to exactly the text that was uploaded.
        assertEquals("季度工作总结", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // Appending -gone gives a URL the server does not have, and the same view then ends on the
        // failure text.
        new FileViewModel().downLoadFile(page, saved.getPath(), url + "-gone", progress);
        assertTrue(Screens.waitFor(() -> "下载失败".equals(progress.getText().toString())));

        WebViewForFilePreviewActivity.start(page, "季度工作总结", ServerConfig.getFilePreviewUrl(url));
        WebViewForFilePreviewActivity preview = Account.open(WebViewForFilePreviewActivity.class);
        String loaded = shadowOf((WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl();
        // The preview address is the server's online-preview path, with the file URL and a pdf
        // office type as query parameters.
        assertEquals(Screens.server().url() + "/file-view/onlinePreview?url=" + url + "&officePreviewType=pdf", loaded);
    }
}
