/*
 * Backs a RecyclerView of class courses, binding each ExamineClassCourseEntity to an
 * examine_class_course_list_item row. Each row shows the course name and a formatted training time
 * range, and only the last row shows a bottom line. setData replaces the list contents in place
 * and updateData appends, and each is followed by a full refresh. The OnSuperListener can be
 * stored, but onBindViewHolder attaches it to no view.
 */
package com.open.party.cloud.view.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineClassCourseEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassCourseListAdapter extends RecyclerView.Adapter<ExamineClassCourseListAdapter.ViewHolder> {
    private Context mContext;
    protected ArrayList<ExamineClassCourseEntity> mData;

    public ExamineClassCourseListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineClassCourseEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    private OnSuperListener<ExamineClassCourseEntity> onSuperListener;


    /**
     * Reuses the existing list object and recreates it only when it is null; null data becomes an
     * empty list, so the view is cleared.
     */
    public void setData(List<ExamineClassCourseEntity> data) {
        if (mData == null) {
            this.mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        if (data == null) {
            data = new ArrayList<>();
        }

        this.mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; data must not be null, since it goes straight to addAll.
     */
    public void updateData(List<ExamineClassCourseEntity> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_course_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineClassCourseEntity entity = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(entity.getCourseName()));
        String startStr = "";
        if (entity.getStartTime() != null) {
            startStr = XUtils.date().getDateStrByDate(entity.getStartTime(), "yyyy-MM-dd HH:mm");
        }

        // The dash is added only when a start string exists, so an end time on its own shows with
        // no leading dash. When both times are null, only the label prefix is shown.
        String endStr = "";
        if (entity.getEndTime() != null) {
            endStr = XUtils.date().getDateStrByDate(entity.getEndTime(), "yyyy-MM-dd HH:mm");
            if (XUtils.string().isNotEmpty(startStr)) {
                endStr = "-" + endStr;
            }
        }

        holder.timeTv.setText("培训时间：" + startStr + endStr);

        // Both branches set visibility, because a recycled holder may still carry the visible line
        // from the last row.
        if (mData.size() - 1 == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout rootView;
        TextView timeTv;
        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);
            rootView = (LinearLayout) view.findViewById(R.id.rootView);
            // The title id comes from the cn.melvono.x resource class rather than the app's own R.
            titleTv = (TextView) view.findViewById(cn.melvono.x.R.id.titleTv);
            timeTv = (TextView) view.findViewById(R.id.timeTv);
            bottomLineTv = (TextView) view.findViewById(R.id.bottomLineTv);
        }
    }


}
