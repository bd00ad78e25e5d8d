/*
 * Pages through MediaBean items in a ViewPager, one page per item. instantiateItem inflates a
 * page, then shows either a zoomable PhotoView for images or a cover image with a play button for
 * video and audio, loading through Glide from a local file or a URL according to the item's local
 * flag. The page view itself is the key object, which isViewFromObject compares and destroyItem
 * removes. Photo taps and play-button taps both go to the single VideoClickListener with the page
 * position and item, and isNeedCache decides whether image loads use Glide's caches.
 */
package com.welnevan.image.selector.adaper;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welnevan.image.selector.R;
import com.welnevan.image.selector.bean.MediaBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoShowAdapter extends PagerAdapter {

    /**
     * When false, image loads skip Glide's memory and disk caches so each page reads its source
     * again; cover images for video and audio are cached either way.
     */
    private boolean isNeedCache = false;


    /**
     * Items in page order; the constructor replaces this default with the caller's list, which
     * getCount and instantiateItem read directly.
     */
    private List<MediaBean> paths = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public PhotoShowAdapter(Context context, List<MediaBean> paths, boolean isNeedCache) {
        mContext = context;
        this.isNeedCache = isNeedCache;
        this.paths = paths;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Called for play-button taps on video and audio pages and for taps on image pages.
     */
    public VideoClickListener videoClickListener;

    public interface VideoClickListener {
        /**
         * Gets the tapped view, the page position and the item shown on that page.
         */
        void onClickListener(View view, int position, MediaBean bean);
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching because the page is added to the container by hand at the
        // end.
        View view = mLayoutInflater.inflate(R.layout.ms_item_preview, container, false);

        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_pager);
        RelativeLayout videoLayout = view.findViewById(R.id.videoLayout);
        ImageView videoView = view.findViewById(R.id.videoView);

        // The ViewPager asks only for positions from 0 to getCount() minus one.
        final MediaBean mediaItem = paths.get(position);
        if (mediaItem.isLocalIs()) {
            // Video and audio both hide the PhotoView and show the cover layout; local ones load
            // the resource id held in resCover.
            if (MediaBean.TYPE_VIDEO.equals(mediaItem.getType()) || MediaBean.TYPE_AUDIO.equals(mediaItem.getType())) {
                photoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                final ImageView videoViewBtn = view.findViewById(R.id.videoViewBtn);

                Glide.with(mContext)
                        .load(mediaItem.getResCover())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .into(videoView);

                // The listener is checked now, so one set after this page was built does not reach
                // its play button until the page is rebuilt.
                if (videoClickListener != null) {
                    videoViewBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoClickListener.onClickListener(v, position, mediaItem);
                        }
                    });
                }
            } else {
                photoView.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
                // Local paths become file URIs for Glide.
                Uri uri = Uri.fromFile(new File(mediaItem.getFilePath()));

                if (isNeedCache) {
                    Glide.with(mContext)
                            .load(uri)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .into(photoView);
                } else {
                    // 不需要缓存
                    Glide.with(mContext)
                            .load(uri)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(photoView);
                }

                // Unlike the play button, the listener is checked at tap time, so image pages
                // honour a listener set later.
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        if (videoClickListener != null) {
                            videoClickListener.onClickListener(view, position, mediaItem);
                        }
                    }
                });
            }
        } else {
            // Remote branch mirrors the local one, using urlCover for the video and audio cover
            // and the url string parsed as a Uri for images.
            if (MediaBean.TYPE_VIDEO.equals(mediaItem.getType()) || MediaBean.TYPE_AUDIO.equals(mediaItem.getType())) {
                photoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.VISIBLE);
                final ImageView videoViewBtn = view.findViewById(R.id.videoViewBtn);

                Glide.with(mContext)
                        .load(mediaItem.getUrlCover())
                        .placeholder(R.mipmap.default_error)
                        .error(R.mipmap.default_error)
                        .into(videoView);

                if (videoClickListener != null) {
                    videoViewBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            videoClickListener.onClickListener(v, position, mediaItem);
                        }
                    });
                }
            } else {
                photoView.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);

                Uri uri = Uri.parse(mediaItem.getUrl());

                if (isNeedCache) {
                    Glide.with(mContext)
                            .load(uri)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .into(photoView);
                } else {
                    // 不需要缓存
                    Glide.with(mContext)
                            .load(uri)
                            .placeholder(R.mipmap.default_error)
                            .error(R.mipmap.default_error)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(photoView);
                }

                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        if (videoClickListener != null) {
                            videoClickListener.onClickListener(view, position, mediaItem);
                        }
                    }
                });
            }
        }

        // The page must be added to the container before returning it as the key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager discard and recreate every page after
        // notifyDataSetChanged, so changes to the list or its items show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
}
