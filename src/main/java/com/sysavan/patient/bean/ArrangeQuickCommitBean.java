/*
 * Carries a quick-consultation schedule submission: the class id, days, class type, ids to delete,
 * and slot lists for free clinic, phone and video.
 */
package com.sysavan.patient.bean;

import java.util.List;

public class ArrangeQuickCommitBean {
    private String classes_id;
    private List<String> day;
    private int classes_type;
    private List<String> delete_id;
    private List<ArrangeClassTimesBean> quick_free_clinic;
    private List<ArrangeClassTimesBean> quick_phone;
    private List<ArrangeClassTimesBean> quick_video;

    /**
     * Only this constructor sets the fields; the lists are kept by reference, not copied.
     */
    public ArrangeQuickCommitBean(String classes_id, List<String> day, int classes_type, List<String> delete_id, List<ArrangeClassTimesBean> quick_free_clinic, List<ArrangeClassTimesBean> quick_phone, List<ArrangeClassTimesBean> quick_video) {
        this.classes_id = classes_id;
        this.day = day;
        this.classes_type = classes_type;
        this.delete_id = delete_id;
        this.quick_free_clinic = quick_free_clinic;
        this.quick_phone = quick_phone;
        this.quick_video = quick_video;
    }
}
