/*
 * RecyclerView adapter showing TownshipBean.ShowFileListBean items as thumbnails, with every cell
 * inflated from one common layout. Items of file type "sp" load no URL and show the play
 * placeholder; others load their image URL through Glide. The delete button is hidden on every
 * bind. A tap on a cell passes the cell, its current position and its bean to the click listener.
 */
package com.open.party.cloud.view.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.open.party.cloud.model.TownshipBean;

import java.util.ArrayList;
import java.util.List;

public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.ItemViewHolderCommon> {
    private static int TYPE_ADD;
    private static int TYPE_COMMON = 1;

    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<TownshipBean.ShowFileListBean> imgSelectList;

    private OnItemDelClickListener itemDelClick;

    /**
     * Keeps the caller's list itself, so setData's clear and addAll change that same list.
     */
    public ImageShowAdapter(Context context, ArrayList<TownshipBean.ShowFileListBean> imgSelectList) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.imgSelectList = imgSelectList;
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {

        public ItemViewHolderAdd(View view) {
            super(view);

        }
    }

    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {

        ImageView ivCommon, delImgBtn;

        public ItemViewHolderCommon(View view) {
            super(view);
            ivCommon = (ImageView) view.findViewById(R.id.iv_album_selected);

            delImgBtn = (ImageView) view.findViewById(R.id.delImgBtn);
        }
    }

    @Override
    public ItemViewHolderCommon onCreateViewHolder(ViewGroup parent, final int viewType) {

        ItemViewHolderCommon itemViewHolderCommon;

        // viewType is not consulted; every position gets an ItemViewHolderCommon.
        View commonView = mLayoutInflater.inflate(R.layout.image_selected_view_common, parent, false);

        itemViewHolderCommon = new ItemViewHolderCommon(commonView);
        return itemViewHolderCommon;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolderCommon holder, int position) {

        TownshipBean.ShowFileListBean fileBean = imgSelectList.get(position);

        View commonView = holder.itemView;


        if ("sp".equals(fileBean.getFileType())) {
            Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.default_dang_play)
                    .into(holder.ivCommon);
        } else {
            Glide.with(context)
                    .load(fileBean.getImgUrl())
                    .placeholder(R.drawable.icon_default_img)
                    .into(holder.ivCommon);
        }


        holder.delImgBtn.setVisibility(View.GONE);

        // The click handler is attached only when a listener is already set at bind time; setting
        // one later affects only cells bound afterwards.
        if (mOnItemClickListener != null) {
            commonView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read at click time so it matches the current layout, while
                    // fileBean is the bean captured when the cell was bound.
                    int pos = holder.getLayoutPosition();

                    mOnItemClickListener.onItemClick(holder.itemView, pos, fileBean);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so changes the caller makes to it show only after a
        // notify call.
        return imgSelectList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, TownshipBean.ShowFileListBean imageItem);
    }

    public void setData(ArrayList<TownshipBean.ShowFileListBean> imageItems) {
        // Null is treated as an empty list, so the adapter ends up showing nothing.
        if (imageItems == null) {
            imageItems = new ArrayList<TownshipBean.ShowFileListBean>();
        }

        if (this.imgSelectList != null) {
            this.imgSelectList.clear();
        }

        this.imgSelectList.addAll(imageItems);
        // A full refresh: every visible cell is rebound, which also reattaches the current click
        // listener.
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int position);
    }

    public void setItemDelClick(OnItemDelClickListener itemDelClick) {
        this.itemDelClick = itemDelClick;
    }
}
