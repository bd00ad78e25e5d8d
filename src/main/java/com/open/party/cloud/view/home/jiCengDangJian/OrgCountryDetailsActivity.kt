/*
 * Shows the details of one administrative-area organisation passed in through the Intent under
 * "communityBean", and lets the user dial its phone, navigate to it, preview its images or videos
 * and share it to WeChat. onCreate reads the TownshipBean, sets the title with a share action and
 * calls initView, which fills every text view and wires the click handlers from that bean. For the
 * area's manager, a location refresh runs through several steps: the POI picker opens with request
 * code 302, onActivityResult stores the result in lat/lng/address, and updateTownInfo hands a
 * TownshipVo to OrgViewModel. The outcome comes back as an EventBus event to eventBusCallback,
 * which copies the stored location into the bean and runs initView again.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.utils.PhoneUtil
import cn.welnevan.hussars.map.PoiSelectMapViewActivity
import cn.welnevan.map.amap.navigate.AMapNavi

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.jiangyy.easydialog.SingleChoiceDialog
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.model.TownshipVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.base.ImageShowAdapter
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.viewModel.OrgViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.image.selector.PhotoPreviewActivity
import com.welnevan.video.core.bean.VideoSourceEntity
import com.welnevan.video.show.VideoPlaySingleActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 省、市、区、镇、村
 */
class OrgCountryDetailsActivity : AppEventBusTitleBaseActivity() {

    /**
     * The bean shown on this screen, set once in onCreate and updated in place after a successful
     * location refresh; the other methods dereference it with !! because they only run after
     * onCreate has set it.
     */
    private var townshipBean: TownshipBean? = null

    override fun getLayoutResId(): Int = R.layout.jcdj_community_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        townshipBean = intent.getSerializableExtra("communityBean") as TownshipBean
        if (townshipBean == null) {
            return
        }
        // The share icon in the title bar sends a logged-out user to LoginActivity and returns
        // without sharing; only a logged-in user reaches shareToWx.
        setViewTitle(XUtils.string().getNotNullValue(townshipBean!!.name), R.drawable.share_icon_black, View.OnClickListener {
            if (!LocalCache.getAutoLogin()) {
                XUtils.intent().openActivity(this@OrgCountryDetailsActivity, LoginActivity::class.java).start()
                return@OnClickListener
            }

            shareToWx(townshipBean!!)
        })

        // initView runs before viewModel is assigned, but viewModel is only read by
        // updateTownInfo, which runs later from a picker result.
        initView()

        viewModel = OrgViewModel()
    }


    /**
     * 分享到微信
     */
    private fun shareToWx(township: TownshipBean) {
        // Offers two choices; the label the user picks decides the WeChat scene passed to
        // shareWebPage.
        SingleChoiceDialog.Builder(this)
                .setTitle("信息分享")
                .addList(arrayOf("分享到朋友圈", "分享给微信好友"))
                .setOnItemClickListener(object : SingleChoiceDialog.OnItemClickListener {
                    // The title, description and link are read from the township passed to
                    // shareToWx when an item is clicked, so they match the bean as it is then.
                    override fun onItemClick(s: String?, i: Int) {

                        val title = XUtils.string().getNotNullValue(township.name)
                        val content = XUtils.string().getNotNullValue(township.address)
                        val url = ServerConfig.getArticleUrl(township.id)

                        // Only the exact label 分享给微信好友 selects a one-to-one chat (WXSceneSession);
                        // any other label, including 分享到朋友圈, posts to the timeline.
                        shareWebPage(title, content, url,
                                if (s == "分享给微信好友") {
                                    SendMessageToWX.Req.WXSceneSession
                                } else {
                                    SendMessageToWX.Req.WXSceneTimeline
                                })
                    }
                }).show()
    }

    /**
     * Builds a WeChat web-page message with the given title, description and link, adds the app
     * icon as its thumbnail and sends it to the chosen scene. A new IWXAPI instance is made on
     * every call, and the boolean returned by sendReq is not checked.
     */
    private fun shareWebPage(title: String, desc: String, url: String, scene: Int) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = desc

        // The thumbnail is the launcher drawable decoded here and turned into bytes by units; no
        // size limit is applied to those bytes in this method.
        val thumb = BitmapFactory.decodeResource(resources,
                R.drawable.ic_launcher_wx)
        msg.thumbData = units(thumb)
        val req = SendMessageToWX.Req()
        // Gives each request a transaction string such as "webpage12345" when the clock reads
        // 12345 ms.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        wxapi.sendReq(req)
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and returns the encoded bytes.
     */
    private fun units(thumbBmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        return output.toByteArray()
    }


    private fun buildTransaction(type: String?): String {
        // A null type yields the bare millisecond timestamp; otherwise the type is used as a
        // prefix to that timestamp.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }



    /**
     * Shows the bean's files in a four-column grid, hiding the RecyclerView when the list is null
     * or empty. With six files the grid has a row of four and a row of two.
     */
    private fun showImageList(mContext: Context, imageRecyclerView: RecyclerView, allList: ArrayList<TownshipBean.ShowFileListBean>?) {
        if (allList != null && allList.size != 0) {
            imageRecyclerView.visibility = View.VISIBLE
            val imageAllList = ArrayList<TownshipBean.ShowFileListBean>()
            // The adapter receives the full list, videos included, so grid positions match
            // allList.
            val imgAdapter = ImageShowAdapter(mContext, allList)
            imageRecyclerView.layoutManager = GridLayoutManager(mContext, 4)
            imageRecyclerView.setHasFixedSize(true)
            imageRecyclerView.adapter = imgAdapter

            imgAdapter.setOnItemClickListener(object : ImageShowAdapter.OnItemClickListener {
                // Entries whose fileType is "sp" are played as video, or give a toast when their
                // URL is empty; any other entry opens the photo preview.
                override fun onItemClick(view: View, i: Int, bean: TownshipBean.ShowFileListBean) {
                    //播放视频
                    if ("sp" == bean.fileType) {
                        if (XUtils.string().isNotEmpty(bean.imgUrl)) {
                            VideoPlaySingleActivity.start(this@OrgCountryDetailsActivity,
                                    VideoSourceEntity("视频信息", bean.imgUrl)
                            )
                        } else {
                            XUtils.toast().show("地址不可用")
                        }
                    } else {
                        // Rebuilt on every click from allList, leaving out every "sp" entry, so
                        // the preview only ever receives image URLs.
                        imageAllList.clear()
                        for (bean in allList) {
                            if ("sp" != bean.fileType) {
                                imageAllList.add(bean)
                            }
                        }
                        val imgUrlList = ArrayList<String>()
                        for (bean in imageAllList) {
                            imgUrlList.add(bean.imgUrl)
                        }
                        // The preview opens at index 0 of the filtered image list.
                        PhotoPreviewActivity.start(this@OrgCountryDetailsActivity, 0, imgUrlList)
                    }
                }
            })
        } else {
            imageRecyclerView.visibility = View.GONE
        }
    }

    private var viewModel: OrgViewModel? = null


    /**
     * Fills every view from townshipBean and sets its click listeners. It is safe to call again
     * after the bean changes, because setText, setVisibility and setOnClickListener all replace
     * the earlier values rather than adding to them.
     */
    private fun initView() {
        //活动名称
        findViewById<TextView>(R.id.titleNameTv).text = XUtils.string().getNotNullValue(townshipBean!!.name)

        //活动地点
        findViewById<TextView>(R.id.addressTv).text = XUtils.string().getNotNullValue(townshipBean!!.address)

        // The exhibition text view is shown only when exhibitionCopy is non-empty, so an empty
        // field leaves no blank row.
        if (XUtils.string().isNotEmpty(townshipBean!!.exhibitionCopy)) {
            findViewById<TextView>(R.id.exhibitionCopyTv).text = XUtils.string().getNotNullValue(townshipBean!!.exhibitionCopy)
            findViewById<TextView>(R.id.exhibitionCopyTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.exhibitionCopyTv).visibility = android.view.View.GONE
        }

        // 活动介绍
        if (XUtils.string().isNotEmpty(townshipBean!!.description)) {
            // From API 24 (N) the description is parsed with FROM_HTML_MODE_LEGACY; older releases
            // use the one-argument fromHtml.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                findViewById<TextView>(R.id.descriptionTv).text = Html.fromHtml(XUtils.string().getNotNullValue(townshipBean!!.description), Html.FROM_HTML_MODE_LEGACY)
            } else {
                //Deprecated
                findViewById<TextView>(R.id.descriptionTv).text = Html.fromHtml(XUtils.string().getNotNullValue(townshipBean!!.description))
            }
            // 活动介绍
            findViewById<TextView>(R.id.descriptionTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.descriptionTv).visibility = android.view.View.GONE
        }

        // 联系人
        findViewById<TextView>(R.id.adminNameTv).text = "联系人：" + XUtils.string().getNotNullValue(townshipBean!!.inLeader)
        // 电话
        findViewById<TextView>(R.id.adminPhoneNumTv).text = "电话：" + XUtils.string().getNotNullValue(townshipBean!!.phone)

        // The bottom bar opens the dialer with the bean's phone prefilled through a tel: URI;
        // ACTION_DIAL does not place the call itself. An empty phone gives the bare URI "tel:".
        findViewById<RelativeLayout>(R.id.bottomView).setOnClickListener {
            val uri = Uri.parse("tel:" + XUtils.string().getNotNullValue(townshipBean!!.phone))
            val intent = Intent(Intent.ACTION_DIAL, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        findViewById<TextView>(R.id.gotoBtn).setOnClickListener {
            // Navigation needs both coordinates; if either is null, a toast is shown instead.
            // gotoNaviMap takes longitude before latitude.
            if (townshipBean!!.lat != null && townshipBean!!.lng != null) {
                val lat = townshipBean!!.lat
                val lon = townshipBean!!.lng
                gotoNaviMap(XUtils.string().getNotNullValue(townshipBean!!.address), lon!!, lat!!)
            } else {
                XUtils.toast().show("导航信息不可用")
            }
        }

        // The grid is hidden when showFileList is null or empty, and otherwise filled by
        // showImageList.
        if (townshipBean!!.showFileList == null || townshipBean!!.showFileList.size == 0) {
            findViewById<RecyclerView>(R.id.imageRecyclerView).visibility = View.GONE
        } else {
            if (townshipBean!!.showFileList.size > 0) {
                findViewById<RecyclerView>(R.id.imageRecyclerView).visibility = View.VISIBLE
                showImageList(this, findViewById(R.id.imageRecyclerView), townshipBean!!.showFileList)
            } else {
                findViewById<RecyclerView>(R.id.imageRecyclerView).visibility = View.GONE
            }
        }

        // 仅负责人可刷新位置
        if (XUtils.string().isNotEmpty(LocalCache.getLoginUserId())
                && XUtils.string().isNotEmpty(townshipBean!!.managerId)
                && townshipBean!!.managerId == LocalCache.getLoginUserId()) {
            // Both ids are checked for being non-empty, so two empty ids never count as a match.
            // Only the manager gets the visible refresh button, which opens the POI picker with
            // request code 302; onActivityResult then handles that code.
            findViewById<TextView>(R.id.freshLocationTv).setOnClickListener(View.OnClickListener {
                XUtils.intent().openActivity(this@OrgCountryDetailsActivity, PoiSelectMapViewActivity::class.java)
                        .requestCode(302)
                        .start()
            })

            findViewById<TextView>(R.id.freshLocationTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.freshLocationTv).visibility = android.view.View.GONE
        }
    }


    private fun showImg(fileUrlList: ArrayList<String>) {
        when (fileUrlList.size) {
            1 -> {
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[0])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img1))
            }
            2 -> {
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[0])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img1))

                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[1])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img2))
            }
            3 -> {
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[0])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img1))

                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[1])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img2))

                findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[2])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img3))
            }
            else -> {
                findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[0]).error(R.drawable.default_img)
                        .into(findViewById(R.id.img1))

                findViewById<ImageView>(R.id.img2).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[1])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img2))

                findViewById<ImageView>(R.id.img3).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[2])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.img3))

                findViewById<ImageView>(R.id.moreImgMore).visibility = View.VISIBLE
                Glide.with(this)
                        .load(fileUrlList[3])
                        .error(R.drawable.default_img)
                        .into(findViewById(R.id.moreImgMore))
            }
        }
    }


    /**
     * 导航地图
     *
     * @param addressStr
     * @param lon
     * @param lat
     */
    private fun gotoNaviMap(addressStr: String, lon: Double, lat: Double) {
        // Opens the app named by the first entry of the array that PhoneUtil.hasInstalled returns
        // for these three package names. It makes the same choice whether one or several entries
        // come back, and shows a toast when the array is empty.
        val mapApps = arrayOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")
        val permissionApp = PhoneUtil.hasInstalled(this, mapApps)
        when {
            permissionApp.size == 1 -> {
                when (permissionApp[0]) {
                    "com.autonavi.minimap" -> AMapNavi.openGaodeMap(this, addressStr, lon, lat, 2)
                    "com.baidu.BaiduMap" -> AMapNavi.openBaiduMap(this, addressStr, lon, lat, 2)
                    "com.tencent.map" -> AMapNavi.openTencentMap(this, addressStr, lon, lat, 2)
                }
            }
            permissionApp.size > 1 -> {
                when (permissionApp[0]) {
                    "com.autonavi.minimap" -> AMapNavi.openGaodeMap(this, addressStr, lon, lat, 2)
                    "com.baidu.BaiduMap" -> AMapNavi.openBaiduMap(this, addressStr, lon, lat, 2)
                    "com.tencent.map" -> AMapNavi.openTencentMap(this, addressStr, lon, lat, 2)
                }
            }
            else -> XUtils.toast().show("手机需要高德、百度或腾讯地图App")
        }
    }


    //region 刷新位置
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //刷新位置
        if (resultCode == 200 && 302 == requestCode) {
            if (data != null) {
                // A missing coordinate extra becomes 0.0.
                lat = data.getDoubleExtra("latitude", 0.0)
                lng = data.getDoubleExtra("longitude", 0.0)
                address = data.getStringExtra("address") as String
                // The picked values are also kept in the fields below, because eventBusCallback
                // reads them back once the server confirms the update.
                updateTownInfo(lat, lng, address)
            }
        }
    }

    /**
     * The last location picked by the manager; these fields are copied into townshipBean only
     * after a successful updateTownInfo result.
     */
    var lat = 0.0
    var lng = 0.0
    var address = ""

    //(id, lat, lng, address)
    private fun updateTownInfo(lat: Double, lng: Double, address: String) {
        // The value object carries coordinates as strings, for example 30.5 becomes "30.5",
        // together with the bean's id and the new address.
        val vo = TownshipVo()
        vo.id = townshipBean!!.id
        vo.lat = lat.toString()
        vo.lng = lng.toString()
        vo.address = address

        // The loading dialog stays up until eventBusCallback receives the "updateTownInfo" event
        // and hides it.
        showLoadingDialog("正在更新")
        Log.e("RxRetrofit", JSON.toJSONString(vo))
        viewModel!!.updateTownInfo(vo)
    }

    /**
     * 方法名称及回调接收所在类必须加注解：@Subscribe(threadMode = ThreadMode.MAIN)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String>) {
        // Every ResultInfo<String> posted on the bus reaches this method on the main thread, but
        // only the "updateTownInfo" event type is handled; other types are ignored.
        when (result.eventType) {
            "updateTownInfo" -> {
                // The dialog is hidden before the result code is checked, so it closes on success,
                // on token expiry and on any error.
                hideLoadingDialog()
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        // A successful result with null data counts as no result: a toast is shown
                        // and the bean keeps its old location.
                        if (null != result.data) {
                            XUtils.toast().show("更新成功")
                            // The bean is changed in place and initView is run again, so the
                            // address text and the navigation target use the new location without
                            // reloading the screen.
                            townshipBean!!.lat = lat
                            townshipBean!!.lng = lng
                            townshipBean!!.address = address
                            initView()
                        } else {
                            XUtils.toast().show("查无结果")
                        }
                    }
                    ResultInfo.TOKEN_OVERDUE -> {

                    }
                    else -> XUtils.toast().show(result.msg)
                }
            }
        }
    }
    //endregion

}
