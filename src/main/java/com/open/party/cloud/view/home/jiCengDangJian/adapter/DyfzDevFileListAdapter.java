/*
 * Shows PartyDevFileBean records as rows with a file name, a remark and two action buttons.
 * setData replaces and updateData appends to the shared mData list, each followed by
 * notifyDataSetChanged. When an OnSuperViewListener is registered, each button forwards its tap
 * with the row position, the item, a tag naming the button and the button view itself, so one
 * listener can tell the two actions apart.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.PartyDevFileBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 党员发展文件
 */
public class DyfzDevFileListAdapter extends RecyclerView.Adapter<DyfzDevFileListAdapter.ViewHolder> {

    private OnSuperViewListener<PartyDevFileBean> onSuperListener;
    /**
     * Rows in display order, read by position in onBindViewHolder; setData refills it in place and
     * only creates a new list if it finds it null.
     */
    private ArrayList<PartyDevFileBean> mData;
    private Context mContext;

    public DyfzDevFileListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperViewListener(OnSuperViewListener<PartyDevFileBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Null input is normalised to an empty list, so the screen ends up with no rows rather than a
     * crash.
     */
    public void setData(List<PartyDevFileBean> data) {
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
     * Appends without clearing; unlike setData, this needs a non-null argument.
     */
    public void updateData(List<PartyDevFileBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public DyfzDevFileListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dyfz_dev_file_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PartyDevFileBean itemData = mData.get(position);

        // 文件名
        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getFileName()));

        // 文件说明
        holder.subTv.setText(XUtils.string().getNotNullValue(itemData.getRemark()));

        // Both handlers are set only if a listener exists when the row is bound.
        if (onSuperListener != null) {

            holder.operation1Btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag operation1Btn and the view operation1Btn identify which button
                    // fired; the second handler passes operation2Btn the same way.
                    onSuperListener.onClick(position, itemData, "operation1Btn", holder.operation1Btn);
                }
            });

            holder.operation2Btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "operation2Btn", holder.operation2Btn);
                }
            });
        }

    }

    /**
     * Holds the four views found once per inflated row, so each bind does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView subTv;
        TextView operation1Btn;
        TextView operation2Btn;

        ViewHolder(View v) {
            super(v);

            titleTv = v.findViewById(R.id.titleTv);
            subTv = v.findViewById(R.id.subTv);
            operation1Btn = v.findViewById(R.id.operation1Btn);
            operation2Btn = v.findViewById(R.id.operation2Btn);
        }
    }
}
