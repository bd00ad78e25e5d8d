/*
 * Rebuilds its children on every setData call. Old rows are removed first, then one inflated row
 * per FileEntity is added at full width, with its name from getFileName and the size text hidden.
 * Each row's click handler keeps its own entity and the listener from that call, so a later
 * setData replaces both.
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
 * Vertical list of an article's attachments, one meet_detail_file_list row each, named by the
 * file name; a tap on a row reports its file.
 */
public class ArticleFileListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(FileEntity fileEntity);
    }

    public ArticleFileListView(Context context) {
        this(context, null);
    }

    public ArticleFileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<FileEntity> list, final OnItemClickListener listener) {
        // Clearing first means a second call replaces the rows instead of appending; a null list
        // leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (final FileEntity fileEntity : list) {
            // The row is inflated with attachToRoot false, so the addView below adds it once with
            // its own layout params.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.meet_detail_file_list, this, false);
            ((TextView) itemView.findViewById(R.id.fileNameTv)).setText(fileEntity.getFileName());
            itemView.findViewById(R.id.fileSizeTv).setVisibility(GONE);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null; rows then ignore taps.
                    if (listener != null) {
                        listener.onItemClick(fileEntity);
                    }
                }
            });
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
