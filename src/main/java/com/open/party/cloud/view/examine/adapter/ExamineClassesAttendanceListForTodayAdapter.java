/*
 * Lists attendance records for a class, showing course name, date, check-in time, address, and
 * whether each record is a sign-in or a sign-out. setData replaces the rows with a copy of the
 * given list, and a null list becomes empty. updateData appends, and both methods rebind every row
 * through notifyDataSetChanged. onBindViewHolder reads the record at its position and prefixes
 * each field with a label. If a listener was registered before binding, it reports row clicks with
 * the position, the record and the tag "rootView".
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
import com.open.party.cloud.model.AttendanceEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassesAttendanceListForTodayAdapter extends RecyclerView.Adapter<ExamineClassesAttendanceListForTodayAdapter.ViewHolder> {
    protected ArrayList<AttendanceEntity> mData;
    private Context mContext;

    private OnSuperListener<AttendanceEntity> onSuperListener;

    public ExamineClassesAttendanceListForTodayAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<AttendanceEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Clears and refills the adapter's own list, so the caller keeps ownership of dataList. A null
     * argument leaves the list empty.
     */
    public void setData(List<AttendanceEntity> dataList) {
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
     * Appends without replacing existing rows. dataList must be non-null because no guard is
     * applied here.
     */
    public void updateData(List<AttendanceEntity> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Never actually zero from null, since mData is created in the constructor and rebuilt by
        // setData.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself but layout params still
        // come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_attendance_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AttendanceEntity itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getCourseName()));

        holder.checkDateTv.setText("日期：" + XUtils.string().getNotNullValue(itemData.getCheckDate()));
        holder.attendanceTimeTv.setText("签到时间：" + XUtils.string().getNotNullValue(itemData.getCreateTime()));
        holder.addressTv.setText("签到地址：" + XUtils.string().getNotNullValue(itemData.getAddress()));

        // Only the exact value "sign" counts as a sign-in. Any other type, including null, shows
        // as a sign-out, because the constant-first equals never throws on null.
        if ("sign".equals(itemData.getCheckType())) {
            holder.checkTypeTv.setText("签到");
        } else{
            holder.checkTypeTv.setText("签退");
        }

        // Shows the bottom line only on the final row: with a single record, position 0 equals 1 -
        // 1. The else branch resets recycled holders. The rebind after updateData moves the line
        // to the new last row.
        if ((mData.size() - 1) == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        // Rows bound while no listener was registered get no handler until they are bound again.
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
     * Caches the row's views once per inflation, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        TextView titleTv;
        TextView checkTypeTv;
        TextView checkDateTv;

        TextView stateTv;
        TextView attendanceTimeTv;  // 签到时间
        TextView addressTv; // 签到地点

        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv =view.findViewById(R.id.titleTv);
            checkTypeTv = view.findViewById(R.id.checkTypeTv);

            checkDateTv = view.findViewById(R.id.checkDateTv);
            stateTv =view.findViewById(R.id.stateTv);
            attendanceTimeTv = view.findViewById(R.id.attendanceTimeTv);

            addressTv = view.findViewById(R.id.addressTv);
            bottomLineTv = view.findViewById(R.id.bottomLineTv);
        }
    }
}
