package com.welnevan.android.utils.inters;

import android.view.View;

/**
 * Item click callback that also hands over the clicked view.
 */
public interface OnSuperViewListener<T> {
    /**
     * Same arguments as OnSuperListener, plus the view that received the click.
     */
    void onClick(int position, T itemData, String flag, View view);
}
