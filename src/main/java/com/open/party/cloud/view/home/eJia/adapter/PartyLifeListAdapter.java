/*
 * Binds PartyLifeBean records to rows that show a title, the party organisation, the person in
 * charge, the place and a start-to-end time span. The screen loads data through setData, which
 * replaces the list, or updateData, which appends to it, and both call notifyDataSetChanged so the
 * RecyclerView rebinds. onBindViewHolder also decides whether the divider under a row is shown,
 * based on whether the row is the last one, and wires row taps to the registered OnSuperListener.
 */
package com.open.party.cloud.view.home.eJia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.PartyLifeBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class PartyLifeListAdapter extends RecyclerView.Adapter<PartyLifeListAdapter.ViewHolder> {

    private OnSuperListener<PartyLifeBean> superListener;
    /**
     * Shared row list; getItemCount returns 0 if it is ever null, and every bind reads from it by
     * position.
     */
    private ArrayList<PartyLifeBean> mData;
    private Context mContext;

    public PartyLifeListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<PartyLifeBean> superListener) {
        this.superListener = superListener;
    }

    /**
     * Clears and refills the existing list; null input is treated as empty, so the list then shows
     * no rows.
     */
    public void setData(List<PartyLifeBean> data) {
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
     * Adds rows at the end without clearing; needs a non-null list since there is no null guard
     * here.
     */
    public void updateData(List<PartyLifeBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public PartyLifeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_life_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PartyLifeBean itemData = mData.get(position);

        // 生活名称
        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // 组织名
        holder.orgNameTv.setText("党组织：" + XUtils.string().getNotNullValue(itemData.getOrgName()));

        // 负责人
        holder.leaderTv.setText("负责人：" + XUtils.string().getNotNullValue(itemData.getDutyPerson()));

        // 地点
        holder.addressTv.setText("活动地点：" + XUtils.string().getNotNullValue(itemData.getAddr()));

        // 时间文本
        String startTimeStr = XUtils.date().getDateStrByDate(itemData.getStartTime(), "yyyy-MM-dd HH:mm");
        String endTimeStr = XUtils.date().getDateStrByDate(itemData.getEndTime(), "yyyy-MM-dd HH:mm");
        // Both ends use the minute-level pattern yyyy-MM-dd HH:mm and are joined with a spaced
        // dash after the 活动时间： label, so the row shows one time range.
        holder.dateTv.setText("活动时间：" + startTimeStr + " - " + endTimeStr);

        // Only the last row shows lineView: with three items, positions 0 and 1 hide it and
        // position 2 shows it. Both branches are set because a recycled holder keeps the
        // visibility from the row it last displayed.
        if (position != getItemCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        if (superListener != null) {

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps report the position captured at bind time, the item and an empty tag.
                    superListener.onClick(position, itemData, "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        // item
        LinearLayout rootView;

        TextView lineView0;
        TextView lineView;
        TextView titleTv;
        TextView orgNameTv;
        TextView leaderTv;
        TextView dateTv;
        TextView addressTv;

        ViewHolder(View v) {
            super(v);

            rootView = v.findViewById(R.id.rootView);

            lineView = v.findViewById(R.id.lineView);
            lineView0 = v.findViewById(R.id.lineView0);
            titleTv = v.findViewById(R.id.titleTv);
            orgNameTv = v.findViewById(R.id.orgNameTv);
            leaderTv = v.findViewById(R.id.leaderTv);
            dateTv = v.findViewById(R.id.dateTv);
            addressTv = v.findViewById(R.id.addressTv);
        }
    }
}
