/*
 * Reuses ExamineListAdapter's row binding and adds each exam's sign-up deadline, formatted as
 * year-month-day hour:minute.
 */
package com.open.party.cloud.view.examine.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.open.party.cloud.model.ExamineBean;
import com.welnevan.android.utils.XUtils;

public class ExamineUnSignUpListAdapter extends ExamineListAdapter {
    public ExamineUnSignUpListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Calls super first so every base field is bound before the deadline line is filled and
        // made visible.
        super.onBindViewHolder(holder, position);
        ExamineBean itemData = mData.get(position);

        String signUpDateStr = XUtils.date().getDateStrByDate(itemData.getSignTime(), "yyyy-MM-dd HH:mm");
        holder.signUpDateTv.setText("报名截止时间：" + signUpDateStr);
        holder.signUpDateTv.setVisibility(View.VISIBLE);

    }
}
