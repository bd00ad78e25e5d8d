/*
 * Base for ListView-style adapters that keeps items in a list and reuses row views. getView
 * inflates the subclass layout only when no recycled view is passed in, builds a holder through
 * onNewViewHolder and stores it in the view's tag, then reads it back on reuse before calling
 * bindView with the item at that position. setData, addData and add change the list and call
 * notifyDataSetChanged so the attached view redraws. A click listener, when set, is attached to
 * each row as it is bound.
 */
package com.open.party.cloud.view.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBaseAdapter<Data, ViewHolder> extends BaseAdapter {

    /**
     * Items in display order; getCount and getItem read it directly, so a position is an index
     * into this list.
     */
    private List<Data> dataList = new ArrayList<>();
    private OnAdapterItemClickListener<Data> onAdapterItemClickListener;
    protected Context context;

    public SimpleBaseAdapter(Context context){
        this.context = context;
    }

    public void setOnAdapterItemClickListener(
            OnAdapterItemClickListener<Data> onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * Clears the list before appending. The argument must not be null, because ArrayList.addAll
     * throws NullPointerException on null.
     */
    public void setData(List<Data> data) {
        dataList.clear();
        addData(data);
    }

    public void addData(List<Data> data) {
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * index must be from 0 to getCount() inclusive, or ArrayList throws IndexOutOfBoundsException.
     */
    public void add(int index, Data data) {
        dataList.add(index, data);
        notifyDataSetChanged();
    }

    /**
     * Returns a copy, so changes a caller makes to it do not alter the rows.
     */
    public List<Data> getData(){
        return new ArrayList<>(dataList);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Data getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an item's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 1. 得到ViewHolder
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(getLayoutId(),
                            parent,
                            false);
            holder = onNewViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // The holder was stored in the tag when this view was inflated; the cast assumes
            // convertView came from this adapter's layout.
            holder = (ViewHolder) convertView.getTag();
        }

        // 2. 得到数据
        Data data = getItem(position);
        if (onAdapterItemClickListener != null) {
            // A new listener holds this position and item, replacing the one left from the view's
            // earlier use.
            convertView.setOnClickListener(new OnItemClickListener(data, position));
        }

        // 3. 绑定
        bindView(holder, data, position);

        return convertView;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * 布局的xml资源
     *
     * @return 布局的xml资源
     */
    protected abstract int getLayoutId();

    /**
     * 得到一个ViewHolder
     *
     * @param findView 新建的条目视图
     * @return viewHolder
     */
    protected abstract ViewHolder onNewViewHolder(View findView);

    /**
     * 绑定ViewHolder与数据
     *
     * @param holder   条目的ViewHolder
     * @param data     条目数据
     * @param position 条目位置
     */
    protected abstract void bindView(ViewHolder holder, Data data, int position);

    public interface OnAdapterItemClickListener<Data> {
        void onAdapterItemClick(int position, Data data);
    }

    /**
     * Keeps the item and position from getView time; onClick checks the outer listener again, so
     * setting it to null later stops the callbacks.
     */
    private class OnItemClickListener implements View.OnClickListener {

        Data data;
        int position;

        public OnItemClickListener(Data data, int position) {
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onAdapterItemClickListener != null) {
                onAdapterItemClickListener.onAdapterItemClick(position, data);
            }
        }
    }
}
