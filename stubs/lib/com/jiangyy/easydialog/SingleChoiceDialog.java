// Stand-in for the EasyDialog library (not served here): a list of choices, on the platform's AlertDialog; a tap reports the item and closes it.
package com.jiangyy.easydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Feeds a title and items to an AlertDialog.Builder; show() attaches a handler passing the tapped
 * text and index to any listener, then shows it.
 */
public class SingleChoiceDialog {

    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private final List<String> items = new ArrayList<>();
        private OnItemClickListener listener;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder addList(String[] list) {
            items.addAll(Arrays.asList(list));
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public void show() {
            builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onItemClick(items.get(which), which);
                    }
                }
            });
            builder.show();
        }
    }
}
