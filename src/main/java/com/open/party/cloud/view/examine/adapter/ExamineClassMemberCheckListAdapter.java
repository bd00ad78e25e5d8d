/*
 * Shows a list of class member records as rows with name, phone, unit, post and sex, each row
 * carrying two action buttons. Callers build it with a context, register an OnSuperListener, then
 * call setData to replace the list or updateData to append to it; both redraw the whole list. A
 * button tap reaches the listener with the row position, the bound record and the tag "backBtn" or
 * "passBtn".
 */
package com.open.party.cloud.view.examine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineClassMemberEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassMemberCheckListAdapter extends RecyclerView.Adapter<ExamineClassMemberCheckListAdapter.ViewHolder> {

    private Context mContext;
    // 数据
    protected ArrayList<ExamineClassMemberEntity> mData;

    /**
     * Click handlers are attached in onBindViewHolder only while this is non-null, so set it
     * before data is shown.
     */
    private OnSuperListener<ExamineClassMemberEntity> onSuperListener;

    public ExamineClassMemberCheckListAdapter(Context context) {
        this.mContext = context;
        // Starts with an empty list so getItemCount and updateData work before any setData call.
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineClassMemberEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    public void setData(List<ExamineClassMemberEntity> data) {
        // The list is cleared in place rather than swapped, so the adapter keeps holding the same
        // list instance.
        if (mData == null) {
            mData = new ArrayList<>();
        } else {
            mData.clear();
        }

        // A null argument is treated as an empty list, which leaves zero rows.
        if (data == null) {
            data = new ArrayList<>();
        }

        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void updateData(List<ExamineClassMemberEntity> data) {
        // Appends without clearing, e.g. 10 shown rows plus a page of 10 gives 20 rows. The
        // argument must be non-null because it goes straight to addAll.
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
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.examine_class_member_check_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final ExamineClassMemberEntity itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getUserName()));
        holder.userPhoneTv.setText("电话：" + XUtils.string().getNotNullValue(itemData.getUserPhone()));
        holder.unitNameTv.setText("单位：" + XUtils.string().getNotNullValue(itemData.getUnitName()));
        holder.userTypeTv.setText("职务：" + XUtils.string().getNotNullValue(itemData.getUserType()));

        String sex = itemData.getSex();
        // Only the exact string "M" shows the male label. Any other value, including null or
        // lower-case "m", shows the female label.
        if("M".equals(sex)){
            holder.sexTv.setText("性别：男");
        }else{
            holder.sexTv.setText("性别：女");
        }

        // The divider appears only under the last row. With 5 items, position 4 shows it and
        // positions 0 to 3 hide it. The else branch matters because holders are reused across
        // positions.
        if (mData.size() - 1 == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        if (onSuperListener != null) {
            holder.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and record captured at bind time are passed along, and the tag
                    // string tells the listener which button fired.
                    onSuperListener.onClick(position, itemData, "backBtn");
                }
            });

            holder.passBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, itemData, "passBtn");
                }
            });
        }

    }


    /**
     * Finds every child view once when a row is created, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = (LinearLayout) itemView.findViewById(R.id.rootView);

            titleTv = (TextView) itemView.findViewById(R.id.titleTv);
            userTypeTv = (TextView) itemView.findViewById(R.id.userTypeTv);

            sexTv = (TextView) itemView.findViewById(R.id.sexTv);
            userPhoneTv = (TextView) itemView.findViewById(R.id.userPhoneTv);
            unitNameTv = (TextView) itemView.findViewById(R.id.unitNameTv);

            backBtn = (TextView) itemView.findViewById(R.id.backBtn);
            passBtn = (TextView) itemView.findViewById(R.id.passBtn);

            bottomLineTv = (TextView) itemView.findViewById(R.id.bottomLineTv);
        }

        LinearLayout rootView;

        TextView titleTv, userPhoneTv, sexTv, unitNameTv, userTypeTv;

        TextView backBtn, passBtn;

        TextView bottomLineTv;

    }


}
