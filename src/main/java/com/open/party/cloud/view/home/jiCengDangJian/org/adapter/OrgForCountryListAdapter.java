/*
 * Shows township entries in a RecyclerView, each row giving the name, the leader and a phone
 * number. Callers fill it with setData, which replaces the entries, or updateData, which appends,
 * and each call redraws the whole list. onBindViewHolder reads the entry at the bound position
 * and, if a listener has been set, forwards row taps to it with the position, the entry and the
 * tag "rootView".
 */
package com.open.party.cloud.view.home.jiCengDangJian.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.TownshipBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrgForCountryListAdapter extends RecyclerView.Adapter<OrgForCountryListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Backing list created in the constructor; setData and updateData only change its contents.
     */
    private ArrayList<TownshipBean> mData;
    private OnSuperListener<TownshipBean> onSuperListener;

    public OrgForCountryListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<TownshipBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Empties the current list and copies in the new entries; null counts as an empty list, so the
     * adapter then shows no rows.
     */
    public void setData(List<TownshipBean> dataList) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing rows, e.g. 20 shown plus 10 passed gives 30; a null argument is not
     * handled here as it is in setData.
     */
    public void updateData(List<TownshipBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public OrgForCountryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.org_country_list_item, parent, false);
        return new OrgForCountryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrgForCountryListAdapter.ViewHolder holder, final int position) {

        final TownshipBean itemData = mData.get(position);

        holder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // The leader shown is the value of getInLeader, and the phone comes from getPhone.
        holder.leaderTv.setText(XUtils.string().getNotNullValue(itemData.getInLeader()));
        holder.phoneNumTv.setText(XUtils.string().getNotNullValue(itemData.getPhone()));

        // A click listener is attached only when a listener was set before this row was bound.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView leaderTv;

        RoundedImageView imageView;

        /**
         * All view references are found once per inflated row, so binding does no lookups.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            userNameTv = itemView.findViewById(R.id.userNameTv);
            phoneNumTv = itemView.findViewById(R.id.phoneNumTv);
            leaderTv = itemView.findViewById(R.id.leaderTv);

            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
