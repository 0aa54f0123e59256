/*
 * A plain holder for a prescription's number and amount. Both are kept as strings with no parsing
 * or checks, and each getter returns whatever was last set, or null.
 */
package com.hyphenate.easeui.entity;

public class PrescriptionTypeBean {
    // 处方单号
    private String prescriptionSn;
    // 处方金额 花费
    private String prescriptionMoney;

    public String getPrescriptionSn() {
        return prescriptionSn;
    }

    public void setPrescriptionSn(String prescriptionSn) {
        this.prescriptionSn = prescriptionSn;
    }

    public String getPrescriptionMoney() {
        return prescriptionMoney;
    }

    public void setPrescriptionMoney(String prescriptionMoney) {
        this.prescriptionMoney = prescriptionMoney;
    }
}
