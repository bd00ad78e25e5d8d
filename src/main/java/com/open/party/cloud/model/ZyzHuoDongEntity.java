/*
 * Holds one listing: descriptive text, recruitment status and counts, a duration, a score, a view
 * count, two Dates, two flags, an organisation contact block and a list of request entries.
 * Contact details sit in the nested OrgDTOBean and each request sits in a RequestDTOListBean. Both
 * nested classes are static, so they can be created on their own. The class only stores values; no
 * accessor computes or checks anything, so counts, progress and flags hold whatever the source
 * supplied.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;
import java.util.Date;

public class ZyzHuoDongEntity {
    private String id;
    private String name;
    private String img;
    private String description;
    private String orgName;
    /**
     * recStatus, recProgress and recNum are strings, so comparing or summing them needs parsing.
     * As text, for example, "10" sorts before "9".
     */
    private String recStatus;
    private String recProgress;
    private String recNum;
    /**
     * Primitive int, so it reads as 0 when unset; unlike recNum, it needs no parsing.
     */
    private int perNum;
    /**
     * Text, like the duration fields in other beans here; this class fixes neither its unit nor
     * its format.
     */
    private String duration;
    private int score;
    private int browseTimes;
    private Date createTime;
    /**
     * A mutable Date returned by reference. Comparing it with the current time is left to callers,
     * and null means no end date was supplied.
     */
    private Date recruitEndDate;
    /**
     * Two independent primitive flags that default to false; nothing keeps them consistent with
     * recStatus or recruitEndDate.
     */
    private boolean inActivity;
    private boolean finishFlag;
    /**
     * Null until set. Calling getOrgDTO().getLinkPhone() without a check throws
     * NullPointerException when no contact block came with the data.
     */
    private OrgDTOBean orgDTO;
    private ArrayList<RequestDTOListBean> requestDTOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getRecProgress() {
        return recProgress;
    }

    public void setRecProgress(String recProgress) {
        this.recProgress = recProgress;
    }

    public String getRecNum() {
        return recNum;
    }

    public void setRecNum(String recNum) {
        this.recNum = recNum;
    }

    public int getPerNum() {
        return perNum;
    }

    public void setPerNum(int perNum) {
        this.perNum = perNum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getBrowseTimes() {
        return browseTimes;
    }

    public void setBrowseTimes(int browseTimes) {
        this.browseTimes = browseTimes;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getRecruitEndDate() {
        return recruitEndDate;
    }

    public void setRecruitEndDate(Date recruitEndDate) {
        this.recruitEndDate = recruitEndDate;
    }

    public boolean isInActivity() {
        return inActivity;
    }

    public void setInActivity(boolean inActivity) {
        this.inActivity = inActivity;
    }

    public boolean isFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(boolean finishFlag) {
        this.finishFlag = finishFlag;
    }

    public OrgDTOBean getOrgDTO() {
        return orgDTO;
    }

    public void setOrgDTO(OrgDTOBean orgDTO) {
        this.orgDTO = orgDTO;
    }

    public ArrayList<RequestDTOListBean> getRequestDTOList() {
        return requestDTOList;
    }

    public void setRequestDTOList(ArrayList<RequestDTOListBean> requestDTOList) {
        this.requestDTOList = requestDTOList;
    }

    public static class OrgDTOBean {
        private String linkPerson;
        private String linkPhone;
        private String email;

        public String getLinkPerson() {
            return linkPerson;
        }

        public void setLinkPerson(String linkPerson) {
            this.linkPerson = linkPerson;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * One request entry. Its recNum is an int, unlike the string recNum on the outer class, so the
     * two cannot be compared without parsing.
     */
    public static class RequestDTOListBean {
        private String id;
        private String name;
        private int recNum;
        private int quantum;
        /**
         * A per-entry flag stored on the data itself, so the list object carries selection state
         * for whoever holds it. If several entries are set to true, all of them stay true, because
         * nothing clears the others.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRecNum() {
            return recNum;
        }

        public void setRecNum(int recNum) {
            this.recNum = recNum;
        }

        public int getQuantum() {
            return quantum;
        }

        public void setQuantum(int quantum) {
            this.quantum = quantum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
