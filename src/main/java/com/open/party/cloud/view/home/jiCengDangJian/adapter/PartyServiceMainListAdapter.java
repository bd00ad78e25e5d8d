/*
 * Shows ArticleEntity records as rows with a theme, a publishing department, a browse count, a
 * release date and a thumbnail loaded by Picasso. The screen fills the list with setData or
 * appends with updateData, each calling notifyDataSetChanged. onBindViewHolder fills one recycled
 * row from mData at the given position. Taps on a row go to the OnSuperListener registered through
 * setOnSuperListener.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ArticleEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PartyServiceMainListAdapter extends RecyclerView.Adapter<PartyServiceMainListAdapter.ViewHolder> {

    private OnSuperListener<ArticleEntity> onItemClickListener;
    /**
     * Display list shared by getItemCount and onBindViewHolder; setData clears and refills it.
     */
    private ArrayList<ArticleEntity> mData;
    private Context mContext;

    public PartyServiceMainListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ArticleEntity> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null input leaves the list empty.
     */
    public void setData(List<ArticleEntity> data) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }

        if (data == null) {
            data = new ArrayList<>();
        }

        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends for paging; the argument must be non-null.
     */
    public void updateData(List<ArticleEntity> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public PartyServiceMainListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_service_main_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ArticleEntity itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getTheme()));

        // Unlike the title, the department call passes 未知 as a second argument to getNotNullValue.
        holder.typeTv.setText(XUtils.string().getNotNullValue(itemData.getPublishingDepartment(), "未知"));

        // Concatenating with an empty string makes the count into text; a bare int passed to
        // setText would be read as a string resource id.
        holder.browseTimesTv.setText("" + itemData.getBrowseTimes());

        // 发布时间
        if (itemData.getReleaseTime() == null) {
            // Without a release time the row shows 近期; otherwise the date is formatted as
            // yyyy-MM-dd.
            holder.timeTv.setText("近期");
        } else {
            String createTime = XUtils.date().getDateStrByDate(itemData.getReleaseTime(), "yyyy-MM-dd");
            holder.timeTv.setText(String.valueOf(createTime));
        }

        // An empty URL is turned into null, which Picasso does not request, so default_img is
        // shown as the placeholder; the same image also replaces any load that fails. Loading into
        // the recycled imageView replaces the request left by the row it showed before.
        Picasso.get()
                .load(XUtils.string().isEmpty(itemData.getImgUrl()) ? null : itemData.getImgUrl())
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                .into(holder.imageView);

        // The handler is set only when a listener exists at bind time, and it reports the
        // position, the item and an empty tag.
        if (onItemClickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Caches the row's views, found once when the row is inflated, so each bind only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // item
        RelativeLayout rootView;

        TextView titleTv;
        TextView timeTv;
        TextView typeTv;

        TextView browseTimesTv;
        TextView alreadyClickTv;

        RoundedImageView imageView;

        ViewHolder(View v) {
            super(v);

            rootView = v.findViewById(R.id.rootView);
            titleTv = v.findViewById(R.id.titleTv);
            timeTv = v.findViewById(R.id.timeTv);

            typeTv = v.findViewById(R.id.typeTv);

            browseTimesTv = v.findViewById(R.id.browseTimesTv);
            alreadyClickTv = v.findViewById(R.id.alreadyClickTv);

            imageView = v.findViewById(R.id.imageView);
        }
    }
}
