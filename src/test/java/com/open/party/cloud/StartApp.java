package com.open.party.cloud;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start command (not a test: surefire runs it only when asked by name). Robolectric
 * is the device: the server stand-in starts, the app goes from the welcome screen to the main
 * page, and each screen's visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        StubServer server = Screens.server();
        System.out.println("server stand-in at " + server.url());
        Screens.start(StartApp::print);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + Screens.texts(activity));
    }
}
