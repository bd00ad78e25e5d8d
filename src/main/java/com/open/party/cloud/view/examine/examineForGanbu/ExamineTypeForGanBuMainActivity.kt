/*
 * Shows a titled screen with two tappable items that open ExamineForGanBuMoNiMainActivity or
 * ExamineForGanBuZhengShiMainActivity. The activity implements View.OnClickListener and registers
 * itself on both items in onCreate. onClick picks the target screen from the view that was
 * clicked.
 */
package com.open.party.cloud.view.examine.examineForGanbu

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineTypeForGanBuMainActivity : AppEventBusTitleBaseActivity(), View.OnClickListener {

    private var viewModel: ArticleViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("干部考试")

        viewModel = ArticleViewModel()

        findViewById<TextView>(R.id.type01Item).setOnClickListener(this)
        findViewById<TextView>(R.id.type02Item).setOnClickListener(this)
    }


    override fun getLayoutResId(): Int {
        return R.layout.examine_gan_bu_for_type_main
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
    }

    /**
     * when compares the clicked view with views looked up again by id. These are the same
     * instances as the registered ones, so the match succeeds. Any other view does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.type01Item) -> {
                XUtils.intent().openActivity(this, ExamineForGanBuMoNiMainActivity::class.java).start()
            }
            findViewById<TextView>(R.id.type02Item) -> {
                XUtils.intent().openActivity(this, ExamineForGanBuZhengShiMainActivity::class.java).start()
            }
        }
    }
}
