/*
 * Shows a list of team entries in a RecyclerView, one inflated zyz_tuan_dui_list_item row per
 * element of mData. Callers fill the list with setData, which replaces the contents, or with
 * updateData, which appends. Both redraw every row through notifyDataSetChanged. onBindViewHolder
 * copies an entry's name, counts, contact, email and picture into the row's cached views. When a
 * listener was registered beforehand, it also forwards row taps with the position and the entry.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ZyzTuanDuiEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PartyTuanDuiListAdapter extends RecyclerView.Adapter<PartyTuanDuiListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ZyzTuanDuiEntity> mData;
    private OnSuperListener<ZyzTuanDuiEntity> onItemClickListener;

    public PartyTuanDuiListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    /**
     * The listener is read during binding, so rows bound before this call get no click handler
     * until they are bound again, for example after setData.
     */
    public void setOnSuperListener(OnSuperListener<ZyzTuanDuiEntity> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the contents rather than the list reference: the given elements are copied into
     * mData, so later changes to the caller's list are not seen. A null list leaves the adapter
     * empty.
     */
    public void setData(List<ZyzTuanDuiEntity> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<ZyzTuanDuiEntity> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * Appends, for example a further page. Unlike setData there is no null check, so the list must
     * not be null or addAll throws.
     */
    public void updateData(List<ZyzTuanDuiEntity> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zyz_tuan_dui_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ZyzTuanDuiEntity itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getOrgName());
        holder.titleTv.setText(title);

        // Counts are joined to an empty string because TextView.setText(int) would treat a bare
        // int as a string resource id.
        holder.plannedNumberTv.setText("" + itemData.getPlannedNumber());

        holder.haveMemberTv.setText("" + itemData.getMemCount());

        String linkPerson = XUtils.string().getNotNullValue(itemData.getLinkPerson());
        holder.nameTv.setText(linkPerson);

        String email = XUtils.string().getNotNullValue(itemData.getEmail(), " 无 ");
        holder.emailTv.setText(email);

        // 团队图片
        String itemPic = itemData.getFilePath();
        // Empty paths skip Picasso, whose load(String) rejects an empty string. Setting the
        // default image here also replaces whatever picture a recycled row showed.
        if (XUtils.string().isEmpty(itemPic)) {
            holder.imageView.setImageResource(R.drawable.icon_default_img);
        } else {
            Picasso.get().load(itemPic).error(R.drawable.icon_default_img).placeholder(R.drawable.icon_default_img).into(holder.imageView);
        }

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
        RelativeLayout rootView;
        TextView titleTv;
        TextView plannedNumberTv;
        TextView haveMemberTv;
        TextView nameTv;
        TextView emailTv;
        RoundedImageView imageView;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            plannedNumberTv = view.findViewById(R.id.plannedNumberTv);
            haveMemberTv = view.findViewById(R.id.haveMemberTv);
            nameTv = view.findViewById(R.id.nameTv);
            emailTv = view.findViewById(R.id.emailTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
