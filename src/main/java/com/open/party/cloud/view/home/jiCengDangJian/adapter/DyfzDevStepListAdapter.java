/*
 * Lists PartyDevBean progress entries, each with its stage and description, and groups consecutive
 * entries that share a stage under one visible stage header. setData and updateData fill the
 * shared mData list and call notifyDataSetChanged. onBindViewHolder then compares each row's stage
 * with the row before it to show or hide typeView, and shows the bottom divider only on the last
 * row. The grouping works only when entries of the same stage are next to each other in the list
 * as given.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.PartyDevBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 党员发展进度
 */
public class DyfzDevStepListAdapter extends RecyclerView.Adapter<DyfzDevStepListAdapter.ViewHolder> {

    private OnSuperListener<PartyDevBean> onSuperListener;
    /**
     * Row list in the order received; the header logic reads neighbouring entries from it, so its
     * order matters.
     */
    private ArrayList<PartyDevBean> mData;
    private Context mContext;

    public DyfzDevStepListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<PartyDevBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces the entries; null becomes an empty list.
     */
    public void setData(List<PartyDevBean> data) {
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
     * Appends entries after the existing ones; an appended first entry whose stage matches the
     * previous last one shows no header. The argument must be non-null.
     */
    public void updateData(List<PartyDevBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public DyfzDevStepListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dyfz_dev_step_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PartyDevBean itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getProgressStage()));
        holder.contentTv.setText(XUtils.string().getNotNullValue(itemData.getProgressDesc()));

        // 与上一项阶段不同时显示阶段标题
        String beforeStage = "";
        // Position 0 has no predecessor, so beforeStage stays empty and the first row shows its
        // header unless its own stage is the empty string.
        int beforePosition = position - 1;
        if (beforePosition >= 0) {
            beforeStage = mData.get(beforePosition).getProgressStage();
        }

        // Example with stages A, A, B: row 0 compares A with the empty string and shows, row 1
        // compares A with A and hides, row 2 compares B with A and shows. Each entry's stage must
        // be non-null, as equals is called on it.
        if (!mData.get(position).getProgressStage().equals(beforeStage)) {
            holder.typeView.setVisibility(View.VISIBLE);
        } else {
            holder.typeView.setVisibility(View.GONE);
        }

        // Divider only under the last entry; both branches are set because holders are recycled.
        if (position == mData.size() - 1) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;

        LinearLayout typeView;

        TextView titleTv;
        TextView contentTv;

        TextView lastYearNumTv;
        TextView allTimeTv;
        TextView thisYearNumTv;
        TextView ageTv;

        TextView bottomLineTv;

        ViewHolder(View v) {
            super(v);

            rootView = v.findViewById(R.id.rootView);

            typeView = v.findViewById(R.id.typeView);

            titleTv = v.findViewById(R.id.titleTv);
            contentTv = v.findViewById(R.id.contentTv);

            bottomLineTv = v.findViewById(R.id.bottomLineTv);
        }
    }
}
