// Stand-in for the AMap SDK (a map renderer and location device, not served here): searches the POIs it was given by setPoiItems, by keyword, type, city and bound, nearest first.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiItem> givenItems = new ArrayList<>();

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public static void setPoiItems(List<PoiItem> items) {
        synchronized (givenItems) {
            givenItems.clear();
            givenItems.addAll(items);
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * No request goes to the search service, unlike the real asynchronous search. Matching runs at
     * once on the calling thread over the items given to setPoiItems. Only the callback is posted
     * to the main looper, and it always reports the success code.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        synchronized (givenItems) {
            for (PoiItem item : givenItems) {
                // Keyword, type and city are plain substring tests here, against title, type
                // description and city name. The real service does its own matching.
                if (!contains(item.getTitle(), query.query) || !contains(item.getTypeDes(), query.ctgr)
                        || !contains(item.getCityName(), query.city)) {
                    continue;
                }
                if (bound != null && item.getLatLonPoint() != null) {
                    float[] meters = new float[1];
                    Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                            item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), meters);
                    if (meters[0] > bound.radius) {
                        continue;
                    }
                    item.setDistance(Math.round(meters[0]));
                } else if (bound != null) {
                    continue;
                }
                found.add(item);
            }
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Integer.compare(a.getDistance(), b.getDistance());
                }
            });
        }
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        int to = Math.min(from + query.pageSize, found.size());
        return from < to ? new ArrayList<>(found.subList(from, to)) : new ArrayList<PoiItem>();
    }

    private static boolean contains(String value, String wanted) {
        return wanted == null || wanted.isEmpty() || (value != null && value.contains(wanted));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult poiResult, int rCode);

        void onPoiItemSearched(PoiItem poiItem, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }
}
