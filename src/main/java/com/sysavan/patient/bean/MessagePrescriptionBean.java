/*
 * Holds a prescription type code and an amount as strings, with plain getters and setters and no
 * conversion or defaulting of either value.
 */
package com.sysavan.patient.bean;

public class MessagePrescriptionBean {
    //处方类型：1线上 2线下 3线下,4线上
    private String prescriptionType;
    //处方金额
    private String prescriptionMoney;

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getPrescriptionMoney() {
        return prescriptionMoney;
    }

    public void setPrescriptionMoney(String prescriptionMoney) {
        this.prescriptionMoney = prescriptionMoney;
    }
}
