/*
 * Shows ExamineBean records in a RecyclerView, one row per record with its name and a date line.
 * The owning screen fills the list with setData, appends further pages with updateData, and
 * registers an OnSuperListener to hear row taps. Both data setters end in notifyDataSetChanged, so
 * the RecyclerView rebinds the visible rows through onBindViewHolder, which reads each row from
 * the shared mData list by position.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu.adapter;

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
import com.open.party.cloud.model.ExamineBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class PeiXUnKaoShiListAdapter extends RecyclerView.Adapter<PeiXUnKaoShiListAdapter.ViewHolder> {

    private OnSuperListener<ExamineBean> onSuperListener;
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is created in the constructor and
     * reused, with setData clearing it in place rather than replacing it.
     */
    private ArrayList<ExamineBean> mData;
    private Context mContext;

    public PeiXUnKaoShiListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces all rows; a null argument gives an empty list rather than an exception, so the
     * screen can pass a missing result straight through.
     */
    public void setData(List<ExamineBean> data) {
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
     * Appends rows after the existing ones, for loading more; the argument must be non-null
     * because addAll is called on it without the check setData makes.
     */
    public void updateData(List<ExamineBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public PeiXUnKaoShiListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pei_xun_kao_shi_yun_list_adapter_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ExamineBean itemData = mData.get(position);

        // 名称
        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // Rows without an update time show the fixed text 最近; otherwise the time is formatted with
        // the day-level pattern yyyy-MM-dd, so the clock time is not shown.
        String createTime = itemData.getUpdateTime() == null ? "最近" : XUtils.date().getDateStrByDate(itemData.getUpdateTime(), "yyyy-MM-dd");
        holder.timeTv.setText(createTime);

        // The click handler is attached only when a listener was registered before this row was
        // bound; it reports the bound position, the item and the tag rootView.
        if (onSuperListener != null) {

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        // item
        LinearLayout rootView;

        TextView titleTv;
        TextView timeTv;

        ViewHolder(View v) {
            super(v);

            rootView = v.findViewById(R.id.rootView);

            titleTv = v.findViewById(R.id.titleTv);
            timeTv = v.findViewById(R.id.timeTv);
        }
    }
}
