/*
 * Abstract adapter: subclasses give the item count, typed items, a layout resource and view
 * binding per position, and take new data as a string list.
 */
package com.welnevan.image.show;

import android.view.View;

import java.util.ArrayList;

public abstract class NineGridAdapter<T> {

    public abstract int getItemLayoutRes(int position);

    public abstract void onBindItemView(int position, View view);

    public abstract int getCount();

    public abstract T getItem(int position);

    public abstract void setData(ArrayList<String> list);
}
