/*
 * Shows the request options of an activity as zyz_huo_dong_request_list_item rows with a radio
 * button, and lets the user pick at most one. The selection lives in each RequestDTOListBean's
 * selected flag rather than in the adapter, so getData hands callers the same live list to read
 * the choice from. A tap clears every flag, sets the tapped one and redraws all rows.
 * onBindViewHolder then mirrors each flag onto its radio button.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ZyzHuoDongEntity;
import com.welnevan.android.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyzHuoDongRequestListAdapter extends RecyclerView.Adapter<ZyzHuoDongRequestListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ZyzHuoDongEntity.RequestDTOListBean> mData;
    /**
     * Points at the adapter itself so the anonymous click listener can call notifyDataSetChanged;
     * inside that listener, this refers to the listener.
     */
    private ZyzHuoDongRequestListAdapter instance = this;

    public ZyzHuoDongRequestListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    public void setData(List<ZyzHuoDongEntity.RequestDTOListBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<ZyzHuoDongEntity.RequestDTOListBean> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it alter what is shown.
     */
    public ArrayList<ZyzHuoDongEntity.RequestDTOListBean> getData() {
        return mData;
    }

    public void updateData(List<ZyzHuoDongEntity.RequestDTOListBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zyz_huo_dong_request_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ZyzHuoDongEntity.RequestDTOListBean itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getName());
        holder.titleTv.setText(title);

        // Shows recruited against total: 3 recruited of 10 gives 3/10.
        String tip = itemData.getRecNum() + "/" + itemData.getQuantum();
        holder.tipTv.setText(tip);

        // Both states are set explicitly because a recycled row would otherwise keep the previous
        // item's check mark.
        if (mData.get(position).isSelected()) {
            holder.radioBtn.setChecked(true);
        } else {
            holder.radioBtn.setChecked(false);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old state is read before the loop clears it. With item 1 selected, tapping
                // item 1 again leaves nothing selected, while tapping item 2 clears item 1 and
                // selects item 2.
                boolean isSelected = mData.get(position).isSelected();

                // 取消所有
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelected(false);
                }

                // 取反
                mData.get(position).setSelected(!isSelected);

                instance.notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView titleTv;
        TextView tipTv;
        RadioButton radioBtn;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            tipTv = view.findViewById(R.id.tipTv);
            radioBtn = view.findViewById(R.id.radioBtn);
        }
    }
}
