/*
 * Lists training classes in a RecyclerView, binding each ExamineClassEntity to an
 * examine_class_list_item row with its class name, admin name, phone, start and end times, zbdw
 * and pxjg values, user count and a join state. The state string picks the label text and color.
 * For "noJoin" and "back" it also reveals a join button whose taps reach the OnSuperListener with
 * the tag "joinBtn", and taps elsewhere on the row use the tag "rootView". setData replaces the
 * items in place and updateData appends, and both trigger a full refresh.
 */
package com.open.party.cloud.view.examine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ExamineClassEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class ExamineClassForMineListAdapter extends RecyclerView.Adapter<ExamineClassForMineListAdapter.ViewHolder> {
    private Context mContext;
    protected ArrayList<ExamineClassEntity> mData;

    public ExamineClassForMineListAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ExamineClassEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    private OnSuperListener<ExamineClassEntity> onSuperListener;


    /**
     * Clears and refills the same list object; a null argument gives an empty list and an empty
     * view.
     */
    public void setData(List<ExamineClassEntity> data) {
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
    public void updateData(List<ExamineClassEntity> data) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.examine_class_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ExamineClassEntity entity = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(entity.getClassName()));
        holder.adminNameTv.setText("班主任：" + XUtils.string().getNotNullValue(entity.getAdminName()));
        holder.phoneNumTv.setText("联系电话：" + XUtils.string().getNotNullValue(entity.getTechPhone()));

        // Start and end times go through getNotNullValue as they are, with no date formatting in
        // this adapter.
        holder.startTimeTv.setText("开始时间：" + XUtils.string().getNotNullValue(entity.getStartTime()));
        holder.endTimeTv.setText("结束时间：" + XUtils.string().getNotNullValue(entity.getEndTime()));

        holder.zbdwTv.setText("主办单位：" + XUtils.string().getNotNullValue(entity.getZbdw()));
        holder.pxjgTv.setText("培训机构：" + XUtils.string().getNotNullValue(entity.getPxjg()));

        holder.userCountTv.setText("学生人数：" + entity.getUserCount() + "人");

        // The button is hidden by default and shown again only in the noJoin and back branches, so
        // a recycled holder does not keep a visible button from another state. INVISIBLE keeps the
        // button's space in the layout.
        holder.joinBtn.setVisibility(View.INVISIBLE);

        // For example, state "audit" shows 待审核 with no button. Any state outside the four known
        // values, including null, falls to the last branch with 未知状态.
        if ("noJoin".equals(entity.getState())) {
            holder.stateTv.setText("未加入");
            holder.stateTv.setTextColor(Color.parseColor("#F27D19"));
            holder.joinBtn.setVisibility(View.VISIBLE);
            // The click reports the bound position and entity with the "joinBtn" tag, so the
            // listener can tell it apart from a row tap.
            holder.joinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, entity, "joinBtn");
                }
            });
        } else if ("audit".equals(entity.getState())) {
            holder.stateTv.setText("待审核");
            holder.stateTv.setTextColor(Color.parseColor("#F22119"));
        } else if ("pass".equals(entity.getState())) {
            holder.stateTv.setText("已加入");
            holder.stateTv.setTextColor(Color.parseColor("#14F83A"));
        } else if ("back".equals(entity.getState())) {
            holder.stateTv.setText("驳回");
            holder.stateTv.setTextColor(Color.parseColor("#F22119"));
            holder.joinBtn.setVisibility(View.VISIBLE);
            holder.joinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, entity, "joinBtn");
                }
            });
        } else {
            holder.stateTv.setText("未知状态");
            holder.stateTv.setTextColor(Color.parseColor("#F22119"));
        }

        // Only the final item shows the bottom line; the else branch clears it on recycled
        // holders.
        if (mData.size() - 1 == position) {
            holder.bottomLineTv.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLineTv.setVisibility(View.GONE);
        }

        // Attached only when a listener is already set at bind time; join button taps carry their
        // own separate tag.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSuperListener.onClick(position, entity, "rootView");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;
        TextView titleTv;
        TextView adminNameTv;
        TextView phoneNumTv;
        TextView startTimeTv;
        TextView endTimeTv;
        TextView zbdwTv; // 主办单位
        TextView pxjgTv;// 培训机构
        TextView userCountTv;
        TextView stateTv;
        TextView joinBtn; // 申请加入按钮
        TextView bottomLineTv;

        ViewHolder(View view) {
            super(view);
            rootView = (LinearLayout) view.findViewById(R.id.rootView);
            // The title id comes from the cn.melvono.x resource class, not the app's own R.
            titleTv = (TextView) view.findViewById(cn.melvono.x.R.id.titleTv);

            adminNameTv = (TextView) view.findViewById(R.id.adminNameTv);
            phoneNumTv = (TextView) view.findViewById(R.id.phoneNumTv);

            startTimeTv = (TextView) view.findViewById(R.id.startTimeTv);
            zbdwTv = (TextView) view.findViewById(R.id.zbdwTv);
            pxjgTv = (TextView) view.findViewById(R.id.pxjgTv);
            userCountTv = (TextView) view.findViewById(R.id.userCountTv);
            endTimeTv = (TextView) view.findViewById(R.id.endTimeTv);
            stateTv = (TextView) view.findViewById(R.id.stateTv);
            joinBtn = (TextView) view.findViewById(R.id.joinBtn);
            bottomLineTv = (TextView) view.findViewById(R.id.bottomLineTv);
        }
    }


}
