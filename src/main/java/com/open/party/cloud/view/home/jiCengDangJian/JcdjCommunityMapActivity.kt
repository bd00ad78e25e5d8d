/*
 * Shows village and community organisations as markers on an AMap view and opens a detail screen
 * when one is tapped. On creation it takes a one-off location fix, requests the community list
 * with an empty keyword, and wires the close and search buttons; the search button sends the
 * request again with the typed place name. Results arrive through eventBusCallback. It turns each
 * bean with positive coordinates into a MultiPointItem that carries the bean as JSON, sets these
 * as the overlay and moves the camera to the first one. The marker listener parses that JSON back
 * into a TownshipBean and passes it on as the "communityBean" extra.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.map.amap.base.MapCallback
import cn.welnevan.map.amap.location.AMapLocate
import cn.welnevan.map.amap.location.AMapLocationEntity

import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MultiPointItem
import com.open.party.cloud.R
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.view.comm.MapViewBaseActivity
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基层党建地图概况
 */
class JcdjCommunityMapActivity : MapViewBaseActivity(), View.OnClickListener {

    private var mapLocEntity: AMapLocationEntity? = null

    var viewModel: BizViewModel? = null

    /**
     * Marker tap handler handed to the base map activity. Each point's object is the JSON string
     * written in getMapData, so it is parsed back into a TownshipBean and sent to
     * OrgCountryDetailsActivity. A blank string opens nothing.
     */
    override fun setMapMultiPointClickListener(): AMap.OnMultiPointClickListener {
        return AMap
                .OnMultiPointClickListener { pointItem ->
                    val data: String = pointItem.`object` as String // 点击的村/社区信息
                    if (XUtils.string().isNotEmpty(data)) {
                        val communityBean: TownshipBean = JSON.parseObject(data, TownshipBean::class.java)
                        XUtils.intent().openActivity(this@JcdjCommunityMapActivity, OrgCountryDetailsActivity::class.java)
                                .putSerializableExtra("communityBean", communityBean).start()
                    }
                    false
                }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_jcdj_community_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("基层组织概况")
        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        //单次定位当前位置
        AMapLocate().locationOnce(this, object : MapCallback<AMapLocationEntity> {

            override fun onSuccess(locInfo: AMapLocationEntity) {
                mapLocEntity = locInfo
            }

            override fun onFail(msg: String?) {
            }
        })

        //加载数据
        viewModel!!.getCommunityList("")

        //关闭详情视图
        findViewById<ImageView>(R.id.delBtn).setOnClickListener {
            val detailsView = findViewById<LinearLayout>(R.id.detailsView);
            detailsView.visibility = View.GONE;
        }

        //查询地图标点信息
        findViewById<TextView>(R.id.searchBtn).setOnClickListener(this)
    }

    /**
     * BusEvent数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<TownshipBean>>) {
        // The eventType check keeps this handler from reacting to other lists. Null data becomes
        // an empty list, which ends in the no-result toast.
        if (result.eventType == "getCommunityList") {
            getMapData(result.data ?: ArrayList())
        }
    }

    //生成地图覆盖物集合
    private fun getMapData(listData: ArrayList<TownshipBean>) {
        val pointItemList = ArrayList<MultiPointItem>()

        for (bean in listData) {
            // Only beans whose lat and lng are both present and strictly positive get a marker.
            // For example, lat 30.5 and lng 114.3 are kept, while a bean with lat 0.0 or a missing
            // lng is skipped silently.
            if (bean.lat != null && bean.lng != null
                    && bean.lat!! > 0 && bean.lng!! > 0) {
                val latLng = LatLng(bean.lat!!, bean.lng!!)

                val pointItem = MultiPointItem(latLng)
                pointItem.title = XUtils.string().getNotNullValue(bean.name);
                pointItem.snippet = XUtils.string().getNotNullValue(bean.address);
                // The whole bean is stored as JSON so the tap listener can rebuild it without
                // another request.
                pointItem.`object` = JSON.toJSONString(bean);
                pointItemList.add(pointItem);
            }
        }

        // With no usable points the overlay is not set again and only a toast appears. Otherwise
        // the camera goes to the first point kept, not to the centre of all points.
        if (pointItemList.size > 0) {
            // 生成覆盖物
            setMultiPointOverlay(pointItemList)
            // 显示地图点位置
            showMapView(pointItemList[0])

        } else {
            XUtils.toast().show("查无结果")
        }
    }

    //显示地图位置
    private fun showMapView(pointItem: MultiPointItem) {
        // Zoom 14, tilt 0 and bearing 30 degrees, applied at once with moveCamera rather than
        // animated.
        val cu: CameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(pointItem.latLng, 14.0f, 0f, 30f))
        aMap.moveCamera(cu);
    }

    //------------ 地图查询 -----------
    //搜索按钮事件
    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.searchBtn)) {
            doMapSearch()
        }
    }

    //搜索查询
    private fun doMapSearch() {
        val search = findViewById<EditText>(R.id.searchValue)
        val searchValue = search.text.toString()

        // An empty field stops here, so the search button never sends the empty keyword that
        // initView uses for the first load.
        if (XUtils.string().isEmpty(searchValue)) {
            XUtils.toast().show("请先输入地名")
            return
        }

        //加载数据
        viewModel!!.getCommunityList(searchValue)
    }//------------- end ------------

}
