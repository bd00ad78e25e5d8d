/*
 * Shows the "12380举报平台" entry screen with two tappable rows. One row opens
 * JuBao12380RuXuZhiActivity and the other opens JuBao12380ChaXunSearchActivity, and no state
 * passes between the screens.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.widget.RelativeLayout
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoChaXunBean
import com.welnevan.android.utils.XUtils

/**
 * Kept but superseded: this screen opens the notice page without an "area" extra, so no region is
 * chosen.
 */
@Deprecated(message = "被JuBao12380MainAreaActivity代替")
class JuBao12380MainActivity : AppTitleBaseActivity() {

    var result: JuBaoChaXunBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_ju_bao_12380_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("12380举报平台")

        findViewById<RelativeLayout>(R.id.juBaoXuZhiItem).setOnClickListener {
            //阅读须知
            XUtils.intent().openActivity(this, JuBao12380RuXuZhiActivity::class.java).start()
        }

        // This is the same search screen that the feedback row of JuBao12380MainAreaActivity
        // opens.
        findViewById<RelativeLayout>(R.id.fanKuiItem).setOnClickListener {
            XUtils.intent().openActivity(this, JuBao12380ChaXunSearchActivity::class.java).start()
        }
    }

}
