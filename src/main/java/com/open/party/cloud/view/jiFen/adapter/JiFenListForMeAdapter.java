/*
 * Lists JiFenBean records in a RecyclerView, each row showing an article name, an update time and
 * a points figure. setData replaces the rows and updateData appends to them, and both are followed
 * by a full redraw. When a listener has been set through setOnSuperListener, tapping a row passes
 * that row's position and item back to it.
 */
package com.open.party.cloud.view.jiFen.adapter;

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
import com.open.party.cloud.model.JiFenBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class JiFenListForMeAdapter extends RecyclerView.Adapter<JiFenListForMeAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    // 数据
    private ArrayList<JiFenBean> mData;

    /**
     * Clears the old rows and copies the new ones in. A null list leaves the adapter empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<JiFenBean> list) {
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
     * Appends without clearing. The list must not be null, since ArrayList.addAll throws on null.
     */
    public void updateData(List<JiFenBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public JiFenListForMeAdapter(@NonNull Context context) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ji_fen_list_for_me_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 为ViewHolder赋值
        JiFenBean itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getArticleName()));

        holder.timeTv.setText(XUtils.date().getDateStrByDate(itemData.getUpdateTime(), "yyyy年MM月dd日 HH:mm"));
        // The plus sign depends on the article count, not on the points value. With articleNum 2
        // and integralTotal 10 the row shows "+10", and with articleNum 0 and integralTotal 10 it
        // shows "10".
        holder.numTv.setText(itemData.getArticleNum() > 0 ? ("+" + itemData.getIntegralTotal()) : (itemData.getIntegralTotal() + ""));

        // The click handler is attached only when a listener exists at bind time. A listener set
        // later reaches a row only once that row is bound again, for example after the next
        // setData.
        if (superListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, the item and an empty string as
                    // the third argument. Every data change here calls notifyDataSetChanged, so
                    // all rows are rebound and the captured position stays current.
                    superListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Optional row-click callback. While it is null, this adapter adds no click handler to rows.
     */
    private OnSuperListener<JiFenBean> superListener;

    public void setOnSuperListener(OnSuperListener<JiFenBean> superListener) {
        this.superListener = superListener;
    }

    /**
     * 内部类，继承自 RecyclerView.ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView timeTv;
        RoundedImageView imageView;
        TextView numTv;

        /**
         * Looks up the row's views once per inflated layout, so binding a recycled row skips
         * findViewById.
         */
        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            numTv = view.findViewById(R.id.numTv);
            timeTv = view.findViewById(R.id.timeTv);
        }
    }
}
