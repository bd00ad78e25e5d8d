/*
 * Lists exams for a class, showing each exam's name, duration, state, best score and start-to-end
 * time range. Data comes in through setData, which replaces the rows with a copy and treats null
 * as empty, or updateData, which appends. Each call is followed by a full rebind. Binding colors
 * the state label from mContext's color resources and formats both times with the year-month-day
 * hour:minute pattern through XUtils.date(). A row click, wired only when a listener is set before
 * binding, reports the position, the exam and the tag "rootView".
 */
package com.open.party.cloud.view.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassesExamineListAdapter extends RecyclerView.Adapter<ExamineClassesExamineListAdapter.ViewHolder> {
    protected ArrayList<ExamineBean> mData;
    /**
     * Used at bind time to resolve the state label's color resources, so it must stay valid while
     * the list is shown.
     */
    private Context mContext;

    private OnSuperListener<ExamineBean> onSuperListener;

    public ExamineClassesExamineListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Replaces every row with dataList's elements copied into mData and redraws all rows. A null
     * argument results in an empty list.
     */
    public void setData(List<ExamineBean> dataList) {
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
     * Appends after the existing rows, then rebinds all of them. The argument must be non-null
     * because addAll is called on it directly.
     */
    public void updateData(List<ExamineBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mData is set in the constructor and rebuilt by setData, so the null branch is defensive.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the inflated row while still taking layout params
        // from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_classes_examine_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineBean itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // 考试时长
        holder.examineTimeTv.setText("时长: " + itemData.getLengthOfExamination() + " 分钟");

        // The points line is hidden on every row of this list, though its text is still assigned.
        holder.integralTv.setVisibility(View.GONE);
        holder.integralTv.setText("学习积分：" + itemData.getIntegral());

        // Only the two exact strings "未开始" and "考试中" get the app_orange and app_green colors. Any
        // other state text is shown unchanged in app_red.
        if ("未开始".equals(itemData.getExaminationState())) { // 未开始
            holder.stateTv.setText("未开始");
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_orange));
        } else if ("考试中".equals(itemData.getExaminationState())) { // 正在考试
            holder.stateTv.setText("考试中");
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        } else {
            holder.stateTv.setText(itemData.getExaminationState());
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
        }

        // The best-score line is made visible on every bind; a score of 85 reads "最好成绩：85 分".
        holder.scoreTv.setVisibility(View.VISIBLE);
        holder.scoreTv.setText("最好成绩：" + itemData.getScore() + " 分");

        // Both ends of the range use the same minute-precision pattern and are joined as "start -
        // end" below.
        String startTimeStr = XUtils.date().getDateStrByDate(itemData.getStartTime(), "yyyy-MM-dd HH:mm");
        String endTimeStr = XUtils.date().getDateStrByDate(itemData.getEndTime(), "yyyy-MM-dd HH:mm");

        holder.timeTv.setText("考试时间：" + startTimeStr + " - " + endTimeStr);

        // The bottom line appears only on the final row, for example position 4 of 5 rows. The
        // explicit GONE resets recycled holders.
        if ((mData.size() - 1) == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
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
     * Holds the row's views found once at inflation, so binding only sets text, colors and
     * visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        TextView titleTv;
        TextView examineTimeTv;
        TextView integralTv;

        TextView timeTv;
        TextView stateTv;
        TextView scoreTv;

        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            examineTimeTv = view.findViewById(R.id.examineTimeTv);
            integralTv = view.findViewById(R.id.integralTv);
            timeTv = view.findViewById(R.id.timeTv);
            stateTv = view.findViewById(R.id.stateTv);
            scoreTv = view.findViewById(R.id.scoreTv);
            bottomLineTv = view.findViewById(R.id.bottomLineTv);
        }
    }
}
