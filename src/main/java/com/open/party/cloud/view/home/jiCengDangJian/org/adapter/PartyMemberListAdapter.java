/*
 * Binds a list of party member records to RecyclerView rows and reports row taps to an optional
 * OnSuperListener. Each row shows the member's name, phone number and, when present, a party type
 * description. The adapter keeps its own ArrayList: setData replaces its contents, updateData
 * appends to it, and both refresh the whole list. The listener should be set before rows are
 * bound, because onBindViewHolder attaches a click handler only when a listener is present.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.PartyMemberBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PartyMemberListAdapter extends RecyclerView.Adapter<PartyMemberListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list. setData and updateData copy elements into it rather than keeping the
     * caller's list, so later changes to that list only appear after one of them is called again.
     */
    private ArrayList<PartyMemberBean> mData;

    private OnSuperListener<PartyMemberBean> onSuperListener;

    public PartyMemberListAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<PartyMemberBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces all rows. Because the list is cleared first and null is treated as an empty list,
     * setData(null) leaves zero rows instead of keeping the old ones.
     */
    public void setData(List<PartyMemberBean> data) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }

        // 合并处理
        if (data == null) {
            data = new ArrayList<>();
        }
        this.mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows; for example, 10 rows followed by updateData with 5 entries
     * gives 15. Unlike setData, this method does not substitute an empty list for null.
     */
    public void updateData(List<PartyMemberBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public PartyMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_member_list_item, parent, false);
        return new PartyMemberListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PartyMemberListAdapter.ViewHolder holder, final int position) {
        // The click handler below also captures this position, so the listener receives the row
        // index as it was when the row was bound.
        final PartyMemberBean itemData = mData.get(position);
        holder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));
        holder.phoneNumTv.setText(XUtils.string().getNotNullValue(itemData.getPhone()));

        // The sub label is set only when a party type with a non-empty description exists;
        // otherwise it is left empty.
        holder.subTv.setText("");
        if (itemData.getPartyType() != null) {
            if (XUtils.string().isNotEmpty(itemData.getPartyType().getDesc())) {
                holder.subTv.setText(itemData.getPartyType().getDesc());
            }

        }

        // 点击事件
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The "rootView" tag lets a shared listener tell which view in the row was
                    // tapped.
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });


        }

    }

    /**
     * Looks up the child views once for each inflated row, so binding does not search the layout
     * again. Every id looked up here must exist in party_member_list_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        RoundedImageView imageView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView subTv;

        ViewHolder(View view) {
            super(view);

            rootView = (RelativeLayout) view.findViewById(R.id.rootView);
            userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            phoneNumTv = (TextView) view.findViewById(R.id.phoneNumTv);
            subTv = (TextView) view.findViewById(R.id.subTv);
            imageView = (RoundedImageView) view.findViewById(R.id.image);

        }
    }


}
