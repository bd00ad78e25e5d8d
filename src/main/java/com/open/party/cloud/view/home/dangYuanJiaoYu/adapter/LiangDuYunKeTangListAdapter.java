/*
 * Lists course items as rows with a name and a cover image in a plain ImageView. setData replaces
 * the contents and updateData appends to them, each followed by a full refresh. onBindViewHolder
 * fills each recycled row from mData by position and always sets the image, loading it through
 * Picasso when a URL is present. Clicking a row sends its position and item, with an empty tag, to
 * the listener given through setOnSuperListener.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.YunKeBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiangDuYunKeTangListAdapter extends RecyclerView.Adapter<LiangDuYunKeTangListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<YunKeBean> mData;

    private OnSuperListener<YunKeBean> onItemClickListener;

    public LiangDuYunKeTangListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<YunKeBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the held list and copies in the given items, so later changes to the caller's list
     * are not seen; null results in an empty list.
     */
    public void setData(List<YunKeBean> dataBeans) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Adds the items after the existing ones, so earlier rows keep their positions; 8 held plus 8
     * given gives 16 rows.
     */
    public void updateData(List<YunKeBean> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only a null list gives zero here, and the constructor and setData keep the list
        // non-null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Not attached on inflation, since the RecyclerView adds the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.liang_du_yun_ke_tang_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final YunKeBean itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getName());
        holder.titleTv.setText(title);

        // The image is set in both branches so a recycled row cannot keep an earlier cover: a URL
        // is loaded through Picasso with default_img while loading and on failure, and no URL
        // gives default_img at once.
        if (XUtils.string().isNotEmpty(itemData.getImgUrl())) {
            Picasso.get()
                    .load(itemData.getImgUrl())
                    .error(R.drawable.default_img)      // optional
                    .placeholder(R.drawable.default_img)  // optional
                    .into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.default_img);
        }

        // The handler is attached only if a listener was already set when this row was bound.
        if (onItemClickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Holds the views found once at inflation, so binding only updates their contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView tipTv;
        ImageView imageView;

        ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            tipTv = view.findViewById(R.id.tipTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
