/*
 * Shows the reporting notice with two buttons, one to report a person and one to report a unit,
 * and lets either through only once the agreement radio button is checked. The region passed in as
 * the "area" extra is read once in onCreate and forwarded unchanged to
 * JuBao12380JuBaoClassActivity, together with a "class1" extra carrying whichever of that screen's
 * two class constants matches the button pressed.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

class JuBao12380RuXuZhiActivity : AppTitleBaseActivity(), View.OnClickListener {

    var area = ""
    var viewModel: BizViewModel? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_12380_ru_xu_zhi;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("举报须知")

        // The entries that open this notice without a region give no "area" extra. It is then
        // empty, as the region list leaves it for an unknown item, and a report form refuses it.
        this.area = intent.getStringExtra("area") ?: ""
        viewModel = BizViewModel()

        findViewById<TextView>(R.id.submitBtn01).setOnClickListener(this);
        findViewById<TextView>(R.id.submitBtn02).setOnClickListener(this);
    }

    override fun onClick(v: View?) {
        // The check runs before the button test, so no click opens the next screen until the box
        // is ticked; the toast asks the user to agree first.
        val isReadRb = findViewById<RadioButton>(R.id.isReadRb)
        if (!isReadRb.isChecked) {
            XUtils.toast().show("请先同意上述条款")
            return
        }

        /**
         * 举报个人
         */
        if (v == findViewById<TextView>(R.id.submitBtn01)) {
            XUtils.intent().openActivity(this, JuBao12380JuBaoClassActivity::class.java)
                .putIntExtra("class1", JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren)
                .putStringExtra("area", area)
                .start()
            // Returning here keeps the unit branch from being tested after the person screen has
            // been started.
            return
        }

        /**
         * 举报单位
         */
        if (v == findViewById<TextView>(R.id.submitBtn02)) {
            XUtils.intent().openActivity(this, JuBao12380JuBaoClassActivity::class.java)
                .putIntExtra(
                    "class1",
                    JuBao12380JuBaoClassActivity.JB_CLass_Dan_Wei
                )
                .putStringExtra("area", area)
                .start()
        }
    }
}
