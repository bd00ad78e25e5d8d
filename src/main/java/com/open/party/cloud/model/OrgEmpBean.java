/*
 * Holds one person's registration record as plain fields with getters and setters: identity and
 * account, organisation and department links, contact numbers, role flags, audit stamps, stored
 * password digests and several DictionaryBean-typed attributes. No method validates, converts or
 * links values; each setter only stores its argument and each getter returns the field as it is.
 * Unset int fields read as 0, booleans as false and references as null. Dates and times are kept
 * as strings, so their format is whatever the caller stored.
 */
package com.open.party.cloud.model;

/**
 * 组织人员信息登记
 */

public class OrgEmpBean {

    private String id;// 人员ID
    private String accountId;// 系统账号
    private String idcard;//证件号码
    /**
     * Both links are bare id strings, and nothing here checks that maindeptid belongs to
     * mainorgid.
     */
    private String mainorgid;//所属组织
    private String maindeptid;//所属部门
    private String mainpost;//主职岗位
    /**
     * Mobile and office numbers are plain strings with no format or length check.
     */
    private String mainmobile;//主联系手机
    private String submobile;//辅联系手机
    private String nickname;// 昵称
    /**
     * Every boolean flag defaults to false, so a record built without calling setIsenable(true)
     * reads as not enabled, and one never marked reads as not deleted.
     */
    private boolean iscommittee;//是否委员
    private boolean manageableIs;// 是否管理员
    private boolean isdelete;// 是否删除
    private boolean isenable;//是否启用
    /**
     * The audit times and users are free strings; nothing here fills them in on create or update.
     */
    private String createTime;// 创建时间
    private String createUser;// 创建人
    private String updateTime;// 更新时间
    private String updateUser;// 修改人
    private boolean isleader;// 是否领导
    /**
     * The two digest fields are independent, so setting one leaves the other unchanged.
     */
    private String passwordsha;// 密码 sha
    private boolean isdeputy;// 是否代理
    /**
     * Defaults to 0 when never set, so records without an explicit order share the same sort key.
     */
    private int sortvalue;// 排序值
    private String passwordmd5;// 密码 md5
    private boolean isheader;//是否主联系人
    private String officetel;//办公电话
    private String descrption;// 描述
    /**
     * dataSource, sex, nation and status hold DictionaryBean references rather than plain codes
     * and stay null until set.
     */
    private DictionaryBean dataSource;// 数据来源
    private String name;// 姓名
    private DictionaryBean sex;// 性别
    private DictionaryBean nation;//民族
    /**
     * Kept as a string rather than a date type, so no age or date check happens here.
     */
    private String birthday;//出生日期
    /**
     * The code is text such as "3", and no check limits it to the four listed values.
     */
    private String usertype;//人员类型 1管理员2推送员3普通员工4外部人员
    private String userduty;//职务名称
    /**
     * Separate from manageableIs and from usertype "1"; nothing here keeps these three admin
     * markers in agreement.
     */
    private boolean isorgadmin;//组织管理员
    private String photo;//头像

    private String email;//电子邮件
    private DictionaryBean status;//状态

    public String getMainpost() {
        return mainpost;
    }

    public void setMainpost(String mainpost) {
        this.mainpost = mainpost;
    }

    public String getPasswordmd5() {
        return passwordmd5;
    }

    public void setPasswordmd5(String passwordmd5) {
        this.passwordmd5 = passwordmd5;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserduty() {
        return userduty;
    }

    public void setUserduty(String userduty) {
        this.userduty = userduty;
    }

    public String getSubmobile() {
        return submobile;
    }

    public void setSubmobile(String submobile) {
        this.submobile = submobile;
    }

    public DictionaryBean getNation() {
        return nation;
    }

    public void setNation(DictionaryBean nation) {
        this.nation = nation;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMainorgid() {
        return mainorgid;
    }

    public void setMainorgid(String mainorgid) {
        this.mainorgid = mainorgid;
    }

    public DictionaryBean getStatus() {
        return status;
    }

    public void setStatus(DictionaryBean status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DictionaryBean getDataSource() {
        return dataSource;
    }

    public void setDataSource(DictionaryBean dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The boolean accessors use the is-prefix form, so JavaBeans introspection derives property
     * names from them, such as manageableIs here and isleader, isdeputy or isenable for the
     * others.
     */
    public boolean isManageableIs() {
        return manageableIs;
    }

    public void setManageableIs(boolean manageableIs) {
        this.manageableIs = manageableIs;
    }

    public boolean isIsleader() {
        return isleader;
    }

    public void setIsleader(boolean isleader) {
        this.isleader = isleader;
    }

    public String getMaindeptid() {
        return maindeptid;
    }

    public void setMaindeptid(String maindeptid) {
        this.maindeptid = maindeptid;
    }

    public String getOfficetel() {
        return officetel;
    }

    public void setOfficetel(String officetel) {
        this.officetel = officetel;
    }

    /**
     * Returns the raw code string unchanged, or null if it was never set.
     */
    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getPasswordsha() {
        return passwordsha;
    }

    public void setPasswordsha(String passwordsha) {
        this.passwordsha = passwordsha;
    }

    public boolean isIsdeputy() {
        return isdeputy;
    }

    public void setIsdeputy(boolean isdeputy) {
        this.isdeputy = isdeputy;
    }

    public boolean isIsenable() {
        return isenable;
    }

    public void setIsenable(boolean isenable) {
        this.isenable = isenable;
    }

    public boolean isIscommittee() {
        return iscommittee;
    }

    public void setIscommittee(boolean iscommittee) {
        this.iscommittee = iscommittee;
    }

    public int getSortvalue() {
        return sortvalue;
    }

    public void setSortvalue(int sortvalue) {
        this.sortvalue = sortvalue;
    }

    public String getMainmobile() {
        return mainmobile;
    }

    public void setMainmobile(String mainmobile) {
        this.mainmobile = mainmobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isIsorgadmin() {
        return isorgadmin;
    }

    public void setIsorgadmin(boolean isorgadmin) {
        this.isorgadmin = isorgadmin;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getDescrption() {
        return descrption;
    }

    public void setDescrption(String descrption) {
        this.descrption = descrption;
    }

    /**
     * Deletion is only a flag here: a record with isdelete true still keeps every other value.
     */
    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public DictionaryBean getSex() {
        return sex;
    }

    public void setSex(DictionaryBean sex) {
        this.sex = sex;
    }

    public boolean isIsheader() {
        return isheader;
    }

    public void setIsheader(boolean isheader) {
        this.isheader = isheader;
    }
}
