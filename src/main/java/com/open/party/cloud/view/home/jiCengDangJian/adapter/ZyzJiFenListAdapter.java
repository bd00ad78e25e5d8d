/*
 * Lists users with their points in zyz_ji_fen_list_item rows, each showing a rank number, user
 * name, score and photo. setData replaces the rows and updateData appends more, and both redraw
 * the whole list.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.open.party.cloud.model.ZyzJiFenBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ZyzJiFenListAdapter extends RecyclerView.Adapter<ZyzJiFenListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ZyzJiFenBean> mData;
    private OnSuperListener<ZyzJiFenBean> onItemClickListener;

    public ZyzJiFenListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ZyzJiFenBean> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Copies the given elements into mData; null is treated as an empty list.
     */
    public void setData(List<ZyzJiFenBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<ZyzJiFenBean> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * A null list is not accepted here, because addAll would throw.
     */
    public void updateData(List<ZyzJiFenBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zyz_ji_fen_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ZyzJiFenBean itemData = mData.get(position);

        // 排名：从4开始
        holder.numTv.setText((position + 4) + "");

        // 用户名
        holder.nameTv.setText(XUtils.string().getNotNullValue(itemData.getUserName()));

        // 积分
        holder.scoreTv.setText(itemData.getScore() + "");

        // 图片
        String photo = itemData.getPhoto();
        // The photo goes to Glide without an empty check. With only a placeholder configured, a
        // null photo leaves the default image shown. The request is tied to mContext's lifecycle.
        Glide.with(mContext).load(photo).placeholder(R.drawable.icon_default_img).into(holder.imageView);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        RoundedImageView imageView;
        TextView numTv;
        TextView nameTv;
        TextView scoreTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            imageView = view.findViewById(R.id.imageView);
            numTv = view.findViewById(R.id.numTv);
            nameTv = view.findViewById(R.id.nameTv);
            scoreTv = view.findViewById(R.id.scoreTv);
        }
    }
}
