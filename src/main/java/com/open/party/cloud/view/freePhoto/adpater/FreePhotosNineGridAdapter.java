/*
 * Feeds a nine-grid image view with image strings, loading each into its cell with Glide and
 * reporting a tap with the tapped index and the whole list. The constructor keeps the caller's
 * list itself rather than a copy, so setData clears and refills that same list, and getCount and
 * getItem read from it.
 */
package com.open.party.cloud.view.freePhoto.adpater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.welnevan.image.show.AppNineGridAdapter;
import com.welnevan.image.show.NineGridAdapter;

import java.util.ArrayList;

public class FreePhotosNineGridAdapter extends NineGridAdapter<String> {

    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param position 位置
         * @param array    所有数据
         */
        void OnItemClick(int position, ArrayList<String> array);
    }

    private Context context;
    private ArrayList<String> imageList;
    private AppNineGridAdapter.OnItemClickListener itemClickListener;

    public FreePhotosNineGridAdapter(Context context, ArrayList<String> imageList) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public int getItemLayoutRes(int position) {
        // A single image uses the big-image layout; with two or more images every cell uses the
        // normal layout.
        if (imageList.size() == 1) {
            return R.layout.item_nine_view_big_image;
        }
        return R.layout.item_nine_view_normal;
    }

    @Override
    public void onBindItemView(final int position, View view) {
        ImageView imageView = view.findViewById(R.id.image_view);

        // The placeholder drawable shows while Glide loads the string returned by getItem.
        Glide.with(context)
                .load(getItem(position))
                .placeholder(R.drawable.icon_default_img)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnItemClickListener is called; the field is read on
                // each tap, so a listener set later still takes effect.
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(position, imageList);
                }
            }
        });
    }

    @Override
    public String getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public void setData(ArrayList<String> list) {
        // The list is cleared first, so the grid then holds only the new list's images.
        imageList.clear();
        imageList.addAll(list);
    }

    public void setOnItemClickListener(AppNineGridAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
