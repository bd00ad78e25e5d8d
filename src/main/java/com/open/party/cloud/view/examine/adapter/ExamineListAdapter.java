/*
 * Lists exams with name, duration, study points, a score or state line, and the exam time range.
 * ExamineUnSignUpListAdapter extends this adapter to add a sign-up deadline. setData replaces the
 * rows with a copy, with null treated as empty, and updateData appends; both rebind every row. The
 * score line depends on isTest. Tested exams show either absence or the score, with the value part
 * colored by a span. Otherwise, states 1 and 2 show a colored status and any other state hides the
 * line. Row clicks reach the listener with the position, the exam and "rootView", provided the
 * listener was set before binding.
 */
package com.open.party.cloud.view.examine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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

public class ExamineListAdapter extends RecyclerView.Adapter<ExamineListAdapter.ViewHolder> {
    /**
     * Protected so that a subclass can read the item at the position it is binding.
     */
    protected ArrayList<ExamineBean> mData;
    /**
     * Needed at bind time to resolve the status colors through ContextCompat.
     */
    private Context mContext;

    private OnSuperListener<ExamineBean> onSuperListener;

    public ExamineListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Copies dataList into mData after clearing it, with null treated as empty, then redraws all
     * rows.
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
     * Appends to the current rows and rebinds everything. dataList must be non-null.
     */
    public void updateData(List<ExamineBean> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // mData is created in the constructor and rebuilt in setData, so the null branch is
        // defensive.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself while the parent
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineBean itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

        // 考试时长
        holder.examineTimeTv.setText("时长: " + itemData.getLengthOfExamination() + "分钟");

        holder.integralTv.setText("学习积分: " + itemData.getIntegral());

        // When isTest is true the score line is always shown. State -1 marks absence, and any
        // other state prints getScore.
        if (itemData.isTest()) {
            holder.scoreTv.setVisibility(View.VISIBLE);

            if (itemData.getState() == -1) {
                SpannableString spannableString = new SpannableString("考试得分: 缺考");
                // Index 5 skips the four-character label and its colon, so the span covers the
                // space and the value. In "考试得分: 缺考" (length 8) it spans indices 5 to 8, and the
                // label keeps the view's own text color.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F22119")), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.scoreTv.setText(spannableString); // 缺考
            } else {
                // The same span applies here; a score of 88 gives "考试得分: 88", with the span from 5
                // to 8.
                SpannableString spannableString = new SpannableString("考试得分: " + itemData.getScore());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F22119")), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.scoreTv.setText(spannableString); // 成绩
            }
        } else {
            // For exams that are not tests, state 1 shows "未开始" in app_orange and state 2 shows
            // "正在考试" in app_green.
            if (itemData.getState() == 1) {
                holder.scoreTv.setVisibility(View.VISIBLE);
                holder.scoreTv.setText("未开始");
                holder.scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_orange));

            } else if (itemData.getState() == 2) {
                holder.scoreTv.setVisibility(View.VISIBLE);
                holder.scoreTv.setText("正在考试");
                holder.scoreTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));

            } else {
                // INVISIBLE rather than GONE keeps the line's space in the layout.
                holder.scoreTv.setVisibility(View.INVISIBLE);
            }
        }

        String startTimeStr = XUtils.date().getDateStrByDate(itemData.getStartTime(), "yyyy-MM-dd HH:mm");
        String endTimeStr = XUtils.date().getDateStrByDate(itemData.getEndTime(), "yyyy-MM-dd HH:mm");

        holder.dateTv.setText("考试时间：" + startTimeStr + " - " + endTimeStr);

        // The bottom line appears only when position equals size - 1, and a rebind after appending
        // moves it to the new last row.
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
     * Caches the row's views at inflation. signUpDateTv is never touched by this adapter, so its
     * visibility comes from the layout unless a subclass sets it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        TextView titleTv;
        TextView timeTv;
        TextView examineTimeTv;
        TextView integralTv;

        TextView dateTv;
        TextView scoreTv;
        TextView signUpDateTv;

        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);
            examineTimeTv = view.findViewById(R.id.examineTimeTv);
            integralTv = view.findViewById(R.id.integralTv);

            dateTv = view.findViewById(R.id.dateTv);
            scoreTv = view.findViewById(R.id.scoreTv);
            signUpDateTv = view.findViewById(R.id.signUpDateTv);
            bottomLineTv = view.findViewById(R.id.bottomLineTv);
        }
    }
}
