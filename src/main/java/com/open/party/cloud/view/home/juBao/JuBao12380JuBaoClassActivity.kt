/*
 * Second step of filing a report, where the user chooses the report style. onCreate reads "area"
 * and "class1" from the intent and titles the screen by class1. It then routes both buttons to
 * onClick. Each button forwards class1, area and a class2 style constant to either
 * JuBao12380JuBaoShiMingActivity or JuBao12380JuBaoNiMingActivity.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

class JuBao12380JuBaoClassActivity : AppTitleBaseActivity(), View.OnClickListener {

    var viewModel: BizViewModel? = null
    /**
     * Read from the intent in onCreate and passed on unchanged to whichever activity comes next.
     */
    var area:String=""
    override fun getLayoutResId(): Int {
        return R.layout.activity_12380_ju_bao_class
    }

    companion object {
        /**
         * class1 is compared against JB_CLass_Ge_Ren. Any other value, including the default 0
         * when the extra is missing, gets the unit title.
         */
        var JB_CLass_Ge_Ren = 1
        var JB_CLass_Dan_Wei = 2

        // 匿名
        var JB_Style_Ni_Ming = 1

        // 实名
        var JB_Style_Shi_Ming = 2
    }

    var class1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        area = this.intent.getStringExtra("area") as String

        class1 = this.intent.getIntExtra("class1", 0)
        if (class1 == JB_CLass_Ge_Ren) {
            setViewTitle("举报个人")
        } else {
            setViewTitle("举报单位")
        }

        findViewById<TextView>(R.id.submitBtn01).setOnClickListener(this)
        findViewById<TextView>(R.id.submitBtn02).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against the views looked up by id, so only these
        // two buttons trigger navigation.
        when (v) {
            // submitBtn01 sends class2 = JB_Style_Shi_Ming (2) to the ShiMing screen. submitBtn02
            // below sends JB_Style_Ni_Ming (1) to the NiMing screen.
            findViewById<TextView>(R.id.submitBtn01) -> {
                XUtils.intent().openActivity(this, JuBao12380JuBaoShiMingActivity::class.java)
                    .putIntExtra("class1", class1)
                    .putIntExtra("class2", JB_Style_Shi_Ming)
                    .putStringExtra("area", area)
                    .finish(true)
                    .start()
            }

            findViewById<TextView>(R.id.submitBtn02) -> {
                XUtils.intent().openActivity(this, JuBao12380JuBaoNiMingActivity::class.java)
                    .putIntExtra("class1", class1)
                    .putIntExtra("class2", JB_Style_Ni_Ming)
                    .putStringExtra("area", area)
                    .finish(true)
                    .start()
            }
        }
    }

}
