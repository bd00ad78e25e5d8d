/*
 * Lists BizGuideBean records as rows that show only the business name, with a bottom divider under
 * the final row. Data arrives through setData, which replaces, or updateData, which appends, each
 * ending in notifyDataSetChanged so the RecyclerView rebinds. Row taps go to an optional
 * OnSuperListener.
 */
package com.open.party.cloud.view.home.gongwuyuanguanli.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.BizGuideBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class BizGuideListAdapter extends RecyclerView.Adapter<BizGuideListAdapter.ViewHolder> {

    private OnSuperListener<BizGuideBean> onSuperListener;
    /**
     * Holds the rows in display order; created empty in the constructor, so getItemCount is 0
     * before any data is set.
     */
    private ArrayList<BizGuideBean> mData;
    private Context mContext;

    public BizGuideListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<BizGuideBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces the rows in place; passing null clears the list instead of failing.
     */
    public void setData(List<BizGuideBean> data) {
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
     * Appends a further batch to the end, such as a next page; the list passed must not be null.
     */
    public void updateData(List<BizGuideBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public BizGuideListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.biz_guide_list_item, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final BizGuideBean itemData = mData.get(position);

        holder.contentTv.setText(XUtils.string().getNotNullValue(itemData.getBusName()));

        // bottomLineTv is visible only for the last position, so with a single item that one row
        // shows it. Both branches set visibility because a recycled holder would otherwise keep
        // the state of its previous row.
        if (position == mData.size() - 1) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        // The listener is checked at bind time, so one registered after rows are bound takes
        // effect only when those rows are bound again; taps pass the position, the item and an
        // empty tag.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        // item
        RelativeLayout rootView;

        TextView contentTv;

        TextView bottomLineTv;

        ViewHolder(View v) {
            super(v);

            rootView = v.findViewById(R.id.rootView);

            contentTv = v.findViewById(R.id.contentTv);

            bottomLineTv=v.findViewById(R.id.bottomLineTv);
        }
    }
}
