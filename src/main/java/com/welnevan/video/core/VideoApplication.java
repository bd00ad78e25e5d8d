package com.welnevan.video.core;

import android.app.Application;

/**
 * Base application of the video library; the app's MainApplication extends it.
 */
public class VideoApplication extends Application {
}
