/*
 * Builds each banner page for a SlideshowListBean by inflating the banner_ad_item layout and
 * having Glide load the bean's URL into its image1 ImageView.
 */
package com.open.party.cloud.view.comm.view.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.open.party.cloud.model.SlideshowListBean;
import com.welnevan.banner.nice.holder.BannerViewHolder;

public class CustomViewHolder implements BannerViewHolder<SlideshowListBean> {

    @Override
    public View createView(Context context, int position, SlideshowListBean data) {
        // A null root means the layout's own root layout parameters are not applied to the
        // returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_ad_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image1);
        Glide.with(context).load(data.getUrl()).into(imageView);
        return view;
    }
}
