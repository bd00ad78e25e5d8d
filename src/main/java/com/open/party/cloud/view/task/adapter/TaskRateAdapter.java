/*
 * Lists task progress entries on top of SimpleBaseAdapter: each row shows the entity's HTML
 * description as styled text and a prefixed completion time.
 */
package com.open.party.cloud.view.task.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.task.TaskRateEntity;
import com.welnevan.android.utils.inters.OnSuperListener;

public class TaskRateAdapter extends SimpleBaseAdapter<TaskRateEntity, TaskRateAdapter.ViewHolder> {
    private OnSuperListener<TaskRateEntity> onSuperListener;
    String statusCode = "";

    public TaskRateAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rate_desc_item_view;
    }

    @Override
    protected ViewHolder onNewViewHolder(View findView) {
        return new ViewHolder(findView);
    }

    @Override
    protected void bindView(final ViewHolder holder, final TaskRateEntity data, int position) {
        // The Html.fromHtml form that takes a mode flag exists from API 24. Older versions use the
        // one-argument form. FROM_HTML_MODE_LEGACY gives the same output as that older form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.rateDescTv.setText(Html.fromHtml(data.getDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.rateDescTv.setText(Html.fromHtml(data.getDescription()));
        }
        // getEndTime is appended as it is, with no date formatting, unlike the due date in the
        // task list.
        holder.dateTv.setText("完成时间：" + data.getEndTime());

    }

    static class ViewHolder {
        TextView rateDescTv;
        TextView rateTv;
        TextView dateTv;

        ViewHolder(View view) {
            rateDescTv = (TextView) view.findViewById(R.id.rateDescTv);
            dateTv = (TextView) view.findViewById(R.id.dateTv);
        }
    }
}
