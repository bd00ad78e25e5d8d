/*
 * Carries one exam record as a mutable bean, mixing plain fields with four nested
 * code-and-description holders for platform, range, test type and subject type. Counts and limits
 * are primitive ints that read 0 until set, isDelete and isCustom are primitive booleans that read
 * false, and many other values are typed Object, returned exactly as stored. Each setter assigns
 * its argument and each getter returns it, so nested holders are shared by reference with callers.
 * Nothing in the class ties the per-kind question counts to the total or the times to one another.
 */
package com.open.party.cloud.model;

/**
 * With no declared constructor, the implicit one leaves ints at 0, booleans false and every
 * reference, including the four nested holders, null.
 */
public class ExamineRecordBean {

    /**
     * name : 考试名言
     * integral : 考试的分数线
     * classId : 班级Id
     * lengthOfExamination : 考试时长
     * startTime : 开始时间
     * endTime : 结束时间
     * signTime : 报名截至时间
     * briefIntroduction : 简介
     * isDelete : 是否删除
     * isCustom : 是否自定义
     * subjectNumber : 题目总数
     * fillCount : 填空
     * briefCount : 简答
     * judgeCount : 判断题
     * moreSelect : 多选
     * onlyOne : 单选
     * examinationState : 过期 未过期
     * examCode : 考试码
     * userName : 人名
     * className : 班级名称
     */

    private String id;
    /**
     * Audit times are plain Strings whose format is whatever the setter received; no parsing
     * happens here.
     */
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    private String name;
    /**
     * A primitive int, so an unset record reports 0, which cannot be told apart from an explicit
     * zero threshold.
     */
    private int integral;
    /**
     * Typed Object rather than String, unlike ExamineClassVO.classId, so a caller must check the
     * runtime type before treating it as text.
     */
    private Object classId;
    /**
     * Stored as an int with no unit conversion or range check; negative values are accepted as
     * given.
     */
    private int lengthOfExamination;
    /**
     * Start and end are separate Strings; nothing here parses them or ensures the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    /**
     * Typed Object while startTime and endTime are Strings, so this time may arrive in a different
     * shape from the other two.
     */
    private Object signTime;
    private String briefIntroduction;
    /**
     * Both flags default to false, so a freshly built record counts as neither deleted nor custom.
     */
    private boolean isDelete;
    private boolean isCustom;
    private String moduleType;
    /**
     * Each of the four nested holders pairs a String code with a description; they stay null until
     * set, so callers must null-check before reading code.
     */
    private PlatformTypeDTO platformType;
    private TestRangeDTO testRange;
    private TestTypeDTO testType;
    /**
     * A plain String, unlike the neighbouring type fields, which are nested holders.
     */
    private String paperType;
    /**
     * Set independently of the five per-kind counts below, so a record with 10 here and 3+2+2+2+1
     * below agrees only because the producer set both sides to match.
     */
    private int subjectNumber;
    private SubjectTypeDTO subjectType;
    private int fillCount;
    private int briefCount;
    private int judgeCount;
    private int moreSelect;
    private int onlyOne;
    /**
     * A free String rather than an enum, so any text is accepted and comparisons must match the
     * exact text.
     */
    private String examinationState;  // 过期 未过期
    private Object examCode;
    private Object userName;
    private Object className;
    /**
     * These trailing Object fields take any value; reading score or isTest returns exactly the
     * object stored, with no conversion to a number or boolean.
     */
    private  Object number;
    private  Object score;
    private  Object isTest;
    private  Object isTime;
    private  Object isSign;
    private  Object signId;
    private  Object isAuth;
    private  Object timeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    /**
     * A caller gets Object back and must cast; a String and a number stored here look the same to
     * this getter.
     */
    public Object getClassId() {
        return classId;
    }

    public void setClassId(Object classId) {
        this.classId = classId;
    }

    public int getLengthOfExamination() {
        return lengthOfExamination;
    }

    public void setLengthOfExamination(int lengthOfExamination) {
        this.lengthOfExamination = lengthOfExamination;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Object getSignTime() {
        return signTime;
    }

    public void setSignTime(Object signTime) {
        this.signTime = signTime;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    /**
     * Named isIsDelete, so under JavaBeans naming the property is isDelete rather than delete; the
     * same holds for isIsCustom and isCustom.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    /**
     * The parameter name differs from the field, which is why the assignment needs no this
     * qualifier.
     */
    public void setIsDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isIsCustom() {
        return isCustom;
    }

    public void setIsCustom(boolean isCustom) {
        this.isCustom = isCustom;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /**
     * Returns the stored holder itself, so setting its code through the returned reference changes
     * this record.
     */
    public PlatformTypeDTO getPlatformType() {
        return platformType;
    }

    public void setPlatformType(PlatformTypeDTO platformType) {
        this.platformType = platformType;
    }

    public TestRangeDTO getTestRange() {
        return testRange;
    }

    public void setTestRange(TestRangeDTO testRange) {
        this.testRange = testRange;
    }

    public TestTypeDTO getTestType() {
        return testType;
    }

    public void setTestType(TestTypeDTO testType) {
        this.testType = testType;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    /**
     * Null until setSubjectType is called; reading getCode() on the result without a check throws
     * NullPointerException.
     */
    public SubjectTypeDTO getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(SubjectTypeDTO subjectType) {
        this.subjectType = subjectType;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public int getBriefCount() {
        return briefCount;
    }

    public void setBriefCount(int briefCount) {
        this.briefCount = briefCount;
    }

    public int getJudgeCount() {
        return judgeCount;
    }

    public void setJudgeCount(int judgeCount) {
        this.judgeCount = judgeCount;
    }

    public int getMoreSelect() {
        return moreSelect;
    }

    public void setMoreSelect(int moreSelect) {
        this.moreSelect = moreSelect;
    }

    public int getOnlyOne() {
        return onlyOne;
    }

    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }

    /**
     * Returns the raw text as stored; no mapping to a state value is done here.
     */
    public String getExaminationState() {
        return examinationState;
    }

    public void setExaminationState(String examinationState) {
        this.examinationState = examinationState;
    }

    public Object getExamCode() {
        return examCode;
    }

    public void setExamCode(Object examCode) {
        this.examCode = examCode;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getClassName() {
        return className;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    /**
     * Returns Object, unlike CommVo.getIsTest, which returns Boolean, so the same-named flag needs
     * a cast here.
     */
    public Object getIsTest() {
        return isTest;
    }

    public void setIsTest(Object isTest) {
        this.isTest = isTest;
    }

    public Object getIsTime() {
        return isTime;
    }

    public void setIsTime(Object isTime) {
        this.isTime = isTime;
    }

    public Object getIsSign() {
        return isSign;
    }

    public void setIsSign(Object isSign) {
        this.isSign = isSign;
    }

    public Object getSignId() {
        return signId;
    }

    public void setSignId(Object signId) {
        this.signId = signId;
    }

    public Object getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Object isAuth) {
        this.isAuth = isAuth;
    }

    /**
     * Returns whatever was stored with no element type, so a caller must check and cast before
     * iterating.
     */
    public Object getTimeList() {
        return timeList;
    }

    public void setTimeList(Object timeList) {
        this.timeList = timeList;
    }

    /**
     * The only nested holder whose desc is a String; the other three keep desc as Object.
     */
    public static class PlatformTypeDTO {
        private String code;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Static nested class, so instances are built without an enclosing ExamineRecordBean; code is
     * a String and desc any object.
     */
    public static class TestRangeDTO {
        private String code;
        private Object desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }
    }

    /**
     * Same shape as TestRangeDTO: a String code and an Object desc, both null until set.
     */
    public static class TestTypeDTO {
        private String code;
        private Object desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }
    }

    /**
     * Same shape as TestRangeDTO; its desc is returned as Object, so reading it as text needs a
     * cast.
     */
    public static class SubjectTypeDTO {
        private String code;
        private Object desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getDesc() {
            return desc;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }
    }
}
