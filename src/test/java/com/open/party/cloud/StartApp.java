package com.open.party.cloud;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The README's start command (not a test: surefire runs it only when asked by name). Robolectric
 * is the device: the server stand-in starts, the app goes from the welcome screen to the main
 * page, and each screen's visible texts are printed, then the home tab's column tabs one by one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class StartApp {

    @Test
    public void start() {
        StubServer server = Screens.server();
        System.out.println("server stand-in at " + server.url());
        // print is called with the welcome screen, then with the main page.
        MainActivity main = Screens.start(StartApp::print);
        ViewPager columns = main.findViewById(R.id.viewPager);
        for (int i = 0; i < columns.getAdapter().getCount(); i++) {
            // No smooth scroll, so the page sits exactly at the pager's scroll offset, which is
            // the page texts() reads.
            columns.setCurrentItem(i, false);
            // 1.5 s of looper time lets the column's list load before it is printed.
            Screens.waitFor(() -> false, 1500);
            print(main);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + Screens.texts(activity));
    }
}
