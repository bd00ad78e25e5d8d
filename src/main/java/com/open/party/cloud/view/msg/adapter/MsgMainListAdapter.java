/*
 * Renders MsgEntity notices in a RecyclerView using msg_main_list_item, one row per notice with
 * its content and a date. setData swaps in a new set of rows and updateData adds to the end, and
 * each call is followed by a full redraw. onBindViewHolder copies one item into the cached views,
 * and if a listener has been registered, it hooks row taps up to it.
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

public class MsgMainListAdapter extends RecyclerView.Adapter<MsgMainListAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    // 数据
    private ArrayList<MsgEntity> mData;

    /**
     * Reuses the existing list: clears it, substitutes an empty list for null, then adds all items
     * and redraws.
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
     * Adds to the end of the current rows. Passing null throws from ArrayList.addAll, whereas
     * setData accepts it.
     */
    public void updateData(List<MsgEntity> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public MsgMainListAdapter(@NonNull Context context) {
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
        // A notice with no creation time is labelled 近期. Otherwise the row shows getNoticeTime
        // formatted as yyyy年MM月dd日, which omits hours and minutes.
        if (itemData.getCreateTime() == null) {
            holder.timeTv.setText("近期");
        } else {
            String date = XUtils.date().getDateStrByDate(itemData.getNoticeTime(), "yyyy年MM月dd日");
            holder.timeTv.setText(date);
        }

        // Checked on every bind. A row bound before setOnSuperListener was called gets no handler
        // until it is bound again.
        if (superListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bind-time position, the item and an empty string. All data
                    // changes go through notifyDataSetChanged, so the position cannot fall out of
                    // step with mData.
                    superListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Row-tap callback. It may stay null, in which case rows are not made clickable by this
     * adapter.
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
         * Resolves the row's views once per inflation. Rebinding a recycled holder then reuses
         * these references.
         */
        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);

            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
        }
    }
}
