/*
 * Base fragment for home-style screens that show grids of icon tiles. The getIconTxt methods build
 * fresh icon and label lists for subclasses to display, and onClick turns a tapped tile into a
 * screen launch. Routing goes by the tile's exact text, so a label must be spelled the same in a
 * list and in onClick. Article tiles open ArticleMainActivity with a title, a list of category
 * codes and names, and an index into that list. Tiles in onClick's first when open for everyone.
 * Every other label requires auto-login and otherwise opens LoginActivity.
 */
package com.open.party.cloud.view

import android.app.Activity

import cn.melvono.x.model.SuperItemBean
import cn.melvono.x.parent.AppTitleBaseFragment
import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean

import com.open.party.cloud.R
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.examine.ExamineMainActivity
import com.open.party.cloud.view.home.article.ArticleMainActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsDiaoChaWenJuanListActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsTouPiaoGuanLiListActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsYiJIanJianYiActivity
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangListActivity
import com.open.party.cloud.view.home.jiCengDangJian.DyfzMainActivity
import com.open.party.cloud.view.home.jiCengDangJian.JcdjCommunityMapActivity
import com.open.party.cloud.view.home.juBao.JuBao12380ChaXunSearchActivity
import com.open.party.cloud.view.home.juBao.JuBao12380RuXuZhiActivity
import com.open.party.cloud.view.home.renCaiGongZuo.ZhuanJiaMainActivity
import com.open.party.cloud.view.home.ziShenJiaoYu.ZiShenJianSheLeaderListInfoActivity
import com.open.party.cloud.view.login.LoginActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener

import java.io.Serializable

/**
 * Subclasses hand this fragment to their grid adapters as the OnSuperListener, so tile taps land
 * in onClick below.
 */
open class OrgMainBaseFragment : AppTitleBaseFragment(), OnSuperListener<IconTextBean> {

    /**
     * Each getIconTxt method returns a new list on every call, so callers may change it freely;
     * order here is display order.
     */
    protected fun getIconTxt(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.zgdt_zgdt, "组工动态"))
        iconTxt.add(IconTextBean(R.drawable.zgdt_tszs, "他山之石"))
        iconTxt.add(IconTextBean(R.drawable.zgdt_xjdx, "凉都先锋"))
        return iconTxt
    }

    /**
     * These four labels map in onClick to gotoGanBuGongZuo indices 0 to 3, matching the order of
     * its itemList.
     */
    protected fun getIconTxt2(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.tsgz_zcfg, "政策法规"))
        iconTxt.add(IconTextBean(R.drawable.tsgz_rqgs, "任免公示"))
        iconTxt.add(IconTextBean(R.drawable.tsgz_gzlc, "干部管理"))
        iconTxt.add(IconTextBean(R.drawable.gwygl_ywzn, "公务员管理"))
        return iconTxt
    }

    /**
     * Only "培训云动态" opens without login; the other two tiles here are in the login-gated when.
     */
    protected fun getIconTxt3(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.dygb_pxydt, "培训云动态"))
        iconTxt.add(IconTextBean(R.drawable.dygb_ldykt, "凉都云课堂"))
        iconTxt.add(IconTextBean(R.drawable.dygb_pxkspt, "培训考试云平台"))
        return iconTxt
    }

    /**
     * "基层组织概况" is gated by login; "党员发展" and "农村党建" are not; "党建E家" matches neither when, so for
     * an auto-logged-in user it opens nothing.
     */
    protected fun getIconTxt4(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.jcdj_sqdh, "基层组织概况"))
        iconTxt.add(IconTextBean(R.drawable.jcdj_dyfz, "党员发展"))
        iconTxt.add(IconTextBean(R.drawable.jcdj_djej, "党建E家"))
        iconTxt.add(IconTextBean(R.drawable.jcdj_ncdj, "农村党建"))
        return iconTxt
    }

    /**
     * "人才服务" goes to the article screen and "专家服务" to ZhuanJiaMainActivity, both without login.
     */
    protected fun getIconTxt5(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.rcgz_rcyj, "人才服务"))
        iconTxt.add(IconTextBean(R.drawable.rcgz_zjfc, "专家服务"))
        return iconTxt
    }

    /**
     * Both labels here appear only in the login-gated when.
     */
    protected fun getIconTxt7(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.jbpt_rxz, "举报须知"))
        iconTxt.add(IconTextBean(R.drawable.jbpt_fkcx, "反馈查询"))
        return iconTxt
    }

    /**
     * "意见建议" opens without login; the voting and survey tiles need auto-login.
     */
    protected fun getIconTxt9(): ArrayList<IconTextBean> {
        val iconTxt: ArrayList<IconTextBean> = ArrayList()
        iconTxt.add(IconTextBean(R.drawable.dwms_tpgl, "投票管理"))
        iconTxt.add(IconTextBean(R.drawable.dwms_dcwj, "调查问卷"))
        iconTxt.add(IconTextBean(R.drawable.dwms_yjjy, "意见建议"))
        return iconTxt
    }

    /**
     * Builds a one-entry list, so the only meaningful index is 0, which is what onClick passes.
     */
    protected fun gotoRenCaiGongGao(index:Int){
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("RCGZ_RCYJ", "人才服务"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "人才服务")
            .putIntExtra("index", index)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Index 0 selects JCDJ_NCDJ and index 1 JCDj_CSDJ; onClick passes 0 for "农村党建" and 1 for
     * "城市两新党建".
     */
    protected fun gotoJiChuDangJian(index:Int){
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("JCDJ_NCDJ", "农村党建"))
        itemList.add(SuperItemBean("JCDj_CSDJ", "城市两新党建"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "基层党建")
            .putIntExtra("index", index)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Title and the single list entry share the same text; the index sent from onClick is 0.
     */
    protected fun gotoJiChuDangJian2(index:Int){
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("JCDj_LXDJ", "机关国企学校公立医院党建"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "机关国企学校公立医院党建")
            .putIntExtra("index", index)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Always opens at index 0 of its one-entry list; it takes no index parameter.
     */
    private fun gotoDangGanBuJiaoYu() {
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("DYGBJY_PXYDT", "培训云动态"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "党员干部教育")
            .putIntExtra("index", 0)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Example: tapping "任免公示" calls this with 1, so the screen opens with GBGZ_RQGS selected among
     * four categories.
     */
    private fun gotoGanBuGongZuo(index:Int) {
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("GBGZ_ZCFG", "政策法规"))
        itemList.add(SuperItemBean("GBGZ_RQGS", "任免公示"))
        itemList.add(SuperItemBean("GBGZ_GZLC", "干部管理"))
        itemList.add(SuperItemBean("RCGZ_GWYGL", "公务员管理"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "干部工作")
            .putIntExtra("index", index)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Entry order matches getIconTxt, so the tile's position in that list equals the index onClick
     * passes.
     */
    private fun gotoZuGongDongTai(index:Int) {
        val itemList: MutableList<SuperItemBean> = ArrayList()
        itemList.add(SuperItemBean("HOME_ZGDT", "组工动态"))
        itemList.add(SuperItemBean("HOME_TSZS", "他山之石"))
        itemList.add(SuperItemBean("HOME_XJDX", "凉都先锋"))

        XUtils.intent().openActivity(activity as Activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "组工动态")
            .putIntExtra("index", index)
            .putSerializableExtra("itemList", itemList as Serializable)
            .startInFragment(this)
    }

    /**
     * Each branch returns right after starting an activity so that control never reaches the login
     * check. An unmatched label falls through to that check. position and flag are ignored; only
     * itemData.text decides.
     */
    override fun onClick(position: Int, itemData: IconTextBean, flag: String) {
        when (itemData.text) {
            "政策法规" -> {
                gotoGanBuGongZuo(0)
                return
            }
            "任免公示" -> {
                gotoGanBuGongZuo(1)
                return
            }
            "干部管理" -> {
                gotoGanBuGongZuo(2)
                return
            }
            "公务员管理" -> {
                gotoGanBuGongZuo(3)
                return
            }
            "组工动态" -> {
                gotoZuGongDongTai(0)
                return
            }
            "他山之石" ->
            {
                gotoZuGongDongTai(1)
                return
            }
            "凉都先锋" -> {
                gotoZuGongDongTai(2)
                return
            }
            "人才服务" -> {
                gotoRenCaiGongGao(0)
                return
            }
            "城市两新党建" -> {
                gotoJiChuDangJian(1)
                return
            }
            "机关国企学校公立医院党建" ->
            {
                gotoJiChuDangJian2(0)
                return
            }
            "领导之窗" -> {
                // Opens a list screen directly with no extras.
                XUtils.intent().openActivity(activity as Activity, ZiShenJianSheLeaderListInfoActivity::class.java).startInFragment(this)
                return
            }
            "农村党建" -> {
                gotoJiChuDangJian(0)
                return
            }
            /**
             * 党员发展
             */
            "党员发展" -> {
                XUtils.intent().openActivity(activity as Activity, DyfzMainActivity::class.java)
                    .startInFragment(this)
                return
            }
            "培训云动态" -> {
                gotoDangGanBuJiaoYu()
                return
            }
            "专家服务" -> {
                // Opens without login, unlike the other service tiles further down.
                XUtils.intent().openActivity(activity as Activity, ZhuanJiaMainActivity::class.java).startInFragment(this)
                return
            }
            "意见建议" -> {
                XUtils.intent().openActivity(activity as Activity, DwmsYiJIanJianYiActivity::class.java).startInFragment(this)
                return
            }
        }
        // Opening LoginActivity returns, so for a user without auto-login only the login screen is
        // started and the second when is skipped.
        if (!LocalCache.getAutoLogin()) {
            // Any label not handled above lands here when auto-login is off, including labels the
            // second when does not handle.
            XUtils.intent().openActivity(activity as Activity, LoginActivity::class.java).startInFragment(this)
            return
        }
        when (itemData.text) {
            "凉都云课堂" -> {
                XUtils.intent().openActivity(activity as Activity, YunKeTangListActivity::class.java).startInFragment(this)
            }
            "培训考试云平台" -> {
                // This screen takes its title from the "titleName" extra rather than "title" as
                // the article screens do.
                XUtils.intent().openActivity(activity as Activity, ExamineMainActivity::class.java)
                    .putStringExtra("titleName", "培训考试云平台")
                    .startInFragment(this)
            }
            "举报须知" -> {
                XUtils.intent().openActivity(activity as Activity, JuBao12380RuXuZhiActivity::class.java).startInFragment(this)
            }
            "反馈查询" -> {
                XUtils.intent().openActivity(activity as Activity, JuBao12380ChaXunSearchActivity::class.java).startInFragment(this)
            }
            "投票管理" -> {
                XUtils.intent().openActivity(activity as Activity, DwmsTouPiaoGuanLiListActivity::class.java).startInFragment(this)
            }
            "调查问卷" -> {
                XUtils.intent().openActivity(activity as Activity, DwmsDiaoChaWenJuanListActivity::class.java).startInFragment(this)
            }
            "基层组织概况" -> {
                // No extras are passed; the screen opens in its default state.
                XUtils.intent().openActivity(activity as Activity, JcdjCommunityMapActivity::class.java)
                    .startInFragment(this)
            }
        }

    }
}
