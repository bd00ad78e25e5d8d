/*
 * Lists the parts of a course as rows with a name and an icon that depends on whether that part is
 * playing. Callers set the rows with setData, which replaces them, or updateData, which appends,
 * and both redraw all rows. onBindViewHolder reads each item's name and playing flag into a
 * recycled row. A click on a row passes its position and item, with an empty tag, to the listener
 * set through setOnSuperListener.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.YunKePlayBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;
import java.util.List;

public class LiangDuYunKeTangPlayListAdapter extends RecyclerView.Adapter<LiangDuYunKeTangPlayListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<YunKePlayBean> mData;

    private OnSuperListener<YunKePlayBean> onItemClickListener;

    public LiangDuYunKeTangPlayListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<YunKePlayBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Clears the held list and copies in the given items; null is taken as an empty list, so the
     * list ends up with no rows.
     */
    public void setData(List<YunKePlayBean> dataBeans) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so the rows already shown keep their positions, then redraws every
     * row.
     */
    public void updateData(List<YunKePlayBean> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero only if the list is null, which the constructor and setData never leave.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated unattached so the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.liang_du_yun_ke_tang_play_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final YunKePlayBean itemData = mData.get(position);

        String name = XUtils.string().getNotNullValue(itemData.getName());
        holder.titleTv.setText(name);

        // Rows bound before a listener was set get no click handler; position and item are fixed
        // when the row is bound.
        if (onItemClickListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onClick(position, itemData, "");
                }
            });
        }

        // Both branches set the icon, so a recycled row shows the current item's state: an item
        // whose isPlaying is true gets icon_play_stop and any other gets icon_playing. The flag is
        // read only during binding, so after changing it on an item the caller must refresh the
        // adapter, for example with setData, before the icon changes.
        if (itemData.isPlaying()) {
            holder.playStatusIv.setImageResource(R.drawable.icon_play_stop);
        } else {
            holder.playStatusIv.setImageResource(R.drawable.icon_playing);
        }
    }

    /**
     * Keeps the row's views, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        TextView titleTv;
        ImageView playStatusIv;

        ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            playStatusIv = view.findViewById(R.id.playStatusIv);
        }
    }
}
