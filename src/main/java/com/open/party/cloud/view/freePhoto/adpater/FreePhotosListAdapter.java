/*
 * Lists FreePhotosBean items in a RecyclerView using the free_photos_detail_list_item layout.
 * setData replaces the rows and updateData appends more, each with a full notifyDataSetChanged.
 * Binding writes the description, the creation date, a processing status taken from the status
 * code and an urgency label whose background colour follows the worry-level code, and shows the
 * separator only below the last row. Row taps go to the OnSuperListener set before binding.
 */
package com.open.party.cloud.view.freePhoto.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.FreePhotosBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class FreePhotosListAdapter extends RecyclerView.Adapter<FreePhotosListAdapter.ViewHolder> {

    public FreePhotosListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    private Context mContext;
    /**
     * Rows in display order, filled by copying elements from the lists passed to setData and
     * updateData.
     */
    private ArrayList<FreePhotosBean> mData;

    public void setOnSuperListener(OnSuperListener<FreePhotosBean> superListener) {
        this.superListener = superListener;
    }

    /**
     * Read only during binding; rows bound while it is null get no click handler in that bind.
     */
    private OnSuperListener<FreePhotosBean> superListener;

    /**
     * Clears and refills in place; a null argument gives an empty list.
     */
    public void setData(List<FreePhotosBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows without a null guard, so data must be non-null.
     */
    public void updateData(List<FreePhotosBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_photos_detail_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FreePhotosBean bean = mData.get(position);
        holder.describeTv.setText("" + XUtils.string().getNotNullValue(bean.getQuestionDesc()));
        // getItemCount is the row count, so with 3 rows only position 2 shows lineView; both
        // branches are set because recycled holders keep their earlier visibility.
        if (getItemCount() - 1 == position) {
            holder.lineView.setVisibility(View.VISIBLE);
        } else {
            holder.lineView.setVisibility(View.GONE);
        }
        // Creation time is shown as a date only, using the pattern yyyy-MM-dd.
        holder.timeTv.setText(XUtils.date().getDateStrByDate(bean.getCreateTime(), "yyyy-MM-dd"));
        // Only the status code ING counts as pending (待处理, blue); every other code is shown as
        // handled (已处理, green).
        if ("ING".equals(bean.getStatus().getCode())) {
            holder.statusTv.setText("待处理");
            holder.statusTv.setTextColor(Color.parseColor("#3398E9"));
        } else {
            holder.statusTv.setText("已处理");
            holder.statusTv.setTextColor(Color.parseColor("#3FC63A"));
        }
        // Label text and background come from the worry-level code; codes other than JJ, PT and TJ
        // leave levelTv as it was.
        switch (bean.getWorryLevel().getCode()) {
            case "JJ":
                // JJ 紧急=> 2
                holder.levelTv.setText("紧急");
                holder.levelTv.setBackgroundResource(R.color.level_2);
                break;
            case "PT":
                // PT 普通 => 3
                holder.levelTv.setText("一般");
                holder.levelTv.setBackgroundResource(R.color.level_3);
                break;
            case "TJ":
                // TJ 特急=> 1
                holder.levelTv.setText("特急");
                holder.levelTv.setBackgroundResource(R.color.level_1);
                break;
        }
        /**
         * item点击
         */
        if (superListener != null) {
            // The listener gets the bound position and bean with an empty tag.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    superListener.onClick(position, bean, "");
                }
            });
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView lineView, describeTv, timeTv, statusTv, lineView0, levelTv;

        ViewHolder(View itemView) {
            super(itemView);
            //根布局
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);
            lineView = (TextView) itemView.findViewById(R.id.lineView);
            lineView0 = (TextView) itemView.findViewById(R.id.lineView0);
            describeTv = (TextView) itemView.findViewById(R.id.describeTv);
            timeTv = (TextView) itemView.findViewById(R.id.timeTv);
            statusTv = (TextView) itemView.findViewById(R.id.statusTv);
            levelTv = (TextView) itemView.findViewById(R.id.levelTv);
        }
    }
}
