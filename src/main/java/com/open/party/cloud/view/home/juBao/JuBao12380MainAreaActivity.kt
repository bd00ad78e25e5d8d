/*
 * Lets the user pick one of five regions before reporting. All five region rows share one onClick,
 * which maps the tapped view to a region name and passes it as the "area" extra to
 * JuBao12380RuXuZhiActivity. The feedback row has its own listener and opens the search screen
 * without an area.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoChaXunBean
import com.welnevan.android.utils.XUtils

class JuBao12380MainAreaActivity : AppTitleBaseActivity(), View.OnClickListener {

    var result: JuBaoChaXunBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_ju_bao_12380_main_area
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("12380举报平台")

        findViewById<RelativeLayout>(R.id.liuPanShuiItem).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.liuZhiTeQuItem).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.panZhouShiItem).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.shuiChengXianItem).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.zhongShanQuItem).setOnClickListener(this)

        // This row has its own listener, so onClick never sees it and it never opens the notice
        // screen.
        findViewById<RelativeLayout>(R.id.fanKuiItem).setOnClickListener {
            XUtils.intent().openActivity(this, JuBao12380ChaXunSearchActivity::class.java).start()
        }
    }

    /**
     * The tapped view is compared with each row found by id in turn. A view matching none of them
     * leaves area as "" and still opens the notice screen; an empty area is what
     * JuBao12380JuBaoShiMingActivity rejects on submit.
     */
    override fun onClick(v: View?) {

        // 所在区域
        var area = ""
        if (v == findViewById<View>(R.id.liuPanShuiItem)) {
            area = "六盘水市"
        } else if (v == findViewById<View>(R.id.liuZhiTeQuItem)) {
            area = "六枝特区"
        } else if (v == findViewById<View>(R.id.panZhouShiItem)) {
            area = "盘州市"
        } else if (v == findViewById<View>(R.id.shuiChengXianItem)) {
            area = "水城区"
        } else if (v == findViewById<View>(R.id.zhongShanQuItem)) {
            area = "钟山区"
        }

        // 所在区域
        XUtils.intent().openActivity(this, JuBao12380RuXuZhiActivity::class.java)
            .putStringExtra("area", area)
            .start()
    }

}
