/*
 * Collects a photo report and sends it through FreePhotosViewModel: an area chosen on another
 * screen, an urgency level from a spinner, a typed description, a one-shot map location and camera
 * images. Each input fills its own field. onActivityResult sets the department and claim fields,
 * the spinner listener sets levelBean, refreshLoc sets locationInfo, and the base class keeps
 * imgSelectList. submit checks these fields, builds a FreePhotosVo and opens a loading dialog. The
 * reply arrives later over EventBus in eventBusSubmitCallback, which closes the dialog. Removing
 * an image takes two steps: dialog stores delPosition and calls delFileById, and the entry leaves
 * the list only in delFileSuccess.
 */
package com.open.party.cloud.view.freePhoto

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.map.amap.base.MapCallback
import cn.welnevan.map.amap.location.AMapLocate
import cn.welnevan.map.amap.location.AMapLocationEntity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.model.FreePhotosFileBean
import com.open.party.cloud.model.FreePhotosVo
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.view.base.TownshipUnitSelectActivity
import com.open.party.cloud.view.freePhoto.adpater.ImageSelectedShowAdapter
import com.open.party.cloud.viewModel.FreePhotosViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.image.selector.PhotoPreviewActivity
import com.welnevan.switchTabView.style1.UIUtil

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreePhotosAddActivity : PhotosCreatorBaseActivity() {
    var viewModel: FreePhotosViewModel? = null

    private var mAlbumSelectedShowAdapter: ImageSelectedShowAdapter? = null

    /**
     * Only ever assigned a successful lookup, and never cleared afterwards.
     */
    private var locationInfo: AMapLocationEntity? = null

    var levelBean: DictionaryBean? = null

    /**
     * These stay empty until an area comes back in onActivityResult, and submit rejects the form
     * while the id or name is empty. The claim pair may stay empty; submit passes it through
     * getNotNullValue.
     */
    private var lootDeptId = ""
    private var lootDeptName = ""
    private var claimUser = ""
    private var claimUserName = ""

    override fun getLayoutResId(): Int {
        return R.layout.free_photo_creator;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title bar's action button is the only trigger for submit.
        setViewTitle("发布随手拍", "发送", View.OnClickListener {
            submit()
        })

        viewModel = FreePhotosViewModel()

        bizId = ""
        setListener()
        initMap()


        setImg()

        initLevelView()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.areaItem).setOnClickListener {
            // Request code 300 must match the check in onActivityResult, or the chosen area is
            // passed on to super and never stored.
            XUtils
                .intent()
                .openActivity(this, TownshipUnitSelectActivity::class.java)
                .requestCode(300)
                .start()
        }
    }

    private fun initMap() {
        findViewById<ImageView>(R.id.locRefresh).setOnClickListener {
            refreshLoc(true)
        }
        // The first lookup runs silently when the screen opens. Only the refresh icon shows the
        // loading dialog.
        refreshLoc(false)
    }

    private fun refreshLoc(tip: Boolean) {
        if (tip) {
            showLoadingDialog("获取位置中...")
        }
        // The location is fetched once per call; the refresh button calls it again. locationInfo
        // is only stored when code is zero, so submit never receives a failed lookup.
        AMapLocate().locationOnce(this, object : MapCallback<AMapLocationEntity> {
            override fun onSuccess(locInfo: AMapLocationEntity) {
                if (locInfo.code == 0) {
                    locationInfo = locInfo
                    findViewById<TextView>(R.id.locationInfoTv).text = XUtils.string().getNotNullValue(
                        locInfo.address, "无位置信息"
                    )
                } else {
                    // On a non-zero code locationInfo is left as it was. If a later refresh fails
                    // after an earlier success, submit still sends the older position while the
                    // label reads failure.
                    findViewById<TextView>(R.id.locationInfoTv).text = XUtils.string().getNotNullValue("获取失败")
                }
                if (tip) {
                    hideLoadingDialog()
                }
            }

            // On failure the loading dialog opened above is hidden and the message is shown.
            override fun onFail(msg: String?) {
                if (tip) {
                    hideLoadingDialog()
                }
                XUtils.toast().show(XUtils.string().getNotNullValue(msg, "获取失败"))
            }
        })

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: network, area,
     * level, description, location, then images. The loading dialog opens only after all of them
     * pass.
     */
    private fun submit() {
        val isConnected = XUtils.net().isConnected
        if (!isConnected) {
            XUtils.toast().show(R.string.net_error)
            return
        }

        if (XUtils.string().isEmpty(lootDeptId) || XUtils.string().isEmpty(lootDeptName)) {
            XUtils.toast().show("请选择所属区域")
            return
        }

        // levelBean is set only by the spinner listener, so this fails only while no selection
        // with a view has been reported.
        if (levelBean == null) {
            XUtils.toast().show("请选择紧急程度")
            return
        }

        val describe = findViewById<EditText>(R.id.describeTv).text.toString()
        if (XUtils.string().isEmpty(describe)) {
            XUtils.toast().show("请输入描述内容")
            return
        }

        // Null until a location lookup succeeds.
        if (locationInfo == null) {
            XUtils.toast().show("请先刷新位置信息后提交")
            return
        }

        if (imgSelectList.size == 0) {
            XUtils.toast().show("请上传文件")
            return
        }

        val submitBean = FreePhotosVo()
        // The source is always the same fixed dictionary entry, whatever the user chose.
        submitBean.questionFom = DictionaryBean("sb", "自主上报")
        // The non-null assertions rely on the locationInfo check above, made on the same thread.
        submitBean.longitude = locationInfo!!.longitude
        submitBean.latitude = locationInfo!!.latitude
        submitBean.questionAddress = locationInfo!!.address
        submitBean.questionDesc = describe
        submitBean.worryLevel = levelBean
        submitBean.lootDeptId = lootDeptId
        submitBean.lootDeptName = lootDeptName
        submitBean.claimUser = XUtils.string().getNotNullValue(claimUser)
        submitBean.claimUserName = XUtils.string().getNotNullValue(claimUserName)

        val fileList = ArrayList<FreePhotosFileBean>()
        // Each selected image contributes only its url to the request.
        for (imgBean in imgSelectList) {
            fileList.add(FreePhotosFileBean(imgBean.url))
        }
        submitBean.fileList = fileList

        showLoadingDialog("正在提交")
        // Nothing is returned here. The outcome is posted on EventBus and handled in
        // eventBusSubmitCallback.
        viewModel?.submitFreePhotos(submitBean)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubmitCallback(result: ResultInfo<FreePhotosBean?>) {
        // Every ResultInfo on the bus reaches this method. Those with another eventType are
        // ignored and leave any dialog open.
        if (result.eventType != "submitFreePhotos") {
            return
        }

        hideLoadingDialog()
        val errorCode: Int? = result.code
        when (errorCode) {
            ResultInfo.SUCCESS -> {
                XUtils.toast().show("提交成功")
                finish()
            }
            // An expired token closes the dialog but shows no message and keeps the screen open.
            ResultInfo.TOKEN_OVERDUE -> {
            }
            else -> XUtils.toast().show(result.msg)
        }
    }

    private fun setImg() {

        mAlbumSelectedShowAdapter = ImageSelectedShowAdapter(this, 8)
        // Four images fit in each grid row.
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).adapter = mAlbumSelectedShowAdapter

        mAlbumSelectedShowAdapter!!.setOnItemClickListener(object :
            ImageSelectedShowAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, i: Int) {
                // An index equal to the list size is the slot after the last image. With three
                // images, index 3 opens the camera and indexes 0 to 2 open the preview.
                if (imgSelectList.size == i) {// 上传
                    openSysCamera("FREE_PHOTO_DEAL_WITH_IMG")
                } else {
                    // The preview gets the file paths of all images and opens at the tapped one.
                    val list = ArrayList<String>()
                    for (entity in imgSelectList) {
                        list.add(entity.getFilePath())
                    }
                    PhotoPreviewActivity.start(this@FreePhotosAddActivity, i, list)
                }
            }
        })
        mAlbumSelectedShowAdapter!!.setItemDelClick(object :
            ImageSelectedShowAdapter.OnItemDelClickListener {
            override fun onItemDelClick(positon: Int) {
                dialog(positon)
            }
        })
    }

    override fun refreshImgView() {
        // Pushes the base class's current imgSelectList into the adapter.
        mAlbumSelectedShowAdapter?.setData(imgSelectList)
    }

    private fun dialog(position: Int) {
        CommonDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确认移除已添加的图片吗？")
            .setPositiveButton(
                "确认"
            ) {
                if (mAlbumSelectedShowAdapter!!.itemCount > 0) {
                    // delFileSuccess takes no position, so the index is kept here until that
                    // callback runs.
                    delPosition = position

                    // The server id of the image at the tapped position is what gets deleted.
                    delFileById(imgSelectList[position].id)
                }
            }
            .setNegativeButton("取消") {
            }
            .show()
    }

    override fun delFileSuccess() {
        // Removes by the index saved in dialog, then rebinds the adapter so the grid and the add
        // slot shift.
        imgSelectList.removeAt(delPosition)
        mAlbumSelectedShowAdapter?.setData(imgSelectList)
        mAlbumSelectedShowAdapter?.notifyDataSetChanged()
    }


    private var delPosition = 0


    private var spinnerAdapter: ArrayAdapter<String>? = null

    private fun initLevelView() {
        val levelBeanList = ArrayList<DictionaryBean>()

        // Spinner positions 0, 1 and 2 map to these entries by index, so levelBeanList and
        // levelList must keep the same order.
        levelBeanList.add(DictionaryBean("PT", "普通"))
        levelBeanList.add(DictionaryBean("JJ", "紧急"))
        levelBeanList.add(DictionaryBean("TJ", "特急"))

        val levelList = ArrayList<String>()
        for (bean in levelBeanList) {
            levelList.add(bean.desc)
        }


        initSpinnerView(
            findViewById<AppCompatSpinner>(R.id.levelSpinner), levelList,
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    // Styling and the levelBean update happen only when the listener gets a view.
                    // Otherwise the previous levelBean stays.
                    if (view != null) {
                        (view as TextView).setTextColor(
                            ContextCompat.getColor(this@FreePhotosAddActivity, R.color.page_content))
                        view.paint.textSize = UIUtil.sp2px(this@FreePhotosAddActivity, 14f)
                            .toFloat()
                        view.gravity = Gravity.CENTER
                        levelBean = levelBeanList[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        )
    }

    /**
     * 设置下拉框UI
     */
    private fun initSpinnerView(
        spinner: AppCompatSpinner,
        streetStrList: ArrayList<String>,
        itemSelectedListener: AdapterView.OnItemSelectedListener
    ) {
        // The closed spinner uses the app's own item layout and the open list uses the platform
        // dropdown layout. The adapter is kept in a field, replaced on each call.
        spinnerAdapter = ArrayAdapter(
            this,
            R.layout.street_spinner_item, streetStrList
        )
        spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        spinner.dropDownVerticalOffset = 100
        spinner.onItemSelectedListener = itemSelectedListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only result code 200 for request 300 with data is handled here. Every other result,
        // including the base class's camera results, goes to super.
        if (data != null && 200 == resultCode && requestCode == 300) { // 基础信息
            val townBean = data.getSerializableExtra("data") as TownshipBean
            if (townBean != null) {// 基础信息
                lootDeptId = townBean.id
                lootDeptName = townBean.name
                // The area's managerId and inLeader become the claim user id and name sent with
                // the report.
                claimUser = townBean.managerId
                claimUserName = townBean.inLeader
                findViewById<TextView>(R.id.areaValue).text =
                    XUtils.string().getNotNullValue(lootDeptName)
            } else {
                XUtils.toast().show("选择信息不可用")
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
