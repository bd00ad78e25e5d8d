/*
 * Wraps server endpoints as calls that return nothing and report their results through the default
 * EventBus. Every public method builds a client with RxRetrofit.init and ServerConfig.getHeader(),
 * calls one Api member, runs the request on the RxJava IO scheduler and handles the outcome on the
 * Android main thread. On success the ResultInfo from the Api is posted; on failure a new
 * ResultInfo with code ResultInfo.ERROR is posted. In both cases setEventType tags it first. Every
 * payload has the same runtime class, ResultInfo, so a receiver must register on EventBus before
 * calling and pick its reply by that tag.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.AttendanceVO
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.CourseTeacherEntity
import com.open.party.cloud.model.ExamineAttendanceCourseEntity
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.model.ExamineClassCourseEntity
import com.open.party.cloud.model.ExamineClassEntity
import com.open.party.cloud.model.ExamineClassJoinVO
import com.open.party.cloud.model.ExamineClassMemberEntity
import com.open.party.cloud.model.ExamineClassVO
import com.open.party.cloud.model.ExamineGanBuRegisterVO
import com.open.party.cloud.model.ExamineSignBean
import com.open.party.cloud.model.ExamineSubmitVo
import com.open.party.cloud.model.ExamineVo
import com.open.party.cloud.model.SchoolBxEval
import com.open.party.cloud.model.SchoolXmEval
import com.open.party.cloud.model.TeacherRankEntity
import com.open.party.cloud.model.TeacherRankVO
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Has no fields, so it keeps no state between calls. Any instance behaves the same, and several
 * requests may be in flight at once, each answering separately under its own tag.
 */
class ExamineViewModel {
    /**
     * Sends pageReq to getPeiXunKaoShiListData and answers with a page of ExamineBean under the
     * fixed tag "getPeiXunKaoShiListData". Every registered receiver gets every post, so two
     * screens calling this at the same time each receive both replies and cannot tell them apart
     * by tag.
     */
    fun getPeiXunKaoShiListData(pageReq: PageReq<CommVo>) {
        // RxRetrofit.init runs on every call, so ServerConfig.getHeader() is read when the method
        // is called. A header change affects only requests started after it, not ones already in
        // flight.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPeiXunKaoShiListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ExamineBean?>?>>() {
                // Completion posts nothing, so the receiver hears only from onNext or onError. If
                // the stream completed without emitting an item, no event would arrive at all and
                // a waiting screen would get no reply.
                override fun onCompleted() {}
                // Any Throwable that reaches here becomes a ResultInfo with code ResultInfo.ERROR
                // and a message produced by ResultInfo.getErrorMsg(e.message). Receivers therefore
                // handle success and failure through the same event class and the same tag.
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<AppPageData<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // The tag is set before post because post may hand the object to receivers at
                    // once. A tag set after the post could be missing when a receiver checks it.
                    resultInfo.setEventType("getPeiXunKaoShiListData")
                    EventBus.getDefault().post(resultInfo)
                }

                // The ResultInfo from the Api is posted as received. Its status code is not
                // examined here, so a failure reported by the server in the body arrives through
                // this path, and the receiver must check the code itself.
                override fun onNext(pageResultInfo: ResultInfo<AppPageData<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getPeiXunKaoShiListData")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * Unlike the other methods, this one takes its tag from the caller. For example,
     * getExamineListData(req, "examList") posts both the page and any error with eventType
     * "examList". This lets separate screens share one endpoint without reacting to each other's
     * replies, as long as they pass different flags.
     */
    fun getExamineListData(pageReq: PageReq<CommVo>, flag: String) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getExamineListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<AppPageData<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // The same flag is used on the error path, so a receiver filtering on its own
                    // flag also sees its own failures and nobody else's.
                    resultInfo.setEventType(flag)
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<AppPageData<ExamineBean?>?>) {
                    pageResultInfo.setEventType(flag)
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * Sends vo to examineSignUp and posts the ExamineSignBean result under the tag
     * "examineSignUp".
     */
    fun examineSignUp(vo: ExamineVo) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .examineSignUp(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ExamineSignBean?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // The error object is declared with a String payload type rather than
                    // ExamineSignBean. Generics are erased at runtime, so EventBus still delivers
                    // it as a plain ResultInfo under the same tag. A receiver that reads the
                    // payload as ExamineSignBean needs to check the code first.
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("examineSignUp")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ExamineSignBean?>) {
                    pageResultInfo.setEventType("examineSignUp")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 提交试卷
     */
    fun submitExamineAnswer(vo: ExamineSubmitVo) {
        // The answers in vo are sent once. The chain has no retry step, so on failure the only
        // outcome is an ERROR event under "submitExamineAnswer", and any resubmission is left to
        // whoever receives that event.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader()).create(Api::class.java)
            .submitExamineAnswer(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String?>>() {
                override fun onCompleted() {}
                // Only e.message is kept from the exception. The receiver therefore cannot tell
                // one kind of failure from another except through the message text that
                // getErrorMsg returns.
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("submitExamineAnswer")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<String?>) {
                    pageResultInfo.setEventType("submitExamineAnswer")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取当前用户所在的班级列表
    fun getMyClassList(pageReq: PageReq<CommVo>) {
        // The Api exposes this call as a property, myClassList, not as a method with parameters.
        // The Observable it yields is scheduled and subscribed the same way as in the other
        // methods.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader()).create(Api::class.java)
            .myClassList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MutableList<ExamineClassEntity>>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<MutableList<ExamineClassEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getMyClassList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<MutableList<ExamineClassEntity>>) {
                    pageResultInfo.setEventType("getMyClassList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取日常考试/网资考试列表
     */
    fun getWzExaminationList(classId: String) {
        // classId is passed unchanged to the Api. The reply is a plain MutableList of ExamineBean,
        // not an AppPageData, so this method does no paging.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getWzExaminationList(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MutableList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<MutableList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getWzExaminationList")
                    EventBus.getDefault().post(resultInfo)
                }

                // The list and its elements are both nullable as declared, so an empty or missing
                // result reaches receivers without any filtering here.
                override fun onNext(pageResultInfo: ResultInfo<MutableList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getWzExaminationList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取班级学员列表
     */
    fun getExamineClassMemberPage(pageReq: PageReq<ExamineClassVO>) {
        // The page request carries an ExamineClassVO filter, and the reply is an AppPageData of
        // ExamineClassMemberEntity. The class holds no fields, so any paging state stays with the
        // caller, which must build a new PageReq for each page it wants.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getExamineClassMemberPage(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<AppPageData<ExamineClassMemberEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<AppPageData<ExamineClassMemberEntity?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getExamineClassMemberPage")
                    EventBus.getDefault().post(resultInfo)
                }

                // The page is forwarded without inspection, so an empty page and a missing page
                // both arrive as ordinary results for the receiver to tell apart.
                override fun onNext(pageResultInfo: ResultInfo<AppPageData<ExamineClassMemberEntity?>?>) {
                    pageResultInfo.setEventType("getExamineClassMemberPage")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 执行考勤
     */
    fun doAttendance(attendanceVO: AttendanceVO) {
        // Sends one AttendanceVO and posts the AttendanceEntity returned by the Api under
        // "doAttendance". Nothing here stops duplicates, so two calls with the same record send
        // two requests and post two events.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .doAttendance(attendanceVO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AttendanceEntity?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    // The error object is built from only a code and a message, so on failure the
                    // receiver gets no AttendanceEntity from the server and should rely on the
                    // code, not the payload.
                    val resultInfo = ResultInfo<AttendanceEntity?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("doAttendance")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<AttendanceEntity?>) {
                    pageResultInfo.setEventType("doAttendance")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取考勤列表
     */
    fun getSchoolAttendanceList(classId: String) {
        // Returns attendance for one class as a plain list. getExamineClassesAttendanceListForAll
        // returns an AppPageData instead, so receivers of the two tags unpack different payload
        // shapes.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getSchoolAttendanceList(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<MutableList<AttendanceEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo =
                        ResultInfo<MutableList<AttendanceEntity?>?>(
                            ResultInfo.ERROR,
                            ResultInfo.getErrorMsg(e.message)
                        )
                    resultInfo.setEventType("getSchoolAttendanceList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<MutableList<AttendanceEntity?>?>) {
                    pageResultInfo.setEventType("getSchoolAttendanceList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取所有班级的考勤列表
     */
    fun getExamineClassesAttendanceListForAll(pageReq: PageReq<ExamineClassVO>) {
        // Takes the same PageReq<ExamineClassVO> as getExamineClassMemberPage and
        // getSchoolCoursePage. Only the Api member, the payload type and the tag differ between
        // the three.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getExamineClassesAttendanceListForAll(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<AttendanceEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<AppPageData<AttendanceEntity?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getExamineClassesAttendanceListForAll")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<AppPageData<AttendanceEntity?>?>) {
                    pageResultInfo.setEventType("getExamineClassesAttendanceListForAll")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //班干报名
    fun examineClassJoin(vo: ExamineClassJoinVO) {
        // examineClassJoin, updateJoinClass and insertStartExam all take an ExamineClassJoinVO and
        // answer with a String payload. On the receiving side, the tag is the only thing that
        // tells their replies apart.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .examineClassJoin(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("examineClassJoin")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<String?>) {
                    pageResultInfo.setEventType("examineClassJoin")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //更新一条班干报名记录
    fun updateJoinClass(vo: ExamineClassJoinVO) {
        // Sends the record to a different Api member from examineClassJoin and answers under
        // "updateJoinClass". A screen that both creates and updates records must listen for both
        // tags.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .updateJoinClass(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("updateJoinClass")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<String?>) {
                    pageResultInfo.setEventType("updateJoinClass")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //开始考试
    fun insertStartExam(vo: ExamineClassJoinVO) {
        // Reuses ExamineClassJoinVO as its request body and posts the String result under
        // "insertStartExam". Error and success share that tag.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .insertStartExam(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("insertStartExam")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<String?>) {
                    pageResultInfo.setEventType("insertStartExam")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取班级的授课老师的课程信息
    fun getCourseTeacherList(classId: String) {
        // Posts the list for one class under "getCourseTeacherList". Both the list and its
        // CourseTeacherEntity elements are declared nullable, so receivers must handle a null at
        // either level.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getCourseTeacherList(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MutableList<CourseTeacherEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<MutableList<CourseTeacherEntity?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getCourseTeacherList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<MutableList<CourseTeacherEntity?>?>) {
                    pageResultInfo.setEventType("getCourseTeacherList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取班级课程记录
     */
    fun getSchoolCoursePage(pageReq: PageReq<ExamineClassVO>) {
        // Returns records for a class as an AppPageData of ExamineClassCourseEntity. The filter
        // travels inside pageReq rather than as a separate classId argument.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getSchoolCoursePage(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<AppPageData<ExamineClassCourseEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<AppPageData<ExamineClassCourseEntity?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getSchoolCoursePage")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<AppPageData<ExamineClassCourseEntity?>?>) {
                    pageResultInfo.setEventType("getSchoolCoursePage")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取对老师（某课程）的评分数据
    fun getTeacherEval(
        classId: String,
        userId: String,
        courseId: String
    ) {
        // The three ids go to the Api by position, in the order classId, userId, courseId.
        // Swapping two of these String arguments still compiles, so callers must keep that order.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTeacherEval(classId, userId, courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TeacherRankEntity?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<TeacherRankEntity?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // A failed lookup posts an ERROR ResultInfo under "getTeacherEval" rather than
                    // an empty TeacherRankEntity, so the receiver decides by the code whether any
                    // evaluation is present.
                    resultInfo.setEventType("getTeacherEval")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<TeacherRankEntity?>) {
                    pageResultInfo.setEventType("getTeacherEval")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //保存老师评价
    fun schoolTeacherEvalSave(teacherRankVO: TeacherRankVO) {
        // The save answers with a TeacherRankEntity, the same payload type that getTeacherEval
        // posts, but under its own tag. A receiver can handle both replies with the same payload
        // code while telling them apart by tag.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolTeacherEvalSave(teacherRankVO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TeacherRankEntity?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<TeacherRankEntity?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolTeacherEvalSave")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<TeacherRankEntity?>) {
                    pageResultInfo.setEventType("schoolTeacherEvalSave")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //根据班级获取可以评价的课程列表
    fun getSchoolCourseCourseList(classId: String) {
        // Lists items for a class as ExamineAttendanceCourseEntity. This uses a different Api
        // member and tag from getSchoolCoursePage, which pages ExamineClassCourseEntity records.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getSchoolCourseCourseList(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<MutableList<ExamineAttendanceCourseEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo =
                        ResultInfo<MutableList<ExamineAttendanceCourseEntity?>?>(
                            ResultInfo.ERROR,
                            ResultInfo.getErrorMsg(e.message)
                        )
                    resultInfo.setEventType("getSchoolCourseCourseList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<MutableList<ExamineAttendanceCourseEntity?>?>) {
                    pageResultInfo.setEventType("getSchoolCourseCourseList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //根据班级获取班级信息
    fun getSchoolClassesInfo(classId: String) {
        // Fetches a single ExamineClassEntity by classId. getMyClassList and getJoinClassList
        // return lists of this same type.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getSchoolClassesInfo(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ExamineClassEntity?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ExamineClassEntity?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getSchoolClassesInfo")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ExamineClassEntity?>) {
                    pageResultInfo.setEventType("getSchoolClassesInfo")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取模拟考试
    fun getSimulationExamList() {
        // getSimulationExamList, getSimExamScore, getFormalExamList and getFormalExamScore take no
        // arguments, and all post ResultInfo<ArrayList<ExamineBean?>?>. A receiver listening for
        // more than one of them must branch on the tag to know which list it holds.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .simulationExamList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<ArrayList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ArrayList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getSimulationExamList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ArrayList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getSimulationExamList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取模拟考试成绩
    fun getSimExamScore() {
        // Same shape as getSimulationExamList. Only the Api property read, simExamScore, and the
        // tag "getSimExamScore" differ.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .simExamScore
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<ArrayList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ArrayList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getSimExamScore")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ArrayList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getSimExamScore")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取结业考试（正式考试）
    fun getFormalExamList() {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .formalExamList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<ArrayList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ArrayList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getFormalExamList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ArrayList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getFormalExamList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    //获取结业考试（正式考试）成绩
    fun getFormalExamScore() {
        // Reads formalExamScore. The reply has the same payload type as getFormalExamList, so the
        // tag "getFormalExamScore" is the only mark that separates the two replies.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .formalExamScore
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<ArrayList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ArrayList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getFormalExamScore")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ArrayList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getFormalExamScore")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * Sends an ExamineGanBuRegisterVO to the Api's insertExamUser and posts the String result
     * under "insertExamUser".
     */
    fun insertExamUser(vo: ExamineGanBuRegisterVO) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .insertExamUser(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<String?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("insertExamUser")
                    EventBus.getDefault().post(resultInfo)
                }

                // The callback parameter is named entityResultInfo here, but it is handled exactly
                // like pageResultInfo in the other methods: tagged, then posted unchanged.
                override fun onNext(entityResultInfo: ResultInfo<String?>) {
                    entityResultInfo.setEventType("insertExamUser")
                    EventBus.getDefault().post(entityResultInfo)
                }
            })
    }

    /**
     * Loads a SchoolXmEval for classId. schoolTeacherEvalSaveXmEval sends one back to the Api.
     * Both post SchoolXmEval payloads, each under its own tag.
     */
    fun schoolTeacherEvalGetXmEval(classId: String) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolTeacherEvalGetXmEval(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<SchoolXmEval?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<SchoolXmEval?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolTeacherEvalGetXmEval")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(entityResultInfo: ResultInfo<SchoolXmEval?>) {
                    entityResultInfo.setEventType("schoolTeacherEvalGetXmEval")
                    EventBus.getDefault().post(entityResultInfo)
                }
            })
    }

    /**
     * The posted event holds the ResultInfo returned by the Api, not vo itself. A receiver for
     * "schoolTeacherEvalSaveXmEval" gets whatever SchoolXmEval that result carries.
     */
    fun schoolTeacherEvalSaveXmEval(vo: SchoolXmEval) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolTeacherEvalSaveXmEval(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<SchoolXmEval?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<SchoolXmEval?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolTeacherEvalSaveXmEval")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(entityResultInfo: ResultInfo<SchoolXmEval?>) {
                    entityResultInfo.setEventType("schoolTeacherEvalSaveXmEval")
                    EventBus.getDefault().post(entityResultInfo)
                }
            })
    }

    /**
     * Follows the same pattern as schoolTeacherEvalGetXmEval, but for SchoolBxEval, with its own
     * Api member and tag.
     */
    fun schoolTeacherEvalGetBxEval(classId: String) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolTeacherEvalGetBxEval(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<SchoolBxEval?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<SchoolBxEval?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolTeacherEvalGetBxEval")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(entityResultInfo: ResultInfo<SchoolBxEval?>) {
                    entityResultInfo.setEventType("schoolTeacherEvalGetBxEval")
                    EventBus.getDefault().post(entityResultInfo)
                }
            })
    }

    /**
     * Posts under "schoolTeacherEvalSaveBxEval". This tag differs from the Xm save tag only in the
     * Bx and Xm letters, so a receiver handling both must compare the full string.
     */
    fun schoolTeacherEvalSaveBxEval(vo: SchoolBxEval) {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolTeacherEvalSaveBxEval(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<SchoolBxEval?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<SchoolBxEval?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolTeacherEvalSaveBxEval")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(entityResultInfo: ResultInfo<SchoolBxEval?>) {
                    entityResultInfo.setEventType("schoolTeacherEvalSaveBxEval")
                    EventBus.getDefault().post(entityResultInfo)
                }
            })
    }

    /**
     * Reads classExamineHistoryList with no arguments. It posts the same payload type as the four
     * exam-list methods, under "getClassExamineHistoryList".
     */
    fun getClassExamineHistoryList() {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .classExamineHistoryList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<ArrayList<ExamineBean?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<ArrayList<ExamineBean?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getClassExamineHistoryList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<ArrayList<ExamineBean?>?>) {
                    pageResultInfo.setEventType("getClassExamineHistoryList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * Returns the same element type as getMyClassList, but with a nullable list and nullable
     * elements, under its own tag "getJoinClassList".
     */
    fun getJoinClassList() {
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .joinClassList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MutableList<ExamineClassEntity?>?>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<MutableList<ExamineClassEntity?>?>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("getJoinClassList")
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(pageResultInfo: ResultInfo<MutableList<ExamineClassEntity?>?>) {
                    pageResultInfo.setEventType("getJoinClassList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }

    /**
     * 获取班级的入班申请列表
     */
    fun schoolUserGetAuditList(classId: String?) {
        // classId is nullable here, unlike in the other methods that take a class id, and it is
        // passed to the Api as is, with no null check in this method.
        RxRetrofit.init("https://www.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .schoolUserGetAuditList(classId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MutableList<ExamineClassMemberEntity>>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<MutableList<ExamineClassMemberEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.setEventType("schoolUserGetAuditList")
                    EventBus.getDefault().post(resultInfo)
                }

                // The audit list is forwarded under "schoolUserGetAuditList" with non-null element
                // types, so receivers of this tag and of "getExamineClassMemberPage" both get
                // ExamineClassMemberEntity items, one as a list and one as a page.
                override fun onNext(pageResultInfo: ResultInfo<MutableList<ExamineClassMemberEntity>>) {
                    pageResultInfo.setEventType("schoolUserGetAuditList")
                    EventBus.getDefault().post(pageResultInfo)
                }
            })
    }
}
