/*
 * Holds dashboard statistics: cumulative and today's prescription and patient counts, pending
 * prescriptions and electronic records, today's profit and a birthday flag. Gson maps several
 * longer JSON keys onto shorter field names. countVisit, is_birthday and wait_confirm_emr_number
 * carry no annotation, so they are matched by their own field names.
 */
package com.sysavan.patient.bean;

import com.google.gson.annotations.SerializedName;

public class StatisticsBean {
    /*
     * countOrder : 累计处方单
     * countVisit : 累计回访数
     * countPatient : 累计患者数
     * countConfirm : 待确认处方单
     * */
    @SerializedName("cumulative_prescription_number")
    private int countOrder;
    private int countVisit;
    @SerializedName("cumulative_patient_number")
    private int countPatient;
    @SerializedName("wait_prescription_number")
    private int countConfirm;
    @SerializedName("today_prescription_number")
    private int todayOrder;
    @SerializedName("today_patient_number")
    private int todayPatient;
    @SerializedName("today_profit")
    private String todayAmount;
    private int is_birthday;
    private int wait_confirm_emr_number;//待确认电子病历

    public int getCountOrder() {
        return countOrder;
    }

    public void setCountOrder(int countOrder) {
        this.countOrder = countOrder;
    }

    public int getCountVisit() {
        return countVisit;
    }

    public void setCountVisit(int countVisit) {
        this.countVisit = countVisit;
    }

    public int getCountPatient() {
        return countPatient;
    }

    public void setCountPatient(int countPatient) {
        this.countPatient = countPatient;
    }

    public int getCountConfirm() {
        return countConfirm;
    }

    public void setCountConfirm(int countConfirm) {
        this.countConfirm = countConfirm;
    }

    public int getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(int todayOrder) {
        this.todayOrder = todayOrder;
    }

    public int getTodayPatient() {
        return todayPatient;
    }

    public void setTodayPatient(int todayPatient) {
        this.todayPatient = todayPatient;
    }

    public String getTodayAmount() {
        return todayAmount;
    }

    public void setTodayAmount(String todayAmount) {
        this.todayAmount = todayAmount;
    }

    public Boolean getIs_birthday() {
        // Any non-zero value, such as 1 or 2, reads as true; 0, which is also the default when
        // unset, reads as false. The result is boxed into a Boolean but is never null.
        return is_birthday != 0;
    }

    public void setIs_birthday(int is_birthday) {
        this.is_birthday = is_birthday;
    }

    public int getWait_confirm_emr_number() {
        return wait_confirm_emr_number;
    }

    public void setWait_confirm_emr_number(int wait_confirm_emr_number) {
        this.wait_confirm_emr_number = wait_confirm_emr_number;
    }
}
