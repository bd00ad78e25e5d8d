/*
 * Turns a string array into TextView labels inside a FlowLayout, with optional single or multiple
 * selection. The constructor reads the styled attributes: colours, text size, backgrounds, whether
 * items are clickable, the selection mode and the selection cap. setLabels adds one TextView per
 * string. Each click handler updates the selection state, restyles every child through
 * singleChoose or multipleChoose, and notifies the listener. getSelectedKeys and getSelectedValues
 * read that state back. Handlers capture the listener when they are created, so
 * setItemClickListener must be called before the one-argument setLabels.
 */
package com.welnevan.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

public class TextFlowLayout extends FlowLayout {

    /**
     * Both colour fields hold colour resource IDs, not colour values; each use resolves them
     * through getResources().getColor.
     */
    protected int itemTextColor;
    protected int flowTextColorSelected;
    protected int normalResId = R.drawable.btn_default_normal;
    protected int selectedResId = R.drawable.btn_default_selected;
    /**
     * The fallback of 14 is applied with COMPLEX_UNIT_PX, so it means 14 pixels, not 14 sp.
     */
    protected int itemTextSize = 14;
    protected boolean flowClickEnable = false;

    protected int flowSelectType; // 选择模式 single multiple
    protected int flowMaxSelect; // 多选最大选中数量

    /**
     * -1 means nothing is chosen, and getSelectedKeys then returns an empty array in single mode.
     */
    protected int positionSelected = -1;

    /**
     * Holds the chosen child indices in multiple mode; multipleChoose replaces it with a new set.
     */
    private HashSet<Integer> choosePositionSet;

    public TextFlowLayout(Context context) {
        this(context, null);
    }

    public TextFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyleAttr, 0);
        itemTextColor = typedArray.getResourceId(R.styleable.FlowLayout_flowTextColor, R.color.black);
        // If no selected colour is given, it falls back to the normal colour, so only the
        // background marks a selection.
        flowTextColorSelected = typedArray.getResourceId(R.styleable.FlowLayout_flowTextColorSelected, itemTextColor);
        itemTextSize = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_flowTextSize, itemTextSize);
        flowClickEnable = typedArray.getBoolean(R.styleable.FlowLayout_flowClickEnable, false);
        // With the default of -1, neither branch of the click handler matches, so clicks change
        // nothing.
        flowSelectType = typedArray.getInt(R.styleable.FlowLayout_flowSelectType, -1);
        flowMaxSelect = typedArray.getInt(R.styleable.FlowLayout_flowMaxSelect, 32);

        normalResId = typedArray.getResourceId(R.styleable.FlowLayout_flowNormalBackground, R.drawable.btn_default_normal);
        selectedResId = typedArray.getResourceId(R.styleable.FlowLayout_flowSelectedBackground, R.drawable.btn_default_selected);
        typedArray.recycle();

        // Creates the set that multiple mode toggles before any click can reach it.
        if (choosePositionSet == null) {
            choosePositionSet = new HashSet<>();
        }
    }

    /**
     * getSelectedValues indexes this array by child position.
     */
    String[] dataArr;

    public TextFlowLayout setLabels(String[] tabs) {
        return setLabels(tabs, itemClickListener);
    }

    public TextFlowLayout setLabels(String[] tabs, OnItemClickListener listener) {
        // An empty array also throws NullPointerException, not only null.
        if (tabs == null || tabs.length == 0) {
            throw new NullPointerException("标签为空");
        }

        this.dataArr = tabs;

        // New views are appended after any existing children; earlier children are not removed.
        for (int index = 0; index < tabs.length; index++) {
            final TextView itemTextView = new TextView(mContext);//创建每个tab文本
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margins are raw pixels.
            layoutParams.setMargins(10, 10, 10, 10);
            itemTextView.setLayoutParams(layoutParams);
            itemTextView.setText(tabs[index]);
            itemTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            itemTextView.setTextColor(mContext.getResources().getColor(itemTextColor));
            itemTextView.setBackgroundResource(normalResId);

            if (flowClickEnable) {
                itemTextView.setClickable(true);

                // The item stays clickable but gets no handler, so clicks only produce the press
                // state.
                if (listener == null) {
                    Log.e(TextFlowLayout.class.getSimpleName(), "组件点击可用，但没设置监听器 itemClickListener == null");
                } else {
                    // The handler needs a final copy of the loop index.
                    final int finalIndex = index;
                    itemTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 0: 单选, 1: 多选
                            if (flowSelectType == 0) {
                                positionSelected = finalIndex;
                                // 点击控件，将其他控件重设样式
                                singleChoose(positionSelected);
                                // In single mode the listener always gets isSelected true, even
                                // when the same item is clicked again.
                                listener.onItemClick(itemTextView, finalIndex, true, flowMaxSelect);
                            } else if (flowSelectType == 1) {
                                // 如果容器中不包含该数则添加，否则去除
                                if (choosePositionSet.contains(finalIndex)) {//如果已经包含了
                                    // Deselecting updates the set and styling but does not call
                                    // the listener.
                                    choosePositionSet.remove(finalIndex);
                                } else {
                                    // Example: with flowMaxSelect 3 and three items chosen, 3 >= 4
                                    // is false, so the item is not added and the listener gets
                                    // false.
                                    if (flowMaxSelect >= (choosePositionSet.size() + 1)) {
                                        choosePositionSet.add(finalIndex);
                                        listener.onItemClick(itemTextView, finalIndex, true, flowMaxSelect);
                                    } else {
                                        listener.onItemClick(itemTextView, finalIndex, false, flowMaxSelect);
                                    }
                                }
                                // Passes a copy of the set; multipleChoose rebuilds the set from
                                // it and restyles every child.
                                multipleChoose(new ArrayList<>(choosePositionSet));
                            }
                        }
                    });
                }
            } else {
                itemTextView.setClickable(false);
            }

            addView(itemTextView);
        }
        return this;
    }

    OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public Integer[] getSelectedKeys() {
        // Only mode 0 uses positionSelected; any other mode returns the set contents in HashSet
        // iteration order.
        if (flowSelectType == 0) {
            return positionSelected >= 0 ? new Integer[]{positionSelected} : new Integer[0];
        }
        return choosePositionSet.toArray(new Integer[0]);
    }

    public String[] getSelectedValues() {
        Integer[] chooseKeys = getSelectedKeys();

        String[] values = new String[chooseKeys.length];
        for (int i = 0; i < chooseKeys.length; i++) {
            // Keys are child positions, so this relies on children lining up one-to-one with
            // dataArr.
            values[i] = dataArr[chooseKeys[i]];
        }
        return values;
    }

    /**
     * 单选点击
     */
    public void singleChoose(int positionSelected) {
        for (int i = 0; i < this.getChildCount(); i++) {
            // Casts every child to TextView, so any other child type would fail here.
            TextView itemTextView = (TextView) this.getChildAt(i);
            if (i == positionSelected) {
                itemTextView.setBackgroundResource(selectedResId);
                itemTextView.setTextColor(mContext.getResources().getColor(flowTextColorSelected));
            } else {
                itemTextView.setBackgroundResource(normalResId);
                itemTextView.setTextColor(mContext.getResources().getColor(itemTextColor));
            }
        }
    }

    public void multipleChoose(ArrayList<Integer> chooseIndexList) {
        // Replacing the set means a call from outside also sets the state that later clicks toggle
        // and getSelectedKeys reports.
        this.choosePositionSet = new HashSet<>(chooseIndexList);
        for (int i = 0; i < this.getChildCount(); i++) {
            TextView itemTextView = (TextView) this.getChildAt(i);
            // Each child is reset to the normal style first, then restyled if its index appears in
            // the list.
            itemTextView.setBackgroundResource(normalResId);
            itemTextView.setTextColor(mContext.getResources().getColor(itemTextColor));

            for (int j = 0; j < chooseIndexList.size(); j++) {
                if (i == chooseIndexList.get(j)) {
                    itemTextView.setBackgroundResource(selectedResId);
                    itemTextView.setTextColor(mContext.getResources().getColor(flowTextColorSelected));
                }
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * maxSize receives flowMaxSelect; isSelected is false only when the multiple-mode cap
         * blocked an addition.
         */
        void onItemClick(TextView view, int position, boolean isSelected, int maxSize);
    }
}
