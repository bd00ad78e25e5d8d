/*
 * Runs the screen where the user reports progress on one task: a required description, one
 * document at a time and any number of images. Each file is uploaded as soon as it is picked,
 * through upLoad. The server's reply fills fileBean or appends to imgSelectList, and the returned
 * bizId is saved for the next upload. Removal goes through a confirmation dialog and then
 * delFileById, which clears the document row or drops the image at delPosition. Submitting builds
 * taskRateVo and hands it to TaskViewModel, and the outcome comes back through the EventBus
 * subscriber.
 */
package com.open.party.cloud.view.task

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.data.Api
import com.open.party.cloud.model.task.TaskRateEntity
import com.open.party.cloud.model.task.TaskRateFileBean
import com.open.party.cloud.view.comm.utils.AlbumUtils
import com.open.party.cloud.view.comm.utils.FileChooseUtil
import com.open.party.cloud.view.freePhoto.adpater.ImageSelectedShowAdapter
import com.open.party.cloud.viewModel.FileViewModel
import com.open.party.cloud.viewModel.TaskViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.helper.image.compress.CompressCallback
import com.welnevan.helper.image.compress.ImageCompress
import com.welnevan.image.selected.ImgSelectEntity
import com.welnevan.image.selector.SelectModel
import com.welnevan.image.selector.intent.PhotoPickerIntent
import com.welnevan.rxretrofit.RxRetrofit
import com.welnevan.rxretrofit.param.RetrofitParam

import java.io.File
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 提交进度
 * */
class ReportRateActivity : AppEventBusTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_report_rate
    }

    /**
     * Adapter for the image grid. It is created in init and given imgSelectList again by
     * refreshImgView and delImgSuccess after each change.
     */
    private var appImageSelectedShowAdapter: ImageSelectedShowAdapter? = null

    private var commPresenter: FileViewModel? = null
    /**
     * Index of the image waiting to be deleted. dialogImg sets it before the request and
     * delImgSuccess reads it once the server confirms, so it must stay the same between those two
     * steps.
     */
    private var delPosition = 0

    /**
     * The one attached document. It is set after a successful upload with fromWhere bizTypeFile,
     * replaced by any later document upload and cleared by delFileSuccess. uploadRate adds it to
     * fileList when it is not null.
     */
    private var fileBean: TaskRateFileBean? = null

    /**
     * Created in init. uploadRate sends the report through it, and the result arrives as an
     * EventBus event rather than as a return value.
     */
    var viewModel: TaskViewModel? = null

    /**
     * Request code used when asking for CAMERA permission in checkCameraPermission.
     */
    private val REQUEST_CODE_PERMISSIONS_CAMERA = 183

    /**
     * Request code that links the chooser opened by openFIleSys to its branch in onActivityResult.
     */
    private val REQUEST_CHOOSE_FILE = 83

    /**
     * Id of the task being reported on. Callers must pass it as the "id" extra because init
     * asserts that it is not null.
     */
    private var taskId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title bar button only validates and sends the report. Attachments were already
        // uploaded when they were picked.
        setViewTitle("汇报进度", "上传", View.OnClickListener {
            submit()
        })

        // init must run before initListener, because initListener dereferences the adapter with
        // !!.
        init()
        initListener()
    }

    private fun init() {
        this.taskId = intent.getStringExtra("id")!!

        this.viewModel = TaskViewModel()

        commPresenter = FileViewModel()
        appImageSelectedShowAdapter = ImageSelectedShowAdapter(this, Integer.MAX_VALUE)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = appImageSelectedShowAdapter
    }

    private fun initListener() {
        findViewById<TextView>(R.id.uploadFileBtn).setOnClickListener {
            openFIleSys()
        }
        // A position equal to the list size, one past the last image, opens the picker. For
        // example, with two images, position 2 picks a new image while 0 or 1 previews that image.
        appImageSelectedShowAdapter!!.setOnItemClickListener { _, position ->
            if (imgSelectList.size == position) {
                // 选择照片
                selectPhoto()
            } else {
                val entity = imgSelectList[position]
                // For images, filePath holds the display name set in upLoad, and url is the server
                // path used to build the preview address.
                WebViewForFilePreviewActivity.start(this, entity.filePath, ServerConfig.getFilePreviewUrl(entity.url))
            }
        }

        // 删除
        appImageSelectedShowAdapter!!.setItemDelClick { position ->
            dialogImg(position)
        }

        findViewById<ImageView>(R.id.delBtn).setOnClickListener {
            dialogDelFile()
        }
        findViewById<TextView>(R.id.uploadFileTv).setOnClickListener {
            // Nothing happens until a document upload has set fileBean.
            fileBean ?: return@setOnClickListener

            val fileName = this.fileBean!!.fileName
            val url = ServerConfig.getFilePreviewUrl(this.fileBean!!.filePath)

            WebViewForFilePreviewActivity.start(this, fileName, url)
        }
    }

    /**
     * 打开文件系统管理器
     */
    private fun openFIleSys() {
        // The chooser opens only when external storage is mounted; otherwise the tap returns
        // without any message.
        val sdStatus = Environment.getExternalStorageState()
        if (sdStatus != Environment.MEDIA_MOUNTED) {
            return
        }

        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "*/*" // 设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_CHOOSE_FILE)
    }

    private fun selectPhoto() {
        // Opens a single-select picker with the camera option. The literal request code here must
        // match the first branch of onActivityResult.
        gotoSelectImg(this, 0x12d, SelectModel.SINGLE, true)
    }

    /**
     * @param activity    开启选择图片界面 activity
     * @param selectMode  选择模式：单选/多选
     */
    fun gotoSelectImg(activity: Activity, rCode: Int, selectMode: SelectModel, needCamera: Boolean) {
        val intent = PhotoPickerIntent(activity)
        intent.setSelectModel(selectMode)
        intent.setShowCamera(needCamera, application.packageName)
        startActivityForResult(intent, rCode)
    }

    /**
     * Opens the camera only when CAMERA permission is already granted, naming the photo with a
     * timestamp to the second that is stored in photoName. Otherwise it shows a rationale dialog,
     * or asks for the permission directly; the request itself does not open the camera.
     */
    private fun checkCameraPermission() {
        if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            photoName = XUtils.date().getDateStrByDate(Date(), "yyyyMMddHHmmss")
            AlbumUtils.openCamera(this, 1, photoName)
        } else {
            // 已经拒绝一次后，当再次申请权限时，向用户解释为何需要此权限。
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                // 申请权限前，向用户显示一个动态的解释
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.tip_title)
                builder.setMessage(R.string.permission_tip_camera)
                builder.setPositiveButton(R.string.tip_sure) { _, _ ->
                    // 再次申请权限
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_CODE_PERMISSIONS_CAMERA)
                }
                builder.show()
            } else {
                // 直接申请权限
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_PERMISSIONS_CAMERA)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image branch. Only the first path in select_result is used, which matches the
        // single-select mode.
        if (requestCode == 0x12d) {
            data ?: return
            val lists = data.getStringArrayListExtra("select_result")
            if (lists != null && lists.size > 0) {
                val newPath = lists[0]
                val oldFile = File(newPath)
                val oldSize = oldFile.length()
                // Images over 512 KB (524,288 bytes) are compressed first and the compressed copy
                // is uploaded. For example, a 600 KB photo goes through ImageCompress, a 300 KB
                // one is uploaded as it is, and a 0-byte file is rejected with a toast.
                if (oldSize > 1024 * 512) { // 检查是否大于了512KB
                    // The callback result is cast to a String path. A null result or an empty
                    // output file shows a toast and nothing is uploaded.
                    ImageCompress.execute(newPath, object : CompressCallback {
                        override fun compressed(path: Any?) {
                            if (path != null) {
                                val compressFilepath = path as String
                                val file = File(compressFilepath)
                                if (file.length() > 0) {
                                    upLoad(bizId, bizType, compressFilepath, bizTypeImage)
                                } else {
                                    XUtils.toast().show("压缩图片为空")
                                }
                            } else {
                                XUtils.toast().show("图片压缩失败")
                            }
                        }
                    })
                } else if (oldSize > 0) {
                    upLoad(bizId, bizType, newPath, bizTypeImage)
                } else {
                    XUtils.toast().show("选择的文件太小")
                }
            } else {
                tip("选择图片失败")
            }
        } else if (requestCode == REQUEST_CHOOSE_FILE) { // 根据用户选择文件的时候,外部传来的requestCode值匹配
            data ?: return

            // Resolves the returned content Uri to a local path. An empty result stops here with a
            // toast.
            val choosePath = FileChooseUtil.getInstance(this).getChooseFileResultPath(data.data)
            this.filePath = choosePath

            if (XUtils.string().isEmpty(this.filePath)) {
                XUtils.toast().show("文件不可用,请尝试重新选择")
                return
            }
            upLoad(bizId, bizType, this.filePath, bizTypeFile)
        }
    }

    /**
     * Business id sent with every upload. It starts empty and is overwritten by the bizId in each
     * successful upload response, so later uploads send the id the server returned last.
     */
    private var bizId = ""
    private var bizType = "ReportRate"
    /**
     * bizTypeFile and bizTypeImage only route responses locally. upLoad and delFileById compare
     * fromWhere with the literal "bizTypeFile", so that value must not change.
     */
    private var bizTypeFile = "bizTypeFile"
    private var bizTypeImage = "bizTypeImage"

    private var photoName = ""
    private var filePath = ""
    /**
     * Server id of the current document, which dialogDelFile passes to delFileById.
     */
    private var fileId = ""

    /**
     * Uploaded images in display order. Each entry holds the server id, the display name in
     * filePath and the server url, and its index matches its grid position and delPosition.
     */
    private var imgSelectList = ArrayList<ImgSelectEntity>()

    private fun submit() {
        uploadRate()
    }

    /**
     * One instance is reused for every submit attempt made on this screen.
     */
    private val taskRateVo = TaskRateEntity()

    private fun uploadRate() {
        val rateDescEt = findViewById<EditText>(R.id.rateDescEt)

        val descValue = rateDescEt.text.toString()
        // An empty description stops the submission with a toast. No other field is required.
        if (TextUtils.isEmpty(descValue)) {
            XUtils.toast().show("请输入进度描述")
            return
        }
        taskRateVo.description = descValue
        taskRateVo.taskId = taskId
        // endTime records the moment of submission, formatted as yyyy-MM-dd HH:mm:ss.
        val dateStrByDate = XUtils.date().getDateStrByDate(XUtils.date().curTimeDate, "yyyy-MM-dd HH:mm:ss")
        taskRateVo.endTime = dateStrByDate

        // The document goes first, then the images in display order. For example, one document and
        // two images give a fileList of three entries.
        if (fileBean != null || imgSelectList.size > 0) {
            taskRateVo.fileList = ArrayList()

            if (fileBean != null) {
                taskRateVo.fileList.add(fileBean!!)
            }

            if (imgSelectList.size > 0) {
                for (entity in imgSelectList) {
                    taskRateVo.fileList.add(TaskRateFileBean(entity.filePath, entity.url))
                }
            }
        }

        // The loading dialog stays open until eventBusCallback receives the matching event and
        // hides it.
        showLoadingDialog("正在提交")
        viewModel!!.uploadTaskRate(taskRateVo)
    }

    /**
     * Runs on the main thread for every ResultInfo posted on the bus. Events whose eventType is
     * not "uploadTaskRate" are ignored, so only the report's result touches the dialog and the
     * screen. On success the returned entity is posted again for other subscribers and the screen
     * closes. A token-expired result only closes the dialog, and any other failure shows the
     * server message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<TaskRateEntity>) {
        if ("uploadTaskRate" != result.eventType) return
        hideLoadingDialog()
        if (ResultInfo.SUCCESS == result.code) {
            val evenData = result.data as TaskRateEntity
            EventBus.getDefault().post(evenData)
            XUtils.toast().show("上传成功")
            finish()
        } else if (ResultInfo.TOKEN_OVERDUE != result.code) {
            XUtils.toast().show(result.msg)
        }
    }

    /**
     * Uploads one local file under the current bizId and bizType. fromWhere decides whether the
     * response fills the document slot or adds to the image grid. A response code of 0 means
     * success; any other code shows the server message.
     */
    private fun upLoad(bId: String, bizType: String, oldFilePath: String, fromWhere: String) {
        RxRetrofit.init("https://api.partycloud.example/api/", ServerConfig.getHeader()).create(Api::class.java)
                .uploadFile(bId, bizType, "", RetrofitParam.createFileParam("file", File(oldFilePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<FileEntity>?>() {
                    override fun onStart() {
                        // The dialog opened here is hidden in onCompleted or onError.
                        showLoadingDialog("正在上传")
                    }

                    override fun onCompleted() {
                        hideLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        hideLoadingDialog()
                        if (e != null) {
                            XUtils.toast().show("文件上传失败")
                            return
                        }
                    }

                    override fun onNext(t: ResultInfo<FileEntity>?) {
                        if (t == null) {
                            XUtils.toast().show("提交失败")
                            return
                        }

                        if (0 == t.code) {
                            if (t.data != null) {
                                val entityFIle = t.data
                                // Saves the server's bizId so the next upload is sent with it.
                                bizId = entityFIle.bizId

                                if ("bizTypeFile" == fromWhere) {
                                    // The display name uses submittedFileName and falls back to
                                    // fileName.
                                    val fileName = XUtils.string().getNotNullValue(entityFIle.submittedFileName, entityFIle.fileName)
                                    findViewById<TextView>(R.id.uploadFileTv).text = fileName
                                    fileId = entityFIle.id
                                    fileBean = TaskRateFileBean(fileName, entityFIle.url)
                                    findViewById<RelativeLayout>(R.id.fileView).visibility = View.VISIBLE
                                } else {
                                    val fileName = XUtils.string().getNotNullValue(entityFIle.submittedFileName, entityFIle.fileName)
                                    val imgSelectEntity = ImgSelectEntity()
                                    // The id is stored as a string so dialogImg can later pass it
                                    // to delFileById.
                                    imgSelectEntity.id = entityFIle.id.toString()
                                    imgSelectEntity.filePath = fileName
                                    imgSelectEntity.url = entityFIle.url
                                    imgSelectList.add(imgSelectEntity)
                                    refreshImgView()
                                }
                            } else {
                                XUtils.toast().show("无文件信息")
                            }
                            return
                        }
                        XUtils.toast().show(t.msg)
                    }
                })
    }

    private fun refreshImgView() {
        appImageSelectedShowAdapter?.setData(imgSelectList)
    }


    /**
     * Deletes one server file by id. An empty id returns before any request is made, which is the
     * case for the document before it has been uploaded. On code 0 with data true, fromWhere
     * chooses between delFileSuccess and delImgSuccess; data that is false or null, or any other
     * code, shows the server message.
     */
    private fun delFileById(fileId: String, fromWhere: String) {
        if (XUtils.string().isEmpty(fileId)) {
            return
        }

        val fIdArray = arrayOf(fileId)

        RxRetrofit.init("https://api.partycloud.example/api/", ServerConfig.getHeader()).create(Api::class.java)
                .delFileById(fIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<Boolean>?>() {
                    override fun onStart() {
                        super.onStart()
                        // The dialog is hidden in onNext or onError, because onCompleted does
                        // nothing.
                        showLoadingDialog("正在删除")
                    }

                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        hideLoadingDialog()
                        if (e != null) {
                            XUtils.toast().show("文件删除失败")
                            return
                        }
                    }

                    override fun onNext(booleanResultInfo: ResultInfo<Boolean>?) {
                        hideLoadingDialog()
                        if (booleanResultInfo == null) {
                            XUtils.toast().show("删除失败")
                            return
                        }
                        if (0 == booleanResultInfo.code) {
                            if (booleanResultInfo.data != null && booleanResultInfo.data) {
                                if ("bizTypeFile" == fromWhere) {
                                    delFileSuccess()
                                } else {
                                    delImgSuccess()
                                }

                                return
                            }
                            // 提示文件删除失败
                            XUtils.toast().show(booleanResultInfo.msg)
                        } else {
                            XUtils.toast().show(booleanResultInfo.msg)
                        }
                    }
                })
    }


    /**
     * Forgets fileBean, so the next submit has no document, and hides the document row.
     */
    private fun delFileSuccess() {
        fileBean = null
        findViewById<RelativeLayout>(R.id.fileView).visibility = View.GONE
    }


    private fun dialogDelFile() {
        CommonDialog.Builder(this@ReportRateActivity)
                .setTitle("提示")
                .setMessage("确认移除已添加的文件吗？")
                .setPositiveButton("确认") {
                    // The delete request is sent only when the image grid adapter reports at least
                    // one item.
                    if (appImageSelectedShowAdapter!!.itemCount > 0) {
                        delFileById(fileId, bizTypeFile)
                    }
                }
                .setNegativeButton("取消") {
                }.show()
    }

    fun delImgSuccess() {
        // Removes the entry chosen in dialogImg through delPosition, then redraws the grid.
        imgSelectList.removeAt(delPosition)
        appImageSelectedShowAdapter?.setData(imgSelectList)
        appImageSelectedShowAdapter?.notifyDataSetChanged()
    }

    private fun dialogImg(position: Int) {
        CommonDialog.Builder(this@ReportRateActivity)
                .setTitle("提示")
                .setMessage("确认移除已添加的图片吗？")
                .setPositiveButton("确认") {
                    if (appImageSelectedShowAdapter!!.itemCount > 0) {
                        // The position is stored now because it is needed again only after the
                        // server confirms the deletion.
                        this.delPosition = position
                        val fileId = imgSelectList[position].id
                        delFileById(fileId, bizTypeImage)
                    }
                }
                .setNegativeButton("取消") {
                }.show()
    }

}
