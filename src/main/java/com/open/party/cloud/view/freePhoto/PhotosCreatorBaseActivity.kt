/*
 * Takes a photo with the system camera, compresses it and uploads it to the server under the
 * current bizId and bizType, and deletes uploaded files by id. openSysCamera creates the target
 * file, which records its path in imgPathOri, and starts the camera with request code 11.
 * onActivityResult compresses that file and passes the result to upLoad. A successful upload adds
 * an entry to imgSelectList, replaces bizId with the id the server returns and calls the
 * subclass's refreshImgView. The path, bizId and bizType are kept in the saved instance state, so
 * a recreated activity can still find the photo when the camera returns.
 */
package com.open.party.cloud.view.freePhoto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.data.Api
import com.welnevan.android.utils.XUtils
import com.welnevan.helper.image.compress.CompressCallback
import com.welnevan.helper.image.compress.ImageCompress
import com.welnevan.image.selected.ImgSelectEntity
import com.welnevan.rxretrofit.RxRetrofit
import com.welnevan.rxretrofit.param.RetrofitParam

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class PhotosCreatorBaseActivity : AppTitleBaseActivity() {
    /**
     * Set to false by an upload error and to true when an upload response arrives.
     */
    var uploadSuccess: Boolean = true

    /**
     * Images uploaded so far, each holding the server file id, the local compressed path and the
     * server url; subclasses draw it in refreshImgView.
     */
    var imgSelectList: ArrayList<ImgSelectEntity> = ArrayList()

    /**
     * Sent with every upload and then replaced by the bizId in the server's response, so later
     * uploads carry the id the server returned.
     */
    var bizId: String = ""
    var bizType: String = ""
    /**
     * URI handed to the camera; it is not saved in the instance state, because onActivityResult
     * reads imgPathOri instead.
     */
    private var imgUriOri: Uri? = null

    override fun onResume() {
        super.onResume()
        // Registering in onResume and unregistering in onPause keeps the two calls paired, and
        // events arrive only while the activity is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     *  打开系统摄像头
     */
    protected fun openSysCamera(bType: String) {
        // Kept in the field so that upLoad can read it after the camera returns, and saved in the
        // instance state with the other fields.
        bizType = bType
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            // If the file can't be created, the IOException is printed and the null check below
            // decides whether the camera is started.
            file = createOriImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (file != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imgUriOri = Uri.fromFile(file)
            } else {
                imgUriOri = FileProvider.getUriForFile(this@PhotosCreatorBaseActivity, "$packageName.fileProvider", file!!)
            }
            // With EXTRA_OUTPUT set, the camera writes the full-size image into this file instead
            // of returning a thumbnail in the result Intent.
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriOri)
            // onActivityResult matches this request code to pick up the photo.
            this.startActivityForResult(takePhotoIntent, 11)
        }
    }

    /**
     * Absolute path of the file the camera writes to; set in createOriImageFile and compressed
     * when the camera returns.
     */
    private var imgPathOri: String = ""
    internal var file: File? = null

    /**
     * The activity may be destroyed while the camera is in front; saving these values lets
     * onActivityResult still find the photo and the upload target.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imgPathOri", imgPathOri)
        outState.putString("bizId", bizId)
        outState.putString("bizType", bizType)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The elvis fallback keeps the current value when the key is missing from the Bundle.
        imgPathOri = savedInstanceState.getString("imgPathOri") ?: imgPathOri
        bizId = savedInstanceState.getString("bizId") ?: bizId
        bizType = savedInstanceState.getString("bizType") ?: bizType
    }

    @Throws(IOException::class)
    private fun createOriImageFile(): File {
        // The timestamp has only one-second resolution, but createTempFile adds random characters,
        // so two shots in the same second still get different files.
        val imageFileName = "HomePic_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The app-specific external pictures directory is private to the app and needs no storage
        // permission on API 19 and above.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val oriImgRoot = File("${storageDir.absolutePath}/OriPicture")
        if (!oriImgRoot.exists()) {
            oriImgRoot.mkdirs()
        }
        val imageFile = File.createTempFile(imageFileName, ".jpg", oriImgRoot)
        // A side effect that openSysCamera depends on: the path is what gets compressed later.
        imgPathOri = imageFile.absolutePath
        return imageFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The else branch covers a cancelled capture as well as any other request code or result
        // code.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // 压缩原图后上传
            ImageCompress.execute(imgPathOri, object : CompressCallback {
                // The callback passes Any?. A non-null value is cast to a String path, a
                // zero-length file is reported as empty and not uploaded, and null means
                // compression failed.
                override fun compressed(filePath: Any?) {
                    if (filePath != null) {
                        val newPath = filePath as String
                        if (File(newPath).length() <= 0) {
                            XUtils.toast().show("压缩图片为空")
                        } else {
                            // Uses the field values at this moment, which may have come back from
                            // the saved instance state.
                            upLoad(bizId, bizType, newPath)
                        }
                    } else {
                        XUtils.toast().show("图片压缩失败")
                    }
                }
            })
        } else {
            XUtils.toast().show("已取消操作")
        }
    }

    /**
     * Sends the compressed file as a multipart part named "file". The request runs on the io
     * scheduler and its results on the main thread, so toasts and refreshImgView run on the UI
     * thread.
     */
    private fun upLoad(bId: String, bizType: String, newPath: String) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
                .create(Api::class.java)
                .uploadFile(bId, bizType, "", RetrofitParam.createFileParam("file", File(newPath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<FileEntity>>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        uploadSuccess = false
                        if (e != null) {
                            XUtils.toast().show("文件上传失败")
                        }
                    }

                    override fun onNext(result: ResultInfo<FileEntity>?) {
                        if (result != null) {
                            if (result.code == ResultInfo.SUCCESS) {
                                if (result.data != null) {

                                    uploadSuccess = true

                                    // Replacing bizId here means the next upload sends the id from
                                    // this response.
                                    bizId = result.data!!.bizId

                                    // The entry combines the server's file id (as a String) and
                                    // url with the local compressed path, then the subclass
                                    // redraws the list.
                                    val bean = ImgSelectEntity()
                                    bean.id = result.data!!.id.toString()
                                    bean.filePath = newPath
                                    bean.url = result.data!!.url
                                    imgSelectList.add(bean)
                                    refreshImgView()
                                } else {
                                    XUtils.toast().show("无文件信息")
                                }
                            } else {
                                XUtils.toast().show(result.msg)
                            }
                        } else {
                            XUtils.toast().show("提交失败")
                        }

                        uploadSuccess = true

                    }
                })
    }

    /**
     * Called after each successful upload, once the new entry is in imgSelectList.
     */
    abstract fun refreshImgView()

    /**
     * Asks the server to delete one file by sending a one-element id array. The loading dialog
     * opens in onStart and closes in both onError and onNext. This method never changes
     * imgSelectList; that is left to delFileSuccess.
     */
    protected fun delFileById(id: String) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
                .create(Api::class.java)
                .delFileById(arrayOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                    override fun onStart() {
                        super.onStart()

                        showLoadingDialog("正在删除")
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        hideLoadingDialog()
                        if (e != null) {
                            XUtils.toast().show("文件删除失败")
                        }
                    }

                    override fun onNext(result: ResultInfo<Boolean>?) {
                        hideLoadingDialog()
                        if (result != null) {
                            if (result.code == ResultInfo.SUCCESS) {
                                // A missing or false data value counts as failure even when the
                                // code is SUCCESS, and the server's msg is shown.
                                if (result.data != null && result.data!!) {
                                    delFileSuccess()
                                } else {
                                    XUtils.toast().show(result.msg)
                                }
                            } else {
                                XUtils.toast().show(result.msg)
                            }
                        } else {
                            XUtils.toast().show("删除失败")
                        }
                    }
                })
    }

    protected abstract fun delFileSuccess()
}
