/*
 * Shows a list of LeaderUserBean rows in a RecyclerView, each with a name, a main post, a post
 * extension line and a photo. Callers replace the rows with setData or append to them with
 * updateData, and both redraw every row. onCreateViewHolder inflates leader_list_item, and the
 * ViewHolder looks up its views once, so onBindViewHolder only copies the item at a position into
 * them.
 */
package com.open.party.cloud.view.home.ziShenJiaoYu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melvono.x.model.LeaderUserBean;

import com.bumptech.glide.Glide;
import com.open.party.cloud.R;
import com.welnevan.android.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaderListAdapter extends RecyclerView.Adapter<LeaderListAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    /**
     * Backing list. The constructor makes it non-null, and later calls change it in place rather
     * than replacing it.
     */
    private ArrayList<LeaderUserBean> mData; //数据

    /**
     * Clears the old rows and copies the new items in, treating a null list as empty. Later
     * changes to the caller's list therefore do not change which items the adapter holds.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<LeaderUserBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (list == null) {
            list = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. Unlike setData, a null list is not allowed here, because
     * ArrayList.addAll throws NullPointerException on null.
     */
    public void updateData(List<LeaderUserBean> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public LeaderListAdapter(@NonNull Context context) {
        super();
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 为ViewHolder加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // 为ViewHolder赋值
        LeaderUserBean itemData = mData.get(position);

        holder.nameTv.setText(XUtils.string().getNotNullValue(itemData.getLeaderName()));
        holder.mainPostTv.setText(XUtils.string().getNotNullValue(itemData.getMainPost()));
        holder.jobTitleTv.setText(XUtils.string().getNotNullValue(itemData.getPostExt()));

        // Glide loads the image URL asynchronously into the row's ImageView. It shows default_img
        // while the load runs and also when the load fails.
        Glide.with(mContext)
                .load(XUtils.string().getNotNullValue(itemData.getImgUrl()))
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(holder.imageView);
    }

    /**
     * 内部类，继承自 RecyclerView.ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView nameTv;
        TextView mainPostTv;
        TextView jobTitleTv;
        ImageView imageView;

        /**
         * Looks up the row's views once per inflated layout, so binding a recycled row skips
         * findViewById.
         */
        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            nameTv = view.findViewById(R.id.nameTv);
            mainPostTv = view.findViewById(R.id.mainPostTv);
            jobTitleTv = view.findViewById(R.id.jobTitleTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
