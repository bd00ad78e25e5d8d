/*
 * Lists vote entries as rows with a title and a last-update date. Callers fill it with setData,
 * which replaces everything, or updateData, which appends, and each call refreshes the whole list.
 * RecyclerView asks onBindViewHolder to copy the item at each position into a recycled row.
 * Clicking a row passes its position, its item and the tag "rootView" to the listener set through
 * setOnSuperListener.
 */
package com.open.party.cloud.view.home.dangWuMiShu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.TouPiaoGuanBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class TouPiaoGuanLiListAdapter extends RecyclerView.Adapter<TouPiaoGuanLiListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<TouPiaoGuanBean> mData;
    private OnSuperListener<TouPiaoGuanBean> onSuperListener;

    public TouPiaoGuanLiListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<TouPiaoGuanBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces the contents with a copy of the given items, so later edits to the caller's list
     * are not seen; null clears the list.
     */
    public void setData(List<TouPiaoGuanBean> dataBeans) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Keeps the current items and adds the new ones after them, for example 20 held plus 5 given
     * gives 25 rows.
     */
    public void updateData(List<TouPiaoGuanBean> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null branch covers only an unset list; the constructor and setData always leave one
        // in place.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Not attached on inflation, because the RecyclerView adds each row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tou_piao_guan_li_list_adapter_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TouPiaoGuanBean itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getTitle());
        holder.titleTv.setText(title);

        String timeStr;
        // A missing update time shows the fixed label "最近"; any other date is shown as year, month
        // and day in the pattern yyyy-MM-dd, with the time of day left out.
        if (itemData.getUpdateTime() == null) {
            timeStr = "最近";
        } else {
            timeStr = XUtils.date().getDateStrByDate(itemData.getUpdateTime(), "yyyy-MM-dd");
        }
        holder.timeTv.setText(timeStr);

        // The listener is read at bind time, so rows bound before setOnSuperListener was called
        // stay without a click handler until they are rebound.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }
    }

    /**
     * The views are found once per inflated row and reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        TextView titleTv;
        TextView timeTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);

            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
        }
    }
}
