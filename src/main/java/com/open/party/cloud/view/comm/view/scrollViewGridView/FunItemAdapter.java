/*
 * Supplies a grid or list of icon-and-text cells from IconTextBean items, inflating a
 * comm_fun_list_item row per position and passing row taps to an optional OnSuperListener with the
 * tag "rootView". The list is created empty, taken by reference from the second constructor, or
 * replaced by a shallow copy through setListData. Set the listener before rows are built, since
 * getView attaches a click handler only when one is present at that moment.
 */
package com.open.party.cloud.view.comm.view.scrollViewGridView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean;

import com.open.party.cloud.R;
import com.welnevan.android.utils.inters.OnSuperListener;

import java.util.ArrayList;

public class FunItemAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<IconTextBean> listData;
    private OnSuperListener<IconTextBean> superListener;

    public FunItemAdapter(Context mContext) {
        this.mContext = mContext;
        listData = new ArrayList<>();
    }

    /**
     * The list is kept by reference and must not be null, since getCount reads its size directly.
     */
    public FunItemAdapter(Context mContext, ArrayList<IconTextBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public IconTextBean getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final IconTextBean funInfo = listData.get(position);

        // A new row is inflated on every call and convertView is not reused; parent is passed only
        // for layout parameters, as attach is false.
        View view = LayoutInflater.from(mContext).inflate(R.layout.comm_fun_list_item, parent, false);

        LinearLayout rootView = (LinearLayout) view.findViewById(R.id.rootView);

        final ImageView iconIv = (ImageView) view.findViewById(R.id.iconIv);
        final TextView textView = (TextView) view.findViewById(R.id.textView);

       iconIv.setImageResource(funInfo.getIconResId());

        String funName = funInfo.getText();
        // The "_1" variant of this label is shown without its suffix, so both entries display the
        // same text.
        if ("政策法规_1".equals(funName)) {
            funName = "政策法规";
        }

        textView.setText(funName);

        if (superListener != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    superListener.onClick(position, funInfo, "rootView");
                }
            });
        }
        return view;
    }

    public void setListData(ArrayList<IconTextBean> listData) {
        if (listData == null) {
            return;
        }
        // A null argument is ignored and the current list stays; otherwise the clone keeps the
        // caller's later edits out of the adapter, and no notifyDataSetChanged is issued here.
        this.listData = (ArrayList) listData.clone();
    }

    public void setOnSuperListener(OnSuperListener<IconTextBean> listener) {
        this.superListener = listener;
    }
}
