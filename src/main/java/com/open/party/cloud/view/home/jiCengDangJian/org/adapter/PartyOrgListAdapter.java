/*
 * Shows organization entries and member entries in one RecyclerView, choosing each row's layout
 * from the entry's getType value. getItemViewType feeds onCreateViewHolder, which inflates the
 * organization layout for type 1 and the member layout for any other value. It also feeds
 * onBindViewHolder, which casts the holder to match and fills in the name, or the name plus phone
 * number. Taps go to the optional OnSuperListener with an "org" or "user" tag, so one listener can
 * handle both kinds. setData replaces the contents and updateData appends.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.PartyOrgShowBean;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PartyOrgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list, which holds both kinds of entry. Data is copied in, so the caller's
     * list is not kept.
     */
    private ArrayList<PartyOrgShowBean> mData;

    private OnSuperListener<PartyOrgShowBean> onSuperListener;

    public PartyOrgListAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<PartyOrgShowBean> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Clears the list, treats null as empty and copies the new entries in, so setData(null) shows
     * zero rows.
     */
    public void setData(List<PartyOrgShowBean> data) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }

        // 合并处理
        if (data == null) {
            data = new ArrayList<>();
        }
        this.mData.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows without clearing them, then redraws the whole list.
     */
    public void updateData(List<PartyOrgShowBean> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the entry's own type as the view type, so RecyclerView only reuses organization
        // rows for organization entries and member rows for member entries.
        return mData.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 gets the organization layout. Every other value, such as 0 or 2, falls
        // through to the member layout and the ViewUserHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_org_list_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.party_org_list_item_user, parent, false);
            return new ViewUserHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PartyOrgShowBean itemData = mData.get(position);
        // Checks the same type that onCreateViewHolder used, so the cast below matches the holder
        // class created for this view type.
        if (getItemViewType(position) == 1) {

            ViewHolder viewHolder = (ViewHolder) holder;

            viewHolder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));

            // 点击事件
            if (onSuperListener != null) {
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "org" tag tells a shared listener that an organization entry was
                        // tapped. The bound position is passed along with it.
                        onSuperListener.onClick(position, itemData, "org");
                    }
                });
            }

        } else {

            ViewUserHolder viewUserHolder = (ViewUserHolder) holder;

            viewUserHolder.userNameTv.setText(XUtils.string().getNotNullValue(itemData.getName()));
            viewUserHolder.phoneNumTv.setText(XUtils.string().getNotNullValue(itemData.getPhoneNum()));

            // 点击事件
            if (onSuperListener != null) {
                // Member rows report the tap with the "user" tag instead, so the same listener can
                // branch on the kind of entry.
                viewUserHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 用户
                        onSuperListener.onClick(position, itemData, "user");
                    }
                });
            }
        }
    }

    /**
     * Holds the views of an organization row inflated from party_org_list_item. The binding code
     * only sets the name and the click handler.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        RoundedImageView imageView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView subTv;

        ViewHolder(View view) {
            super(view);

            rootView = (RelativeLayout) view.findViewById(R.id.rootView);
            userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            phoneNumTv = (TextView) view.findViewById(R.id.phoneNumTv);
            subTv = (TextView) view.findViewById(R.id.subTv);
            imageView = (RoundedImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Holds the views of a member row inflated from party_org_list_item_user. Keeping it a
     * separate class means the cast in onBindViewHolder must agree with the view type.
     */
    static class ViewUserHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        RoundedImageView imageView;
        TextView userNameTv;
        TextView phoneNumTv;
        TextView subTv;

        ViewUserHolder(View view) {
            super(view);

            rootView = (RelativeLayout) view.findViewById(R.id.rootView);
            userNameTv = (TextView) view.findViewById(R.id.userNameTv);
            phoneNumTv = (TextView) view.findViewById(R.id.phoneNumTv);
            subTv = (TextView) view.findViewById(R.id.subTv);
            imageView = (RoundedImageView) view.findViewById(R.id.image);

        }
    }
}
