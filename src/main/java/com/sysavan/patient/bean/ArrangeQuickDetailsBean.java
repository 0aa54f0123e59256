/*
 * Holds quick-consultation details: the on/off flag and three lists of ArrangeClassTimesBean slots
 * for video, phone and free clinic, each with a plain getter and setter.
 */
package com.sysavan.patient.bean;

import java.util.List;

public class ArrangeQuickDetailsBean {
    private String is_quick_inquiry;// 是否开启极速咨询，1开启，2不开启
    private List<ArrangeClassTimesBean> quick_video;// 视频
    private List<ArrangeClassTimesBean> quick_phone;// 电话
    /**
     * No field has a default, so the flag and all three lists stay null until set; getters return
     * the stored list itself, not a copy.
     */
    private List<ArrangeClassTimesBean> quick_free_clinic;

    public String getIs_quick_inquiry() {
        return is_quick_inquiry;
    }

    public void setIs_quick_inquiry(String is_quick_inquiry) {
        this.is_quick_inquiry = is_quick_inquiry;
    }

    public List<ArrangeClassTimesBean> getQuick_video() {
        return quick_video;
    }

    public void setQuick_video(List<ArrangeClassTimesBean> quick_video) {
        this.quick_video = quick_video;
    }

    public List<ArrangeClassTimesBean> getQuick_phone() {
        return quick_phone;
    }

    public void setQuick_phone(List<ArrangeClassTimesBean> quick_phone) {
        this.quick_phone = quick_phone;
    }

    public List<ArrangeClassTimesBean> getQuick_free_clinic() {
        return quick_free_clinic;
    }

    public void setQuick_free_clinic(List<ArrangeClassTimesBean> quick_free_clinic) {
        this.quick_free_clinic = quick_free_clinic;
    }
}
