/*
 * Backs a RecyclerView of courses for attendance, binding each ExamineAttendanceCourseEntity to an
 * examine_class_attendance_course_list_item row. setData replaces the backing list and updateData
 * appends to it, and both refresh the whole list. A row whose entity has an attendance record with
 * a create time shows that time, gets the green background and is set non-clickable. Any other row
 * shows an empty check-in time and takes a red or white background from isHasSelected. Its taps go
 * to the OnSuperListener with the tag "rootView".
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
import com.open.party.cloud.model.ExamineAttendanceCourseEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineAttendanceCourseListAdapter extends RecyclerView.Adapter<ExamineAttendanceCourseListAdapter.ViewHolder> {
    private Context mContext;
    protected ArrayList<ExamineAttendanceCourseEntity> mData;

    public ExamineAttendanceCourseListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineAttendanceCourseEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    private OnSuperListener<ExamineAttendanceCourseEntity> onSuperListener;


    /**
     * Clears the existing list in place rather than replacing it, and treats null input as an
     * empty list, so a null refresh empties the view.
     */
    public void setData(List<ExamineAttendanceCourseEntity> data) {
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
    public void updateData(List<ExamineAttendanceCourseEntity> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_attendance_course_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineAttendanceCourseEntity entity = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(entity.getCourseName()));
        // With both times present the label reads start-end. With only an end time no dash is
        // added, and with neither time only the prefix remains.
        String startStr = "";
        if (entity.getStartTime() != null) {
            startStr = XUtils.date().getDateStrByDate(entity.getStartTime(), "yyyy-MM-dd HH:mm");
        }

        String endStr = "";
        if (entity.getEndTime() != null) {
            endStr = XUtils.date().getDateStrByDate(entity.getEndTime(), "yyyy-MM-dd HH:mm");
            if (XUtils.string().isNotEmpty(startStr)) {
                endStr = "-" + endStr;
            }
        }

        holder.timeTv.setText("培训时间：" + startStr + endStr);

        // Only the last row shows the bottom line; the else branch resets it, because holders are
        // recycled.
        if (mData.size() - 1 == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        if (entity.getAttence() != null && entity.getAttence().getCreateTime() != null) {
            String createTime = XUtils.date().getDateStrByDate(entity.getAttence().getCreateTime(), "yyyy-MM-dd HH:mm");
            holder.attendanceTimeTv.setText("打卡时间：" + createTime);

            holder.rootView.setClickable(false);
            holder.rootView.setBackgroundResource(R.drawable.selector_bg_green_square);
        } else {
            holder.attendanceTimeTv.setText("打卡时间：");
            // isHasSelected chooses red, otherwise white, and setting it in both cases also
            // replaces a recycled holder's earlier background.
            if (entity.isHasSelected()) {
                holder.rootView.setBackgroundResource(R.drawable.selector_bg_red_square);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.selector_bg_white_square);
            }

            // The listener is read at bind time, so it must be set before rows are bound to have
            // any effect.
            if (onSuperListener != null) {
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSuperListener.onClick(position, entity, "rootView");
                    }
                });
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout rootView;
        TextView timeTv;
        TextView teacherTvs;
        TextView bottomLineTv;
        TextView attendanceTimeTv;

        ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            // The title id comes from the cn.melvono.x resource class rather than the app's own R.
            titleTv = view.findViewById(cn.melvono.x.R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
            attendanceTimeTv = view.findViewById(R.id.attendanceTimeTv);
            bottomLineTv = view.findViewById(R.id.bottomLineTv);
        }
    }


}
