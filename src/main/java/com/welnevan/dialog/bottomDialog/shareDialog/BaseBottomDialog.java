/*
 * Supplies the shared frame for bottom sheets: the subclass's layout is inflated and passed to
 * bindDialogView before the view is returned, and once the dialog window exists it is made white,
 * full width and pinned to the bottom.
 */
package com.welnevan.dialog.bottomDialog.shareDialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog that sits full width at the bottom of the screen; a subclass names its layout and binds
 * the inflated view.
 */
public abstract class BaseBottomDialog extends DialogFragment {

    public abstract int getDialogLayoutRes();

    public abstract void bindDialogView(View v);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style has to be chosen before the dialog is created; theme 0
        // keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getDialogLayoutRes(), container, false);
        // Runs before the view is attached, so subclasses look up children and set listeners here.
        bindDialogView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is null when the fragment is not shown as a dialog, and its window may be
        // null too, hence both checks.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show(FragmentManager fragmentManager) {
        // The simple class name is the fragment tag, so each subclass is shown under its own tag.
        show(fragmentManager, getClass().getSimpleName());
    }
}
