/*
 * Supplies the icon-and-label rows for the home grid sections and turns a tapped item into a
 * screen launch. Each getIconTxt method builds a fresh list of IconTextBean for one section, and
 * this fragment serves as the OnSuperListener that receives the taps. onClick matches the tapped
 * label text, so each string in the getters must equal a case label exactly. Article sections
 * share ArticleMainActivity, which gets a title, a list of category codes and a starting tab
 * index, so each index passed from onClick must point at the matching entry in that list.
 */
package com.open.party.cloud.view

import androidx.fragment.app.Fragment

import cn.melvono.x.model.SuperItemBean
import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean

import com.open.party.cloud.R
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.examine.ExamineMainActivity
import com.open.party.cloud.view.home.article.ArticleMainActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsDiaoChaWenJuanListActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsTouPiaoGuanLiListActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsYiJIanJianYiActivity
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangListActivity
import com.open.party.cloud.view.home.eJia.EJiaMainActivity
import com.open.party.cloud.view.home.gongwuyuanguanli.BizGuideListMainActivity
import com.open.party.cloud.view.home.jiCengDangJian.DyfzMainActivity
import com.open.party.cloud.view.home.jiCengDangJian.JcdjCommunityMapActivity
import com.open.party.cloud.view.home.juBao.JuBao12380ChaXunSearchActivity
import com.open.party.cloud.view.home.juBao.JuBao12380RuXuZhiActivity
import com.open.party.cloud.view.home.renCaiGongZuo.ZhuanJiaMainActivity
import com.open.party.cloud.view.home.ziShenJiaoYu.ZiShenJianSheLeaderListInfoActivity
import com.open.party.cloud.view.login.LoginActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener

import java.util.ArrayList

/**
 * Holds no state: every call rebuilds its lists, and subclasses extend it because it is open.
 */
open class HomeMainBaseFragment1011 : Fragment(), OnSuperListener<IconTextBean> {

    /**
     * All seven labels are routed in onClick's first when. The first six map to tabs 0 to 5 of
     * gotoZuGongDongTai in the same order, and "领导之窗" opens its own screen.
     */
    protected fun getIconTxt(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()
        iconTxtList.add(IconTextBean(R.drawable.zgdt_szyw, "时政要闻"))
        iconTxtList.add(IconTextBean(R.drawable.zgdt_zgdt, "组工动态"))
        iconTxtList.add(IconTextBean(R.drawable.zgdt_tszs, "他山之石"))
        iconTxtList.add(IconTextBean(R.drawable.zgdt_xjdx, "凉都先锋"))
        iconTxtList.add(IconTextBean(R.drawable.zgdt_tzgg, "通知公告"))
        iconTxtList.add(IconTextBean(R.drawable.zsjs_xncx, "自身建设"))
        iconTxtList.add(IconTextBean(R.drawable.zsjs_ldxx, "领导之窗"))
        return iconTxtList
    }

    /**
     * The first three labels become tabs 0 to 2 of gotoGanBuGongZuo, and "公务员管理" opens a separate
     * guide list.
     */
    protected fun getIconTxt2(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()
        iconTxtList.add(IconTextBean(R.drawable.tsgz_zcfg, "政策法规"))
        iconTxtList.add(IconTextBean(R.drawable.tsgz_rqgs, "任免公示"))
        iconTxtList.add(IconTextBean(R.drawable.tsgz_gzlc, "干部管理"))

        iconTxtList.add(IconTextBean(R.drawable.gwygl_ywzn, "公务员管理"))

        return iconTxtList
    }

    /**
     * Only "培训云动态" goes through the article screen; the other two labels are matched after the
     * login check in onClick.
     */
    protected fun getIconTxt3(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()
        iconTxtList.add(IconTextBean(R.drawable.dygb_pxydt, "培训云动态"))
        iconTxtList.add(IconTextBean(R.drawable.dygb_ldykt, "凉都云课堂"))
        iconTxtList.add(IconTextBean(R.drawable.dygb_pxkspt, "培训考试云平台"))
        return iconTxtList
    }

    /**
     * "基层组织概况", "党员发展" and "党建E家" open dedicated screens. The last three labels become tabs
     * 0 to 2 of gotoJiChuDangJian.
     */
    protected fun getIconTxt4(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()
        iconTxtList.add(IconTextBean(R.drawable.jcdj_sqdh, "基层组织概况"))
        iconTxtList.add(IconTextBean(R.drawable.jcdj_dyfz, "党员发展"))
        iconTxtList.add(IconTextBean(R.drawable.jcdj_djej, "党建E家"))
        iconTxtList.add(IconTextBean(R.drawable.jcdj_dyfw, "农村党建"))
        iconTxtList.add(IconTextBean(R.drawable.gwygl_zcfg, "城市党建"))
        iconTxtList.add(IconTextBean(R.drawable.rcgz_zcgg, "两新党建"))
        return iconTxtList
    }

    /**
     * "人才服务" opens the one-tab article screen at index 0, and "专家服务" opens the expert screen
     * directly.
     */
    protected fun getIconTxt5(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()
        iconTxtList.add(IconTextBean(R.drawable.rcgz_rcyj, "人才服务"))
        iconTxtList.add(IconTextBean(R.drawable.rcgz_zjfc, "专家服务"))
        return iconTxtList
    }

    /**
     * Both labels are matched only in onClick's second when, after the login check.
     */
    protected fun getIconTxt7(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()

        iconTxtList.add(IconTextBean(R.drawable.jbpt_rxz, "举报须知"))
        iconTxtList.add(IconTextBean(R.drawable.jbpt_fkcx, "反馈查询"))
        return iconTxtList
    }

    /**
     * "意见建议" is matched before the login check, while "投票管理" and "调查问卷" are matched after it.
     */
    protected fun getIconTxt9(): ArrayList<IconTextBean> {
        val iconTxtList = ArrayList<IconTextBean>()

        iconTxtList.add(IconTextBean(R.drawable.dwms_tpgl, "投票管理"))
        iconTxtList.add(IconTextBean(R.drawable.dwms_dcwj, "调查问卷"))
        iconTxtList.add(IconTextBean(R.drawable.dwms_yjjy, "意见建议"))

        return iconTxtList
    }

    /**
     * 人才公告
     */
    private fun gotoRenCaiGongGao(index2: Int) {
        // The list holds one category, so the only index that onClick passes is 0.
        val articleClassifyList = ArrayList<SuperItemBean>()

        articleClassifyList.add(SuperItemBean("RCGZ_RCYJ", "人才服务"))

        // The launch goes through this fragment, and `activity` is null whenever the fragment is
        // not attached to a host.
        XUtils.intent()
            .openActivity(activity, ArticleMainActivity::class.java)
            .putStringExtra("title", "人才服务")
            .putIntExtra("index", index2)
            .putSerializableExtra("itemList", articleClassifyList)
            .startInFragment(this as Fragment)
    }

    /**
     * 基层党建
     */
    private fun gotoJiChuDangJian(index0: Int) {
        // The order of these codes fixes the tab index. For example, "城市党建" makes onClick pass 1,
        // which selects "JCDj_CSDJ".
        val articleClassifyList = ArrayList<SuperItemBean>()

        articleClassifyList.add(SuperItemBean("JCDJ_NCDJ", "农村党建"))
        articleClassifyList.add(SuperItemBean("JCDj_CSDJ", "城市党建"))
        articleClassifyList.add(SuperItemBean("JCDj_LXDJ", "两新党建"))

        XUtils.intent()
                .openActivity(activity, ArticleMainActivity::class.java)
                .putStringExtra("title", "基层党建")
                .putIntExtra("index", index0)
                .putSerializableExtra("itemList", articleClassifyList)
                .startInFragment(this as Fragment)
    }


    /**
     * 干部教育
     */
    private fun gotoDangGanBuJiaoYu() {
        // The index is fixed at 0 because the list holds a single category.
        val articleClassifyList = ArrayList<SuperItemBean>()

        articleClassifyList.add(SuperItemBean("DYGBJY_PXYDT", "培训云动态"))

        XUtils.intent()
                .openActivity(activity, ArticleMainActivity::class.java)
                .putStringExtra("title", "党员干部教育")
                .putIntExtra("index", 0)
                .putSerializableExtra("itemList", articleClassifyList)
                .startInFragment(this as Fragment)
    }

    /**
     * 干部工作
     */
    private fun gotoGanBuGongZuo(index0: Int) {
        // Indices 0 to 2 follow this order. For example, "任免公示" makes onClick pass 1, which
        // selects "GBGZ_RQGS".
        val articleClassifyList = ArrayList<SuperItemBean>()

        articleClassifyList.add(SuperItemBean("GBGZ_ZCFG", "政策法规"))
        articleClassifyList.add(SuperItemBean("GBGZ_RQGS", "任免公示"))
        articleClassifyList.add(SuperItemBean("GBGZ_GZLC", "干部管理"))

        XUtils.intent()
                .openActivity(activity, ArticleMainActivity::class.java)
                .putStringExtra("title", "干部工作")
                .putIntExtra("index", index0)
                .putSerializableExtra("itemList", articleClassifyList)
                .startInFragment(this as Fragment)
    }

    /**
     * Six categories cover indices 0 to 5. For example, "通知公告" passes 4 and selects "HOME_TZGG".
     * "领导之窗" has no entry here.
     */
    private fun gotoZuGongDongTai(index1: Int) {
        val articleClassifyList = ArrayList<SuperItemBean>()
        articleClassifyList.add(SuperItemBean("HOME_SZYW", "时政要闻"))
        articleClassifyList.add(SuperItemBean("HOME_ZGDT", "组工动态"))
        articleClassifyList.add(SuperItemBean("HOME_TSZS", "他山之石"))
        articleClassifyList.add(SuperItemBean("HOME_XJDX", "凉都先锋"))
        articleClassifyList.add(SuperItemBean("HOME_TZGG", "通知公告"))
        articleClassifyList.add(SuperItemBean("ZSJS_XNCX", "自身建设"))

        XUtils.intent()
                .openActivity(activity, ArticleMainActivity::class.java)
                .putStringExtra("title", "组工动态")
                .putIntExtra("index", index1)
                .putSerializableExtra("itemList", articleClassifyList)
                .startInFragment(this as Fragment)
    }

    /**
     * Branches on the label text, not on position, and flag is never read. Every branch in this
     * first when returns, so those labels never reach the login check.
     */
    override fun onClick(position: Int, itemData: IconTextBean, flag: String) {

        when (itemData.text) {
            "组工动态" -> { gotoZuGongDongTai(1); return }

            "公务员管理" -> { XUtils.intent().openActivity(activity, BizGuideListMainActivity::class.java).startInFragment(this as Fragment); return }
            "培训云动态" -> { gotoDangGanBuJiaoYu(); return }

            "政策法规" -> { gotoGanBuGongZuo(0); return }
            "任免公示" -> { gotoGanBuGongZuo(1); return }
            "干部管理" -> { gotoGanBuGongZuo(2); return }

            "农村党建" -> { gotoJiChuDangJian(0); return }
            "城市党建" -> { gotoJiChuDangJian(1); return }
            "两新党建" -> { gotoJiChuDangJian(2); return }
            "党员发展" -> { XUtils.intent().openActivity(activity, DyfzMainActivity::class.java).startInFragment(this as Fragment); return }
            "党建E家" -> { XUtils.intent().openActivity(activity, EJiaMainActivity::class.java).startInFragment(this as Fragment); return }

            "人才服务" -> { gotoRenCaiGongGao(0); return }
            "专家服务" -> { XUtils.intent().openActivity(activity, ZhuanJiaMainActivity::class.java).startInFragment(this as Fragment); return }

            "意见建议" -> { XUtils.intent().openActivity(activity, DwmsYiJIanJianYiActivity::class.java).startInFragment(this as Fragment); return }

            "时政要闻" -> { gotoZuGongDongTai(0); return }
            "凉都先锋" -> { gotoZuGongDongTai(3); return }
            "他山之石" -> { gotoZuGongDongTai(2); return }
            "通知公告" -> { gotoZuGongDongTai(4); return }
            "自身建设" -> { gotoZuGongDongTai(5); return }
            "领导之窗" -> { XUtils.intent().openActivity(activity, ZiShenJianSheLeaderListInfoActivity::class.java).startInFragment(this as Fragment); return }
        }

        // When LocalCache.getAutoLogin() is false this starts LoginActivity, but it does not
        // return, so execution continues into the second when.
        if (!LocalCache.getAutoLogin()) {
            // 未登录时先打开登录页
            XUtils.intent().openActivity(activity, LoginActivity::class.java).startInFragment(this as Fragment)
        }


        // A label with no branch in either when launches nothing, apart from the login screen when
        // auto-login is off.
        when (itemData.text) {
            "基层组织概况" -> XUtils.intent().openActivity(activity, JcdjCommunityMapActivity::class.java).startInFragment(this as Fragment)
            "培训考试云平台" -> XUtils.intent().openActivity(activity, ExamineMainActivity::class.java).putStringExtra("titleName", "培训考试云平台").startInFragment(this as Fragment)
            "凉都云课堂" -> XUtils.intent().openActivity(activity, YunKeTangListActivity::class.java).startInFragment(this as Fragment)

            "举报须知" -> XUtils.intent().openActivity(activity, JuBao12380RuXuZhiActivity::class.java).startInFragment(this as Fragment)
            "反馈查询" -> XUtils.intent().openActivity(activity, JuBao12380ChaXunSearchActivity::class.java).startInFragment(this as Fragment)

            "投票管理" -> XUtils.intent().openActivity(activity, DwmsTouPiaoGuanLiListActivity::class.java).startInFragment(this as Fragment)

            "调查问卷" -> XUtils.intent().openActivity(activity, DwmsDiaoChaWenJuanListActivity::class.java).startInFragment(this as Fragment)
        }
    }
}
