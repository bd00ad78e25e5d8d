/*
 * Launches an image picker for a result and turns the first picked path into one call to the
 * subclass's upLoad, compressing the image first when it is over 512 KB. gotoSelectImg stores the
 * request code in a field, and onActivityResult acts only when the returning code matches it and
 * the result is RESULT_OK. An empty selection, a failed compression and a zero-length file each
 * end in a message instead of an upload.
 */
package cn.melvono.x.parent

import android.app.Activity
import android.content.Intent
import cn.welnevan.hussars.parent.AppEventBusTitleBaseActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.helper.image.compress.CompressCallback
import com.welnevan.helper.image.compress.ImageCompress
import com.welnevan.image.selector.SelectModel
import com.welnevan.image.selector.intent.PhotoPickerIntent
import java.io.File

abstract class ImageSelectBaseActivity : AppEventBusTitleBaseActivity() {

    /**
     * Defaults to 300 until gotoSelectImg overwrites it, and onActivityResult compares incoming
     * codes against this value.
     */
    private var requestCode = 300
    /**
     * Holds the first selected path from the latest result, and the compression branch passes this
     * field to ImageCompress.execute.
     */
    private var imageFilePath = ""

    /**
     * 跳转到图片选择页
     */
    protected fun gotoSelectImg(activity: Activity, rCode: Int,
                      selectMode: SelectModel,
                      needCamera: Boolean) {
        this.requestCode = rCode
        val intent = PhotoPickerIntent(activity)
        intent.setSelectModel(selectMode)
        intent.setShowCamera(needCamera, application.packageName)
        startActivityForResult(intent, requestCode)
    }

    /**
     * 带图片选择的功能的上传
     */
    abstract fun upLoad(filePath: String, fileName: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Without an Intent there is no selection list to read, so no message is shown either.
        data ?: return

        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            data.apply {
                // Only index 0 is used, so any further picks in a multi-select result are ignored.
                val resultList = getStringArrayListExtra("select_result")
                if (resultList != null && resultList.size > 0) {
                    this@ImageSelectBaseActivity.imageFilePath = resultList[0]
                    val imgFile = File(this@ImageSelectBaseActivity.imageFilePath)

                    // The limit is 1024 * 512 = 524288 bytes, so a 600000-byte file is compressed
                    // first and a 400000-byte file is uploaded as it is.
                    if (imgFile.length() > 1024 * 512) { // 大于512K的压缩
                        ImageCompress.execute(imageFilePath, object : CompressCallback {
                            override fun compressed(o: Any?) {
                                if (o != null) {
                                    // The callback's value is taken as the path of the compressed
                                    // file.
                                    val newPath = o as String
                                    val compressFile = File(newPath) // !!!注意这个是压缩的文件
                                    if (compressFile.length() > 0) {
                                        // 上传
                                        val fileName: String = imgFile.name
                                        // Sends the compressed file's path with the name of the
                                        // originally picked file.
                                        upLoad(newPath, fileName)
                                    } else {
                                        XUtils.toast().show("压缩图片为空")
                                    }
                                } else {
                                    XUtils.toast().show("图片压缩失败")
                                }
                            }
                        })
                    } else { // 文件上传
                        // File.length() returns 0 for an empty file and for a missing one, so both
                        // cases end in this message.
                        if (imgFile.length() > 0) {
                            // 上传
                            upLoad(imageFilePath, imgFile.name)
                        } else {
                            XUtils.toast().show("选择的文件太小")
                        }
                    }
                } else {
                    tip("选择图片失败")
                }
            }
        }
    }

}
