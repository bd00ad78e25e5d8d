/*
 * Lists organisation department entries by name in a RecyclerView. setData replaces the entries
 * and updateData appends to them, both redrawing every row with notifyDataSetChanged.
 * onBindViewHolder writes each entry's name into its row and, if a listener has been set, sends
 * row taps to it with the position, the entry and the tag "rootView".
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
import com.open.party.cloud.model.OrgDeptBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OrgForCityCommListAdapter extends RecyclerView.Adapter<OrgForCityCommListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Rows come from this list only; the public methods change its contents but never swap in the
     * caller's list.
     */
    private ArrayList<OrgDeptBean> mData;
    private OnSuperListener<OrgDeptBean> onSuperListener;

    public OrgForCityCommListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<OrgDeptBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Clears then copies the given entries; a null list yields an empty adapter.
     */
    public void setData(List<OrgDeptBean> dataList) {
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
     * Appends without a null check, so callers must pass a list, even an empty one.
     */
    public void updateData(List<OrgDeptBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.org_city_comm_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final OrgDeptBean itemData = mData.get(position);

        holder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // No click listener is attached while onSuperListener is null, so it must be set before
        // binding for taps to be reported.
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
         * The constructor looks up only the root layout and the name view, the two views
         * onBindViewHolder uses.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            userNameTv = itemView.findViewById(R.id.userNameTv);
        }
    }
}
