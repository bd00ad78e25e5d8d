/*
 * RecyclerView adapter that shows tasks as rows with a title, an urgency label, a state and a due
 * date. setData replaces the list, and a null argument gives an empty list. updateData appends to
 * it, and both then call notifyDataSetChanged. onBindViewHolder reads the task at the position.
 * When an OnSuperListener is set, it forwards row clicks to it with that position and task.
 */
package com.open.party.cloud.view.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.TaskBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class TaskListForMeAdapter extends RecyclerView.Adapter<TaskListForMeAdapter.ViewHolder> {

    private ArrayList<TaskBean> mData;
    private Context mContext;
    private OnSuperListener<TaskBean> superListener;

    public TaskListForMeAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<TaskBean> superListener) {
        this.superListener = superListener;
    }

    public void setData(List<TaskBean> timList) {

        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        List<TaskBean> orderList;
        if (timList == null) {
            orderList = new ArrayList<>();
        } else {
            orderList = timList;
        }

        mData.addAll(orderList);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows. Unlike setData, it has no null check, so a null list reaches
     * addAll and throws.
     */
    public void updateData(List<TaskBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the row takes its layout params from the RecyclerView, which
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_list_for_me_item, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        TaskBean itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getTitle()));

        // The urgency description fills the label and also chooses its background: 普通 gives light
        // blue, 紧急 light orange, and any other text gives pink.
        holder.levelTv.setText(itemData.getUrgencyType().getDesc());
        if ("普通".equals(itemData.getUrgencyType().getDesc())) {
            holder.levelTv.setBackgroundResource(R.drawable.shape_level_bg_blue_light);

        } else if ("紧急".equals(itemData.getUrgencyType().getDesc())) {
            holder.levelTv.setBackgroundResource(R.drawable.shape_level_bg_orange_light);
        } else {
            holder.levelTv.setBackgroundResource(R.drawable.shape_level_bg_pink);
        }

        // When the state description is empty, the fixed 未定义 text is shown, so the label never
        // shows only the prefix.
        if (XUtils.string().isNotEmpty(itemData.getState().getDesc())) {
            holder.statusTv.setText("状态：" + itemData.getState().getDesc());
        } else {
            holder.statusTv.setText("状态：未定义");
        }


        // The end time is formatted as a four-digit year, a two-digit month and a two-digit day,
        // separated by slashes.
        holder.timeTv.setText("完成期限：" + XUtils.date().getDateStrByDate(itemData.getEndTime(), "yyyy/MM/dd"));

        if (superListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position and task from bind time and an empty string as the third
                    // argument. The click is set only if superListener exists when the row is
                    // bound.
                    superListener.onClick(position, itemData, "");
                }
            });
        }
    }

    /**
     * Finds each child once, when the row is created. The view with id rootView must be a
     * LinearLayout, or the assignment fails with ClassCastException.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout rootView;
        TextView titleTv;
        TextView levelTv;
        TextView statusTv;
        TextView timeTv;


        ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            levelTv = view.findViewById(R.id.levelTv);
            statusTv = view.findViewById(R.id.statusTv);
            timeTv = view.findViewById(R.id.timeTv);

        }
    }

}
