/*
 * Base activity that opens an image picker, takes the first picked path from the result and hands
 * it to the subclass's upLoad. Files over 512 KB go through ImageCompress first, and upLoad then
 * gets the compressed path with the original file name. Smaller non-empty files are passed on
 * unchanged. Empty, failed or missing results show a message instead.
 */
package cn.welnevan.hussars.parent

import android.app.Activity
import android.content.Intent

import com.welnevan.android.utils.XUtils
import com.welnevan.helper.image.compress.ImageCompress
import com.welnevan.image.selector.SelectModel
import com.welnevan.image.selector.intent.PhotoPickerIntent

import java.io.File

abstract class ImageSelectBaseActivity : EventBusTitleBaseActivity() {
    /**
     * This default is used until gotoSelectImg stores the caller's code, and onActivityResult
     * handles only results that match it.
     */
    private var requestCode = 300
    private var imageFilePath = ""

    protected fun gotoSelectImg(activity: Activity, rCode: Int, selectMode: SelectModel, needCamera: Boolean) {
        requestCode = rCode

        val intent = PhotoPickerIntent(activity)
        intent.setSelectModel(selectMode)
        intent.setShowCamera(needCamera, application.packageName)
        startActivityForResult(intent, requestCode)
    }

    abstract fun upLoad(filePath: String, fileName: String)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with no Intent is ignored before the request code is checked.
        if (data == null) return

        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val select = data.getStringArrayListExtra("select_result")
            if (select != null && select.size > 0) {
                imageFilePath = select[0]!!
                val file = File(imageFilePath)
                // The threshold is 512 * 1024 = 524288 bytes; a path with no file reports length 0
                // and falls through to the last branch.
                if (file.length() > 512 * 1024) {
                    ImageCompress.execute(imageFilePath) { s, throwable ->
                        if (s != null) {
                            if (File(s).length() > 0) {
                                // The upload keeps the name of the originally picked file, not the
                                // name of the compressed file.
                                val fileName: String = file.name
                                upLoad(s, fileName)
                            } else {
                                XUtils.toast().show("压缩图片为空")
                            }
                        } else {
                            XUtils.toast().show("图片压缩失败")
                        }
                    }
                } else if (file.length() > 0) {
                    upLoad(imageFilePath, file.name)
                } else {
                    XUtils.toast().show("选择的文件太小")
                }
            } else {
                tip("选择图片失败")
            }
        }
    }
}
