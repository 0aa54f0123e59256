/*
 * Carries one patient's identifying fields as strings and implements Serializable so the object
 * can be passed whole. Getters substitute defaults for missing values: age becomes "" and sex
 * becomes "1", while the other getters return the raw field. getPatientSexValue builds on the
 * defaulted sex to produce the display label.
 */
package com.dralerix.common.bean;

import java.io.Serializable;

public class PatientDetailBean implements Serializable {

    private String patient_id;
    private String patient_name;
    private String patient_age;
    private String patient_sex;
    private String patient_idcard;
    private String user_info_id;

    public String getUser_info_id() {
        return user_info_id;
    }

    public void setUser_info_id(String user_info_id) {
        this.user_info_id = user_info_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_age() {
        return patient_age == null ? "" : patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    /**
     * A null sex is reported as "1"; an empty string is returned unchanged.
     */
    public String getPatient_sex() {
        return patient_sex == null ? "1" : patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    /**
     * Only "2" maps to 女; "1", null (defaulted to "1"), empty or any other code all show 男.
     */
    public String getPatientSexValue() {
        return "2".equals(getPatient_sex()) ? "女" : "男";
    }

    public String getPatient_idcard() {
        return patient_idcard;
    }

    public void setPatient_idcard(String patient_idcard) {
        this.patient_idcard = patient_idcard;
    }

    /**
     * Prints the raw fields, so a missing age or sex appears as null here even though the getters
     * default them.
     */
    @Override
    public String toString() {
        return "PatientDetailBean{" +
                "patient_id='" + patient_id + '\'' +
                ", patient_name='" + patient_name + '\'' +
                ", patient_age='" + patient_age + '\'' +
                ", patient_sex='" + patient_sex + '\'' +
                ", patient_idcard='" + patient_idcard + '\'' +
                ", user_info_id='" + user_info_id + '\'' +
                '}';
    }
}
