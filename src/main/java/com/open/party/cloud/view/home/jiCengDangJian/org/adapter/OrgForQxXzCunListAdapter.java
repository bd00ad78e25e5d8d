/*
 * Shows township entries in a RecyclerView, one row each with the name and, for some entry types,
 * a leader block with leader and phone. setData replaces the entries and updateData appends to
 * them, and both redraw the whole list. onBindViewHolder picks per row whether the leader block is
 * shown and, when a listener exists, reports row taps with the position, the entry and the tag
 * "rootView".
 */
package com.open.party.cloud.view.home.jiCengDangJian.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class OrgForQxXzCunListAdapter extends RecyclerView.Adapter<OrgForQxXzCunListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Backing list created in the constructor and never replaced; only its contents change.
     */
    private ArrayList<TownshipBean> mData;
    private OnSuperListener<TownshipBean> onSuperListener;

    public OrgForQxXzCunListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<TownshipBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Clears the current entries before copying, so calling it twice with three entries leaves
     * three rows, not six; null gives zero rows.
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
     * Appends to the current rows; unlike setData it has no null check, so the list must be
     * non-null.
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
    public OrgForQxXzCunListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.org_qx_xz_cun_list_item, parent, false);
        return new OrgForQxXzCunListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrgForQxXzCunListAdapter.ViewHolder holder, final int position) {

        final TownshipBean itemData = mData.get(position);

        holder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // Only the types "cun" and "sq" fill and show the leader block; any other type, null
        // included, hides it with GONE so it takes no space.
        if ("cun".equals(itemData.getTownType()) || "sq".equals(itemData.getTownType())) {
            holder.leaderTv.setText(XUtils.string().getNotNullValue(itemData.getInLeader()));
            holder.phoneNumTv.setText(XUtils.string().getNotNullValue(itemData.getPhone()));
            holder.leaderInfoView.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set on both branches so a recycled row cannot keep the previous
            // entry's visibility; its old text stays but is hidden.
            holder.leaderInfoView.setVisibility(View.GONE);
        }

        // The handler is attached only if a listener was set before this bind.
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
        LinearLayout leaderInfoView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView leaderTv;

        RoundedImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            leaderInfoView = itemView.findViewById(R.id.leaderInfoView);
            userNameTv = itemView.findViewById(R.id.userNameTv);
            phoneNumTv = itemView.findViewById(R.id.phoneNumTv);
            leaderTv = itemView.findViewById(R.id.leaderTv);

            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
