/*
 * Binds activity entries to zyz_huo_dong_list_item rows of a RecyclerView: title, status,
 * publisher, publish date, picture, recruitment progress, recruited and planned headcounts, and
 * days left. Data arrives through setData, which replaces the list, or updateData, which appends,
 * and either one redraws everything through notifyDataSetChanged. onBindViewHolder formats each
 * field from the entity and falls back to fixed texts for missing values. It forwards row taps to
 * the OnSuperListener when one was registered before binding.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ZyzHuoDongEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZyzHuoDongListAdapter extends RecyclerView.Adapter<ZyzHuoDongListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<ZyzHuoDongEntity> mData;
    private OnSuperListener<ZyzHuoDongEntity> onItemClickListener;

    public ZyzHuoDongListAdapter(Context ctx) {
        this.mContext = ctx;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ZyzHuoDongEntity> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The elements are copied into mData; a null list just empties the adapter.
     */
    public void setData(List<ZyzHuoDongEntity> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        List<ZyzHuoDongEntity> tmpList = list == null ? new ArrayList<>() : list;
        mData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * Appends further entries. The list must be non-null because it is passed to addAll unchecked.
     */
    public void updateData(List<ZyzHuoDongEntity> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zyz_huo_dong_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ZyzHuoDongEntity itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getName());
        holder.titleTv.setText(title);

        String recStatus = XUtils.string().getNotNullValue(itemData.getRecStatus());
        holder.recStatusTv.setText(recStatus);

        String orgName = "发布人："+itemData.getOrgName();
        holder.orgNameTv.setText(orgName);

        // A missing creation time shows the fixed text 发布日期：近期 instead of calling the date
        // formatter.
        if (itemData.getCreateTime()==null){
            holder.createTimeTv.setText("发布日期：近期");
        }else {
            // 日期格式化显示
            String tmpDate = XUtils.date().getDateStrByDate(itemData.getCreateTime(), "yyyy年MM月dd日");
            holder.createTimeTv.setText("发布日期：" + tmpDate);
        }

        // 活动图片
        // A null or blank image URL is handed to Picasso as null, so the placeholder is shown.
        String itemPic = XUtils.string().isEmpty(itemData.getImg()) ? null : itemData.getImg();
        Picasso.get().load(itemPic).error(R.drawable.icon_default_img).placeholder(R.drawable.icon_default_img).into(holder.imageView);

        // Progress and recruited count get their own defaults, "0%" and "0", as the second
        // argument. The count then has 人 appended, so a missing value reads 0人.
        String recProgress = XUtils.string().getNotNullValue(itemData.getRecProgress(), "0%");
        holder.recProgressTv.setText(recProgress);

        String recNum = XUtils.string().getNotNullValue(itemData.getRecNum(), "0")+"人";
        holder.recNumTv.setText(recNum);

        // The planned count is joined with 人 directly, which also turns the number into text for
        // setText.
        holder.perNumTv.setText(itemData.getPerNum() + "人");

        // 计算天数
        String tmpSubDay = XUtils.date().getTwoDateInterval2(new Date(), itemData.getRecruitEndDate());
        // Any result containing "-" is replaced by 0天, so a negative interval is never displayed.
        if (tmpSubDay.contains("-")) {
            holder.recDaysTv.setText("0天");
        } else {
            holder.recDaysTv.setText(tmpSubDay);
        }

        // Handlers are only attached when the listener is already set, and each captures its
        // bind-time position and entity.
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
        LinearLayout rootView;
        TextView titleTv;
        TextView recStatusTv ;
        TextView orgNameTv ;
        TextView createTimeTv ;
        TextView recProgressTv ;
        TextView recNumTv ;
        TextView perNumTv ;
        TextView recDaysTv ;
        RoundedImageView imageView;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            recStatusTv = view.findViewById(R.id.recStatusTv);
            orgNameTv = view.findViewById(R.id.orgNameTv);
            createTimeTv = view.findViewById(R.id.createTimeTv);
            recProgressTv = view.findViewById(R.id.recProgressTv);
            recNumTv = view.findViewById(R.id.recNumTv);
            perNumTv = view.findViewById(R.id.perNumTv);
            recDaysTv = view.findViewById(R.id.recDaysTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
