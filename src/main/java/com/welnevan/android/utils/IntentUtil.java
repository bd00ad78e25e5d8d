/*
 * Builds one Intent for a target activity and starts it. openActivity must run first: it stores
 * the context and creates the intent that every put...Extra call writes into, so extras can only
 * be added after it. requestCode and finish take effect only when start or startInFragment runs.
 * Each instance holds the state of a single launch.
 */
package com.welnevan.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Builder for starting an activity: openActivity, the extras, then start or startInFragment.
 */
public class IntentUtil {

    private Context context;
    private Intent intent;
    /**
     * A negative value means no result is expected; start and startInFragment call
     * startActivityForResult only for a code of zero or more.
     */
    private int requestCode = -1;
    private boolean finish;

    public IntentUtil openActivity(Context context, Class<?> cls) {
        this.context = context;
        this.intent = new Intent(context, cls);
        return this;
    }

    public IntentUtil putStringExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtil putIntExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtil putBooleanExtra(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtil putSerializableExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtil requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * When true, the calling activity is finished once the new one is started.
     */
    public IntentUtil finish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public void start() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (finish) {
                activity.finish();
            }
        } else {
            // A context that is not an activity has no task to start into, so the new activity
            // needs a new task; requestCode and finish are ignored on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Starts from the fragment, so a result for requestCode comes back to its onActivityResult.
     */
    public void startInFragment(Fragment fragment) {
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        // getActivity is null when the fragment is not attached, and finishing is skipped then.
        if (finish && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
