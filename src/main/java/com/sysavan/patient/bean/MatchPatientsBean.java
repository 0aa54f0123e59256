/*
 * Holds one patient suggested while typing a name. It carries the order id as a string and the
 * patient id, sex and age as ints. The name getter never returns null, and a derived getter turns
 * the sex code into display text.
 */
package com.sysavan.patient.bean;

/**
 * 开方页按姓名联想到的患者（matchpatients）：选中后按 patient_id + id（订单）取患者信息
 */
public class MatchPatientsBean {
    private String id;
    /**
     * As a primitive int, patient_id is 0 when the response lacks it.
     */
    private int patient_id;
    private String patient_name;
    private int patient_sex;
    private int patient_age;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    /**
     * Turns a null name into "", so callers can show or join it without a null check.
     */
    public String getPatient_name() {
        return patient_name == null ? "" : patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    /**
     * Returns the raw code. It is 0 when never set, and getPatient_sexName shows that as 女.
     */
    public int getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(int patient_sex) {
        this.patient_sex = patient_sex;
    }

    /**
     * 1 为男，其余为女（与联想列表的显示一致）
     */
    public String getPatient_sexName() {
        return patient_sex == 1 ? "男" : "女";
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }
}
