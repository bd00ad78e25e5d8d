/*
 * Shows the "mine" tab: user name, phone, avatar, counters, app version, and a grid of entries
 * that open other screens. onResume picks the logged-in or guest layout from LocalCache. In the
 * logged-in case it starts loadMineData, whose two view-model requests come back as EventBus
 * ResultInfo events. The subscriber methods match those events by eventType string and write the
 * counters. All UI access goes through requireView(), so the handlers must only run while the view
 * exists.
 */
package com.open.party.cloud.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.AppVersionEntity
import cn.melvono.x.model.data.ResultInfo

import com.bumptech.glide.Glide
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.open.party.cloud.R
import com.open.party.cloud.TokenToLoginUtil
import com.open.party.cloud.model.MineCountBean
import com.open.party.cloud.model.UserEntity
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.comm.MineMainBaseFragment
import com.open.party.cloud.view.examine.ExamineMainActivity
import com.open.party.cloud.view.freePhoto.FreePhotosMainActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsYiJIanJianYiActivity
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangStudyRecordListActivity
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzHuoDongListForMeActivity
import com.open.party.cloud.view.jiFen.JiFenListForMeActivity
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.view.login.PwdChangeActivity
import com.open.party.cloud.view.mine.AppDownloadMainActivity
import com.open.party.cloud.view.mine.UserEditActivity
import com.open.party.cloud.view.msg.MsgForMeListActivity
import com.open.party.cloud.view.task.TaskListForMeActivity
import com.open.party.cloud.viewModel.BaseViewModel
import com.open.party.cloud.viewModel.BizViewModel
import com.open.party.cloud.viewModel.StudyViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.view.xrefresh.XRefreshLayout
import com.welnevan.view.xrefresh.listener.RefreshHandler
import kotlinx.android.synthetic.main.mine_fragment_main.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for every item wired in setListener; onClick tells them apart by
 * comparing the clicked view with the view-bound fields.
 */
class MineMainFragment : MineMainBaseFragment(), View.OnClickListener {
    /**
     * Null until onViewCreated creates it; loadMineData uses !! on it, so it must not be called
     * before then.
     */
    private var viewModel: BizViewModel? = null
    private var studyViewModel: StudyViewModel? = null

    /**
     * Inflated only once and kept, so later onCreateView calls return the same view tree and its
     * earlier state.
     */
    private var currView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.mine_fragment_main, container, false)
        }
        return currView;
    }

    /**
     * Shows the avatar at once, then stores the path on the cached login user in a background
     * thread. An empty path still loads the placeholder, but the cache is left unchanged.
     */
    override fun updateAvatarView(filePath: String) {
        val photo = filePath

        Glide.with(context!!).load(XUtils.string().getNotNullValue(photo))
            .placeholder(R.drawable.default_img)//加载中显示
            .error(R.drawable.default_img)//加载错误显示
            .into(requireView().avatarIv)

        // Runs only when a user is cached and the path is non-empty, so an empty path never clears
        // a saved photo.
        Thread(object : Runnable {
            override fun run() {
                val userEntity = LocalCache.getLoginUser()
                if (userEntity != null) {
                    if (XUtils.string().isNotEmpty(photo)) {
                        userEntity.photo = photo
                        LocalCache.setLoginUser(userEntity)
                    }
                }
            }
        }).start()
    }

    /**
     * Guest layout: pull-to-refresh is turned off, the four counters are set to "0" and the exit
     * entry is hidden, so no stale user data stays on screen after logout.
     */
    private fun unLoginStatus() {
        requireView().userNameTv.text = "未登录"
        requireView().phoneNumTv.text = "—"

        requireView().avatarIv.setImageResource(R.drawable.default_img)

        requireView().refreshLayout.setRefreshEnable(false)

        requireView().myTaskTv.text = "0"
        requireView().myExamCountTv.text = "0"
        requireView().myNoticeTv.text = "0"
        requireView().myJiFenTv.text = "0"

        requireView().exitItem.visibility = View.GONE
    }

    /**
     * If auto-login is set but no user is cached, nothing here changes the screen.
     */
    private fun loginStatus() {
        val userEntity: UserEntity? = LocalCache.getLoginUser()

        if (userEntity != null) {
            requireView().userNameTv.text = XUtils.string().getNotNullValue(userEntity.name)
            requireView().phoneNumTv.text = XUtils.string().getNotNullValue(userEntity.mainmobile)

            // A null photo becomes an empty string, so only Glide's placeholder is shown and the
            // cached photo is not overwritten.
            val photo = userEntity.photo
            updateAvatarView(photo ?: "")

            requireView().refreshLayout.setRefreshEnable(true)

            // The handler is installed again on every resume; each install replaces the previous
            // one.
            requireView().refreshLayout.setRefreshHandler(object : RefreshHandler {
                override fun onRefresh(refresh: XRefreshLayout) {
                    // A pull waits 500 ms and then calls loadMineData. The spinner is stopped only
                    // in eventBusCallback, when the getMineViewData result arrives.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            loadMineData()
                        }
                    }, 500)
                }

                override fun onLoadMore(refresh: XRefreshLayout) {}
            })

            requireView().exitItem.visibility = View.VISIBLE

            loadMineData()
        }
    }

    /**
     * Sends both requests without waiting; their results come back separately to eventBusCallback
     * and getLearningRecordClassHoursCallback.
     */
    fun loadMineData() {
        viewModel!!.getMineViewData()
        studyViewModel!!.getLearningRecordClassHours()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // New view models are built on each view creation, before initView and setListener, so any
        // later onResume finds them ready.
        viewModel = BizViewModel()
        studyViewModel = StudyViewModel()
        this.baseViewModel = BaseViewModel()

        initView()
        setListener()
    }

    /**
     * The hint compares the cached server version code with the installed one. For example, cached
     * 12 against installed 10 shows it. With no cached version info, the visibility from the
     * layout stays as it is.
     */
    private fun initView() {
        requireView().versionTv.text = "V " + XUtils.app().appVersionName

        val appVersionInfo = LocalCache.getAppVersion()
        if (appVersionInfo != null) {
            if (appVersionInfo.verNumber > XUtils.app().appVersionCode) {
                requireView().newVersionTv.visibility = View.VISIBLE
            } else {
                requireView().newVersionTv.visibility = View.GONE
            }
        }
    }

    /**
     * Every listed view sends its click to onClick below; a view added to the layout needs both a
     * line here and a branch there.
     */
    private fun setListener() {
        requireView().avatarIv.setOnClickListener(this)
        requireView().appUpdateItem.setOnClickListener(this)
        requireView().exitItem.setOnClickListener(this)

        requireView().myTaskItem.setOnClickListener(this)
        requireView().myExamCountItem.setOnClickListener(this)
        requireView().myNoticeItem.setOnClickListener(this)
        requireView().myActivityItem.setOnClickListener(this)
        requireView().onlineStudyItem.setOnClickListener(this)
        requireView().feedbackItem.setOnClickListener(this)
        requireView().accountSetItem.setOnClickListener(this)
        requireView().freePhotosItem.setOnClickListener(this)
        requireView().myJiFenItem.setOnClickListener(this)
        requireView().userNameTv.setOnClickListener(this)
    }

    /**
     * Runs on every return to the tab, so logging in or out elsewhere is reflected when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()

        updateView()
    }

    private fun updateView() {
        if (LocalCache.getAutoLogin()) {
            loginStatus()
        } else {
            unLoginStatus()
        }
    }

    /**
     * The order of checks matters. The update entry, the exit entry and the avatar are handled
     * first, and they work in the guest state. Every other entry then needs auto-login and sends a
     * guest to LoginActivity.
     */
    override fun onClick(v: View?) {
        if (v == requireView().appUpdateItem) {
            XUtils.intent().openActivity(activity, AppDownloadMainActivity::class.java)
                .startInFragment(this)
            return
        }
        // After logout, updateView falls through to unLoginStatus, which resets the counters and
        // hides this entry.
        if (v == requireView().exitItem) {
            LocalCache.logout()

            updateView()

            XUtils.toast().show("已进入游客环境")
            return
        }

        // For a guest, a tap on the avatar opens login. For a logged-in user it calls updateAvatar
        // with the current activity.
        if (v == requireView().avatarIv) {
            if (!LocalCache.getAutoLogin()) {
                XUtils.intent()
                    .openActivity(activity, LoginActivity::class.java)
                    .startInFragment(this)
            } else {
                updateAvatar(activity!!)
            }
            return
        }

        // This gate covers every branch below it, so those branches can assume the auto-login flag
        // is set.
        if (!LocalCache.getAutoLogin()) {
            XUtils.intent()
                .openActivity(activity, LoginActivity::class.java)
                .startInFragment(this)
            return
        }

        if (v == requireView().myTaskItem) {
            // The TOURIST role is checked only for the task and freePhotos entries; the other
            // entries open for any logged-in role.
            if ("TOURIST" == LocalCache.getLoginRole()) {
                XUtils.toast().show("你没有权限")
                return
            }

            XUtils.intent()
                .openActivity(activity, TaskListForMeActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().myExamCountItem) {
            XUtils.intent()
                .openActivity(activity, ExamineMainActivity::class.java)
                .putStringExtra("titleName", "我的班级")
                .startInFragment(this)
        }
        else if (v == requireView().myNoticeItem) {
            XUtils.intent()
                .openActivity(activity, MsgForMeListActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().onlineStudyItem) {
            //  在线学习
            XUtils.intent().openActivity(activity, YunKeTangStudyRecordListActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().freePhotosItem) {
            //  随手拍
            if ("TOURIST" == LocalCache.getLoginRole()) {
                XUtils.toast().show("你没有权限")
                return
            }
            XUtils.intent().openActivity(activity, FreePhotosMainActivity::class.java)
                .startInFragment(this)
        }

        else if (v == requireView().myActivityItem) {
            //  我的志愿活动
            XUtils.intent().openActivity(activity, ZyzHuoDongListForMeActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().feedbackItem) {
            XUtils.intent()
                .openActivity(activity, DwmsYiJIanJianYiActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().myJiFenItem) {
            XUtils.intent().openActivity(activity, JiFenListForMeActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().userNameTv) {
            XUtils.intent().openActivity(activity, UserEditActivity::class.java)
                .startInFragment(this)
        } else if (v == requireView().accountSetItem) {
            XUtils.intent()
                .openActivity(activity, PwdChangeActivity::class.java)
                .startInFragment(this)
        }
    }

    /**
     * Handles only events whose eventType is "getMineViewData"; other ResultInfo<MineCountBean>
     * events on the bus are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<MineCountBean>) {
        if ("getMineViewData" != result.eventType) {
            return
        }

        // Called before the result code is checked, so the refresh spinner stops on success and on
        // failure alike.
        requireView().refreshLayout.refreshComplete()

        when (result.code) {
            ResultInfo.SUCCESS -> showCountView(result.data)
            // Passes the code to TokenToLoginUtil.isIntentToLogin. The counters are not updated in
            // this case.
            ResultInfo.TOKEN_OVERDUE -> {
                TokenToLoginUtil.isIntentToLogin(result.code!!)
                when (result.code?.toInt()) {
                    1004 -> {
                    }
                    1005 -> {
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A null payload resets the task, exam and notice counters to "0". myJiFenTv is not changed
     * here, because getLearningRecordClassHoursCallback sets it.
     */
    private fun showCountView(data: MineCountBean?) {
        if (data == null) {
            requireView().myTaskTv.text = "0"
            requireView().myExamCountTv.text = "0"
            requireView().myNoticeTv.text = "0"
        } else {
            requireView().myTaskTv.text = data.taskCount.toString()
            requireView().myExamCountTv.text = data.examCount.toString()
            requireView().myNoticeTv.text = data.noticeCount.toString()
        }

    }

    /**
     * Handles the "appUpdateItem" result. If the server version code is higher than the installed
     * one, it shows an upgrade dialog; otherwise it shows a toast.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppVersionEventBus(resultInfo: ResultInfo<AppVersionEntity>) {
        if ("appUpdateItem" != resultInfo.eventType) {
            return
        }

        // Hidden before the code is checked, so the loading dialog closes whatever the outcome.
        hideLoadingDialog()
        when (resultInfo.code) {
            ResultInfo.SUCCESS -> {
                val appVersion = resultInfo.data
                if (appVersion != null) {
                    // For example, server 12 against installed 10 shows the dialog, and an equal
                    // code shows the "up to date" toast. A success with null data shows nothing.
                    if (appVersion.verNumber > XUtils.app().appVersionCode) {
                        val appConfig = AppDialogConfig(activity!!)
                        appConfig.setTitle("新版本升级")
                            .setOk("升级").setContent(XUtils.string().getNotNullValue(appVersion.updateContent))
                        // On OK, a non-empty filePath starts the AppUpdater download; an empty one
                        // shows a toast instead.
                        appConfig.setOnClickOk(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (XUtils.string().isNotEmpty(appVersion.filePath)) {
                                    AppUpdater.Builder().setUrl(appVersion.filePath)
                                        .build(activity!!)
                                        .start()
                                } else {
                                    XUtils.toast().show("地址不可用")
                                }

                                // Dismissed after either branch, so the dialog always closes once
                                // OK is pressed.
                                AppDialog.INSTANCE.dismissDialog()
                            }
                        })
                        AppDialog.INSTANCE.showDialog(activity!!, appConfig)
                    } else {
                        XUtils.toast().show("当前已是最新版本")
                    }
                }
            }
            // A token-overdue result shows no toast; every other failure code shows the server's
            // msg.
            ResultInfo.TOKEN_OVERDUE -> {
            }
            else -> {
                XUtils.toast().show(resultInfo.msg)
            }
        }
    }

    /**
     * 获取学时
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLearningRecordClassHoursCallback(result: ResultInfo<String>) {
        // Filters by eventType because other ResultInfo<String> events can reach this method too.
        if ("getLearningRecordClassHours" != result.eventType) {
            return
        }

        when (result.code) {
            ResultInfo.SUCCESS -> {
                // The class-hours string is shown in myJiFenTv, with "0" when the data is null.
                requireView().myJiFenTv.text = XUtils.string().getNotNullValue(result.data, "0")
            }
            ResultInfo.TOKEN_OVERDUE -> {
                when (result.code?.toInt()) {
                    1004 -> {
                    }
                    1005 -> {
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
