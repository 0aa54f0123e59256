/*
 * Immutable request event holding three ids, set once in the constructor and read through getters
 * named after the fields. The constructor checks nothing, so any id may be null.
 */
package com.dralerix.xbaselib.event;

/**
 * 请求按患者取订单信息（首页收到后去取，结果是 GetPatientInfoSuccessEvent）
 */
public class PatientInfoEvent {
    private final String patient_id;
    private final String user_info_id;
    private final String doctor_patient_id;

    public PatientInfoEvent(String patient_id, String user_info_id, String doctor_patient_id) {
        this.patient_id = patient_id;
        this.user_info_id = user_info_id;
        this.doctor_patient_id = doctor_patient_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getUser_info_id() {
        return user_info_id;
    }

    public String getDoctor_patient_id() {
        return doctor_patient_id;
    }
}
