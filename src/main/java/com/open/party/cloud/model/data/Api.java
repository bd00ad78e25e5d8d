/*
 * Declares the HTTP endpoints the app calls on its backend. These cover login and registration,
 * passwords and profile, notices and articles, townships, school classes with their exams,
 * attendance and evaluations, voting, organization life, attachments, online courses and study
 * records, tasks, volunteer activities, questionnaires, photo reports, suggestions, complaints and
 * the version check. Nearly every method returns an rx Observable of ResultInfo wrapping the
 * payload, so the request runs only once something subscribes. Paged lists post a PageReq body and
 * get back AppPageData. login and updateToken hit the same endpoint with the same query
 * parameters.
 */
package com.open.party.cloud.model.data;

import cn.melvono.x.model.AppVersionEntity;
import cn.melvono.x.model.LeaderUserBean;
import cn.melvono.x.model.data.AppPageData;
import cn.melvono.x.model.data.PageReq;
import cn.melvono.x.model.data.ResultInfo;

import com.open.party.cloud.model.ArticleEntity;
import com.open.party.cloud.model.ArticleVo;
import com.open.party.cloud.model.AttendanceEntity;
import com.open.party.cloud.model.AttendanceVO;
import com.open.party.cloud.model.BizGuideBean;
import com.open.party.cloud.model.CommVo;
import com.open.party.cloud.model.CourseTeacherEntity;
import com.open.party.cloud.model.DiaoChaWenJuanBean;
import com.open.party.cloud.model.DiaoChaWenJuanListBean;
import com.open.party.cloud.model.DiaoChaWenJuanSubmitBean;
import com.open.party.cloud.model.DiaoChaWenJuanVo;
import com.open.party.cloud.model.ExamineAttendanceCourseEntity;
import com.open.party.cloud.model.ExamineBean;
import com.open.party.cloud.model.ExamineClassCourseEntity;
import com.open.party.cloud.model.ExamineClassEntity;
import com.open.party.cloud.model.ExamineClassJoinVO;
import com.open.party.cloud.model.ExamineClassMemberCheckVo;
import com.open.party.cloud.model.ExamineClassMemberEntity;
import com.open.party.cloud.model.ExamineClassVO;
import com.open.party.cloud.model.ExamineGanBuRegisterVO;
import com.open.party.cloud.model.ExamineSignBean;
import com.open.party.cloud.model.ExamineSubmitVo;
import com.open.party.cloud.model.ExamineVo;
import com.open.party.cloud.model.FileEntity;
import com.open.party.cloud.model.FreePhotosBean;
import com.open.party.cloud.model.FreePhotosVo;
import com.open.party.cloud.model.JiFenBean;
import com.open.party.cloud.model.JuBaoBean;
import com.open.party.cloud.model.JuBaoChaXunBean;
import com.open.party.cloud.model.JuBaoVo;
import com.open.party.cloud.model.MineCountBean;
import com.open.party.cloud.model.MsgEntity;
import com.open.party.cloud.model.MsgVo;
import com.open.party.cloud.model.OrgDeptBean;
import com.open.party.cloud.model.OrgEmpBean;
import com.open.party.cloud.model.PartyDevBean;
import com.open.party.cloud.model.PartyDevFileBean;
import com.open.party.cloud.model.PartyDevVo;
import com.open.party.cloud.model.PartyLifeBean;
import com.open.party.cloud.model.PartyLifeVo;
import com.open.party.cloud.model.PartyMemberBean;
import com.open.party.cloud.model.PartyMemberVo;
import com.open.party.cloud.model.PartyOrgBean;
import com.open.party.cloud.model.PartyOrgVo;
import com.open.party.cloud.model.PartyTaskVo;
import com.open.party.cloud.model.PeiXunKaoShiInfoBean;
import com.open.party.cloud.model.QueryFileEntity;
import com.open.party.cloud.model.SchoolBxEval;
import com.open.party.cloud.model.SchoolXmEval;
import com.open.party.cloud.model.StudyRecordBean;
import com.open.party.cloud.model.StudyRecordVo;
import com.open.party.cloud.model.SuggestionBean;
import com.open.party.cloud.model.SuggestionVo;
import com.open.party.cloud.model.TaskBean;
import com.open.party.cloud.model.TeacherRankEntity;
import com.open.party.cloud.model.TeacherRankVO;
import com.open.party.cloud.model.TimeBean;
import com.open.party.cloud.model.TouPiaoGuanBean;
import com.open.party.cloud.model.TouPiaoGuanLiSaveVO;
import com.open.party.cloud.model.TouPiaoGuanVo;
import com.open.party.cloud.model.TownshipBean;
import com.open.party.cloud.model.TownshipVo;
import com.open.party.cloud.model.UserEntity;
import com.open.party.cloud.model.UserVo;
import com.open.party.cloud.model.VolunteerMemberEntity;
import com.open.party.cloud.model.VolunteerVo;
import com.open.party.cloud.model.YunKeBean;
import com.open.party.cloud.model.YunKePlayBean;
import com.open.party.cloud.model.YunKeRecordBean;
import com.open.party.cloud.model.YunKeVo;
import com.open.party.cloud.model.ZyzHuoDongBMEntity;
import com.open.party.cloud.model.ZyzHuoDongEntity;
import com.open.party.cloud.model.ZyzHuoDongVo;
import com.open.party.cloud.model.ZyzJiFenBean;
import com.open.party.cloud.model.ZyzKaoQingBean;
import com.open.party.cloud.model.ZyzTuanDuiEntity;
import com.open.party.cloud.model.ZyzTuanDuiVo;
import com.open.party.cloud.model.task.TaskDetailEntity;
import com.open.party.cloud.model.task.TaskRateEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface Api{

    /**
     * 登录
     * @param phone
     * @param password
     * @return
     */
    @GET("login/appLogin")
    Observable<ResultInfo<UserEntity>> login(@Query("phone") String phone, @Query("password") String password);

    /**
     * 注册手机号发送验证码
     * @param phone
     * @param operIn 操作类型 - 0=注册 1=修改 2=忘记、重置密码
     * @return
     */
    @GET("djVercode/save")
    Observable<ResultInfo<String>> getPhoneCode(@Query("mobile") String phone, @Query("sendType") String operIn);

    /**
     * 更换登录token
     * @param phone
     * @param password
     * @return
     */
    @GET("login/appLogin")
    Observable<ResultInfo<UserEntity>> updateToken(@Query("phone") String phone, @Query("password") String password);

    /**
     * 注册新用户
     * @param user
     * @return
     */
    @POST("login/websitRegister")
    Observable<ResultInfo<String>> doRegister(@Body UserVo user);

    /**
     * 忘记密码-重置密码 验证后修改 含验证码
     * @param custom 手机号
     * @param phoneCode 验证码
     * @param password 新密码
     * @return
     */
    @GET("login/updatePwdByCode")
    Observable<ResultInfo<String>> updatePasswordForForget(@Query("phone") String custom,@Query("code") String phoneCode,@Query("password") String password);

    /**
     * 修改密码
     * @param user
     * @return
     */
    @POST("emp/updatePassword")
    Observable<ResultInfo<String>> updatePassword(@Body UserVo user);

    /**
     * 修改头像
     * @param filePath
     * @return
     */
    @GET("emp/updatePhoto")
    Observable<ResultInfo<String>> updateUserPhoto(@Query("filePath") String filePath);

    /* 修改姓名 */
    @GET("emp/updateName")
    Observable<ResultInfo<String>> updateUserInfo(@Query("name") String name);

    /* 消息管理列表 */
    @POST("notice/pageAppNoticeList")
    Observable<ResultInfo<AppPageData<MsgEntity>>> getMsgPageListData(@Body PageReq<MsgVo> msgVoPageReq);

    /* 消息管理列表 我的 */
    @POST("notice/pageMyNoticeList")
    Observable<ResultInfo<AppPageData<MsgEntity>>> getMsgPageListForMeData(@Body PageReq<MsgVo> msgVoPageReq);

    /* 党务公开列表 */
    @POST("post/getMoreNewsList")
    Observable<ResultInfo<AppPageData<ArticleEntity>>> getArticleListData(@Body PageReq<ArticleVo> articleVoPageReq);

    /* 获取党务 内容详情 */
    @GET("post/getWzPostDetailById")
    Observable<ResultInfo<ArticleEntity>> getArticleDetail(@Query("id") String id);

    /* 获取街镇列表 */
    @GET("township/getTownMapList")
    Observable<ResultInfo<ArrayList<TownshipBean>>> getCommunityList(@Query("name") String name);

    /* 获取街镇列表 */
    @GET("township/getWzTownList")
    Observable<ResultInfo<ArrayList<TownshipBean>>> getTownWebList(@Query("name") String name);

    /* 获取用户未签到的学校列表 */
    @GET("schoolClasses/getJoinClassList")
    Observable<ResultInfo<List<ExamineClassEntity>>> getJoinClassList();

    /* 获取用户个人已经签到的学校列表 */
    @GET("schoolClasses/getMyClassList")
    Observable<ResultInfo<List<ExamineClassEntity>>> getMyClassList();

    /* 报名 缺勤报名 */
    @POST("schoolUser/insertExamUser")
    Observable<ResultInfo<String>> insertExamUser(@Body ExamineGanBuRegisterVO examineGanBuRegisterVO);

    /* 获取班级详情 */
    @GET("schoolClasses/get")
    Observable<ResultInfo<ExamineClassEntity>> getSchoolClassesInfo(@Query("id") String id);

    /* 加入班级 */
    @POST("schoolUser/updateJoinClass")
    Observable<ResultInfo<String>>  updateJoinClass(@Body ExamineClassJoinVO examineClassJoinVO);

    /* 加入班级 */
    @POST("schoolUser/save")
    Observable<ResultInfo<String>>  examineClassJoin(@Body ExamineClassJoinVO examineClassJoinVO);

    /* 开始考试 */
    @POST("examinationResult/insertStartExam")
    Observable<ResultInfo<String>> insertStartExam(@Body ExamineClassJoinVO examineClassJoinVO);

    /* 成员页面 */
    @POST("schoolUser/page")
    Observable<ResultInfo<AppPageData<ExamineClassMemberEntity>>> getExamineClassMemberPage(@Body PageReq<ExamineClassVO> examineClassVOPageReq);

    /* 入班申请列表 */
    @GET("schoolUser/getAuditList")
    Observable<ResultInfo<List<ExamineClassMemberEntity>>> schoolUserGetAuditList(@Query("classId") String classId);

    /* 入班申请审批 */
    @POST("schoolUser/saveAudit")
    Observable<ResultInfo<String>> submitClassMemberCheck(@Body ExamineClassMemberCheckVo examineClassMemberCheckVo);

    /* 教材 */
    @GET("schoolCourse/getCourseList")
    Observable<ResultInfo<List<ExamineAttendanceCourseEntity>>> getSchoolCourseCourseList(@Query("classId") String classId);

    /* 课程 */
    @POST("schoolCourse/pageList")
    Observable<ResultInfo<AppPageData<ExamineClassCourseEntity>>> getSchoolCoursePage(@Body PageReq<ExamineClassVO> examineClassVOPageReq);

    /* 老师教师列表 */
    @GET("schoolTeacher/getCourseTeacherList")
    Observable<ResultInfo<List<CourseTeacherEntity>>> getCourseTeacherList(@Query("classId") String classId);
    /* 进入班级考核 --- 任务列表 */
    @GET("examinationTest/getFormalExamList")
    Observable<ResultInfo<ArrayList<ExamineBean>>> getFormalExamList();
    /* 进入班级模拟--- 任务列表 */
    @GET("examinationTest/getSimulationExamList")
    Observable<ResultInfo<ArrayList<ExamineBean>>> getSimulationExamList();
    /* 进入班级考核 --- 任务 成绩记录 */
    @GET("examinationTest/getFormalExamScore")
    Observable<ResultInfo<ArrayList<ExamineBean>>> getFormalExamScore();
    /* 进入班级模拟--- 任务 成绩记录 */
    @GET("examinationTest/getSimExamScore")
    Observable<ResultInfo<ArrayList<ExamineBean>>> getSimExamScore();

    /* 进入班级考核和模拟的历史记录 */
    @GET("examinationTest/getDxksExamScore")
    Observable<ResultInfo<ArrayList<ExamineBean>>> getClassExamineHistoryList();

    /* 签到 */
    @POST("schoolAttendance/save")
    Observable<ResultInfo<AttendanceEntity>> doAttendance(@Body AttendanceVO attendanceVO);

    /* 获取签到人员列表 */
    @GET("schoolAttendance/get")
    Observable<ResultInfo<List<AttendanceEntity>>> getSchoolAttendanceList(@Query("classId") String classId);

    /* 签到分页列表 */
    @POST("schoolAttendance/getPageList")
    Observable<ResultInfo<AppPageData<AttendanceEntity>>> getExamineClassesAttendanceListForAll(@Body PageReq<ExamineClassVO> examineClassVOPageReq);

    /* 课程教师和用户的评价 */
    @GET("schoolTeacherEval/getTeacherEval")
    Observable<ResultInfo<TeacherRankEntity>> getTeacherEval(@Query("classId") String classId, @Query("userId") String userId, @Query("courseId") String courseId );

    /* 教评 */
    @POST("schoolTeacherEval/save")
    Observable<ResultInfo<TeacherRankEntity>> schoolTeacherEvalSave(@Body TeacherRankVO teacherRankVO);

    /* 学评 保存 */
    @POST("schoolTeacherEval/saveBxEval")
    Observable<ResultInfo<SchoolBxEval>> schoolTeacherEvalSaveBxEval(@Body SchoolBxEval schoolBxEval);

    /* 学评 获取详情 */
    @GET("schoolTeacherEval/getBxEval")
    Observable<ResultInfo<SchoolBxEval>> schoolTeacherEvalGetBxEval(@Query("classId") String classId);

    /* 教评 */
    @POST("schoolTeacherEval/saveXmEval")
    Observable<ResultInfo<SchoolXmEval>> schoolTeacherEvalSaveXmEval(@Body SchoolXmEval schoolXmEval);

    /* 教评 获取详情 */
    @GET("schoolTeacherEval/getXmEval")
    Observable<ResultInfo<SchoolXmEval>> schoolTeacherEvalGetXmEval(@Query("classId") String classId);


    /* 获取党务公开列表 工作通知*/
    @POST("biz/post/appNewsMore")
    Observable<ResultInfo<AppPageData<ArticleEntity>>> getPartyServiceArticleList(@Body PageReq<ArticleVo> articleVoPageReq);

    /* 获取投票管列表 */
    @POST("voting/page")
    Observable<ResultInfo<AppPageData<TouPiaoGuanBean>>> getTouPiaoGuanListData(@Body PageReq<TouPiaoGuanVo> touPiaoGuanVoPageReq);

    /* 投票管理详情 */
    @GET("voting/details")
    Observable<ResultInfo<TouPiaoGuanBean>> getTouPiaoGuanDetail(@Query("id") String bizId);

    /* 保存投票 */
    @POST("voting/insertVotingAnswer")
    Observable<ResultInfo<Boolean>> saveTouPiaoGuanLiResult(@Body TouPiaoGuanLiSaveVO touPiaoGuanLiSaveVO);

    /* 党组织生活 通知列表*/
    @POST("notice/pageAppOrgLifeNoticeList ")
    Observable<ResultInfo<AppPageData<MsgEntity>>> getPartyLifeNoticeList(@Body PageReq<MsgVo> msgVoPageReq);

    /* 党组织生活列表 */
    @POST("orgLife/pageAppOrgLifeList")
    Observable<ResultInfo<AppPageData<PartyLifeBean>>> getPartyLifePageData(@Body PageReq<PartyLifeVo> partyLifeVoPageReq);

    /* 党组织生活详情 */
    @GET("orgLife/get")
    Observable<ResultInfo<PartyLifeBean>> getPartyLifeDetailById(@Query("id") String id);

    /* 新增 党组织生活列表 */
    @POST("orgLife/insertOrgLife")
    Observable<ResultInfo<PartyLifeBean>> addPartyLife(@Body PartyLifeVo partyLifeVo);

    /* 获取 路径附件 */
    @GET("api/authority/attachment")
    Observable<ResultInfo<ArrayList<QueryFileEntity>>> queryFile(@Query("bizIds") String[] bizIds,@Query("bizTypes") String[] bizTypes);

    /* 删除附件 */
    @DELETE("attachment")
    Observable<ResultInfo<Boolean>> delFileById(@Query("ids[]") String[] ids);

    /* 上传文件 */
    @Multipart
    @POST("attachment/upload")
    Observable<ResultInfo<FileEntity>> uploadFile(@Query("bizId") String bizIds, @Query("bizType") String bizTypes
            ,@Query("id") String id,@Part MultipartBody.Part body);

    /* 为群众办事列目录表 */
    @GET("bussGuide/pageBusNodeList")
    Observable<ResultInfo<ArrayList<BizGuideBean>>> getGongWuYuanGuanLiListData();

    /*获取党员积分列表*/
    @POST("integralDetailed/pageIntegralDetailedList")
    Observable<ResultInfo<AppPageData<JiFenBean>>> getJiFenPageListForMeData(@Body PageReq<CommVo> commVoPageReq);

    /*获取课程的在线列表*/
    @POST("learningMaterialsManagement/getWLearningList")
    Observable<ResultInfo<AppPageData<YunKeBean>>> getYunkePageData(@Body PageReq<YunKeVo> yunKeVoPageReq);

    /*获取课程内容列表*/
    @GET("coursewareManagement/getWzCoursewareListByLmmId")
    Observable<ResultInfo<ArrayList<YunKePlayBean>>> getYunkePlayListData(@Query("LmmId") String id);

    /*获取我的课程列表*/
    @POST("learningRecord/pageAppMyRecord")
    Observable<ResultInfo<AppPageData<YunKeRecordBean>>> getMyYunkePageData(@Body PageReq<YunKeVo> yunKeVoPageReq);

    /*获取学习记录*/
    @GET("learningRecord/getClassHours")
    Observable<ResultInfo<String>> getLearningRecordClassHours();

    /*获取在线我的任务列表*/
    @POST("partyTask/pageOnlineTaskList")
    Observable<ResultInfo<AppPageData<TaskBean>>> getTaskPageListForAllData(@Body PageReq<CommVo> taskVoPageReq);
    /*获取线下我的任务列表*/
    @POST("partyTask/pageMyTaskList")
    Observable<ResultInfo<AppPageData<TaskBean>>> getTaskPageListForMeData(@Body PageReq<CommVo> taskVoPageReq);

    /*保存或修改学习产生的数据*/
    @POST("learningRecord/saveOrUpdate")
    Observable<ResultInfo<StudyRecordBean>> saveOrUpdateStudyRecord(@Body StudyRecordVo studyRecordVo);

    /*获取培训考试详情*/
    @GET("examinationTest/getExaminationTest")
    Observable<ResultInfo<PeiXunKaoShiInfoBean>> getPeiXunKaoShiDetail(@Query("id") String id);

    /*获取答题列表*/
    @POST("examinationSign/pageAppMyExamList")
    Observable<ResultInfo<AppPageData<ExamineBean>>> getExamineListData(@Body PageReq<CommVo> commVoPageReq);

    /*获取近期考试的列表*/
    @GET("examinationTest/getWzExaminationList")
    Observable<ResultInfo<List<ExamineBean>>> getWzExaminationList(@Query("classId") String classId);

    /*获取近期培训考试的列表*/
    @POST("examinationTest/pageAppSignList")
    Observable<ResultInfo<AppPageData<ExamineBean>>> getPeiXunKaoShiListData(@Body PageReq<CommVo> commVoPageReq);


    /*获取任务流程*/
    @GET("partyTaskFlow/{id}")
    Observable<ResultInfo<TaskRateEntity>> loadRateDetail(@Path("id") String id);

    /*上传任务流程*/
    @POST("partyTaskFlow")
    Observable<ResultInfo<TaskRateEntity>> uploadTaskRate(@Body TaskRateEntity taskRateEntity);

    /*获取任务流程详情*/
    @GET("partyTask/{id}")
    Observable<ResultInfo<TaskDetailEntity>> loadTaskDetail(@Path("id") String taskId);

    /* 线下任务审批 */
    @POST("partyTask/saveAudit")
    Observable<ResultInfo<String>> submitTaskCheck(@Body PartyTaskVo partyTaskVo);

    /*获取领导人才列表*/
    @GET("leaderInfo/getLeaderList")
    Observable<ResultInfo<ArrayList<LeaderUserBean>>> getRenCaiLeaderListData(@Query("busType") String busType);

    /*考试报名*/
    @POST("examinationTest/updateUserSign")
    Observable<ResultInfo<ExamineSignBean>> examineSignUp(@Body ExamineVo examineVo);

    /*获取mine中任务数量*/
    @GET("partyTask/getMyWorkCount")
    Observable<ResultInfo<MineCountBean>> getMineViewData();

    /*获取组织关系（市直属机关党委列表）*/
    @POST("department/pageBySelect")
    Observable<ResultInfo<AppPageData<OrgDeptBean>>> getOrgForCityCommListData(@Body PageReq<PartyOrgVo> partyOrgVoPageReq);

    /*获取组织关系（市某个机关哈党委成员列表）*/
    @GET("emp/getUserList")
    Observable<ResultInfo<ArrayList<OrgEmpBean>>> getOrgForCityCommMemberListData(@Query("maindeptid") String id);

    /* 下载文件 */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /*获取党员发展列表*/
    @POST("partyDevelop/detail")
    Observable<ResultInfo<HashMap<String,ArrayList<PartyDevBean>>>> getDangYuanFaZhanListData();

    /*获取党员发展 申请书*/
    @POST("dyfzFile/page")
    Observable<ResultInfo<AppPageData<PartyDevFileBean>>> getDyfzFileListData(@Body PageReq<PartyDevVo> partyDevVoPageReq);

    /*获取党员信息列表*/
    @POST("partyMember/page")
    Observable<ResultInfo<AppPageData<PartyMemberBean>>> getPartyMemberListData(@Body PageReq<PartyMemberVo> partyMemberVoPageReq);

    /*获取党组织列表（三至五样本）*/
    @POST("partyOrg/getGroupOrglist")
    Observable<ResultInfo<ArrayList<PartyOrgBean>>> getPartyOrgList(@Body PageReq<PartyOrgVo> partyOrgVoPageReq);

    /* 修改街镇 */
    @POST("township/updateTownLocation")
    Observable<ResultInfo<String>>  updateTownInfo(@Body TownshipVo townshipVo);

    /* 获取调查文件列表 */
    @POST("questionnaire/availablePage")
    Observable<ResultInfo<AppPageData<DiaoChaWenJuanListBean>>> getDiaoChaWenJuanListData(@Body PageReq<DiaoChaWenJuanVo> diaoChaWenJuanVoPageReq);

    /* 获取调查文件详情 */
    @GET("questionnaire/get")
    Observable<ResultInfo<DiaoChaWenJuanBean>> getDiaoChaWenJuanDetail(@Query("id") String id);

    /* 保存调查结果 */
    @POST("questionnaire/insertAnswer")
    Observable<ResultInfo<Boolean>> submitDiaoChaWenJuanResultSet(@Body DiaoChaWenJuanSubmitBean diaoChaWenJuanSubmitBean);

    /* OK 获取获取活动列表 */
    @POST("volunteerActivity/page")
    Observable<ResultInfo<AppPageData<ZyzHuoDongEntity>>> getHuoDongListData(@Body PageReq<VolunteerVo> volunteerVoPageReq);

    /* OK 获取我的志愿者活动列表 */
    @POST("volunteerActivity/myPage")
    Observable<ResultInfo<AppPageData<ZyzHuoDongEntity>>> getHuoDongForMeListData(@Body PageReq<VolunteerVo> volunteerVoPageReq);

    /* OK 获取活动详情 */
    @GET("volunteerActivity/{id}")
    Observable<ResultInfo<ZyzHuoDongEntity>> getHuoDongDetail(@Path("id") String id);

    /* OK 可参与活动的时间段列表 */
    @GET("volunteerActivityConfig/getActiveTimeList")
    Observable<ResultInfo<ArrayList<TimeBean>>> getTimeListData(@Query("activityId") String id);

    /* OK 志愿者活动报名 */
    @POST("volunteerActivityEnroll")
    Observable<ResultInfo<ZyzHuoDongBMEntity>> huoDongSignUp(@Body ZyzHuoDongVo zyzHuoDongVo);

    /* OK 志愿者活动签到 */
    @POST("volunteerActivitySign")
    Observable<ResultInfo<Boolean>> doActivitySignIn(@Body ZyzKaoQingBean zyzKaoQingBean);

    /* 志愿者签到列表 */
    @POST("volunteerActivitySign/page")
    Observable<ResultInfo<AppPageData<ZyzKaoQingBean>>> getZyzQianDaoListData(@Body PageReq<ZyzKaoQingBean> zyzKaoQingBeanPageReq);

    /* OK 志愿者团队-登录用户所在团队详情 */
    @GET("volunteerMember/getInfo")
    Observable<ResultInfo<VolunteerMemberEntity>> getZyzLoginUserInfo();

    /* OK 获取志愿者团队列表 */
    @POST("volunteerOrg/pageAppOrgList")
    Observable<ResultInfo<AppPageData<ZyzTuanDuiEntity>>> getZyzTuanDuiListData(@Body PageReq<ZyzTuanDuiEntity> zyzTuanDuiEntityPageReq);

    /* OK 获取团队详情 */
    @GET("volunteerOrg/{id}")
    Observable<ResultInfo<ZyzTuanDuiEntity>> getZyzTuanDuiDetail(@Path("id") String id);

    /* OK 获取志愿者队伍成员列表 */
    @POST("volunteerMember/page")
    Observable<ResultInfo<AppPageData<VolunteerMemberEntity>>> getZyzTuanDuiMemberListData(@Body PageReq<ZyzTuanDuiVo> zyzTuanDuiVoPageReq);

    /* OK 获取街镇积分 */
    @GET("volunteerRanking")
    Observable<ResultInfo<ArrayList<ZyzJiFenBean>>> getZyzJiFenStreetListData();

    /* OK 获取积分排行*/
    @POST("volunteerRanking/page")
    Observable<ResultInfo<AppPageData<ZyzJiFenBean>>> getZyzJiFenOrderListData(@Body PageReq<ZyzJiFenBean> zyzJiFenBeanPageReq);

    /* OK 添加团队成员 */
    @POST("volunteerMember")
    Observable<ResultInfo<Boolean>> zyzAddUserInfo(@Body VolunteerMemberEntity volunteerMemberEntity);

    /* 上传图片 */
    @POST("shotQuestion/save")
    Observable<ResultInfo<FreePhotosBean>> submitFreePhotos(@Body FreePhotosVo freePhotosVo);

    /* 列表 */
    @POST("shotQuestion/pageAppMyShotList")
    Observable<ResultInfo<AppPageData<FreePhotosBean>>> getFreePhotosPageListData(@Body PageReq<FreePhotosVo> freePhotosVoPageReq);

    /* 图片详情 */
    @GET("shotQuestion/getById")
    Observable<ResultInfo<FreePhotosBean>> getFreePhotosDetailById(@Query("id") String id);

    /* 图片处理 */
    @POST("shotQuestion/updateTask")
    Observable<ResultInfo<Boolean>> submitDealWithFreePhotos(@Body FreePhotosVo freePhotosVo);


    /* 提交建议 */
    @POST("suggestions")
    Observable<ResultInfo<SuggestionBean>> submitSuggestion(@Body SuggestionVo suggestionVo);

    /* 检测版本更新 */
    @GET("clientVersion/getLatest")
    Observable<ResultInfo<AppVersionEntity>> getAppInfoForLastVersion();

    /* 查询投诉 */
    @POST("report/getReplyByCode")
    Observable<ResultInfo<JuBaoChaXunBean>> getReplyByCode(@Query("code") String code);

    /* 提交信访投诉 */
    @POST("report/save")
    Observable<ResultInfo<JuBaoBean>> putJuBaoInfo(@Body JuBaoVo juBaoVo);

    /* 保存考核答案 */
    @POST("examinationTest/submitAnswer")
    Observable<ResultInfo<String>> submitExamineAnswer(@Body ExamineSubmitVo examineSubmitVo);
}
