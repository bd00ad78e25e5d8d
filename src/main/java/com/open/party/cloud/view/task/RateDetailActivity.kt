/*
 * Shows the progress detail for one task item: it reads the "id" extra, asks TaskViewModel to load
 * it, and draws the result when an EventBus event tagged "loadRateDetail" arrives. showData fills
 * the upload time and description lines, then splits the attached files by extension. Images go
 * into the ScrollGridView through EmergencyPhotoAdapter, and other files go into MeetFileListView.
 * Tapping an entry in either list opens WebViewForFilePreviewActivity with the preview URL that
 * ServerConfig builds from the file path.
 */
package com.open.party.cloud.view.task

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.task.TaskRateEntity
import com.open.party.cloud.view.comm.utils.CommonUtils
import com.open.party.cloud.view.comm.view.MeetFileListView
import com.open.party.cloud.view.comm.view.ScrollGridView
import com.open.party.cloud.view.task.adapter.EmergencyPhotoAdapter
import com.open.party.cloud.view.task.adapter.SimpleBaseAdapter
import com.open.party.cloud.viewModel.TaskViewModel
import com.welnevan.android.utils.XUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RateDetailActivity : AppEventBusTitleBaseActivity(), SimpleBaseAdapter.OnAdapterItemClickListener<FileEntity>, View.OnClickListener {
    private var id = ""
    private var taskPresenter: TaskViewModel? = null
    private var emergencyListAdapter: EmergencyPhotoAdapter? = null
    private var isShow = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_rate_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("进度详情")
        init()
    }

    private fun init() {
        // The cast to String throws if the Intent carries no "id" extra, so callers must always
        // pass it.
        id = intent.getStringExtra("id") as String
        taskPresenter = TaskViewModel()
        // The result does not come back from this call; it comes through eventBusCallback.
        taskPresenter!!.loadRateDetail(id)
        // showData dereferences this adapter with !!, so it has to exist before a successful load
        // result is handled.
        emergencyListAdapter = EmergencyPhotoAdapter(this)
        val imgGridView = findViewById<View>(R.id.imgGridView) as ScrollGridView
        imgGridView.setAdapter(emergencyListAdapter)
        emergencyListAdapter!!.setOnAdapterItemClickListener(this)
        isShow = true
    }

    /**
     * Receives load results on the main thread and ignores events of any other type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<TaskRateEntity>) {

        when (result.eventType) {
            "loadRateDetail" -> {
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        val data = result.data
                        showData(data)
                    }
                    // An expired token is left without a message here.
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
     * The two labels are drawn with one colour and the values with another, through
     * CommonUtils.setSpanContentColor.
     */
    private fun showData(data: TaskRateEntity) {
        CommonUtils.setSpanContentColor(this, (findViewById<View>(R.id.uploadDateTv) as TextView), "上传时间: ",
                R.color.color_B3B3B3, data.endTime, R.color.color_9A9A9A)
        CommonUtils.setSpanContentColor(this, (findViewById<View>(R.id.rateDescTv) as TextView), "进度描述: ",
                R.color.color_B3B3B3, data.description, R.color.color_9A9A9A)
        //文件预览
        if (data.fileList == null || data.fileList.isEmpty()) {
            (findViewById<View>(R.id.rateFileList) as MeetFileListView).visibility = View.GONE
            // Returning here leaves the image grid with its layout-defined visibility.
            return
        }
        val imgList: MutableList<FileEntity> = ArrayList()
        val fileList: MutableList<FileEntity> = ArrayList()
        // images go to the grid, other files to the file list
        for (bean in data.fileList) {
            val fileEntity = FileEntity()
            fileEntity.setSubmittedFileName(bean.fileName)
            fileEntity.setFilePath(bean.filePath)
            // A path with no '.' gives an empty extension; the extension keeps its dot,
            // e.g. "a/b.jpg" gives ".jpg".
            val index0: Int = bean.filePath.lastIndexOf('.')
            val ext = if (index0 >= 0) bean.filePath.substring(index0) else ""
            fileEntity.setExt(ext)
            // The check is a case-sensitive substring test, so ".JPG" or ".PNG" goes to the file
            // list instead of the image grid.
            if (fileEntity.getExt().contains("png") ||
                    fileEntity.getExt().contains("jpg") || fileEntity.getExt().contains("jpeg")) {
                imgList.add(fileEntity)
            } else {
                fileList.add(fileEntity)
            }
        }
        if (imgList.isNotEmpty()) {
            (findViewById<View>(R.id.imgGridView) as ScrollGridView).visibility = View.VISIBLE
            // Replaces the adapter's items with the images from this load.
            emergencyListAdapter!!.data = imgList
        } else {
            (findViewById<View>(R.id.imgGridView) as ScrollGridView).visibility = View.GONE
        }
        if (fileList.isNotEmpty()) {
            (findViewById<View>(R.id.rateFileList) as MeetFileListView).visibility = View.VISIBLE
            (findViewById<View>(R.id.rateFileList) as MeetFileListView).setData(fileList, object : MeetFileListView.OnItemClickListener {
                // Non-image files open in the same web preview, using their submitted name as the
                // title.
                override fun onItemClick(fileLinkInfo: FileEntity) {
                    WebViewForFilePreviewActivity.start(this@RateDetailActivity, fileLinkInfo.getSubmittedFileName(),
                            ServerConfig.getFilePreviewUrl(fileLinkInfo.getFilePath()))
                }
            })
        } else {
            (findViewById<View>(R.id.rateFileList) as MeetFileListView).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * A tap on an image in the grid opens the preview page for that image's path.
     */
    override fun onAdapterItemClick(position: Int, data: FileEntity) {
        WebViewForFilePreviewActivity.start(this@RateDetailActivity, data.getSubmittedFileName(),
                ServerConfig.getFilePreviewUrl(data.getFilePath()))
    }
}
