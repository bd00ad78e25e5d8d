/*
 * Shows nearby points of interest as rows of title, distance and area text in a RecyclerView. The
 * adapter owns its own list, so callers replace or extend it through setListData and addListData
 * rather than sharing their list. Each bind reads one LifePoiEntity by position, formats its
 * distance and address, and, when a listener was set beforehand, wires the row's click to report
 * that entity and its position.
 */
package cn.welnevan.hussars.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.welnevan.hussars.R;

import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;

public class LifeRecycleAdapter extends RecyclerView.Adapter<LifeRecycleAdapter.MyViewHolder> {

    private Context context;
    /**
     * Created in the constructor, so getItemCount and onBindViewHolder can use it before any data
     * is set.
     */
    protected ArrayList<LifePoiEntity> listData;
    /**
     * Read at bind time, so rows bound before this is set get no click handler until they are
     * bound again.
     */
    protected OnSuperListener<LifePoiEntity> superListener;

    public LifeRecycleAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<LifePoiEntity> superListener) {
        this.superListener = superListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout params
        // still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.map_point_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    /**
     * 设置列表数据
     *
     * @param list
     */
    public void setListData(ArrayList<LifePoiEntity> list) {
        // Clears and refills the existing list instead of keeping the caller's list, so later
        // changes to the argument do not reach the adapter.
        if (this.listData != null) {
            this.listData.clear();
        } else {
            this.listData = new ArrayList<>();
        }
        ArrayList<LifePoiEntity> tmpList = list;
        // A null argument empties the adapter.
        if (list == null) {
            tmpList = new ArrayList<>();
        }
        this.listData.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * 添加列表数据
     *
     * @param list
     */
    public void addListData(ArrayList<LifePoiEntity> list) {
        // Null or empty input returns early, so no redraw is triggered.
        if (list == null || list.size() == 0) {
            return;
        }
        this.listData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        LifePoiEntity poi = this.listData.get(position);

        holder.titleTv.setText(poi.getTitle());

        // Distances up to 1000 show in meters, so 1000 gives "1000米"; only values above 1000
        // switch to kilometers, so 2500 gives "2.5公里" through float division.
        String distance = poi.getDistance() + "米";
        if (poi.getDistance() > 1000) {
            distance = poi.getDistance() / 1000f + "公里";
        }
        holder.distanceTv.setText(distance);

        // The snippet is appended after a dash only when it is non-empty; otherwise only the area
        // name shows.
        String info = poi.getAdName();
        if (XUtils.string().isNotEmpty(poi.getSnippet())) {
            info = info + "—" + poi.getSnippet();
        }
        holder.addressTv.setText(info);

        if (this.superListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position and entity captured when this row was bound, with an
                    // empty string as the third argument.
                    LifeRecycleAdapter.this.superListener.onClick(position, poi, "");
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;

        TextView titleTv, distanceTv, addressTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            // The inflated layout must contain these four ids, or the fields stay null and binding
            // fails.
            rootView = itemView.findViewById(R.id.rootView);
            titleTv = itemView.findViewById(R.id.titleTv);
            distanceTv = itemView.findViewById(R.id.distanceTv);
            addressTv = itemView.findViewById(R.id.addressTv);
        }
    }
}
