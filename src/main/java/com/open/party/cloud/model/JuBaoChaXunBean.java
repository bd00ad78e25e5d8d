/*
 * Holds one report entry as a mutable, Serializable bean: the reported area, level and question
 * classification, personal fields such as name, sex, political outlook and post, a block of
 * info-prefixed contact and identity fields, reply state and audit columns. Every field is a
 * String except isReply, and every setter stores its argument unchanged, so no format, length or
 * code value is checked. It carries every JuBaoVo field under the same name, plus id, code,
 * questionSubclass, rptType, reply fields and create and update columns, so copying from a JuBaoVo
 * by matching names fills everything but those extras.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

/**
 * Serializable works directly since every field is either a String or a primitive boolean.
 */
public class JuBaoChaXunBean implements Serializable{
    /**
     * Null until set and kept separate from code; nothing here links the two.
     */
    private String id;
    private String area;// 县区
    private String level;// 级别
    private String questionSubclass;// 问题子类
    private String questionType; // 问题类型
    private String mainQuestion; // 主要问题
    private String type; // 问题流程

    /**
     * Held as a String, so the 0 and 1 codes are text and an int from elsewhere must be converted
     * before comparison.
     */
    private String sex;  // 性别 0 男 1 女
    private String name; // 名字
    private String politicalOutlook; // 政治面貌
    private String post; // 民族
    private String infoAddress; // 地址
    private String infoArea; // 地区
    private String infoContactNumber;// 联系电话
    private String infoEmail; // 邮箱
    /**
     * A String, so any leading zeros survive; no length or checksum is validated here.
     */
    private String infoIdNo; // 身份证号
    private String infoMobile; // 手机
    private String infoName; // 姓名
    private String infoPost; // 职务
    /**
     * A String, so leading zeros are kept; no format check is done.
     */
    private String infoPostalCode; // 邮政编码
    /**
     * Uncommented here, but the same field in JuBaoVo documents the same 0/1 coding as sex.
     */
    private String infoSex;
    private String infoUnit; // 工作单位
    /**
     * Primitive boolean, so a new entry reads false until setIsReply(true); with the getter named
     * isIsReply, the JavaBeans property name is isReply.
     */
    private boolean isReply;
    private String replyContent; // 回复内容
    private String code; // 编号
    /**
     * Audit times are Strings, as in ArticleEntity and ExamineRecordBean, so no date parsing takes
     * place.
     */
    private String createTime; // 创建时间
    private String createUser; // 创建人
    private String updateTime; // 修改时间
    private String updateUser; // 修改人
    /**
     * Uncommented here; JuBaoVo comments its field of the same name as the work unit of the
     * informant and complainant.
     */
    private String unit;

    /**
     * Present only on this class, not on JuBaoVo.
     */
    private String rptType;
    /**
     * Set independently of replyContent and isReply; nothing requires a time when isReply is true.
     */
    private String replyTime;


    /**
     * Accessors run in alphabetical order of property name rather than field order; each pair only
     * reads or assigns its field.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfoAddress() {
        return infoAddress;
    }

    public void setInfoAddress(String infoAddress) {
        this.infoAddress = infoAddress;
    }

    public String getInfoArea() {
        return infoArea;
    }

    public void setInfoArea(String infoArea) {
        this.infoArea = infoArea;
    }

    public String getInfoContactNumber() {
        return infoContactNumber;
    }

    public void setInfoContactNumber(String infoContactNumber) {
        this.infoContactNumber = infoContactNumber;
    }

    public String getInfoEmail() {
        return infoEmail;
    }

    public void setInfoEmail(String infoEmail) {
        this.infoEmail = infoEmail;
    }

    public String getInfoIdNo() {
        return infoIdNo;
    }

    public void setInfoIdNo(String infoIdNo) {
        this.infoIdNo = infoIdNo;
    }

    public String getInfoMobile() {
        return infoMobile;
    }

    public void setInfoMobile(String infoMobile) {
        this.infoMobile = infoMobile;
    }

    public String getInfoName() {
        return infoName;
    }

    public void setInfoName(String infoName) {
        this.infoName = infoName;
    }

    public String getInfoPost() {
        return infoPost;
    }

    public void setInfoPost(String infoPost) {
        this.infoPost = infoPost;
    }

    public String getInfoPostalCode() {
        return infoPostalCode;
    }

    public void setInfoPostalCode(String infoPostalCode) {
        this.infoPostalCode = infoPostalCode;
    }

    public String getInfoSex() {
        return infoSex;
    }

    public void setInfoSex(String infoSex) {
        this.infoSex = infoSex;
    }

    public String getInfoUnit() {
        return infoUnit;
    }

    public void setInfoUnit(String infoUnit) {
        this.infoUnit = infoUnit;
    }

    /**
     * Returns false for any entry whose flag was never set, since the field is primitive.
     */
    public boolean isIsReply() {
        return isReply;
    }

    public void setIsReply(boolean isReply) {
        this.isReply = isReply;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMainQuestion() {
        return mainQuestion;
    }

    public void setMainQuestion(String mainQuestion) {
        this.mainQuestion = mainQuestion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoliticalOutlook() {
        return politicalOutlook;
    }

    public void setPoliticalOutlook(String politicalOutlook) {
        this.politicalOutlook = politicalOutlook;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getQuestionSubclass() {
        return questionSubclass;
    }

    public void setQuestionSubclass(String questionSubclass) {
        this.questionSubclass = questionSubclass;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getRptType() {
        return rptType;
    }

    public void setRptType(String rptType) {
        this.rptType = rptType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

}
