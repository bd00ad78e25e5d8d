/*
 * Collects a new party-life activity (title, leader, address, description, start and end time,
 * type, images), validates it and submits it through PartyViewModel; the screen closes when an
 * EventBus result tagged "addPartyLife" reports success. Start and end times come from a date-time
 * picker that keeps start no later than end, and the type comes from a spinner over a fixed
 * dictionary list. Images are uploaded one by one as they arrive through upLoad. Each successful
 * upload is appended to imgSelectList and shown in a four-column grid. Deleting an image asks for
 * confirmation, removes the file on the server, and only then drops it locally.
 */
package com.open.party.cloud.view.home.eJia

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.ImageSelectBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.PartyLifeBean
import com.open.party.cloud.model.PartyLifeVo
import com.open.party.cloud.model.data.Api
import com.open.party.cloud.view.freePhoto.adpater.ImageSelectedShowAdapter
import com.open.party.cloud.viewModel.PartyViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.dialog.bottomDialog.dateDialog.TimePickerDialog
import com.welnevan.dialog.bottomDialog.dateDialog.data.Type
import com.welnevan.dialog.bottomDialog.dateDialog.listener.OnDateSetListener
import com.welnevan.image.selected.ImgSelectEntity
import com.welnevan.image.selector.PhotoPreviewActivity
import com.welnevan.image.selector.SelectModel
import com.welnevan.rxretrofit.RxRetrofit
import com.welnevan.rxretrofit.param.RetrofitParam
import com.welnevan.switchTabView.style1.UIUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Overrides upLoad from ImageSelectBaseActivity, which receives a file path and name, and
 * implements View.OnClickListener for the two time rows.
 */
class PartyLifeAddActivity : ImageSelectBaseActivity(), View.OnClickListener {

    /**
     * 开始时间、结束时间
     */
    var startTime: Date? = null
    /**
     * Both stay null until picked. onDateSet rejects a start after the stored end or an end before
     * the stored start, and ddPartyLife refuses to submit while either is null.
     */
    var endTime: Date? = null

    /**
     * Set only from the spinner's onItemSelected, by indexing the same list the spinner displays;
     * stays null until that listener runs with a non-null view.
     */
    var typeBean: DictionaryBean? = null

    var viewModel: PartyViewModel? = null

    /**
     * Starts empty and is replaced by the bizId returned from each successful upload, so later
     * uploads send the server's value; bizType is sent unchanged with every upload.
     */
    var bizId = ""
    var bizType = "PARTY_LIFE_IMG_ADD"

    private var spinnerAdapter: ArrayAdapter<String>? = null
    private var mAlbumSelectedShowAdapter: ImageSelectedShowAdapter? = null
    /**
     * Indices match the grid adapter's positions; a click whose position equals this list's size
     * is treated as the add-image cell.
     */
    var imgSelectList = ArrayList<ImgSelectEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.party_life_add)
        // The title bar's right-hand button runs ddPartyLife, so validation and submission happen
        // only on that tap.
        setViewTitle("新增活动", "提交", {
            ddPartyLife()
        })

        viewModel = PartyViewModel()

        initLevelView()

        setListener()
        setImg()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.startTimeItem).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.endTimeItem).setOnClickListener(this)
    }

    /**
     * Checks in order: network, title, leader, address, description, start time, end time, type.
     * The first failure shows its toast and returns without calling the view model. On success it
     * builds a PartyLifeVo and hands it to addPartyLife; the outcome arrives later in
     * eventBusCallback.
     */
    private fun ddPartyLife() {
        // 网络判断
        if (!XUtils.net().isConnected) {
            XUtils.toast().show(R.string.net_error)
            return
        }

        val title = findViewById<EditText>(R.id.titleTv).text.toString()
        if (XUtils.string().isEmpty(title)) {
            XUtils.toast().show("请输入活动主题")
            return
        }

        val leader = findViewById<EditText>(R.id.leaderTv).text.toString()
        if (XUtils.string().isEmpty(leader)) {
            XUtils.toast().show("请输入负责人姓名")
            return
        }

        val address = findViewById<EditText>(R.id.addressTv).text.toString()
        if (XUtils.string().isEmpty(address)) {
            XUtils.toast().show("请输入活动地址")
            return
        }

        val content = findViewById<EditText>(R.id.contentTv).text.toString()
        if (XUtils.string().isEmpty(content)) {
            XUtils.toast().show("请输入活动描述")
            return
        }

        if (startTime == null) {
            XUtils.toast().show("请选择活动开始时间")
            return
        }

        if (endTime == null) {
            XUtils.toast().show("请选择活动结束时间")
            return
        }

        if (typeBean == null) {
            XUtils.toast().show("请选择活动类型")
            return
        }

        var vo = PartyLifeVo()
        vo.name = title
        vo.dutyPerson = leader
        vo.addr = address
        vo.content = content
        vo.lifeType = typeBean

        // The non-null assertions hold because both times were checked for null above; the
        // picker's display string is not reused, the Date is formatted again here.
        vo.startTime = XUtils.date().getDateStrByDate(startTime!!)
        vo.endTime = XUtils.date().getDateStrByDate(endTime!!)

        // fileList is set only when images exist, otherwise the Vo keeps its default. Each
        // FileEntity takes an entity's url and its bizId field, which upLoad fills with the file
        // name. For example, two uploaded images give a two-element list.
        if (imgSelectList.size > 0) {
            var fileArr = ArrayList<FileEntity>()
            imgSelectList.forEach { it ->
                fileArr.add(FileEntity(it.url, it.bizId))
            }

            vo.fileList = fileArr
        }

        // The dialog is hidden only by eventBusCallback, and only for an event whose type is
        // "addPartyLife".
        showLoadingDialog("正在提交")
        viewModel!!.addPartyLife(vo)
    }

    /**
     * Runs on the main thread and ignores results with any other eventType. On success the
     * activity finishes; on failure the server message is shown, except for TOKEN_OVERDUE, which
     * gets no toast here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<PartyLifeBean>) {
        if (result.eventType != "addPartyLife") {
            return
        }

        hideLoadingDialog()

        val code = result.code
        if (code == null || code != ResultInfo.SUCCESS) {
            if (code == null || code != ResultInfo.TOKEN_OVERDUE) {
                XUtils.toast().show(result.msg)
            }
        } else {
            finish()
        }
    }

    /**
     * Compares the clicked view with the two rows by reference, because both rows share this
     * listener.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<RelativeLayout>(R.id.startTimeItem)) {
            showDateSelected("startTime")
        } else if (v == findViewById<RelativeLayout>(R.id.endTimeItem)) {
            showDateSelected("endTime")
        }
    }

    /**
     * The flag decides which field the picked value fills. The range runs from about 70 years
     * before now to 5 years ahead, counted in 365-day years. For example, the upper bound adds 5 ×
     * 365 × 86,400,000 = 157,680,000,000 ms to the current time.
     */
    private fun showDateSelected(flag: String) {
        val dialog = TimePickerDialog.Builder()
                .setTitleStringId("选择时间")
                .setType(Type.ALL)
                .setMinMillseconds(System.currentTimeMillis() - 70L * 365 * 24 * 60 * 60 * 1000L)
                .setMaxMillseconds(System.currentTimeMillis() + 5L * 365 * 24 * 60 * 60 * 1000L)
                .setThemeColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCallBack(object : OnDateSetListener {
                    override fun onDateSet(timePickerView: TimePickerDialog, l: Long) {
                        val d = Date(l)
                        // The minute-precision string is shown only in the row; the stored Date
                        // keeps the picker's full millisecond value.
                        val t = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(d)
                        if (flag == "startTime") {
                            // Uses a strict comparison, so equal times are allowed. With an end of
                            // 10:00, a start of 10:30 is rejected, while a start of 10:00 is
                            // accepted and stored.
                            if (endTime != null && d.time > endTime!!.time) {
                                XUtils.toast().show("开始时间不能在结束时间之后")
                                return
                            }
                            findViewById<TextView>(R.id.startTimeTv).text = t

                            startTime = d
                        } else if (flag == "endTime") {

                            // Same rule from the other side: an end earlier than the stored start
                            // is refused, and both the text and endTime stay unchanged.
                            if (startTime != null && d.time < startTime!!.time) {
                                XUtils.toast().show("结束时间不能在开始时间之前")
                                return
                            }
                            findViewById<TextView>(R.id.endTimeTv).text = t
                            endTime = d
                        }
                    }
                })
                .build()
        dialog.show(supportFragmentManager, "year_month")
    }

    /**
     * Builds six fixed code/label pairs. The spinner shows the labels, and the selected position
     * indexes back into typeBeanList to get the full bean.
     */
    private fun initLevelView() {
        val typeBeanList: java.util.ArrayList<DictionaryBean> = java.util.ArrayList()
        typeBeanList.add(DictionaryBean("DZBDH", "党员大会"))
        typeBeanList.add(DictionaryBean("ZBWYH", "支委会"))

        typeBeanList.add(DictionaryBean("DXZH", "党小组会"))
        typeBeanList.add(DictionaryBean("DK", "党课"))
        typeBeanList.add(DictionaryBean("DRHD", "主题党日活动"))
        typeBeanList.add(DictionaryBean("DZZHJ", "党组织换届"))

        var typeBeanTvList = java.util.ArrayList<String>()
        typeBeanList.forEach { it ->
            typeBeanTvList.add(it.desc)
        }

        initSpinnerView(
                findViewById<AppCompatSpinner>(R.id.levelSpinner),
                typeBeanTvList,
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                        // When the selected view is null, neither the styling nor the typeBean
                        // assignment happens.
                        if (p1 != null) {
                            // Restyles the displayed selection: content colour, 14sp converted to
                            // pixels for the paint, and start gravity.
                            var tv = p1 as TextView
                            tv.setTextColor(ContextCompat.getColor(this@PartyLifeAddActivity, R.color.page_content))

                            val textPaint = tv.paint
                            textPaint.textSize =
                                    UIUtil.sp2px(this@PartyLifeAddActivity, 14f).toFloat()     //字体大小

                            tv.gravity = Gravity.START

                            typeBean = typeBeanList[position]
                        }
                    }

                    override fun onNothingSelected(p0: AdapterView<*>?) {
                    }
                }
        )

    }

    /**
     * The closed spinner uses street_spinner_item, the open list uses the platform dropdown row,
     * and the list opens 100 pixels below the spinner's top.
     */
    private fun initSpinnerView(
            spinner: AppCompatSpinner,
            streetStrList: ArrayList<String>,
            m: AdapterView.OnItemSelectedListener
    ) {
        spinnerAdapter = ArrayAdapter(
                this@PartyLifeAddActivity, R.layout.street_spinner_item, streetStrList
        )
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) // 勿去
        spinner.adapter = spinnerAdapter
        spinner.dropDownVerticalOffset = 100
        spinner.onItemSelectedListener = m
    }

    private fun setImg() {
        mAlbumSelectedShowAdapter = ImageSelectedShowAdapter(
                this@PartyLifeAddActivity, 8
        )

        // Four columns. The same RecyclerView is looked up on each line, so all three settings
        // apply to one view.
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.mRvAlbumSelected).adapter = mAlbumSelectedShowAdapter

        mAlbumSelectedShowAdapter!!.setOnItemClickListener(object : ImageSelectedShowAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, position: Int) {
                // The cell after the last image starts selection with request code 301 in single
                // mode. Any other cell opens the preview at that position over the local file
                // paths of every selected image.
                if (imgSelectList.size == position) {
                    // 选择图片
                    gotoSelectImg(
                            this@PartyLifeAddActivity,
                            301,
                            SelectModel.SINGLE,
                            true
                    )

                } else {
                    // 查看图片
                    var list = ArrayList<String>()
                    imgSelectList.forEach { it ->
                        list.add(it.filePath)
                    }

                    PhotoPreviewActivity.start(this@PartyLifeAddActivity, position, list)
                }
            }
        })

        // A delete tap only opens the confirmation dialog; nothing is removed until the user
        // confirms and the server agrees.
        mAlbumSelectedShowAdapter!!.setItemDelClick(object : ImageSelectedShowAdapter.OnItemDelClickListener {
            override fun onItemDelClick(position: Int) {
                dialog(position)
            }
        })
    }

    /**
     * On confirm it stores the position for delFileById's callback and sends the server id saved
     * by upLoad. The size check uses the adapter's item count, not imgSelectList.
     */
    private fun dialog(position: Int) {
        CommonDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确认移除已添加的图片吗？")
                .setPositiveButton("确认") {
                    val size = mAlbumSelectedShowAdapter!!.itemCount
                    if (size > 0) {
                        delPosition = position

                        val fileId = imgSelectList[position].id!!

                        delFileById(fileId)
                    }
                }
                .setNegativeButton("取消") {
                }
                .show()
    }

    /**
     * Holds the most recently confirmed deletion position. onNext removes whatever index this
     * holds when the server response arrives.
     */
    private var delPosition = 0

    /**
     * Builds an Api client with the base URL and ServerConfig headers and sends the file as the
     * multipart part named "file", together with the current bizId, bizType and an empty string.
     * Work runs on the IO scheduler, and results are handled on the main thread.
     */
    override fun upLoad(filePath: String, fileName: String) {

        val request = RxRetrofit.init("https://party-api.example/api/", ServerConfig.getHeader()).create(Api::class.java)

        val file1 = File(filePath)
        val part = RetrofitParam.createFileParam("file", file1)
        val observable = request.uploadFile(bizId, bizType, "", part)

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<FileEntity>?>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onNext(result: ResultInfo<FileEntity>?) {
                        if (result != null) {
                            val code = result.code
                            if (code == null || code != ResultInfo.SUCCESS) {
                                XUtils.toast().show(result.msg)
                            } else {
                                if (result.data != null) {
                                    // Replacing bizId here ties the following uploads to the value
                                    // the server returned; the assertion throws if the response
                                    // has no bizId.
                                    bizId = result.data.bizId!!

                                    val entity = ImgSelectEntity()

                                    // id is kept for delFileById, filePath for preview, and url
                                    // plus the file name (in bizId) for building fileList on
                                    // submit.
                                    entity.id = result.data.id.toString()
                                    entity.filePath = filePath
                                    entity.url = result.data.url
                                    entity.bizId = fileName

                                    imgSelectList.add(entity)

                                    // The whole list is passed back on every upload, not just the
                                    // new item.
                                    mAlbumSelectedShowAdapter?.setData(imgSelectList)

                                } else {
                                    XUtils.toast().show("无文件信息")
                                }
                            }
                        } else {
                            XUtils.toast().show("提交失败")
                        }
                    }

                    // A failed upload shows a toast only when a throwable is present and leaves
                    // imgSelectList unchanged.
                    override fun onError(e: Throwable?) {
                        if (e != null) {
                            XUtils.toast().show("文件上传失败")
                        }
                    }

                    override fun onCompleted() {
                    }

                })
    }

    /**
     * Sends the single id as a one-element array. The loading dialog opens in onStart and is
     * hidden in both onNext and onError.
     */
    private fun delFileById(fileId: String) {
        val request = RxRetrofit.init("https://party-api.example/api/", ServerConfig.getHeader()).create(Api::class.java)

        val observable = request.delFileById(arrayOf(fileId))

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<Boolean>?>() {
                    override fun onStart() {
                        super.onStart()

                        showLoadingDialog("正在删除")
                    }

                    override fun onNext(result: ResultInfo<Boolean>?) {
                        hideLoadingDialog()

                        if (result != null) {
                            val code = result.code
                            if (code == null || code != ResultInfo.SUCCESS) {
                                XUtils.toast().show(result.msg)
                            } else {
                                // Only a successful code with data true removes the entry. A null
                                // or false data shows the server message and keeps the image.
                                if (result.data != null && result.data as Boolean) {
                                    imgSelectList.removeAt(delPosition)
                                    mAlbumSelectedShowAdapter?.setData(imgSelectList)
                                    // Here setData is followed by an explicit full refresh, while
                                    // upLoad calls setData alone.
                                    mAlbumSelectedShowAdapter?.notifyDataSetChanged()
                                } else {
                                    XUtils.toast().show(result.msg)
                                }
                            }
                        } else {
                            XUtils.toast().show("删除失败")
                        }
                    }

                    // On a transport error the dialog is hidden and the image stays in both the
                    // list and the grid.
                    override fun onError(e: Throwable?) {
                        hideLoadingDialog()
                        if (e != null) {
                            XUtils.toast().show("文件删除失败")
                        }
                    }

                    override fun onCompleted() {
                    }

                })
    }

}
