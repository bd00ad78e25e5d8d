/*
 * Shows a scrolling list of articles, one row per ArticleEntity, each with a title in a font
 * loaded from the app assets, a release time, a source line and an optional image loaded through
 * Picasso. Callers fill the list with setData, which replaces the contents, or updateData, which
 * appends more items, and both redraw every row. RecyclerView then calls onCreateViewHolder to
 * inflate rows and onBindViewHolder to fill them from mData by position. A click on a row goes to
 * the listener given to setOnSuperListener, together with the row position, its item and the tag
 * "rootView".
 */
package com.open.party.cloud.view.home.article.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;
import com.open.party.cloud.model.ArticleEntity;
import com.welnevan.android.utils.XUtils;
import com.welnevan.android.utils.inters.OnSuperListener;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> {

    /**
     * Used in binding only to reach the assets when loading the title font.
     */
    private Context mContext;
    private ArrayList<ArticleEntity> mData;
    private OnSuperListener<ArticleEntity> onSuperListener;

    public ArticleListAdapter(Context mContext) {
        this.mContext = mContext;
        this.mData = new ArrayList<>();
    }

    public void setOnSuperListener(OnSuperListener<ArticleEntity> onSuperListener) {
        this.onSuperListener = onSuperListener;
    }

    /**
     * Empties the held list and then copies the given items into it, so later changes to the
     * caller's list do not show until the next call; a null argument counts as empty, so
     * setData(null) on a list of 5 rows leaves 0 rows.
     */
    public void setData(List<ArticleEntity> dataBeans) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData.clear();
        }
        if (dataBeans == null) {
            dataBeans = new ArrayList<>();
        }
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Adds the items after the current ones without clearing, so existing rows keep their
     * positions: 10 held plus 10 given gives rows 0 to 19.
     */
    public void updateData(List<ArticleEntity> dataBeans) {
        this.mData.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The zero branch applies only if mData is null, and neither the constructor nor setData
        // leaves it null.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
        // still supplies the layout parameters.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_list_adapter_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ArticleEntity itemData = mData.get(position);

        String title = XUtils.string().getNotNullValue(itemData.getTheme());
        holder.titleTv.setText(title);
        // The font asset is read again each time a row is bound.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/FZXBSJW.TTF");
        holder.titleTv.setTypeface(mTypeface);

        String timeStr;
        // A missing release time shows the fixed label "最近" instead of a formatted date.
        if (itemData.getReleaseTime() == null) {
            timeStr = "最近";
        } else {
            timeStr = XUtils.date().getFriendlyDate(itemData.getReleaseTime());
        }
        holder.timeTv.setText(timeStr);

        holder.ptSourceTv.setText(itemData.getPtSource());

        // Rows are recycled, so the image is hidden for an item without a URL and made visible
        // again for one with a URL; without both branches a reused row would keep the previous
        // item's visibility. default_img is shown while loading and if the load fails.
        if (XUtils.string().isEmpty(itemData.getImgUrl())) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(itemData.getImgUrl())
                    .error(R.drawable.default_img)      // optional
                    .placeholder(R.drawable.default_img)  // optional
                    .into(holder.imageView);
        }

        // The click handler is attached only if a listener was set before this row was bound, and
        // the position and item are fixed at bind time.
        if (onSuperListener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSuperListener.onClick(position, itemData, "rootView");
                }
            });
        }
    }

    /**
     * Keeps the views of one row, found once when the row is inflated, so that binding does not
     * search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rootView;
        TextView durationTv;
        TextView scoreTv;
        TextView jianBaoTv;
        TextView titleTv;
        TextView timeTv;
        TextView ptSourceTv;
        RoundedImageView imageView;

        ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.rootView);
            titleTv = view.findViewById(R.id.titleTv);
            timeTv = view.findViewById(R.id.timeTv);

            ptSourceTv = view.findViewById(R.id.ptSourceTv);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}
