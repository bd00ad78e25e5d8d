/*
 * Shows the details of one free-photo report and, when opened from the pending list, lets the
 * claimant go on to process it. onCreate reads the report id and fromWhere from the intent,
 * creates the view model and shows a loading dialog. onResume asks the view model for the detail,
 * and the answer arrives asynchronously through EventBus in eventBusCallback. On success,
 * showDetail fills the text fields and picks the pending or finished layout from the status code
 * and fromWhere. showFileView then sorts the attached images into two nine-grid galleries.
 */
package com.open.party.cloud.view.freePhoto

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.model.FreePhotosFileBean
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.freePhoto.adpater.FreePhotosNineGridAdapter
import com.open.party.cloud.viewModel.FreePhotosViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.image.selector.PhotoPreviewActivity
import com.welnevan.image.show.AppNineGridAdapter
import com.welnevan.image.show.NineGridView

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FreePhotosDetailActivity : AppEventBusTitleBaseActivity() {
    /**
     * Created in onCreate, so onResume, which always runs after it, can use the non-null
     * assertion.
     */
    var viewModel: FreePhotosViewModel? = null
    var id: String = ""

    // 2: opened from the pending list, allows the claimant to process the item
    var fromWhere: Int = 1

    override fun getLayoutResId(): Int {
        return R.layout.free_photos_deal_with_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("随手拍处理")

        // Precondition: the caller must pass a String extra "id"; if it is missing, the non-null
        // assertion throws before the view model exists.
        this.id = intent.getStringExtra("id")!!
        // When the extra is absent this stays 1, which selects the submitter's wording and hides
        // the urgency badge in showDetail.
        this.fromWhere = intent.getIntExtra("fromWhere", 1)

        viewModel = FreePhotosViewModel()
        // The dialog is dismissed only when a getFreePhotosDetailById event reaches
        // eventBusCallback.
        this.showLoadingDialog("正在加载")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from FreePhotosAddDoingActivity refetches and
        // redraws the report; the result is not returned here but posted through EventBus.
        viewModel!!.getFreePhotosDetailById(id)
    }

    /**
     * Runs on the main thread because it touches views; EventBus matches on the erased ResultInfo
     * class, so the eventType check is what selects this request's replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<FreePhotosBean>) {
        if (result.eventType == "getFreePhotosDetailById") {
            this.hideLoadingDialog()
            val statusCode = result.code
            // A null code counts as failure and falls through to the else branch.
            if (statusCode != null && statusCode == ResultInfo.SUCCESS) {
                val data = result.data
                this.showDetail(data)
            }
            else {
                if (statusCode != null && statusCode == ResultInfo.TOKEN_OVERDUE) {

                } else {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    private fun showDetail(freePhotosBean: FreePhotosBean) {
        findViewById<TextView>(R.id.userNameTv).text = XUtils.string().getNotNullValue(freePhotosBean.userName, "匿名")
        findViewById<TextView>(R.id.timeTv).text = XUtils.string().getNotNullValue(freePhotosBean.phone, "无联系方式")
        findViewById<TextView>(R.id.contentTv).text = XUtils.string().getNotNullValue(freePhotosBean.questionDesc)
        // The same createTime is shown twice: to the day here, and to the minute in the flow entry
        // below.
        findViewById<TextView>(R.id.submitTimeTv).text = XUtils.date().getDateStrByDate(freePhotosBean.createTime, "yyyy-MM-dd")
        findViewById<TextView>(R.id.submitLocTv).text = XUtils.string().getNotNullValue(freePhotosBean.questionAddress)
        findViewById<TextView>(R.id.zpTimeTv).text = XUtils.date().getDateStrByDate(freePhotosBean.createTime, "yyyy-MM-dd HH:mm")

        // Only the value 1 gets the submitter message with questionCode; any other value shows the
        // department prompt and the urgency badge.
        if (this.fromWhere == 1) {
            findViewById<TextView>(R.id.zpContentTv).text =
                "您的问题反馈单编号 ${freePhotosBean.questionCode} ,已反馈到相关部门，请耐心等待 ..."

            findViewById<TextView>(R.id.levelTv).visibility = View.GONE
        } else {

            var loot = XUtils.string().getNotNullValue(freePhotosBean.lootDeptName, "相关部门")
            findViewById<TextView>(R.id.zpContentTv).text = "请" + loot + "及时处理本次事项！"

            findViewById<TextView>(R.id.levelTv).visibility = View.VISIBLE

            // PT: 普通; JJ: 紧急; TJ: 特急
            val worryLevel: DictionaryBean = freePhotosBean.worryLevel
            // A code other than PT, JJ or TJ leaves levelTv visible with whatever text and
            // background the layout gave it.
            if (worryLevel.code == "PT") {
                findViewById<TextView>(R.id.levelTv).text = "一般"
                findViewById<TextView>(R.id.levelTv).setBackgroundResource(R.color.level_3)
            } else if (worryLevel.code == "JJ") {
                findViewById<TextView>(R.id.levelTv).text = "紧急"
                findViewById<TextView>(R.id.levelTv).setBackgroundResource(R.color.level_2)
            } else if (worryLevel.code == "TJ") {
                findViewById<TextView>(R.id.levelTv).text = "特急"
                findViewById<TextView>(R.id.levelTv).setBackgroundResource(R.color.level_1)
            }
        }

        // Only "ING" counts as pending; any other status code, unknown ones included, takes the
        // finished branch. Pending passes hasFinish = false, so the finished gallery stays hidden.
        if ("ING" == freePhotosBean.status.code) {
            // 0 待办
            this.showFileView(freePhotosBean.fileList, false)

            // ui
            findViewById<LinearLayout>(R.id.zpItem).setBackgroundResource(R.color.white)
            findViewById<TextView>(R.id.zpPoint).setBackgroundResource(R.drawable.shape_point_flow_doing)

            // Both conditions are needed: the logged-in user must be the claimant, and the screen
            // must have been opened from the pending list (fromWhere 2).
            if (freePhotosBean.claimUser == LocalCache.getLoginUserId() && this.fromWhere == 2) {
                findViewById<LinearLayout>(R.id.bottomView).visibility = View.VISIBLE
                // Only the report id is passed on; when the user returns, onResume reloads the
                // updated report.
                findViewById<TextView>(R.id.submitBtn).setOnClickListener {
                    XUtils.intent().openActivity(
                        this as Activity,
                        FreePhotosAddDoingActivity::class.java
                    )
                        .putStringExtra("id", freePhotosBean.id)
                        .start()
                }
            } else {
                findViewById<LinearLayout>(R.id.bottomView).visibility = View.GONE
            }
        } else {
            // 1 已办
            findViewById<LinearLayout>(R.id.bottomView).visibility = View.GONE

            // ui
            findViewById<LinearLayout>(R.id.zpItem).setBackgroundResource(R.color.page_tip)
            findViewById<TextView>(R.id.zpPoint).setBackgroundResource(R.drawable.shape_point_flow_done)

            // doneItem is only made visible here; the pending branch leaves it as the layout set
            // it.
            findViewById<LinearLayout>(R.id.doneItem).visibility = View.VISIBLE

            findViewById<TextView>(R.id.doneContentTv).text = XUtils.string().getNotNullValue(freePhotosBean.summary)
            findViewById<TextView>(R.id.doneTimeTv).text = XUtils.date().getDateStrByDate(freePhotosBean.doneTime, "yyyy-MM-dd HH:mm")
            this.showFileView(freePhotosBean.fileList, true)
        }
    }

    /**
     * Sorts files by scourceType: code "SB" goes to the submitter's originals, and any other
     * non-null code goes to the processing photos. Files with a null type or an empty imgUrl are
     * skipped. For example, [SB a, XX b, null c, SB ""] yields local [a] and finish [b].
     */
    private fun showFileView(fileList: ArrayList<FreePhotosFileBean>?, hasFinish: Boolean) {

        var localUpSource: ArrayList<String> = ArrayList()
        var finishUpSource: ArrayList<String> = ArrayList()

         if (fileList != null && fileList.size != 0) {

             for (fileBean in fileList) {
                 val scourceType = fileBean.scourceType ?: continue

                  if ("SB" == scourceType.code) {
                      // 随手拍上传
                      if (XUtils.string().isNotEmpty(fileBean.imgUrl)) {
                          localUpSource.add(fileBean.imgUrl)
                      }
                  } else {
                      // 已办上传照片
                      if (XUtils.string().isNotEmpty(fileBean.imgUrl)) {
                          finishUpSource.add(fileBean.imgUrl)
                      }
                  }
             }
         }

        // 原始图片
        if (localUpSource.size > 0) {
            // Each call builds a fresh adapter and sets it on the grid, so redrawing after a
            // resume replaces the old images instead of adding to them.
            val nineGridAdapter = FreePhotosNineGridAdapter(this, localUpSource)

            findViewById<NineGridView>(R.id.upFileNineGridView).setNineGridAdapter(nineGridAdapter)

            nineGridAdapter.setOnItemClickListener(object : AppNineGridAdapter.OnItemClickListener {
                override fun OnItemClick(position: Int, imgUrlList: ArrayList<String>) {
                    PhotoPreviewActivity.start(this@FreePhotosDetailActivity, position, imgUrlList)
                }
            })

            findViewById<LinearLayout>(R.id.contentImgItem).visibility = View.VISIBLE

        } else {
            findViewById<LinearLayout>(R.id.contentImgItem).visibility = View.GONE
        }

        if (!hasFinish) {
            findViewById<LinearLayout>(R.id.doneImgItem).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.doneImgItem).visibility = View.VISIBLE

            // When the report is finished but has no processing photos, the section is hidden
            // again rather than shown empty.
            if (finishUpSource.size > 0) {
                val nineGridAdapter = FreePhotosNineGridAdapter(this, finishUpSource)

                findViewById<NineGridView>(R.id.done9GridView).setNineGridAdapter(nineGridAdapter)

                nineGridAdapter.setOnItemClickListener(object : AppNineGridAdapter.OnItemClickListener {
                    override fun OnItemClick(position: Int, imgUrlList: ArrayList<String>) {
                        PhotoPreviewActivity.start(this@FreePhotosDetailActivity, position, imgUrlList)
                    }
                })

                findViewById<LinearLayout>(R.id.doneImgItem).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.doneImgItem).visibility = View.GONE
            }
        }
    }
}
