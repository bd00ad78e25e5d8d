/*
 * Lists time slots in a RecyclerView, one time_list_item row per TimeBean, each showing a start
 * and end time as one line of text. setData replaces the contents and updateData appends, and both
 * are followed by a full notifyDataSetChanged. onBindViewHolder builds the text and, if a listener
 * is set, passes taps on with the position and bean.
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
import com.open.party.cloud.model.TimeBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TimeListAdapter extends RecyclerView.Adapter<TimeListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<TimeBean> mData;
    private OnSuperListener<TimeBean> onItemClickListener;

    public TimeListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<TimeBean> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Copies the elements into the adapter's own list; a null argument clears it.
     */
    public void setData(List<TimeBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<TimeBean> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * The list must not be null, since it goes straight to addAll.
     */
    public void updateData(List<TimeBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final TimeBean itemData = mData.get(position);

        // Each bound falls back to 未知 on its own, so a missing end still shows the formatted start
        // followed by " - 未知".
        String serviceStartTime="未知";
        if(itemData.getServiceStartTime()!=null){
            serviceStartTime=XUtils.date().getDateStrByDate(itemData.getServiceStartTime(),"yyyy年MM月dd日 HH:mm");
        }

        String serviceEndTime="未知";
        if(itemData.getServiceEndTime()!=null){
            // The end keeps only hour and minute, so a slot reads as a full start date and time,
            // then, for example, " - 11:30". An end on another day shows no date.
            serviceEndTime=XUtils.date().getDateStrByDate(itemData.getServiceEndTime(),"HH:mm");
        }
        String time=serviceStartTime+" - "+serviceEndTime;
        holder.timeTv.setText(time);

        // A handler is only attached when a listener exists at bind time, and it captures the
        // position as bound.
        if (onItemClickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position, itemData, "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView timeTv;
        TextView planTypeTv;
        RoundedImageView imageView;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
            planTypeTv = view.findViewById(R.id.planTypeTv);
        }
    }
}
