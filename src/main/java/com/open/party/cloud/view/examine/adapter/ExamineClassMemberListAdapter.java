/*
 * Shows class members in a RecyclerView, binding each ExamineClassMemberEntity to an
 * examine_class_member_list_item row with name, phone, unit name, user type and sex, plus a bottom
 * line on the last row. setData replaces the list contents in place and updateData appends, and
 * each is followed by a full refresh. An OnSuperListener can be stored, but the bind code attaches
 * no click handler, so the rows only display data.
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
import com.open.party.cloud.model.ExamineClassMemberEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassMemberListAdapter extends RecyclerView.Adapter<ExamineClassMemberListAdapter.ViewHolder> {
    private Context mContext;
    protected ArrayList<ExamineClassMemberEntity> mData;

    public ExamineClassMemberListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineClassMemberEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    private OnSuperListener<ExamineClassMemberEntity> onSuperListener;


    /**
     * Keeps the same list object and clears it, and a null argument becomes an empty list, so the
     * view empties.
     */
    public void setData(List<ExamineClassMemberEntity> data) {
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
     * Appends after the current items; data must not be null, since addAll receives it directly.
     */
    public void updateData(List<ExamineClassMemberEntity> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_member_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineClassMemberEntity entity = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(entity.getUserName()));
        holder.userPhoneTv.setText("电话：" + XUtils.string().getNotNullValue(entity.getUserPhone()));

        holder.unitNameTv.setText("单位：" + XUtils.string().getNotNullValue(entity.getUnitName()));
        holder.userTypeTv.setText("职务：" + XUtils.string().getNotNullValue(entity.getUserType()));
        // Only an exact, case-sensitive "M" shows 男; any other value, including null or a
        // lowercase "m", shows 女.
        if ("M".equals(entity.getSex())) {
            holder.sexTv.setText("性别：男");
        } else {
            holder.sexTv.setText("性别：女");
        }

        // The else branch is needed because a recycled holder may still have the line visible from
        // an earlier last row.
        if (mData.size() - 1 == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView sexTv;
        TextView userPhoneTv;
        TextView unitNameTv; // 单位
        TextView userTypeTv;// 职务
        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);
            rootView = (LinearLayout) view.findViewById(R.id.rootView);
            // The title id comes from the cn.melvono.x resource class rather than the app's own R.
            titleTv = (TextView) view.findViewById(cn.melvono.x.R.id.titleTv);
            sexTv = (TextView) view.findViewById(R.id.sexTv);
            userPhoneTv = (TextView) view.findViewById(R.id.userPhoneTv);
            unitNameTv = (TextView) view.findViewById(R.id.unitNameTv);
            userTypeTv = (TextView) view.findViewById(R.id.userTypeTv);
            bottomLineTv = (TextView) view.findViewById(R.id.bottomLineTv);
        }
    }


}
