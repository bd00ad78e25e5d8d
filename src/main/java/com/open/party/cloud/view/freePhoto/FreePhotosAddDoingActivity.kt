/*
 * Lets the user record how a reported item was handled by entering a description and attaching
 * images, then submits both through FreePhotosViewModel. Images live in the base class's
 * imgSelectList and show in a 4-column grid. The cell after the last image opens the camera,
 * tapping an image previews them all, and each delete icon asks for confirmation before calling
 * delFileById. The submit result arrives on the main thread as an EventBus ResultInfo, and a
 * finished delete arrives through delFileSuccess, which removes the index saved in delPosition.
 */
package com.open.party.cloud.view.freePhoto

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.ResultInfo

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.model.FreePhotosFileBean
import com.open.party.cloud.model.FreePhotosVo
import com.open.party.cloud.view.freePhoto.adpater.ImageSelectedShowAdapter
import com.open.party.cloud.viewModel.FreePhotosViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.image.selector.PhotoPreviewActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 随手拍处理
 */
class FreePhotosAddDoingActivity : PhotosCreatorBaseActivity() {

    var viewModel: FreePhotosViewModel? = null

    /**
     * Holds the index confirmed in the dialog until delFileSuccess runs. Only one pending index is
     * kept, so a later confirmation replaces it.
     */
    private var delPosition = 0  //需要删除的position

    private var mAlbumSelectedShowAdapter: ImageSelectedShowAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.free_photo_add_doing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("随手拍处理", "提交", View.OnClickListener {
            submit()
        })

        // The cast throws if the launching intent has no "id" extra. bizId is later sent as vo.id.
        bizId = intent.getStringExtra("id") as String

        viewModel = FreePhotosViewModel()

        setImg()
    }

    /**
     * 提交
     */
    private fun submit() {
        // The checks run in this order: network, description, then images. The first one that
        // fails shows a toast and returns before any loading dialog appears.
        if (!XUtils.net().isConnected) {
            XUtils.toast().show(R.string.net_error)
            return;
        }

        // 检查值
        val describeContent = findViewById<EditText>(R.id.describeTv).text.toString()
        if (XUtils.string().isEmpty(describeContent)) {
            XUtils.toast().show("请输入描述内容")
            return;
        }

        if (imgSelectList.size == 0) {
            XUtils.toast().show("请上传文件")
            return;
        }

        // logic
        val vo = FreePhotosVo()
        vo.id = bizId
        vo.doneDesc = describeContent

        val fileList: MutableList<FreePhotosFileBean> = mutableListOf()
        // Each image is sent by its uploaded url rather than its local filePath, tagged with the
        // dictionary entry "CL"/"处理".
        for (entity in imgSelectList) {
            fileList.add(
                FreePhotosFileBean(
                    entity.url,
                    DictionaryBean("CL", "处理")
                )
            )
        }
        vo.fileList = fileList

        // The dialog stays open until eventBusSubmitCallback receives a result for this request.
        showLoadingDialog("正在提交")
        viewModel?.submitDealWithFreePhotos(vo)
    }

    // 提交处理成功&失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubmitCallback(result: ResultInfo<FreePhotosBean>) {

        // Every ResultInfo posted on the bus reaches this method, so only the
        // "submitDealWithFreePhotos" event may hide the dialog or finish the screen.
        if (result.eventType != "submitDealWithFreePhotos") {
            return
        }

        hideLoadingDialog()

        // On TOKEN_OVERDUE the dialog is hidden and nothing else happens here.
        if (result.code == ResultInfo.SUCCESS) {
            XUtils.toast().show("提交处理成功")
            finish()
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {

        } else {
            XUtils.toast().show(result.msg)
        }
    }

    /**
     * 图片显示列表
     */
    private fun setImg() {
        mAlbumSelectedShowAdapter = ImageSelectedShowAdapter(this, 8)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).adapter = mAlbumSelectedShowAdapter
        mAlbumSelectedShowAdapter!!.setOnItemClickListener(object :
            ImageSelectedShowAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A position equal to the list size is the extra add cell. With 3 images, tapping
                // position 3 opens the camera.
                if (imgSelectList.size == position) {
                    openSysCamera("FREE_PHOTO_IMG")
                } else {
                    val listImg = ArrayList<String>()

                    for (entity in imgSelectList) {
                        listImg.add(entity.filePath)
                    }

                    // The preview takes local file paths and opens at the tapped image.
                    PhotoPreviewActivity.start(this@FreePhotosAddDoingActivity, position, listImg)
                }
            }
        })
        mAlbumSelectedShowAdapter!!.setItemDelClick(object :
            ImageSelectedShowAdapter.OnItemDelClickListener {
            override fun onItemDelClick(position: Int) {
                dialog(position)
            }

        })
    }

    /**
     * Called by the base class after imgSelectList changes.
     */
    override fun refreshImgView() {
        // 刷新adapter
        mAlbumSelectedShowAdapter?.setData(imgSelectList)
    }

    //移除图片确定
    private fun dialog(position: Int) {
        CommonDialog.Builder(this)
            .setTitle("提示") //设置标题
            .setMessage("确认移除已添加的图片吗？") //设置内容（普通字符串）
            .setPositiveButton(
                "确认",
                View.OnClickListener {

                    //                移除选定的
                    if (mAlbumSelectedShowAdapter!!.getItemCount() > 0) {
                        delPosition = position
                        // The image is deleted by its id. The list changes only when
                        // delFileSuccess reports success, so a failed delete leaves the grid as it
                        // was.
                        delFileById(imgSelectList[position].id)
                    }
                })
            .setNegativeButton("取消", View.OnClickListener { }).show()
    }

    override fun delFileSuccess() {
        // Removes the index saved when the user confirmed, then rebinds the adapter so the grid
        // matches the list.
        imgSelectList.removeAt(delPosition)

        mAlbumSelectedShowAdapter?.setData(imgSelectList)
        mAlbumSelectedShowAdapter?.notifyDataSetChanged()

    }
}
