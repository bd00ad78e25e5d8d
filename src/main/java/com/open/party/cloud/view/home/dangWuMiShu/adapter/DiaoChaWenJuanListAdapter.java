/*
 * Lists survey entries as rows with a title and a last-update date, using the same row layout as
 * the vote list adapter. Callers replace the contents with setData or extend them with updateData,
 * each followed by a full refresh. onBindViewHolder then fills each recycled row from mData by
 * position. Row clicks go to the listener from setOnSuperListener with the position, the item and
 * the tag "rootView".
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
import com.open.party.cloud.model.DiaoChaWenJuanListBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class DiaoChaWenJuanListAdapter extends RecyclerView.Adapter<DiaoChaWenJuanListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DiaoChaWenJuanListBean> mData;
    private OnSuperListener<DiaoChaWenJuanListBean> onSuperListener;

    public DiaoChaWenJuanListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<DiaoChaWenJuanListBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Clears the held list and copies the new items in; a null argument counts as an empty list,
     * so the view is left with no rows.
     */
    public void setData(List<DiaoChaWenJuanListBean> dataBeans) {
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
     * Appends to the end without clearing, so earlier rows keep their positions, then redraws all
     * rows.
     */
    public void updateData(List<DiaoChaWenJuanListBean> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero only if mData is null, which the constructor and setData never leave.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, so the RecyclerView adds the row while the parent's layout
        // parameters still apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tou_piao_guan_li_list_adapter_item, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DiaoChaWenJuanListBean itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getTitle());
        holder.titleTv.setText(title);

        String timeStr;
        // Without an update time the row shows the fixed label "最近"; otherwise the date is
        // formatted as yyyy-MM-dd, a four-digit year, two-digit month and two-digit day joined by
        // hyphens, with no time of day.
        if (itemData.getUpdateTime() == null) {
            timeStr = "最近";
        } else {
            timeStr = XUtils.date().getDateStrByDate(itemData.getUpdateTime(), "yyyy-MM-dd");
        }
        holder.timeTv.setText(timeStr);

        // A row bound before a listener is set gets no click handler until it is bound again.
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
     * Finds the row's views once at inflation so each bind only sets their contents.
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
