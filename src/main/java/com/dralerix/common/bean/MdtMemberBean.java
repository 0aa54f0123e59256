/*
 * Groups the members of one MDT schedule into two user lists and two single users, each behind a
 * plain getter and setter.
 */
package com.dralerix.common.bean;

import com.fh.baselib.entity.MdtUserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MDT会诊成员 of one schedule: the doctors, the patients, the supervising manager and the
 * assistant.
 */
public class MdtMemberBean implements Serializable {
    /**
     * Both lists start empty, but a setter stores whatever list it gets, null included. The getter
     * hands back that same list, so edits made through it change this bean.
     */
    private List<MdtUserInfoBean> doctor = new ArrayList<>();
    private List<MdtUserInfoBean> patient = new ArrayList<>();
    /**
     * Starts null, as assistant does, until a setter runs.
     */
    private MdtUserInfoBean manager;
    private MdtUserInfoBean assistant;

    public List<MdtUserInfoBean> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<MdtUserInfoBean> doctor) {
        this.doctor = doctor;
    }

    public List<MdtUserInfoBean> getPatient() {
        return patient;
    }

    public void setPatient(List<MdtUserInfoBean> patient) {
        this.patient = patient;
    }

    public MdtUserInfoBean getManager() {
        return manager;
    }

    public void setManager(MdtUserInfoBean manager) {
        this.manager = manager;
    }

    public MdtUserInfoBean getAssistant() {
        return assistant;
    }

    public void setAssistant(MdtUserInfoBean assistant) {
        this.assistant = assistant;
    }
}
