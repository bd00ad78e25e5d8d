/*
 * Serves as the base for screens that pick a location on a map. Subclasses supply a layout
 * containing a MapView with id mapView, and a loader for nearby points. In onCreate the map is
 * created and the location overlay turned on. Each location fix then moves a red marker there,
 * stores the coordinates and asks the subclass to load points around them. getPoiForNearbyList
 * searches around the stored coordinates and converts the results into LifePoiEntity lists for a
 * MapCallback. The MapView is kept in step with the activity by forwarding each lifecycle call.
 */
package cn.welnevan.hussars.map;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import cn.welnevan.hussars.R;
import cn.welnevan.hussars.views.BaseActivity;
import cn.welnevan.map.amap.base.MapCallback;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public abstract class MapViewPointSelectActivity extends BaseActivity {
    /**
     * Assigned in onCreate; every lifecycle forward below relies on that having run.
     */
    protected MapView mMapView = null;
    protected AMap aMap;

    /**
     * Centre used by getPoiForNearbyList; zero until refreshMark runs on the first location fix.
     */
    protected double latitude = 0.0;
    protected double longitude = 0.0;
    protected String address = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass layout must include a MapView with id mapView for the lookup below.
        setContentView(getLayoutId());
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        mMapView = findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // Runs after aMap is set, because every style and listener call goes through it.
        initMyPoint();
    }

    private void initMyPoint() {
        MyLocationStyle myLocation = new MyLocationStyle();//定位图标
        myLocation.myLocationType(1);
        myLocation.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_tran));
        // Alpha 0 makes the accuracy circle's border and fill fully transparent.
        myLocation.strokeColor(Color.argb(0, 0, 0, 220));//设置圆形的边框颜色
        myLocation.radiusFillColor(Color.argb(0, 0, 0, 220));//设置圆形的填充颜色

        aMap.setMyLocationStyle(myLocation);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示，非必需设置。
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Sets the starting zoom level to 15 before any fix arrives.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        aMap.getUiSettings().setZoomControlsEnabled(false);//设置按钮缩放按钮

        //当位置变化时被调用
        aMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                Log.e("onMyLocationChange", JSON.toJSONString(location));
                // Fixes that come back null are skipped, leaving the previous marker and
                // coordinates.
                if (location != null) {
                    refreshMark(
                            location.getLatitude(),
                            location.getLongitude(),
                            ""
                    );

                    // Called after refreshMark, so a subclass that calls getPoiForNearbyList here
                    // searches around the new position.
                    loadNearbyPointData(location.getLatitude(), location.getLongitude());
                }
            }
        });
    }

    /**
     * 加载附近的地点数据
     *
     * @param latitude
     * @param longitudet
     */
    protected abstract void loadNearbyPointData(double latitude, double longitudet);

    /**
     * Removes earlier overlays before adding a marker, so only one marker from this method stays
     * on the map; it also updates the shared coordinates and address.
     */
    protected void refreshMark( double latitude, double longitude, String address) {
        aMap.clear(true);

        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(this.latitude, this.longitude));
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_red));
        markerOption.setFlat(true);

        // 将标注添加到地图上
        aMap.addMarker(markerOption);
    }

    /**
     * 获取附近的 poi list
     *
     * @param context
     * @param query
     * @param pageIndex
     * @param pageSize
     * @param distance
     * @param callback
     */
    public void getPoiForNearbyList(Context context, String query, int pageIndex, int pageSize, int distance, MapCallback callback) {

        //初始化poiSearch对象
        PoiSearch.Query poiQuery = new PoiSearch.Query("", query, "");
        poiQuery.setPageSize(pageSize);// 设置每页返回多少条数据
        poiQuery.setPageNum(pageIndex);// 设置查询页码
        PoiSearch poiSearch = new PoiSearch(context, poiQuery);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // The result code is not examined; a null or empty result reaches the callback as
                // an empty list.
                if (callback != null) {
                    callback.onSuccess(getPoiListInfo(poiResult));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });//设置数据返回的监听器
        // Search radius is distance around the stored latitude and longitude, not a position
        // passed by the caller.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), distance));//设置搜索的中心点
        // Results arrive later through the listener above, so this method returns before the
        // callback runs.
        poiSearch.searchPOIAsyn(); //开始搜索
    }

    /**
     * Copies each PoiItem field by field into a LifePoiEntity, keeping the result order; null or
     * empty input gives a new empty list.
     */
    private static ArrayList<LifePoiEntity> getPoiListInfo(PoiResult response) {
        if (response == null || response.getPois() == null || response.getPois().size() == 0) {
            return new ArrayList<>();
        }

        ArrayList<LifePoiEntity> poiList = new ArrayList<>();
        ArrayList<PoiItem> list = response.getPois();
        for (PoiItem item : list) {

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

            // Entrance, exit and position are copied only when present, so the entity's matching
            // fields stay unset otherwise.
            if (item.getEnter() != null) {
                poi.setEnter(new LocLatLonPoint(item.getEnter().getLatitude(),
                        item.getEnter().getLongitude()));
            }
            if (item.getExit() != null) {
                poi.setExit(new LocLatLonPoint(item.getExit().getLatitude(),
                        item.getExit().getLongitude()));
            }

            if (item.getLatLonPoint() != null) {
                poi.setLatLonPoint(new LocLatLonPoint(item.getLatLonPoint().getLatitude(),
                        item.getLatLonPoint().getLongitude()));
            }

            // A new photo list is made for each item, turning each Photo into a LocPhoto of title
            // and URL.
            List<LocPhoto> photos = new ArrayList<>();
            for (Photo photo : item.getPhotos()) {
                photos.add(new LocPhoto(photo.getTitle(), photo.getUrl()));
            }
            poi.setPhotos(photos);

            poiList.add(poi);
        }

        return poiList;
    }

    /**
     * Layout resource for setContentView; it must contain the mapView id.
     */
    protected abstract int getLayoutId();


}
