/*
 * Lists course items as rows that show a name in a font loaded from the app assets, an update time
 * given as text and a cover image loaded through Picasso. Callers replace the list with setData or
 * extend it with updateData, and both redraw every row. onBindViewHolder fills each recycled row
 * from mData by position, always setting the cover so that no row keeps an earlier item's picture.
 * Clicking a row sends its position and item, with an empty tag, to the listener set through
 * setOnSuperListener.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.YunKeBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiangDuYunKeTangList2Adapter extends RecyclerView.Adapter<LiangDuYunKeTangList2Adapter.ViewHolder> {

    /**
     * Used while binding to open the font asset.
     */
    private Context mContext;
    private ArrayList<YunKeBean> mData;

    private OnSuperListener<YunKeBean> onItemClickListener;

    public LiangDuYunKeTangList2Adapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<YunKeBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the held list and copies the given items in, so the adapter keeps its own list; null
     * leaves zero rows.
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
     * Appends after the current items without clearing, so the rows shown so far keep their
     * positions.
     */
    public void updateData(List<YunKeBean> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero only for a null list, which the constructor and setData never leave.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached so the RecyclerView can add the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.liang_du_yun_ke_tang_2_list_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final YunKeBean itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getName());
        holder.titleTv.setText(title);
        // The font asset is opened again for every bound row.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/FZXBSJW.TTF");
        holder.titleTv.setTypeface(mTypeface);

        // The update time is shown as the text it already has, without any date formatting.
        holder.timeTv.setText(XUtils.string().getNotNullValue(itemData.getUpdateTime()));

        // Both branches set the image, so a recycled row never shows the previous item's cover:
        // with a URL, Picasso loads it and shows default_img while loading and on failure; without
        // one, default_img is set directly.
        if (XUtils.string().isNotEmpty(itemData.getImgUrl())) {
            Picasso.get()
                    .load(itemData.getImgUrl())
                    .error(R.drawable.default_img)      // optional
                    .placeholder(R.drawable.default_img)  // optional
                    .into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.drawable.default_img);
        }

        // Rows bound before a listener was set get no click handler; the empty tag leaves the
        // listener with only the position and item.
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
     * Finds the row's views once when it is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView timeTv;
        TextView tipTv;

        RoundedImageView imageView;
        ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
            tipTv = view.findViewById(R.id.tipTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
