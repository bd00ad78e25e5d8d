/*
 * Holds one DiaoChaWenJuan form: its title, content text and its questions as an ordered list of
 * DiaoChaWenJuanQuestionBean.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

public class DiaoChaWenJuanBean {
    private String title;
    private String content;
    /**
     * The list is stored and returned as is, so changes made through getList change this bean's
     * list.
     */
    private ArrayList<DiaoChaWenJuanQuestionBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<DiaoChaWenJuanQuestionBean> getList() {
        return list;
    }

    public void setList(ArrayList<DiaoChaWenJuanQuestionBean> list) {
        this.list = list;
    }
}
