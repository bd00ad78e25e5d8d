/*
 * Adapts a list of ImgSelectEntity to a RecyclerView. Positions 0 to size − 1 are picture tiles,
 * and while size < maxCount one more position holds the add tile. getItemCount and getItemViewType
 * agree on this: with maxCount 9 and 3 pictures there are 4 items, and position 3 is TYPE_ADD.
 * Pictures load with Glide from the local file when filePath names one, else from the url. Both
 * listeners are optional and read the holder's adapter position when tapped.
 */
package com.open.party.cloud.view.freePhoto.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.welnevan.image.selected.ImgSelectEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a form's uploaded pictures with a delete button each, and a trailing add tile while
 * fewer than maxCount are shown. The add tile reports position == number of pictures.
 */
public class ImageSelectedShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_COMMON = 1;

    private final Context context;
    private final LayoutInflater inflater;
    private final int maxCount;
    /**
     * setData stores the caller's list itself, not a copy, so the caller's later changes show
     * after the next notifyDataSetChanged.
     */
    private List<ImgSelectEntity> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemDelClickListener itemDelClick;

    public ImageSelectedShowAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ImgSelectEntity> list) {
        // A null list becomes empty, which leaves just the add tile when maxCount is above 0.
        this.list = list == null ? new ArrayList<ImgSelectEntity>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index equal to the list size is the add tile; every smaller index is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // At the limit the add tile is dropped: 9 pictures with maxCount 9 give 9 items, not 10.
        return list.size() < maxCount ? list.size() + 1 : list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddHolder(inflater.inflate(R.layout.image_selected_view_add, parent, false));
        }
        return new CommonHolder(inflater.inflate(R.layout.image_selected_view_common, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonHolder) {
            CommonHolder common = (CommonHolder) holder;
            ImgSelectEntity entity = list.get(position);
            String filePath = entity.getFilePath();
            // A local file wins when its path names an existing file; a null path or a missing
            // file falls back to the entity's url.
            Object source = filePath != null && new File(filePath).isFile() ? new File(filePath) : entity.getUrl();
            Glide.with(context)
                    .load(source)
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .into(common.imageView);
            common.delImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemDelClick != null) {
                        // The position is read at tap time, so it stays right after inserts or
                        // removals that did not rebind this holder. It is RecyclerView.NO_POSITION
                        // (-1) while the holder is being removed.
                        itemDelClick.onItemDelClick(holder.getAdapterPosition());
                    }
                }
            });
        }
        // Set for both holder types, so a tap on the add tile reports position equal to the number
        // of pictures.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setItemDelClick(OnItemDelClickListener itemDelClick) {
        this.itemDelClick = itemDelClick;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDelClickListener {
        void onItemDelClick(int position);
    }

    /**
     * Looks up the image and delete button once per holder, so binding does not search the views
     * again.
     */
    static class CommonHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;
        final ImageView delImgBtn;

        CommonHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_album_selected);
            delImgBtn = itemView.findViewById(R.id.delImgBtn);
        }
    }

    /**
     * The add tile has nothing to bind, so its holder holds no views.
     */
    static class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
        }
    }
}
