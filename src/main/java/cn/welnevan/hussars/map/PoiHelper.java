/*
 * Turns a POI search result into a list of LifePoiEntity objects. Each returned PoiItem is logged
 * and then copied field by field, along with its optional entrance, exit and position coordinates
 * and its photos. The search method here takes the same parameters as the activity's search, but
 * its body is empty.
 */
package cn.welnevan.hussars.map;

import android.content.Context;
import android.util.Log;

import cn.welnevan.map.amap.base.MapCallback;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiHelper {
    /**
     * Log tag for the per-item output in getPoiListInfo.
     */
    private static final String TAG = "PoiHelper";


    public static void getPoiForNearbyList(Context context, String query, int pageIndex, int pageSize, int distance, MapCallback callback) {
    }

    /**
     * Null responses, or ones with no POIs, give a new empty list instead of null.
     */
    private static ArrayList<LifePoiEntity> getPoiListInfo(PoiResult response) {
        if (response == null || response.getPois() == null || response.getPois().size() == 0) {
            return new ArrayList<>();
        }

        ArrayList<LifePoiEntity> poiList = new ArrayList<>();
        ArrayList<PoiItem> list = response.getPois();

        // Reassigned with a new list on each pass, so no two entities share a photo list.
        List<LocPhoto> photos;

        for (PoiItem item : list) {
            // Logs each raw item at info level before it is converted.
            Log.i(TAG, item.toString());
            LifePoiEntity poi = new LifePoiEntity();

            poi.setAdCode(item.getAdCode());
            poi.setAdName(item.getAdName());
            poi.setBusinessArea(item.getBusinessArea());
            poi.setCityCode(item.getCityCode());
            poi.setCityName(item.getCityName());
            poi.setProvinceCode(item.getProvinceCode());
            poi.setProvinceName(item.getProvinceName());
            poi.setDirection(item.getDirection());
            poi.setDistance(item.getDistance());
            poi.setEmail(item.getEmail());
            poi.setTel(item.getTel());
            poi.setParkingType(item.getParkingType());
            poi.setTitle(item.getTitle());
            poi.setTypeDes(item.getTypeDes());
            poi.setWebsite(item.getWebsite());
            poi.setPostcode(item.getPostcode());
            poi.setSnippet(item.getSnippet());

            // Entrance and exit are optional in the result, so each is copied only when present.
            if (item.getEnter() != null) {
                poi.setEnter(new LocLatLonPoint(item.getEnter().getLatitude(),
                        item.getEnter().getLongitude()));
            }
            if (item.getExit() != null) {
                poi.setExit(new LocLatLonPoint(item.getExit().getLatitude(),
                        item.getExit().getLongitude()));
            }

            // With no coordinate, the entity's position is left unset.
            if (item.getLatLonPoint() != null) {
                poi.setLatLonPoint(new LocLatLonPoint(item.getLatLonPoint().getLatitude(),
                        item.getLatLonPoint().getLongitude()));
            }

            photos = new ArrayList<>();
            // Each Photo is reduced to its title and URL as a LocPhoto.
            for (Photo photo : item.getPhotos()) {
                photos.add(new LocPhoto(photo.getTitle(), photo.getUrl()));
            }
            poi.setPhotos(photos);

            poiList.add(poi);
        }

        // Holds one entity per input item, in the same order as the response.
        return poiList;
    }
}
