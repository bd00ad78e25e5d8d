/*
 * Collects a real-name report on two tab pages, one for the reporter and one for the reported
 * person or unit, and sends both in a single call. onCreate stores the category and area extras in
 * the companion, builds the pager and wires the title button to submit. submit fills a fresh
 * JuBaoVo from both fragments, checking only the reported side, then calls
 * BizViewModel.putJuBaoInfo. The reply arrives later through the EventBus subscriber, which hides
 * the loading dialog.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoBean
import com.open.party.cloud.model.JuBaoVo
import com.open.party.cloud.view.home.juBao.fragment.JuBaoMyInfoFragment
import com.open.party.cloud.view.home.juBao.fragment.JuBaoOtherInfoFragment
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.activity_12380_ju_bao_shi_ming.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JuBao12380JuBaoShiMingActivity : AppEventBusTitleBaseActivity() {

    /**
     * Companion values are static, so every instance shares them and they outlive this screen;
     * onCreate overwrites class1, class2 and area each time, and createOtherInfo reads class1 and
     * area from here.
     */
    companion object {
        var class1: Int = 0
        var class2: Int = 0

        var area = ""

        val vo = JuBaoVo()
    }

    var myInfoFragment: JuBaoMyInfoFragment? = null
    var otherInfoFragment: JuBaoOtherInfoFragment? = null
    var viewModel: BizViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_12380_ju_bao_shi_ming
    }

    private fun initTabView() {
        // After recreation the fragment manager may already hold restored fragments, and reusing
        // them keeps submit reading the same instances the pager shows.
        myInfoFragment = supportFragmentManager.fragments.filterIsInstance<JuBaoMyInfoFragment>().firstOrNull()
            ?: JuBaoMyInfoFragment()
        otherInfoFragment = supportFragmentManager.fragments.filterIsInstance<JuBaoOtherInfoFragment>().firstOrNull()
            ?: JuBaoOtherInfoFragment()

        // Titles and fragments are matched by index, so reordering one list needs the same change
        // in the other.
        val titles = listOf("举报人信息", "被举报人信息")
        val fragments = listOf(myInfoFragment!!, otherInfoFragment!!)

        initTab(titles, fragments)
    }

    private fun initTab(titles: List<String>, fragments: List<Fragment>) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // With two titles the limit is 1, so both pages stay created and their input views exist
        // when submit reads them from either tab.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = adapter

        scrollTab.setTitles(titles)
        scrollTab.setViewPager(viewPager)
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(positon: Int, view: View?) {
                viewPager.setCurrentItem(positon, true)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        class1 = intent.getIntExtra("class1", 0)
        class2 = intent.getIntExtra("class2", 0)
        area = intent.getStringExtra("area") as String
        setViewTitle("实名举报", "提交") {
            // 1:提交信息
            submit()
        }
        viewModel = BizViewModel()
        initTabView()
    }

    /**
     * A new JuBaoVo is built on each call, so a failed attempt leaves nothing behind. The
     * reported-party page is checked first and stops at the first empty required field with a
     * toast. The reporter page is then copied with no check, so its fields may be empty strings.
     */
    private fun submit() {
        val vo = JuBaoVo()

        // 被举报人信息
        if (!createOtherInfo(vo)) {
            return
        }

        // 个人信息
        createMyInfo(vo)

        showLoadingDialog("正在提交")
        viewModel!!.putJuBaoInfo(vo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<JuBaoBean>) {
        // Any ResultInfo posted on the bus reaches this method, so only the putJuBaoInfo reply is
        // handled.
        if (result.eventType != "putJuBaoInfo") {
            return
        }
        hideLoadingDialog()
        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    // The dialog cannot be dismissed by touching outside, and both of its buttons
                    // finish the screen, so the user leaves only after seeing the report code.
                    CommonDialog.Builder(this)
                        .setTitle("举报已提交")
                        .setCanceledOnTouchOutside(false)
                        .setMessage("举报编码：${result.data.code}" + "\n\n" + "感谢您的支持，我们将尽快核实情况，祝您生活愉快!")
                        .setPositiveButton(
                            "知道了"
                        ) { v: View? ->
                            finish()
                        }
                        .setNegativeButton(
                            "返回"
                        ) { v: View? ->
                            finish()
                        }
                        .show()
                } else {
                    XUtils.toast().show("数据异常")
                }
            }
            // On token expiry or any other failure the screen stays open with its inputs kept, so
            // the user can submit again.
            ResultInfo.TOKEN_OVERDUE -> {
                XUtils.toast().show("Token过期，请重新登录")
            }
            else -> {
                XUtils.toast().show(result.msg)
            }
        }
    }

    ///////////////////////内容//////////////////////////////////

    private fun createMyInfo(vo: JuBaoVo) {
        // 个人信息

        //1 所属区域
        val infoArea = myInfoFragment!!.infoInput01Et().text.toString()

        //2  姓名
        val info02 = myInfoFragment!!.infoInput02Et().text.toString()

        //3 性别
        val info03 = myInfoFragment!!.infoInput03Et().text.toString()

        //4 身份证号码
        val info04 = myInfoFragment!!.infoInput04Et().text.toString()

        //5 工作单位
        val info05 = myInfoFragment!!.infoInput05Et().text.toString()

        // 6 职务
        val info06 = myInfoFragment!!.infoInput06Et().text.toString()

        // 7 电话
        val info07 = myInfoFragment!!.infoInput07Et().text.toString()

        // 8 住址
        val info08 = myInfoFragment!!.infoInput08Et().text.toString()

        // 9 邮箱
        val info09 = myInfoFragment!!.infoInput09Et().text.toString()

        // 10 联系电话
        val info10 = myInfoFragment!!.infoInput10Et().text.toString()

        // 11 邮政编码
        val info11 = myInfoFragment!!.infoInput11Et().text.toString()


        vo.infoArea = infoArea
        vo.infoName = info02
        vo.infoSex = info03
        vo.infoIdNo = info04
        vo.infoUnit = info05
        vo.infoPost = info06
        vo.infoMobile = info07
        vo.infoAddress = info08
        vo.infoEmail = info09
        vo.infoContactNumber = info10
        vo.infoPostalCode = info11
    }

    // 返回 false 表示有必填项未填写
    private fun createOtherInfo(vo: JuBaoVo): Boolean {
        //被举报人信息

        // 05、【被举报单位/所在部门】
        val info05Str = otherInfoFragment!!.input05Et().text.toString()

        // 07、【级别】
        val info07Str = otherInfoFragment!!.input07Et()

        // 08、【主要问题】
        val info08Str = otherInfoFragment!!.input08Et()

        // 09、【主要问题】具体描述
        val info09Str = otherInfoFragment!!.input09Et().text.toString()

        // The area comes from the launching intent, not from a field, so an empty value here means
        // the screen was started without a region.
        if (XUtils.string().isEmpty(area)) {
            XUtils.toast().show("所在地区不能为空")
            return false
        }
        vo.area = area


        if (XUtils.string().isEmpty(info05Str)) {
            XUtils.toast().show("请填写所在单位")
            return false
        }
        vo.unit = info05Str

        // input07Et and input08Et are used directly, without .text, and their values are stored as
        // the level and the question type.
        if (XUtils.string().isEmpty(info07Str)) {
            XUtils.toast().show("请填写级别")
            return false
        }
        vo.level = info07Str

        if (XUtils.string().isEmpty(info08Str)) {
            XUtils.toast().show("请填写问题类型")
            return false
        }
        vo.questionType = info08Str


        if (XUtils.string().isEmpty(info09Str)) {
            XUtils.toast().show("请填写主要问题")
            return false
        }
        vo.mainQuestion = info09Str

        // 关于个人
        if (class1 == JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren) {

            // 01、【举报分类】单位/个人
            vo.type = "user"

            // 02、【被举报人】
            val info02Str = otherInfoFragment!!.input02Et().text.toString()

            // 03、【性别】
            val info03Str = otherInfoFragment!!.input03Et()

            // 04、【政治面貌】
            val info04Str = otherInfoFragment!!.input04Et().text.toString()

            // 06、【所任职务】
            val info06Str = otherInfoFragment!!.input06Et().text.toString()


            // These four checks run only after the common fields have passed, so a missing name
            // returns false with unit, level and questions already on vo, which submit then drops.
            if (XUtils.string().isEmpty(info02Str)) {
                XUtils.toast().show("请填写被举报人")
                return false
            }
            vo.name = info02Str

            if (XUtils.string().isEmpty(info03Str)) {
                XUtils.toast().show("请填写性别")
                return false
            }
            vo.sex = info03Str

            if (XUtils.string().isEmpty(info04Str)) {
                XUtils.toast().show("请填写政治面貌")
                return false
            }
            vo.politicalOutlook = info04Str


            if (XUtils.string().isEmpty(info06Str)) {
                XUtils.toast().show("请填写所任职务")
                return false
            }
            vo.post = info06Str
        } else {
            // Any class1 other than JB_CLass_Ge_Ren, including the default 0 when the extra is
            // missing, marks a unit report and leaves name, sex, political status and post unset.
            vo.type = "unit"
        }
        return true
    }
}
