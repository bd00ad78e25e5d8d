/*
 * Mutable data holder for one app version record: audit fields (creation and update time and
 * user), a version name and an integer version number, two boolean flags, publish time, upgrade
 * notes and upgrade package details. Every accessor is a plain getter or setter with no validation
 * or conversion, so nulls and any string format pass through unchanged. The boolean fields use
 * is-prefixed getters.
 */
package cn.melvono.x.model;

public class AppVersionEntity {
    private String id;
    /**
     * All time fields are raw strings; nothing here parses them or checks their format.
     */
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    private String verName;//版本号
    /**
     * Primitive int, so an instance whose number was never set reports 0 rather than null.
     */
    private int verNumber;//版本号
    /**
     * Primitive flag that stays false until set; this class gives it no further meaning.
     */
    private boolean state;
    private boolean pwUpdate;//强制更新
    private String publishTime;
    private String updateContent;//升级说明

    private String updateNum;//升级包
    private String filePath;//升级包地址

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

    public String getVerName() {
        return verName;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public int getVerNumber() {
        return verNumber;
    }

    public void setVerNumber(int verNumber) {
        this.verNumber = verNumber;
    }

    /**
     * Boolean getters follow the is-prefix convention, so this one is isState rather than
     * getState.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isPwUpdate() {
        return pwUpdate;
    }

    public void setPwUpdate(boolean pwUpdate) {
        this.pwUpdate = pwUpdate;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }
}
