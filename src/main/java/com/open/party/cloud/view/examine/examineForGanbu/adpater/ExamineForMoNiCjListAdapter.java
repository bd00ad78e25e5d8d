/*
 * Shows finished mock exam results in a RecyclerView, one examine_ganbu_cj_list_item row per
 * ExamineBean. Callers fill it with setData to replace the rows or with updateData to append more,
 * and both rebuild the whole list through notifyDataSetChanged. onBindViewHolder writes name,
 * duration, score, exam time and pass state into the holder's views, shows the separator only
 * under the last row, and passes row taps to the OnSuperListener set beforehand.
 */
package com.open.party.cloud.view.examine.examineForGanbu.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineForMoNiCjListAdapter extends RecyclerView.Adapter<ExamineForMoNiCjListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Receives row taps; it is only read during binding, so set it before rows are bound.
     */
    private OnSuperListener<ExamineBean> onSuperListener;

    public ExamineForMoNiCjListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Backing rows in display order, filled by copying elements from the lists given to setData
     * and updateData, so the caller's list is not kept.
     */
    protected ArrayList<ExamineBean> mData;

    /**
     * Replaces every row: the existing list is cleared in place and a null argument counts as
     * empty, so setData(null) leaves zero rows.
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
     * Appends after the current rows, e.g. 10 rows plus 5 gives 15; there is no null guard here,
     * so data must be non-null, and the full refresh lets the old last row hide its separator.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_ganbu_cj_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int pos = position;

        final ExamineBean itemData = mData.get(pos);

        // The title comes from getExaminationName, passed through getNotNullValue before display.
        holder.titleTv.setText("" + XUtils.string().getNotNullValue(itemData.getExaminationName()));

        // 时长
        String timeVal = "时长: " + itemData.getLengthOfExamination() + " 分钟";
        holder.examineTimeTv.setText("" + timeVal);

        // 成绩
        holder.scoreTv.setVisibility(View.VISIBLE);
        holder.scoreTv.setText("考试成绩：" + itemData.getScore() + "分");

        // 完成时间
        String finishTime = "考试时间：" + XUtils.date().getDateStrByDate(itemData.getCreateTime(), "yyyy-MM-dd HH:mm");
        // Creation time is shown to the minute with the pattern yyyy-MM-dd HH:mm.
        holder.timeTv.setText("" + finishTime);

        // 合格状态
        if (itemData.isPass()) {
            // A passed exam shows 合格 in red (#FF0000); otherwise 不合格 is shown in orange (#ffa500).
            holder.passStateTv.setText("合格");
            holder.passStateTv.setTextColor(Color.parseColor("#FF0000"));
        } else {
            holder.passStateTv.setText("不合格");
            holder.passStateTv.setTextColor(Color.parseColor("#ffa500"));
        }

        // The separator shows only under the last row: with 5 rows, position 4 gets VISIBLE and 0
        // to 3 get GONE; both branches are set because recycled holders keep the visibility from
        // their earlier row.
        if (mData.size() - 1 == pos) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        /**
         * item点击
         */
        if (onSuperListener != null) {
            // The click reports the pos and itemData captured at bind time, with the tag rootView;
            // if no listener is set, no click handler is attached in this bind.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperListener.onClick(pos, itemData, "rootView");
                }
            });
        }
    }

    /**
     * Holds the row's child views so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        // 全部
        LinearLayout rootView;
        TextView bottomLineTv;

        // 顶部
        TextView titleTv;
        TextView examineTimeTv;

        // 中部
        TextView timeTv;
        TextView passStateTv;
        TextView integralTv;
        TextView scoreTv;

        // 底部右边
        TextView stateTv;

        /**
         * Looks up each child once per inflated row; the title id is taken from another package's
         * R class rather than this app's R.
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
            passStateTv = (TextView) itemView.findViewById(R.id.passStateTv);
            timeTv = (TextView) itemView.findViewById(R.id.timeTv);

            // ******************** 底部 ********************
            stateTv = (TextView) itemView.findViewById(R.id.stateTv);

            bottomLineTv = (TextView) itemView.findViewById(R.id.bottomLineTv);
        }
    }
}
