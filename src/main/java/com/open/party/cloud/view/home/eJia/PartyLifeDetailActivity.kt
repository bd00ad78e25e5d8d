/*
 * Shows one organization-life activity. onCreate takes the activity id from the intent, shows a
 * loading dialog and asks PartyViewModel for the detail. The result arrives later as an EventBus
 * event on the main thread, which hides the dialog and then either fills the views or toasts the
 * error message. The attachment section is shown only when the loaded bean carries files.
 */
package com.open.party.cloud.view.home.eJia

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity

import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.PartyLifeBean
import com.open.party.cloud.viewModel.PartyViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.views.fileView.FileNetListView
import com.welnevan.android.views.fileView.bean.FileShowListEntity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartyLifeDetailActivity : AppEventBusTitleBaseActivity() {
    var viewModel: PartyViewModel? = null

    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("活动详情")

        // The launching intent must supply an "id" string extra, since the !! accepts no null.
        id = intent.getStringExtra("id")!!

        viewModel = PartyViewModel()

        // The dialog stays up until the matching event reaches eventBusCallback, which hides it
        // whatever the result code.
        showLoadingDialog("正在加载")

        viewModel!!.getPartyLifeDetailById(id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<PartyLifeBean>) {
        // Only events tagged "getPartyLifeDetailById" are handled; ResultInfo events with other
        // tags pass through with no effect here.
        when (result.eventType) {
            "getPartyLifeDetailById" -> {
                hideLoadingDialog()
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        showDetail(result.data)
                    }
                    // An expired token produces no message in this handler.
                    ResultInfo.TOKEN_OVERDUE -> {
                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Each text field falls back to "" when null; start and end times are formatted to the minute
     * with the pattern yyyy-MM-dd HH:mm.
     */
    private fun showDetail(freePhotosBean: PartyLifeBean) {
        findViewById<TextView>(R.id.titleTv).text = XUtils.string().getNotNullValue(freePhotosBean.name, "")
        findViewById<TextView>(R.id.orgNameTv).text = XUtils.string().getNotNullValue(freePhotosBean.orgName, "")
        findViewById<TextView>(R.id.leaderTv).text = XUtils.string().getNotNullValue(freePhotosBean.dutyPerson, "")
        findViewById<TextView>(R.id.startTimeTv).text = XUtils.date().getDateStrByDate(freePhotosBean.startTime, "yyyy-MM-dd HH:mm")
        findViewById<TextView>(R.id.endTimeTv).text = XUtils.date().getDateStrByDate(freePhotosBean.endTime, "yyyy-MM-dd HH:mm")
        findViewById<TextView>(R.id.addressTv).text = XUtils.string().getNotNullValue(freePhotosBean.addr, "")
        findViewById<TextView>(R.id.contentTv).text = XUtils.string().getNotNullValue(freePhotosBean.content, "")

        showFileView(freePhotosBean.showList)
    }

    private fun showFileView(fileList: ArrayList<FileEntity>?) {
        // A null or empty list hides the whole fileView container, so no empty attachment block
        // appears.
        if (!fileList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.fileView).visibility = View.VISIBLE
            // 设置文件列表
            val list = ArrayList<FileShowListEntity>()
            fileList.forEach {// 遍历赋值
                val entity = FileShowListEntity()
                entity.fileName = it.fileName
                // Every entry gets the fixed size "0"; only the name and path are copied from
                // FileEntity.
                entity.fileSize = "0"
                entity.filePath = it.filePath
                list.add(entity)
            }
            findViewById<FileNetListView>(R.id.fileListView).setData(list, object : FileNetListView.OnItemClickListener {
                override fun onItemClick(entity: FileShowListEntity) {
                    // Tapping a file opens the web preview, titled with the file name, at the URL
                    // that ServerConfig builds from the stored file path.
                    WebViewForFilePreviewActivity.start(this@PartyLifeDetailActivity, entity.fileName, ServerConfig.getFilePreviewUrl(entity.filePath))
                }
            })
        } else {
            findViewById<LinearLayout>(R.id.fileView).visibility = View.GONE
        }
    }

    override fun getLayoutResId() = R.layout.party_life_detail
}
