// Stand-in for androidx.databinding:viewbinding (the Android Gradle plugin's ViewBinding interface, not served here).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
