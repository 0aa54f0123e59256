/*
 * Wraps the nested ArrangeCommitParams, which gathers one schedule submission: the class id, days,
 * doctor, class type, ids to delete, and slot lists for video, phone and graphic.
 */
package com.sysavan.patient.bean;

import java.util.List;

public class ArrangeParamsBean {

    /**
     * 排班提交参数
     */
    public static class ArrangeCommitParams {
        private String classes_id;
        private List<String> day;
        private String doctor_id;
        private String doctor_name;
        private int classes_type;
        private List<String> delete_id;
        private List<ArrangeClassTimesBean> video;
        private List<ArrangeClassTimesBean> phone;
        private List<ArrangeClassTimesBean> graphic;

        /**
         * The fields have no getters and are set only here; lists are stored by reference, so
         * later changes to the caller's lists show up in this object.
         */
        public ArrangeCommitParams(String classes_id, List<String> day, String doctor_id, String doctor_name, int classes_type, List<String> delete_id, List<ArrangeClassTimesBean> video, List<ArrangeClassTimesBean> phone, List<ArrangeClassTimesBean> graphic) {
            this.classes_id = classes_id;
            this.day = day;
            this.doctor_id = doctor_id;
            this.doctor_name = doctor_name;
            this.classes_type = classes_type;
            this.delete_id = delete_id;
            this.video = video;
            this.phone = phone;
            this.graphic = graphic;
        }

    }

}
