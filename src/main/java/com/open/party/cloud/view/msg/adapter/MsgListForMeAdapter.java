/*
 * Shows MsgEntity notices in a RecyclerView, one row per notice with its content text and a date.
 * Rows come from setData, which replaces them, or updateData, which appends, and each call redraws
 * the whole list. Rows are inflated from msg_main_list_item. A listener registered with
 * setOnSuperListener receives the position and item of a tapped row.
 */
package com.open.party.cloud.view.msg.adapter;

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
import com.open.party.cloud.model.MsgEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MsgListForMeAdapter extends RecyclerView.Adapter<MsgListForMeAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    // 数据
    private ArrayList<MsgEntity> mData;

    /**
     * Empties the backing list and then refills it from the argument. A null list leaves the
     * adapter with no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MsgEntity> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows. Unlike setData, a null list throws from addAll.
     */
    public void updateData(List<MsgEntity> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public MsgListForMeAdapter(@NonNull Context context) {
        super();
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 为ViewHolder加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_main_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 为ViewHolder赋值
        MsgEntity itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getNoticeContent()));
        // The branch is chosen on getCreateTime. When it is null the row shows the fixed text 近期;
        // otherwise getNoticeTime is formatted as year, month and day with no time of day.
        if (itemData.getCreateTime() == null) {
            holder.timeTv.setText("近期");
        } else {
            String date = XUtils.date().getDateStrByDate(itemData.getNoticeTime(), "yyyy年MM月dd日");
            holder.timeTv.setText(date);
        }

        // The handler is attached only if a listener exists when the row binds. A later
        // setOnSuperListener reaches a row only after that row is rebound.
        if (superListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed at bind time. It stays correct because every data
                    // change in this adapter rebinds all rows.
                    superListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Optional click callback. While it is null, rows get no click handler from this adapter.
     */
    private OnSuperListener<MsgEntity> superListener;

    public void setOnSuperListener(OnSuperListener<MsgEntity> superListener) {
        this.superListener = superListener;
    }

    /**
     * 内部类，继承自 RecyclerView.ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView orgNameTv;
        TextView titleTv;
        TextView timeTv;

        TextView recStatusTv;
        TextView recNumTv;
        TextView recDaysTv;
        TextView recProgressTv;
        TextView perNumTv;
        RoundedImageView imageView;


        /**
         * Finds the row's views once when the layout is inflated, so a recycled row is bound
         * without further lookups.
         */
        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);

            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
        }
    }
}
