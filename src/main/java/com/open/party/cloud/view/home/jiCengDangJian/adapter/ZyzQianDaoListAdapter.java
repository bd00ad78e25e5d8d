/*
 * Shows attendance records in zyz_kao_qing_list_item rows: service date, required time, sign-in
 * time and recorded address. setData replaces the rows and updateData appends, and each is
 * followed by a full redraw. onBindViewHolder shows or hides the sign-in time and address blocks
 * for each record, and rows have no click handling.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ZyzKaoQingBean;
import com.welnevan.android.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyzQianDaoListAdapter extends RecyclerView.Adapter<ZyzQianDaoListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ZyzKaoQingBean> mData;

    public ZyzQianDaoListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    /**
     * The elements are copied into mData; null gives an empty list.
     */
    public void setData(List<ZyzKaoQingBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<ZyzKaoQingBean> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null list, since it is handed to addAll unchecked.
     */
    public void updateData(List<ZyzKaoQingBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zyz_kao_qing_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ZyzKaoQingBean itemData = mData.get(position);

        // 活动日期
        String serviceDate = XUtils.string().getNotNullValue(itemData.getServiceDate());
        holder.dayTv.setText(serviceDate);

        // 规定时间
        String serviceTime = XUtils.string().getNotNullValue(itemData.getServiceTime());
        holder.planTimeTv.setText("规定时间：" + serviceTime);

        // 签到时间
        if (itemData.getCreateTime() == null) {
            holder.signTimeTv.setVisibility(View.INVISIBLE);
        } else {
            holder.signTimeTv.setVisibility(View.VISIBLE);
            // Only hours, minutes and seconds are shown, for example 08:59:30, and the date part
            // is dropped.
            String signTime = XUtils.date().getDateStrByDate(itemData.getCreateTime(), "HH:mm:ss");
            holder.signTimeTv.setText("签到时间：" + signTime);
        }

        // 定位地址
        if (itemData.getAddr() == null) {
            holder.locAddressView.setVisibility(View.GONE);
        } else {
            holder.locAddressView.setVisibility(View.VISIBLE);
            String address = XUtils.string().getNotNullValue(itemData.getAddr());
            holder.locAddressTv.setText(address);
        }
    }

    /**
     * Looks each view up once when the row is created, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView dayTv;
        TextView signStatusTv;
        TextView planTimeTv;
        TextView signTimeTv;
        LinearLayout locAddressView;
        TextView locAddressTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            locAddressView = view.findViewById(R.id.locAddressView);
            dayTv = view.findViewById(R.id.dayTv);
            signStatusTv = view.findViewById(R.id.signStatusTv);
            planTimeTv = view.findViewById(R.id.planTimeTv);
            signTimeTv = view.findViewById(R.id.signTimeTv);
            locAddressTv = view.findViewById(R.id.locAddressTv);
        }
    }
}
