/*
 * Feeds a RecyclerView with thumbnails of the chosen media plus one trailing "add" tile.
 * getItemCount reports the list size plus one, getItemViewType marks the slot equal to the list
 * size as the add tile, and onCreateViewHolder and onBindViewHolder build and fill the matching
 * holder. Thumbnails load through Glide from a local file, a remote URL or a cover, chosen by the
 * item's local flag and type. Taps on a tile and on its delete button go to the two listener
 * interfaces with the holder's current layout position; the adapter removes nothing itself, and
 * the owner supplies new data through setData.
 */
package com.welnevan.image.selector.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnevan.image.selector.R;
import com.welnevan.image.selector.bean.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Function: 自定义 Adapter for 选中
 */
public class PhotoSelectedShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; the add tile
     * uses 0 and every media thumbnail uses 1.
     */
    private static int TYPE_ADD = 0;
    private static int TYPE_COMMON = 1;

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list read directly by every callback, so outside changes show only after a notify
     * call or setData.
     */
    private List<MediaBean> mStringList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Upper bound on selected items; once the add tile's position reaches it, the tile is hidden.
     */
    private int mMaxAlbum;
    private OnItemDelClickListener itemDelClick;

    public PhotoSelectedShowAdapter(Context context, List<MediaBean> mStringList, int maxAlbum) {
        this.context = context;
        mMaxAlbum = maxAlbum;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mStringList = mStringList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.image_selected_view_add, parent, false));
        }
        return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.image_selected_view_common, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Holds the view that gets the item click listener; it stays null for a hidden add tile,
        // so a hidden tile gets no click handler here.
        View view = null;

        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolder = (ItemViewHolderAdd) holder;
            // The add tile sits at index size, so it hides when size >= mMaxAlbum: with a maximum
            // of 9 and 9 items it is at position 9 and becomes GONE, while with 3 items it is at 3
            // and stays visible.
            if (position >= mMaxAlbum) {
                itemViewHolder.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
                view = itemViewHolder.itemView;
            }
        } else if (holder instanceof ItemViewHolderCommon) {
            // Position here is below the list size, since the slot equal to size is always the add
            // type.
            MediaBean mediaItem = mStringList.get(position);
            // 图片展示
            if (mediaItem.isLocalIs()) {
                if (MediaBean.TYPE_VIDEO.equals(mediaItem.getType()) || MediaBean.TYPE_AUDIO.equals(mediaItem.getType())) {
                    Glide.with(context)
                            .load(mediaItem.getResCover())
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .into(((ItemViewHolderCommon) holder).ivCommon);
                } else {
                    Glide.with(context)
                            .load(new File(mediaItem.getFilePath()))
                            .placeholder(R.mipmap.default_error)
                            .into(((ItemViewHolderCommon) holder).ivCommon);
                }

            } else {
                if (MediaBean.TYPE_VIDEO.equals(mediaItem.getType()) || MediaBean.TYPE_AUDIO.equals(mediaItem.getType())) {
                    Glide.with(context)
                            .load(mediaItem.getUrlCover())
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .into(((ItemViewHolderCommon) holder).ivCommon);
                } else {
                    Glide.with(context)
                            .load(mediaItem.getUrl())
                            .placeholder(R.mipmap.default_error)
                            .into(((ItemViewHolderCommon) holder).ivCommon);
                }
            }

            view = ((ItemViewHolderCommon) holder).itemView;
            // 删除按钮的 Click 事件
            ((ItemViewHolderCommon) holder).delImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除
                    if (null != itemDelClick) {
                        // Read at click time rather than captured from position, so after earlier
                        // items are removed the listener still gets the item's current index.
                        int pos = holder.getLayoutPosition();
                        itemDelClick.onItemDelClick(pos);
                    }
                }
            });
        }

        // itemView 的 Click 事件
        if (mOnItemClickListener != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items, positions 0 to 3 are thumbnails and position 4, equal to the size, is the
        // add tile.
        return position == mStringList.size() ? TYPE_ADD : TYPE_COMMON;
    }

    /**
     * 获取所有 Item 的长度
     * TYPE_COMMON + TYPE_ADD
     *
     * @return 返回 Item 总长度
     */
    @Override
    public int getItemCount() {
        // One extra slot for the add tile, so an empty list still yields one item.
        return mStringList.size() + 1;
    }

    /**
     * 设置新的数据源
     *
     * @param path 数据源
     */
    public void setData(List<MediaBean> path) {
        // A null source becomes an empty list, leaving just the add tile.
        if (path == null) {
            path = new ArrayList<>();
        }
        // The old list is cleared in place only when it is a different object, so passing the same
        // list back does not empty it.
        if (mStringList != null && mStringList != path) {
            mStringList.clear();
        }
        mStringList = path;
        notifyDataSetChanged();
    }

    /**
     * 绑定自定义接口
     *
     * @param onItemClickListener 自定义接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    // Common ViewHolder
    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {
        /**
         * Thumbnail and delete button, looked up once per holder so rebinding does not search the
         * layout again.
         */
        private ImageView ivCommon;
        private ImageView delImgBtn;

        public ItemViewHolderCommon(View itemView) {
            super(itemView);
            this.ivCommon = itemView.findViewById(R.id.iv_album_selected);
            this.delImgBtn = itemView.findViewById(R.id.delImgBtn);
        }
    }

    // Footer ViewHolder
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        /**
         * Holds only the inflated add layout; its visibility and click handling are set in
         * onBindViewHolder.
         */
        public ItemViewHolderAdd(View itemView) {
            super(itemView);
        }
    }


    /**
     * Receives the tapped item view and its layout position; for the add tile that position equals
     * the list size.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemDelClick(OnItemDelClickListener itemDelClick) {
        this.itemDelClick = itemDelClick;
    }

    /**
     * Receives the layout position of the thumbnail whose delete button was tapped.
     */
    public interface OnItemDelClickListener {
        void onItemDelClick(int position);
    }

}
