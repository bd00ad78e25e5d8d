/*
 * Lists the attachment files of one node, identified by the "code" extra, with paging. Each row
 * can either preview a file in a web view or download it into the app's root folder. loadData
 * sends a paged request through BizViewModel, and the reply arrives as an EventBus event that
 * eventBusCallback filters by event type and passes to setPageData. setPageData replaces or
 * appends rows depending on loadType and turns load-more on or off from the page counters. Row
 * buttons call onClick with a flag naming the button.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.PartyDevFileBean
import com.open.party.cloud.model.PartyDevVo
import com.open.party.cloud.view.home.jiCengDangJian.adapter.DyfzDevFileListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.open.party.cloud.viewModel.FileViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperViewListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_app_bg.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File

public class DyfzFileListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyDevVo>(),
    OnSuperViewListener<PartyDevFileBean> {

    private var code: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }

    private lateinit var adapter: DyfzDevFileListAdapter
    private lateinit var viewModel: BizViewModel
    private lateinit var fileViewModel: FileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("附件列表")

        // The extra is required: the non-null assertion throws if the starting screen did not put
        // "code".
        code = intent.getStringExtra("code")!!

        viewModel = BizViewModel()
        fileViewModel = FileViewModel()

        initView()
    }

    private fun initView() {

        initRecycleLinearView(loadingRecyclerView)

        adapter = DyfzDevFileListAdapter(this)
        adapter.setOnSuperViewListener(this)

        loadingRecyclerView.adapter = adapter

        loadingRecyclerView.isLoadingMoreEnabled = false // 是否加载更多

        refreshData()

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * Copies the base class's page number and size into the request and sends the node code as the
     * filter, e.g. page 2 with size 10 for the current code.
     */
    override fun loadData(pageVo: PageVo<PartyDevVo>) {
        val req = PageReq<PartyDevVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize

        val vo = PartyDevVo()
        vo.nodeCode = code
        req.data = vo

        viewModel.getDyfzFileListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<PartyDevFileBean>>) {
        // Because ResultInfo's type argument is erased, this method receives every ResultInfo
        // event. Only the getDyfzFileListData reply is handled.
        if ("getDyfzFileListData" != result.eventType) {
            return
        }
        stopLoading(loadingRecyclerView, loadType)

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    val pageData = result.data
                    setPageData(pageData as AppPageData<PartyDevFileBean>)
                } else {
                    loadingTipView.showError("数据异常")
                }
            }
            ResultInfo.TOKEN_OVERDUE -> {
                loadingTipView.showError("Token过期，请重新登录")
            }
            else -> {
                loadingTipView.showError(result.msg)
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<PartyDevFileBean>) {
        // A refresh replaces the adapter's rows, while a load-more page is appended with
        // updateData. An empty extra page only shows a tip and leaves the list as it is.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.isLoadingMoreEnabled = false
            } else {
                adapter.setData(appPageData.records)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter.updateData(appPageData.records)
                loadingTipView.showContent()
            }
        }

        //1.当前页码处理
        if (appPageData.current < appPageData.pages) {
            // More pages remain while current is below pages. With current 1 and pages 3,
            // load-more is enabled; with current 3 and pages 3, it is disabled and the no-more
            // footer is set. This runs after the empty-state branch, so its setting wins.
            loadingRecyclerView.isLoadingMoreEnabled = true
        } else {
            loadingRecyclerView.isLoadingMoreEnabled = false
            loadingRecyclerView.isNoMore = true
        }
    }

    override fun onClick(position: Int, itemData: PartyDevFileBean, flag: String?, view: View) {
        when (flag) {
            "operation1Btn" -> {

                // A missing path ends the preview with a toast before any URL is built.
                if (XUtils.string().isEmpty(itemData.filePath)) {
                    XUtils.toast().show("文件信息不可用")
                    return
                }

                val fileName: String = XUtils.string()
                    .getNotNullValue(itemData.fileName)

                val filePath: String = XUtils.string()
                    .getNotNullValue(itemData.filePath)

                if (XUtils.string().isNotEmpty(filePath)) {
                    val openUrl = ServerConfig.getFilePreviewUrl(filePath)

                    WebViewForFilePreviewActivity.start(
                        this,
                        fileName, openUrl
                    )
                }
            }
            "operation2Btn" -> {

                // The clicked view must be a TextView for this button, otherwise the cast throws.
                // It is passed on to the download call.
                val tipView: TextView = view as TextView

                val rootPath = XUtils.file().getRootPath(this)
                val pathFile = rootPath + "/" + itemData.fileName

                // Canonical paths resolve "..", so a name such as "../a.pdf" that would land
                // outside the root folder is rejected. A plain "a.pdf" resolves to root/a.pdf and
                // passes.
                if (!File(pathFile).canonicalPath.startsWith(File(rootPath).canonicalPath + File.separator)) {
                    XUtils.toast().show("文件信息不可用")
                    return
                }

                /// 下载文件***************************************************************************************************************
                val fileKey = itemData.filePath
                fileViewModel.downLoadFile(this, pathFile, fileKey, tipView)
            }
            else -> {

            }
        }

    }
}
