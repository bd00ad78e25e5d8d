package com.welnevan.android.utils.inters;

/**
 * Item click callback of the list adapters: the row position, its data and a flag naming the clicked part.
 */
public interface OnSuperListener<T> {
    /**
     * position is the row index, and itemData is that row's data.
     */
    void onClick(int position, T itemData, String flag);
}
