/*
 * Rebuilds its children on every setData call: all old rows are removed, then one row is inflated
 * per entity with its name and size, plus a click listener that passes that row's entity on. There
 * is no adapter or recycling, so every row is a live view.
 */
package com.welnevan.android.views.fileView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.open.party.cloud.R;
import com.welnevan.android.views.fileView.bean.FileShowListEntity;

import java.util.List;

/**
 * Vertical list of files, one file_net_list_view row each; a tap on a row reports its entity.
 * A size of "0" means unknown and is not shown.
 */
public class FileNetListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(FileShowListEntity entity);
    }

    public FileNetListView(Context context) {
        this(context, null);
    }

    public FileNetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<FileShowListEntity> list, final OnItemClickListener listener) {
        // Clearing first makes setData replace the rows rather than append to them; a null list
        // leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (final FileShowListEntity entity : list) {
            // Inflating with attachToRoot false keeps the row detached, so addView below can give
            // it full width and wrapped height explicitly.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.file_net_list_view, this, false);
            ((TextView) itemView.findViewById(R.id.fileNameTv)).setText(entity.getFileName());
            TextView fileSizeTv = itemView.findViewById(R.id.fileSizeTv);
            String fileSize = entity.getFileSize();
            // An empty size and "0" both hide the size text; any other string is shown exactly as
            // given, with no formatting.
            if (TextUtils.isEmpty(fileSize) || "0".equals(fileSize)) {
                fileSizeTv.setVisibility(GONE);
            } else {
                fileSizeTv.setText(fileSize);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener may be null; the rows still render and taps are ignored.
                    if (listener != null) {
                        listener.onItemClick(entity);
                    }
                }
            });
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
