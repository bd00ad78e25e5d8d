/*
 * Makes the view for one banner page; position is the real page index, never a loop copy's adapter
 * position.
 */
package com.welnevan.banner.nice.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    View createView(Context context, int position, T data);
}
