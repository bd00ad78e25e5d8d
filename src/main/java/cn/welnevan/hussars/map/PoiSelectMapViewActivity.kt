/*
 * Shows a map with a list of nearby points of interest and returns the chosen location to the
 * caller. Each nearby-data load replaces the list and moves the marker to the first entry. Tapping
 * a row moves the marker to that entry. The select button finishes the activity, putting the
 * inherited latitude, longitude and address values into the result.
 */
package cn.welnevan.hussars.map

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.welnevan.hussars.R
import cn.welnevan.map.amap.base.MapCallback
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import kotlinx.android.synthetic.main.org_town_loc_ppdate_map_view.*

class PoiSelectMapViewActivity : MapViewPointSelectActivity() {

    // Nullable and created in initPointList, and the POI callback skips filling the list while it
    // is still null.
    var adapter: LifeRecycleAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.org_town_loc_ppdate_map_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initPointList()

        setOnListener()
    }

    private fun setOnListener() {
        // 取消
        cancelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        // 选择完成
        selectBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reuses the activity's own launching intent as the result payload, with the
                // values as they are when the button is tapped.
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("address", address)
                // A caller has to test for result code 200 to read these extras.
                setResult(200, intent)
                finish()
            }
        })
    }

    private fun initPointList() {
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        recyclerView.addItemDecoration(
            recyclerView.getListViewLine(this, R.drawable.list_divider))

        recyclerView.setRefreshProgressStyle(9)
        recyclerView.setLoadingMoreProgressStyle(9)
        recyclerView.setArrowImageView(R.drawable.iconfont_downgrey)
        val header = recyclerView.getDefaultRefreshHeaderView()
        header.setRefreshTimeVisible(true)
        val indicator = recyclerView.getDefaultFootView()
        indicator.setLoadingHint("正在加载...")
        indicator.setNoMoreHint("已全部加载")
        recyclerView.setLimitNumberToCallLoadMore(2)

        // Refresh and load-more are both turned off, and the listener below leaves both callbacks
        // empty, so in this class the list changes only through setListData.
        recyclerView.setPullRefreshEnabled(false)
        recyclerView.setLoadingMoreEnabled(false)

        recyclerView.setLoadingListener(object: LoadingRecyclerView.LoadingListener {
            override fun onRefresh() {
            }

            override fun onLoadMore() {
            }

        });

        adapter = LifeRecycleAdapter(this)
        recyclerView.setAdapter(adapter)

        // Moves the marker to the tapped entry's coordinates and its derived address, and the bean
        // is asserted non-null.
        adapter?.setOnSuperListener(object : OnSuperListener<LifePoiEntity> {
            override fun onClick(position: Int, bean: LifePoiEntity?, type: String?) {
                refreshMark(
                    bean!!.getLatLonPoint().getLatitude(),
                    bean!!.getLatLonPoint().getLongitude(),
                    getAddress(bean))
            }
        })
    }

    // Prefers the snippet; otherwise it joins province, city and adName with no separator. For
    // example, an empty snippet with "A", "B" and "C" gives "ABC".
    private fun getAddress(locationInfo: LifePoiEntity): String {
        var address: String = ""
        if (XUtils.string().isNotEmpty(locationInfo.snippet)) {
            address = locationInfo.snippet
        } else {
            address = XUtils.string().getNotNullValue(locationInfo.provinceName) +
                    XUtils.string().getNotNullValue(locationInfo.cityName) +
                    XUtils.string().getNotNullValue(locationInfo.adName)
        }
        return address;
    }

    // Requests nearby POIs through the inherited getPoiForNearbyList and feeds the result into the
    // list and the marker.
    override fun loadNearbyPointData(latitude: Double, longitude: Double) {
        getPoiForNearbyList(this@PoiSelectMapViewActivity, "", 1, 1000,
            10000, object : MapCallback<ArrayList<LifePoiEntity>> {
                override fun onSuccess(poiListInfo: ArrayList<LifePoiEntity>?) {
                    // A null or empty result shows a message and leaves the previous list and
                    // marker as they were.
                    if (poiListInfo == null || poiListInfo.size == 0) {
                        XUtils.toast().show("没有更多数据了");
                        return;
                    } else {
                        if (adapter != null) {
                            adapter?.setListData(poiListInfo)
                        }

                        // The first entry becomes the default marker position and address until
                        // another row is tapped.
                        refreshMark(poiListInfo!!.get(0)!!.getLatLonPoint().getLatitude(),
                            poiListInfo!!.get(0)!!.getLatLonPoint().getLongitude(),
                            getAddress(poiListInfo!!.get(0)))
                    }
                }

                override fun onFail(msg: String?) {
                    // The message is shown only when the failure carries text, so a null message
                    // ends with no feedback.
                    if (msg != null) {
                        XUtils.toast().show("没有更多数据了");
                    }
                }
            })

    }

}
