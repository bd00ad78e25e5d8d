/*
 * Lists department people in a RecyclerView, each row showing name, mobile number and a status
 * description. Entries arrive through setData, which replaces them, or updateData, which appends,
 * and both redraw the whole list. onBindViewHolder fills a row from the entry at its position and,
 * when a listener has been set, reports a row tap to it with the position, the entry and the tag
 * "rootView".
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
import com.open.party.cloud.model.OrgEmpBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门人列表
 */
public class OrgDeptMemberListAdapter extends RecyclerView.Adapter<OrgDeptMemberListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OrgEmpBean> mData;
    /**
     * Optional tap handler; only rows bound after it is set get a click listener from
     * onBindViewHolder.
     */
    private OnSuperListener<OrgEmpBean> onSuperListener;

    public OrgDeptMemberListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<OrgEmpBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Copies the given entries into the existing list instead of keeping the caller's list; a null
     * argument empties the adapter.
     */
    public void setData(List<OrgEmpBean> dataList) {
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
     * Appends to the current entries; the argument must be non-null, since only setData checks for
     * null.
     */
    public void updateData(List<OrgEmpBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public OrgDeptMemberListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.org_comm_member_list_item, parent, false);
        return new OrgDeptMemberListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrgDeptMemberListAdapter.ViewHolder holder, final int position) {

        final OrgEmpBean itemData = mData.get(position);

        holder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));
        // The mobile number is taken from getMainmobile, falling back through getNotNullValue when
        // absent.
        holder.phoneNumTv.setText(XUtils.string().getNotNullValue(itemData.getMainmobile()));

        // subTv shows the status description and is cleared when none exists, so a recycled row
        // does not keep the text of an earlier member.
        if (itemData.getStatus() != null && XUtils.string().isNotEmpty(itemData.getStatus().getDesc())) {
            holder.subTv.setText(itemData.getStatus().getDesc());
        } else {
            holder.subTv.setText("");
        }

        // The listener is read at bind time, so one set later affects only rows bound afterwards.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position and entry are the ones captured when this row was bound.
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView subTv;
        RoundedImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            userNameTv = itemView.findViewById(R.id.userNameTv);
            phoneNumTv = itemView.findViewById(R.id.phoneNumTv);
            subTv = itemView.findViewById(R.id.subTv);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
