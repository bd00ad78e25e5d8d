/*
 * Supplies fixed option lists of DictionaryBean entries for the report screens: sex, official rank
 * and question type. Each method builds a new ArrayList on every call, so a caller can change its
 * copy without affecting later calls. Within a list the first constructor argument repeats across
 * entries, so it is the text and the position, not that code, that tell entries apart.
 */
package com.open.party.cloud.view.home.juBao;

import com.open.party.cloud.model.DictionaryBean;

import java.util.ArrayList;

public class JuBaoData {

    /**
     * Two entries, male and female, each with a different code.
     */
    public static ArrayList<DictionaryBean> getSexList() {
        ArrayList<DictionaryBean> list = new ArrayList<>();
        list.add(new DictionaryBean("PT", "男"));
        list.add(new DictionaryBean("JJ", "女"));
        return list;
    }

    /**
     * Twenty ranks, running from national-level principal down to clerk, then unassigned civil
     * servant and other. All of them share the same code, so a selection has to be identified by
     * its index or its text.
     */
    public static ArrayList<DictionaryBean> getLevelList() {

        ArrayList<DictionaryBean> list = new ArrayList<>();

        list.add(new DictionaryBean("PT", "国家级正职"));
        list.add(new DictionaryBean("PT", "国家级副职"));
        list.add(new DictionaryBean("PT", "省部级正职"));
        list.add(new DictionaryBean("PT", "省部级副职"));
        list.add(new DictionaryBean("PT", "厅局级正职"));
        list.add(new DictionaryBean("PT", "厅局级副职"));
        list.add(new DictionaryBean("PT", "处级正职"));
        list.add(new DictionaryBean("PT", "处级副职"));
        list.add(new DictionaryBean("PT", "科级正职"));
        list.add(new DictionaryBean("PT", "科级副职"));
        list.add(new DictionaryBean("PT", "巡视员"));
        list.add(new DictionaryBean("PT", "副巡视员"));
        list.add(new DictionaryBean("PT", "调研员"));
        list.add(new DictionaryBean("PT", "副调研员"));
        list.add(new DictionaryBean("PT", "主任科员"));
        list.add(new DictionaryBean("PT", "副主任科员"));
        list.add(new DictionaryBean("PT", "科员"));
        list.add(new DictionaryBean("PT", "办事员"));
        list.add(new DictionaryBean("PT", "未定职公务员"));
        list.add(new DictionaryBean("PT", "其他"));

        return list;
    }

    /**
     * Twenty-nine entries: two about appointment, then promotion and misconduct items, then
     * consultation or suggestion and other. Every entry after the first two shares the same code.
     */
    public static ArrayList<DictionaryBean> getQuestionTypeList() {

        ArrayList<DictionaryBean> list = new ArrayList<>();
        // 任职
        list.add(new DictionaryBean("PT", "不符合任职条件"));
        list.add(new DictionaryBean("JJ", "超职数配备"));

        // 提拔
        list.add(new DictionaryBean("TJ", "违反程序"));
        list.add(new DictionaryBean("TJ", "临时动议"));
        list.add(new DictionaryBean("TJ", "突击提干"));
        list.add(new DictionaryBean("TJ", "任人唯亲"));
        list.add(new DictionaryBean("TJ", "跑官要官"));
        list.add(new DictionaryBean("TJ", "造假骗官"));
        list.add(new DictionaryBean("TJ", "拉票"));
        list.add(new DictionaryBean("TJ", "贿选"));
        list.add(new DictionaryBean("TJ", "行贿买官"));
        list.add(new DictionaryBean("TJ", "受贿卖官"));
        list.add(new DictionaryBean("TJ", "谋官害命"));
        list.add(new DictionaryBean("TJ", "用人失察失误"));
        list.add(new DictionaryBean("TJ", "其他选人用人问题"));
        list.add(new DictionaryBean("TJ", "其他违反组织纪律行为"));
        list.add(new DictionaryBean("TJ", "违反政治纪律行为"));
        list.add(new DictionaryBean("TJ", "违反廉洁自律规定行为"));
        list.add(new DictionaryBean("TJ", "贪污受贿行为"));
        list.add(new DictionaryBean("TJ", "破坏社会主义经济秩序行为"));
        list.add(new DictionaryBean("TJ", "违反财经制度或纪律行为"));
        list.add(new DictionaryBean("TJ", "失职渎职行为"));
        list.add(new DictionaryBean("TJ", "侵犯党员权利"));
        list.add(new DictionaryBean("TJ", "妨害社会管理秩序行为"));
        list.add(new DictionaryBean("TJ", "违反社会主义道德行为"));
        list.add(new DictionaryBean("TJ", "突发事件"));
        list.add(new DictionaryBean("TJ", "其他揭发反映类问题"));

        // Catch-all categories, placed after all the specific problem types.
        list.add(new DictionaryBean("TJ", "咨询建议类"));
        list.add(new DictionaryBean("TJ", "其他类"));


        return list;
    }


}
