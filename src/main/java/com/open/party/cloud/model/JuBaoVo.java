/*
 * Carries a report's input fields as a plain mutable bean: area, level and question
 * classification, the person's own details, and a block of info-prefixed contact and identity
 * fields. All twenty-one fields are Strings whose setters store the argument unchanged and whose
 * getters return it, so no validation happens here. Every field name also appears in
 * JuBaoChaXunBean, which adds id, code, questionSubclass, rptType, reply state and audit columns;
 * unlike that class, this one is not Serializable.
 */
package com.open.party.cloud.model;

public class JuBaoVo {
    private String area;

    private String unit;//【信息与申诉人】工作单位
    /**
     * level and questionType carry no comment; they are free Strings with no fixed code set
     * enforced here.
     */
    private String level;

    private String questionType;

    private String mainQuestion;
    private String type;
    /**
     * name and sex are kept apart from infoName and infoSex; each pair is set on its own and
     * nothing copies values between them.
     */
    private String name;
    // 性别 0 男 1 女
    private String sex;
    /**
     * Free text with no fixed value list enforced.
     */
    private String politicalOutlook;
    // 职务
    private String post;
    // 地址
    private String infoAddress;
    // 地区
    private String infoArea;
    // 联系电话
    private String infoContactNumber;
    /**
     * Uncommented and stored as given; no address format is checked.
     */
    private String infoEmail;
    // 身份证号
    private String infoIdNo;
    // 手机号
    private String infoMobile;
    // 姓名
    private String infoName;
    // 职务
    private String infoPost;
    // 邮政编码
    private String infoPostalCode;
    // 性别 0 男 1 女
    private String infoSex;
    // 工作单位
    private String infoUnit;



    /**
     * Accessors follow field order; each getter returns the stored String and each setter
     * overwrites it, accepting null.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getMainQuestion() {
        return mainQuestion;
    }

    public void setMainQuestion(String mainQuestion) {
        this.mainQuestion = mainQuestion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    /**
     * Independent of getName; both may hold different values.
     */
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

    /**
     * Returns the text as stored, so callers compare against "0" or "1" as strings.
     */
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
}
