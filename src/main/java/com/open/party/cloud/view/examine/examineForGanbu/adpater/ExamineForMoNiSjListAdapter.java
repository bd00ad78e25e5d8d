/*
 * Lists mock exam papers in a RecyclerView, one examine_gb_sj_list_item row per ExamineBean,
 * showing name, duration, best score, a coloured state label and the start-to-end exam window.
 * setData replaces the rows and updateData appends more, each followed by a full
 * notifyDataSetChanged so every row, including the last-row separator, is bound again. mContext is
 * kept to resolve the state colours, and taps on a row go to the OnSuperListener set before
 * binding.
 */
package com.open.party.cloud.view.examine.examineForGanbu.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineForMoNiSjListAdapter extends RecyclerView.Adapter<ExamineForMoNiSjListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read only while binding, so it must be set before rows are bound for their taps to be
     * reported.
     */
    private OnSuperListener<ExamineBean> onSuperListener;

    public ExamineForMoNiSjListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList();
    }

    public void setOnSuperListener(OnSuperListener<ExamineBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Rows in display order; elements are copied in from the lists passed to setData and
     * updateData, so the caller's list is not kept.
     */
    protected ArrayList<ExamineBean> mData;

    /**
     * Clears and refills the existing list in place; a null argument yields zero rows.
     */
    public void setData(List<ExamineBean> data) {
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
     * Appends after the existing rows without a null guard, so data must be non-null; the full
     * refresh also hides the separator under the previous last row.
     */
    public void updateData(List<ExamineBean> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_gb_sj_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int pos = position;
        final ExamineBean itemData = mData.get(pos);

        // The title uses getName, whereas the results list uses getExaminationName.
        holder.titleTv.setText("" + XUtils.string().getNotNullValue(itemData.getName()));

        // 时长
        String timeVal = "时长: " + itemData.getLengthOfExamination() + " 分钟";
        // Duration is shown in minutes, e.g. 时长: 90 分钟 for a length of 90.
        holder.examineTimeTv.setText("" + timeVal);

        // 积分
        holder.integralTv.setText("最好成绩: " + itemData.getScore());

        // 成绩
        holder.scoreTv.setVisibility(View.GONE);

        // 状态
        if ("未开始".equals(itemData.getExaminationState())) {
            // The state text decides the colour: 未开始 is orange, 考试中 is green, and any other value
            // is shown as it is, in red.
            holder.stateTv.setText("未开始");
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_orange));
        } else if ("考试中".equals(itemData.getExaminationState())) {
            holder.stateTv.setText("考试中");
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        } else {
            holder.stateTv.setText(itemData.getExaminationState());
            holder.stateTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
        }

        // 考试时间
        String startTime = XUtils.date().getDateStrByDate(itemData.getStartTime(), "yyyy-MM-dd HH:mm");
        String endTime = XUtils.date().getDateStrByDate(itemData.getEndTime(), "yyyy-MM-dd HH:mm");
        // Start and end are both formatted to the minute and joined with a dash, giving 考试时间：start
        // - end.
        String finishTime = "考试时间：" + startTime + " - " + endTime;
        holder.timeTv.setText("" + finishTime);

        // Only the last position shows the separator; with 3 rows, position 2 is VISIBLE and 0 and
        // 1 are GONE, and both branches are set because holders are recycled.
        if (mData.size() - 1 == pos) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        /**
         * item点击
         */
        if (onSuperListener != null) {
            // The listener receives the position and bean captured at bind time, tagged rootView.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperListener.onClick(pos, itemData, "rootView");
                }
            });
        }
    }

    /**
     * Holds the row's child views so each bind reuses them instead of searching the layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // 全部
        LinearLayout rootView;
        TextView bottomLineTv;

        // 顶部
        TextView titleTv;
        TextView examineTimeTv;

        // 中部
        TextView integralTv;
        TextView timeTv;

        // 底部右边
        TextView stateTv;
        TextView scoreTv;

        /**
         * Looks up each child once per inflated row; the title id comes from another package's R
         * class rather than this app's R.
         */
        ViewHolder(View itemView) {
            super(itemView);

            // 根布局
            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);

            // ******************** 上 ********************
            titleTv = (TextView) itemView.findViewById(cn.melvono.x.R.id.titleTv);
            examineTimeTv = (TextView) itemView.findViewById(R.id.examineTimeTv);

            // ******************** 中部 ********************
            integralTv = (TextView) itemView.findViewById(R.id.integralTv);
            scoreTv = (TextView) itemView.findViewById(R.id.scoreTv);
            timeTv = (TextView) itemView.findViewById(R.id.timeTv);

            // ******************** 底部 ********************
            stateTv = (TextView) itemView.findViewById(R.id.stateTv);

            bottomLineTv = (TextView) itemView.findViewById(R.id.bottomLineTv);
        }
    }
}
