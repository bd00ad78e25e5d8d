/*
 * Base fragment for changing the user's avatar. updateAvatar opens a single-image picker with the
 * camera enabled. onActivityResult compresses the chosen image when it is over 512 KB, then sends
 * it to the cropper. The cropped path is kept in avatarPath and uploaded through FileViewModel.
 * The "uploadFile" EventBus result updates the subclass's view, sends the URL to baseViewModel and
 * deletes the local cropped file.
 */
package com.open.party.cloud.view.comm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppBaseFragment

import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.viewModel.BaseViewModel
import com.open.party.cloud.viewModel.FileViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.helper.image.compress.CompressCallback
import com.welnevan.helper.image.compress.ImageCompress
import com.welnevan.image.selector.SelectModel
import com.welnevan.image.selector.intent.PhotoPickerIntent
import com.welnevan.view.image.crop.CropImageMainActivity

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MineMainBaseFragment : AppBaseFragment() {

    // 自定义数据模型
    protected var baseViewModel: BaseViewModel? = null

    /**
     * Created in onViewCreated; doUploadFile calls it with ?., so an upload requested earlier does
     * nothing.
     */
    var fileViewModel: FileViewModel? = null

    /**
     * Called on the main thread with the uploaded file's URL after a successful upload.
     */
    abstract fun updateAvatarView(filePath: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fileViewModel = FileViewModel()
    }

    protected fun updateAvatar(activity: FragmentActivity) {
        val photoPickerIntent = PhotoPickerIntent(activity);
        photoPickerIntent.setSelectModel(SelectModel.SINGLE);
        photoPickerIntent.setShowCamera(true, activity.application.packageName);

        // Request code 301 is the picker branch in onActivityResult.
        startActivityForResult(photoPickerIntent, 301);
    }


    /**
     * Holds the cropped file between the crop result and the upload result so the file can be
     * deleted after a successful upload.
     */
    private var avatarPath = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without data is dropped here, so a cancelled picker or cropper that returns
        // no Intent shows nothing.
        if (data == null) {
            return;
        }

        /**
         * 选择图片完成，过大则先压缩，再裁剪
         */
        if (requestCode == 301) {
            if (resultCode == Activity.RESULT_OK) {
                //获取返回的图片列表
                val imagePathList: ArrayList<String>? =
                    data.getStringArrayListExtra("select_result")

                if (imagePathList == null || imagePathList.size == 0) {
                    XUtils.toast().show("选择图片失败")
                    return
                }

                val imageFilePath = imagePathList[0] // 原始图片地址

                val file = File(imageFilePath)
                // The limit is 524288 bytes; for example, a 600 KB photo is compressed first,
                // while a 300 KB one goes straight to cropping.
                if (file.length() > 512 * 1024) {
                    ImageCompress.execute(imageFilePath, object : CompressCallback {
                        override fun compressed(data: Any?) {
                            if (data != null) {
                                val compressedFilePath = data as String
                                // A zero-length compressed file is rejected rather than cropped.
                                if (File(compressedFilePath).length() > 0) {
                                    cutImage(compressedFilePath) // 裁剪图片
                                } else {
                                    XUtils.toast().show("压缩图片为空")
                                }
                            } else {
                                XUtils.toast().show("图片压缩失败")
                            }
                        }
                    })
                } else {
                    if (file.length() > 0) {
                        cutImage(imageFilePath)
                    } else {
                        XUtils.toast().show("选择的文件太小")
                    }
                }
            }
            // The picker branch returns whatever the result code, so a cancelled pick ends
            // silently.
            return
        }


        when (requestCode) {
            // 303 is the code cutImage starts the cropper with; -100 is treated as a cancelled
            // crop.
            303 -> // 头像图片编辑
                when (resultCode) {
                    -100 -> // 头像取消
                        XUtils.toast().show("取消图片剪切")
                    Activity.RESULT_OK -> {
                        val imagePath =
                            data.getStringExtra("cropImagePath")

                        // !! throws if the cropper returns RESULT_OK without a "cropImagePath"
                        // extra.
                        avatarPath = imagePath!!

                        doUploadFile(imagePath)
                    }
                    else -> XUtils.toast().show("图片剪切未知错误")
                }
            else -> {
            }
        }
    }

    /**
     * 裁剪图片
     *
     * @param filePath 图片路径
     */
    private fun cutImage(filePath: String?) {
        CropImageMainActivity.start(
            this,
            filePath,
            303, 4
        )
    }

    /**
     * 上传头像图片
     *
     * @param filePath 图片路径
     */
    private fun doUploadFile(filePath: String) {
        showLoadingDialog("正在上传")
        fileViewModel?.uploadFile("", "USER_AVATAR_TYPE", filePath)
    }


    /**
     * 上传文件
     *
     * @param result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveUploadFileEventBus(result: ResultInfo<FileEntity>) {
        if ("uploadFile" != result.eventType) {
            return;
        }

        // The loading dialog closes for every upload result, success or failure, before the code
        // is checked.
        hideLoadingDialog()

        if (ResultInfo.SUCCESS == result.code) {
            if (result.data != null) {

                updateAvatarView(result.data.url);

                // baseViewModel is never assigned in this class, so a subclass must set it before
                // an upload finishes or this !! throws.
                baseViewModel!!.updateUserPhoto(result.data.url)

                // 删除图片
                val file = File(avatarPath);
                // Runs only on success, so after a failed upload the cropped file stays on disk;
                // the return value of delete is not checked.
                file.delete();
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.code) {
        } else {
            XUtils.toast().show(result.msg)
        }
    }
}
