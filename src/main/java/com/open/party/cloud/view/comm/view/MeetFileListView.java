/*
 * Shows a progress report's files as rows that are rebuilt on each setData call. Old rows are
 * dropped, then one meet_detail_file_list row per FileEntity is added at full width, titled with
 * getSubmittedFileName and with the size text hidden. Each row's click handler keeps its own
 * entity and the listener passed in that call.
 */
package com.open.party.cloud.view.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.FileEntity;

import java.util.List;

/**
 * Vertical list of the files of a progress report, one meet_detail_file_list row each, named by
 * the submitted file name; a tap on a row reports its file.
 */
public class MeetFileListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(FileEntity fileEntity);
    }

    public MeetFileListView(Context context) {
        this(context, null);
    }

    public MeetFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<FileEntity> list, final OnItemClickListener listener) {
        // Removing all rows first keeps repeated calls from duplicating entries; a null list
        // leaves no rows.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (final FileEntity fileEntity : list) {
            // Inflated without attaching, so addView below adds it once with match-parent width.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.meet_detail_file_list, this, false);
            ((TextView) itemView.findViewById(R.id.fileNameTv)).setText(fileEntity.getSubmittedFileName());
            itemView.findViewById(R.id.fileSizeTv).setVisibility(GONE);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case rows do nothing on tap.
                    if (listener != null) {
                        listener.onItemClick(fileEntity);
                    }
                }
            });
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
