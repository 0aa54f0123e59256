/*
 * Immutable carrier of a doctor id, a patient id and an hxgroupid, all fixed at construction and
 * exposed only through getters.
 */
package com.fh.baselib.event;

public class EndServiceEvent {
    private final String doctor_id;
    private final String patient_id;
    private final String hxgroupid;

    public EndServiceEvent(String doctor_id, String patient_id, String hxgroupid) {
        this.doctor_id = doctor_id;
        this.patient_id = patient_id;
        this.hxgroupid = hxgroupid;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }
}
