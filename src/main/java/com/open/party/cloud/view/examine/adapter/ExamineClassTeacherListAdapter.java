/*
 * Shows a list of course-teacher entries, each with a course name, start and end time, and an
 * evaluated or not-evaluated badge. Callers fill the rows with setData, which replaces everything,
 * or with updateData, which appends. Both then rebind every row through notifyDataSetChanged. Each
 * bind reads mData at its position and, when a listener is set, wires a row click that reports the
 * position, the entry and the tag "rootView". Set the listener before loading data, because
 * setting it does not rebind rows that are already on screen.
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
import com.open.party.cloud.model.CourseTeacherEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassTeacherListAdapter extends RecyclerView.Adapter<ExamineClassTeacherListAdapter.ViewHolder> {
    /**
     * Backing rows in display order. The constructor creates the list, so it is never null after
     * construction.
     */
    protected ArrayList<CourseTeacherEntity> mData;
    private Context mContext;

    private OnSuperListener<CourseTeacherEntity> onSuperListener;

    public ExamineClassTeacherListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<CourseTeacherEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces all rows with this list's elements copied into the adapter's own ArrayList. Later
     * changes to the caller's list only show after another setData. A null argument clears the
     * adapter instead of failing.
     */
    public void setData(List<CourseTeacherEntity> dataList) {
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
     * Appends to the current rows. There is no null guard here, so dataList must be non-null.
     */
    public void updateData(List<CourseTeacherEntity> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The null check is defensive; the constructor and setData both keep mData non-null.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_teacher_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CourseTeacherEntity itemData = mData.get(position);

        holder.courseNameTv.setText(XUtils.string().getNotNullValue(itemData.getCourseName()));

        holder.startTimeTv.setText("开始时间：" + XUtils.string().getNotNullValue(itemData.getStartTime()));
        holder.endTimeTv.setText("结束时间：" + XUtils.string().getNotNullValue(itemData.getEndTime()));

        // Only the last row shows the bottom line: with 3 rows, position 2 matches 3 - 1. Both
        // branches set visibility because recycled holders keep their previous state. After an
        // append, the full rebind hides the line on the old last row.
        if ((mData.size() - 1) == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        // Both the badge text and its background follow isEval, and each branch sets both so a
        // recycled holder never mixes the two states.
        if (itemData.isEval()) {
            holder.evalBtn.setText("已评价");
            holder.evalBtn.setBackgroundResource(R.drawable.selector_green_square_round_r6);
        } else {
            holder.evalBtn.setText("未评价");
            holder.evalBtn.setBackgroundResource(R.drawable.selector_red_square_round_r6);
        }


        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only assigns values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        TextView courseNameTv;
        TextView startTimeTv;
        TextView endTimeTv;
        TextView evalBtn;
        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            courseNameTv = view.findViewById(R.id.courseNameTv);
            startTimeTv = view.findViewById(R.id.startTimeTv);
            endTimeTv = view.findViewById(R.id.endTimeTv);
            evalBtn = view.findViewById(R.id.evalBtn);
            bottomLineTv = view.findViewById(R.id.bottomLineTv);
        }
    }
}
