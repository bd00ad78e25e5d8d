/*
 * Builds a bottom choice sheet through a Builder that writes straight into one dialog instance and
 * then shows it. When the view is inflated, bindDialogView adds one centered text row per title
 * under an optional title row and wires the cancel row. A row click records that a choice was
 * made, reports the index and dismisses. The isCancel flag, shared by the click handlers and
 * onDismiss, is what lets the final dismiss callback tell a choice apart from a cancel, back press
 * or outside touch.
 */
package com.welnevan.dialog.bottomDialog.normalDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.open.party.cloud.R;
import com.welnevan.dialog.bottomDialog.shareDialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel button. A choice reports its index and closes the sheet;
 * onDismiss then says whether the sheet was cancelled (true) or a choice was made (false).
 */
public class BottomSelectorDialog extends BaseBottomDialog {

    public interface SelectorDialogListener {
        void onOtherButtonClick(BottomSelectorDialog selectorDialog, int index);

        void onDismiss(BottomSelectorDialog selectorDialog, boolean isCancel);
    }

    private String title;
    private String cancelButtonTitle;
    private List<String> otherButtonTitles = new ArrayList<>();
    private boolean cancelableOnTouchOutside;
    private SelectorDialogListener listener;
    /**
     * Starts true and is cleared only by a row click, so every other way of closing, including the
     * cancel row, back and an outside touch, reports a cancel.
     */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    @Override
    public int getDialogLayoutRes() {
        return R.layout.bottom_selector_dialog;
    }

    @Override
    public void bindDialogView(View v) {
        TextView titleTv = v.findViewById(R.id.selectorTitleTv);
        // A null or empty title removes the title row entirely (GONE), so no blank space is left
        // above the choices.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }

        LinearLayout itemsView = v.findViewById(R.id.selectorItemsView);
        for (int i = 0; i < otherButtonTitles.size(); i++) {
            // Copied into a final local so each click listener keeps its own row index; for titles
            // [A, B] the second row reports 1.
            final int index = i;
            TextView itemTv = new TextView(getContext());
            itemTv.setText(otherButtonTitles.get(i));
            itemTv.setGravity(Gravity.CENTER);
            itemTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            itemTv.setTextColor(Color.BLACK);
            // 14 dp converted to pixels for the current screen and truncated, e.g. 28 px at
            // density 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
            itemTv.setPadding(padding, padding, padding, padding);
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cleared before dismiss so onDismiss, which dismiss triggers, already sees a
                    // choice; the index callback therefore always fires before onDismiss.
                    isCancel = false;
                    if (listener != null) {
                        listener.onOtherButtonClick(BottomSelectorDialog.this, index);
                    }
                    dismiss();
                }
            });
            itemsView.addView(itemTv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        TextView cancelTv = v.findViewById(R.id.selectorCancelTv);
        // A null or empty cancel title falls back to the built-in default text.
        cancelTv.setText(TextUtils.isEmpty(cancelButtonTitle) ? "取消" : cancelButtonTitle);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves isCancel true, so onDismiss reports a cancel.
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; super.onStart has
        // already placed the window at the bottom.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    /**
     * Each Builder owns a single dialog, so every setter changes that one instance and show
     * returns it; a second sheet needs a new Builder.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private final BottomSelectorDialog dialog = new BottomSelectorDialog();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCancelButtonTitle(String cancelButtonTitle) {
            dialog.cancelButtonTitle = cancelButtonTitle;
            return this;
        }

        public Builder setOtherButtonTitles(List<String> otherButtonTitles) {
            // Copies the list, so later changes to the caller's list do not reach the sheet; a
            // null list throws NullPointerException.
            dialog.otherButtonTitles = new ArrayList<>(otherButtonTitles);
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
            dialog.cancelableOnTouchOutside = cancelableOnTouchOutside;
            return this;
        }

        public Builder setListener(SelectorDialogListener listener) {
            dialog.listener = listener;
            return this;
        }

        public BottomSelectorDialog show() {
            dialog.show(fragmentManager);
            return dialog;
        }
    }
}
