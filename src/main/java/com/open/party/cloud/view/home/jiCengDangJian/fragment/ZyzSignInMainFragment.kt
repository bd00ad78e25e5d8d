/*
 * Sign-in screen for a volunteer activity. It shows an AMap view centred on the user's own
 * position, lets the user pick a time slot and submits a sign-in with a single location fix.
 * Tapping timeListView opens TimePlanListActivity with request code 500, and onActivityResult
 * stores the chosen slot's id in configId. signInBtn refuses to continue while configId is empty.
 * Otherwise it locates once, builds a ZyzKaoQingBean and calls doActivitySignIn, and the result
 * arrives on the main thread in eventBusCallback, which hides the loading dialog and shows a
 * toast. The fragment forwards its own lifecycle calls to the map view, and its host must be
 * ZyzKaoQingMainActivity.
 */
package com.open.party.cloud.view.home.jiCengDangJian.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.hussars.views.BaseFragment

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.MyLocationStyle
import cn.welnevan.map.amap.base.MapCallback
import cn.welnevan.map.amap.location.AMapLocate
import cn.welnevan.map.amap.location.AMapLocationEntity
import com.open.party.cloud.R
import com.open.party.cloud.model.TimeBean
import com.open.party.cloud.model.ZyzKaoQingBean
import com.open.party.cloud.view.home.jiCengDangJian.TimePlanListActivity
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzKaoQingMainActivity
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.zyz_fragment_singin_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzSignInMainFragment : BaseFragment() {

    /**
     * Taken from mMapView the first time initMapView runs; because of the null check there, the
     * location style and camera setup are applied once per fragment instance.
     */
    private var aMap: AMap? = null

    private var currView: View? = null
    private var parentActivity: ZyzKaoQingMainActivity? = null
    var ziYuanZheVM: ZiYuanZheViewModel? = null

    /**
     * Empty until a time slot comes back in onActivityResult; the sign-in click handler stops with
     * a toast while it is empty.
     */
    private var configId = ""

    //******************************生命周期**************************************************************
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as ZyzKaoQingMainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cached view is reused when the view is created again, so the same mMapView instance
        // is kept.
        if (currView == null) {
            currView = inflater.inflate(R.layout.zyz_fragment_singin_main, container, false)
        }
        // Registers once per instance, even if the view is created again; unregisters in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return currView
    }

    private fun initMapView(savedInstanceState: Bundle?) {
        // 必须要写
        mMapView.onCreate(savedInstanceState)

        // The map view is still given savedInstanceState each time, but the AMap configuration
        // runs only when no AMap has been obtained yet.
        if (aMap == null) {
            aMap = mMapView.map
            initLocMap()
        }
    }

    private fun initLocMap() {
        // 自定义定位蓝点图标

        // 自定义定位蓝点图标
        val myLocationStyle =
            MyLocationStyle()
        myLocationStyle.myLocationType(1)
        myLocationStyle.strokeColor(Color.TRANSPARENT) // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT) // 设置圆形的填充颜色
        aMap!!.setMyLocationStyle(myLocationStyle)

        setMapSetting()

        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(15f))

        // 显示自己位置
        aMap!!.isMyLocationEnabled = true
    }

    private fun setMapSetting() {
        val settings: UiSettings = aMap!!.uiSettings
        // 隐藏缩放按钮
        settings.isZoomControlsEnabled = false
        settings.isMyLocationButtonEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
        // mMapView is looked up through the fragment's view, so this check skips forwarding when
        // no view is available.
        if (mMapView != null) {
            mMapView.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mMapView != null) {
            //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
            mMapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mMapView != null) {
            //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
            mMapView.onPause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mMapView != null) {
            //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
            mMapView.onSaveInstanceState(outState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map must get savedInstanceState here so it can restore the state that
        // onSaveInstanceState forwarded to it.
        initMapView(savedInstanceState)
        ziYuanZheVM = ZiYuanZheViewModel()

        signInBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no slot chosen, no location request is made and no loading dialog is shown.
                if (XUtils.string().isEmpty(configId)) {
                    XUtils.toast().show("请选择签到时间段")
                    return
                }

                // The dialog stays open until a location failure below or eventBusCallback hides
                // it.
                showLoadingDialog("正在提交")
                AMapLocate().locationOnce(activity, object : MapCallback<AMapLocationEntity> {
                    override fun onSuccess(aMapLocationEntity: AMapLocationEntity?) {
                        // Only code 0 leads to a sign-in request; any other code hides the dialog
                        // and shows a location failure toast.
                        if (aMapLocationEntity!!.code != 0) {
                            hideLoadingDialog()
                            XUtils.toast().show("定位失败，请检查后重试")
                        } else {
                            val bean = ZyzKaoQingBean()
                            bean.activityId = parentActivity!!.activityId
                            // Coordinates are sent as decimal strings together with the address
                            // text and the chosen slot id.
                            bean.lon = aMapLocationEntity.longitude.toString()
                            bean.lat = aMapLocationEntity.latitude.toString()
                            bean.addr = aMapLocationEntity.address
                            bean.configId = configId
                            ziYuanZheVM!!.doActivitySignIn(bean)
                        }
                    }

                    // On failure the loading dialog is hidden here.
                    override fun onFail(s: String?) {
                        hideLoadingDialog()
                        XUtils.toast().show("定位失败，请检查后重试")
                    }
                })
            }
        })

        timeListView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 500 is the one onActivityResult checks before reading the chosen
                // slot.
                XUtils.intent().openActivity(
                    parentActivity,
                    TimePlanListActivity::class.java
                )
                    .putStringExtra("activityId", parentActivity!!.activityId) // id
                    .requestCode(500)
                    .startInFragment(this@ZyzSignInMainFragment)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<Boolean>) {
        when (result.eventType) {
            "doActivitySignIn" -> {
                hideLoadingDialog()

                val code = result.code
                if (code != null && code == ResultInfo.SUCCESS) {

                    val b = result.data
                    // A successful response with data false still shows the server's message
                    // instead of the success toast.
                    if (b) {
                        XUtils.toast().show("签到成功")
                    } else {
                        XUtils.toast().show(result.msg)
                    }
                } else if (code != ResultInfo.TOKEN_OVERDUE) {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 500 with result code 200 and a non-null intent is accepted; anything else
        // leaves configId and the label unchanged.
        if (requestCode == 500 && resultCode == 200 && null != data) {
            val bean = data.getSerializableExtra("value")!! as TimeBean
            // configId is updated even when the slot has no start or end time, in which case the
            // label keeps its previous text.
            configId = bean.id
            val startTime = bean.serviceStartTime
            val endTime = bean.serviceEndTime

            if (startTime != null && endTime != null) {

                // The start is shown with date, hours and minutes, but the end only with hours and
                // minutes.
                val startTimeStr = XUtils.date().getDateStrByDate(startTime, "yyyy-MM-dd HH:mm")

                val endTimeStr = XUtils.date().getDateStrByDate(endTime, "HH:mm")

                timeListTv.setText("签到时间段：$startTimeStr - $endTimeStr")
            }
        }
    }
}
