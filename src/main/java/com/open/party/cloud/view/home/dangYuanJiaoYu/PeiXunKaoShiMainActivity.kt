/*
 * Shows the training exam home screen with three buttons from its layout, all using this activity
 * as their click listener. onClick tells the buttons apart by comparing the clicked view to each
 * one, and each branch is currently empty.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.os.Bundle
import android.view.View
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import kotlinx.android.synthetic.main.dygbjy_pei_xun_kao_shi_main.*

/**
 * 培训考试云平台
 */
@Deprecated(message = "不参照Web")
class PeiXunKaoShiMainActivity : AppTitleBaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("培训考试云平台")
        setListener()
    }

    private fun setListener() {
        submit01Btn.setOnClickListener(this)
        submit02Btn.setOnClickListener(this)
        submit03Btn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == submit01Btn) {
        } else if (v == submit02Btn) {
        } else if (v == submit03Btn) {
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dygbjy_pei_xun_kao_shi_main
    }


}
