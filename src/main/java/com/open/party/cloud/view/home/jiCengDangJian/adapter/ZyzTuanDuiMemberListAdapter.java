/*
 * Lists member records in a RecyclerView, one row per record with name, age, three duration
 * counts, phone, email and photo. setData replaces the rows and updateData appends to them, and
 * both redraw every row with notifyDataSetChanged. onCreateViewHolder inflates a row whose views
 * the ViewHolder finds once, and onBindViewHolder fills them from the record at that position,
 * using defaults for missing values.
 */
package com.open.party.cloud.view.home.jiCengDangJian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.VolunteerMemberEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ZyzTuanDuiMemberListAdapter extends RecyclerView.Adapter<ZyzTuanDuiMemberListAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Backing list for every row, created in the constructor and afterwards only cleared or
     * appended to, so it never becomes a caller's list.
     */
    private ArrayList<VolunteerMemberEntity> mData;

    public ZyzTuanDuiMemberListAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the entries rather than keeping the reference, so later changes to the caller's list
     * do not alter the rows; a null list leaves the adapter empty.
     */
    public void setData(List<VolunteerMemberEntity> dataList) {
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
     * Adds after the current rows, so 10 shown plus 10 passed gives 20; the argument must be
     * non-null because, unlike setData, there is no null check.
     */
    public void updateData(List<VolunteerMemberEntity> dataList) {
        mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ZyzTuanDuiMemberListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zyz_tuan_dui_member_list_item, parent, false);
        return new ZyzTuanDuiMemberListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZyzTuanDuiMemberListAdapter.ViewHolder holder, final int position) {

        final VolunteerMemberEntity itemData = mData.get(position);

        holder.titleTv.setText(XUtils.string().getNotNullValue(itemData.getName()));
        // A missing birthday shows age 0; otherwise the string is parsed with the pattern
        // yyyy-MM-dd and turned into an age.
        if (itemData.getBirthday() == null) {
            holder.ageTv.setText("0");
        } else {
            holder.ageTv.setText(XUtils.date().getAge(XUtils.date().getDateByDateStr(itemData.getBirthday(), "yyyy-MM-dd")) + "");
        }

        // Each duration falls back to "0", so none of the three counts is left blank.
        holder.allTimeTv.setText(XUtils.string().getNotNullValue(itemData.getDuration(), "0"));
        holder.thisYearNumTv.setText(XUtils.string().getNotNullValue(itemData.getThisYearDuration(), "0"));
        holder.lastYearNumTv.setText(XUtils.string().getNotNullValue(itemData.getLastYearDuration(), "0"));

        holder.phoneTv.setText(XUtils.string().getNotNullValue(itemData.getPhone()));
        holder.emailTv.setText(XUtils.string().getNotNullValue(itemData.getEmail(), " — "));

        // An empty photo string is passed as null so Picasso gets no path; the default icon is
        // both placeholder and error image, which also replaces a photo left on a recycled row.
        Picasso.get().load(XUtils.string().isEmpty(itemData.getPhoto()) ? null : itemData.getPhoto())
                .error(R.drawable.icon_default_img)
                .placeholder(R.drawable.icon_default_img)
                .into(holder.imageView);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        TextView titleTv;
        TextView ageTv;
        TextView allTimeTv;
        TextView thisYearNumTv;
        TextView lastYearNumTv;
        TextView phoneTv;
        TextView emailTv;
        RoundedImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            titleTv = itemView.findViewById(R.id.titleTv);
            ageTv = itemView.findViewById(R.id.ageTv);
            allTimeTv = itemView.findViewById(R.id.allTimeTv);
            thisYearNumTv = itemView.findViewById(R.id.thisYearNumTv);
            lastYearNumTv = itemView.findViewById(R.id.lastYearNumTv);
            phoneTv = itemView.findViewById(R.id.phoneTv);
            emailTv = itemView.findViewById(R.id.emailTv);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
