/*
 * Robolectric test for the member development screens. It opens the step list from the tab, opens
 * a step's guide files, and checks that preview starts the file-preview web view while download
 * marks the file as downloaded and writes it under XUtils' root path for the screen.
 */
package com.open.party.cloud.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.DangJianMainFragment;
import com.welnevan.android.utils.XUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PartyDevelopmentTest {
    @After
    public void leave() {
        Walk.leave();
    }


    @Test
    public void aStepOfMemberDevelopmentListsItsGuidesToReadAndKeep() {
        Screens.server();
        Activity steps = Walk.fromTab(DangJianMainFragment.class, R.id.tabItem1);
        assertTrue(Walk.shows(steps, "申请入党"));
        Walk.tap(steps, "党组织派人谈话");
        Activity files = Walk.next(steps);
        assertTrue(Walk.shows(files, "党组织派人谈话工作指引.pdf"));

        Walk.tap(files, "预览");
        // Preview does not render in place. It starts another activity, and only its class name is
        // checked.
        assertEquals("cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity",
                shadowOf(files).getNextStartedActivity().getComponent().getClassName());
        Walk.tap(files, "下载");
        assertTrue(Walk.shows(files, "已下载"));
        // The download must land under the root path with the file's own name and hold some bytes.
        File kept = new File(XUtils.file().getRootPath(files), "党组织派人谈话工作指引.pdf");
        assertTrue(kept.length() > 0);
    }
}
