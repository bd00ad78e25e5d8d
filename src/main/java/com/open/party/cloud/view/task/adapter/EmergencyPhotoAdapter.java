/*
 * Shows FileEntity items as images in a list: SimpleBaseAdapter inflates image_show_view_common
 * and caches this ViewHolder, and bindView has Glide load each entity's file path into the row's
 * ImageView, showing default_img while loading and when loading fails.
 */
package com.open.party.cloud.view.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.open.party.cloud.model.FileEntity;

public class EmergencyPhotoAdapter extends SimpleBaseAdapter<FileEntity, EmergencyPhotoAdapter.ViewHolder> {

    public EmergencyPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.image_show_view_common;
    }

    @Override
    protected ViewHolder onNewViewHolder(View findView) {
        return new ViewHolder(findView);
    }

    @Override
    protected void bindView(ViewHolder holder, FileEntity data, int position) {
        Glide.with(context)
                .load(data.getFilePath())
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(holder.imgView);
    }

    /**
     * Built only when a row view is first inflated and then kept in the view's tag, so the
     * ImageView lookup is not repeated on reuse.
     */
    static class ViewHolder {
        ImageView imgView;

        ViewHolder(View view) {
            imgView = view.findViewById(R.id.iv_album_selected);
        }
    }
}
