/*
 * Serializable holder of twenty-two string fields, each with a plain getter and setter that store
 * and return the value unchanged. Nothing is parsed or checked: ages, times and sex codes stay
 * text, and unset fields read as null. If a reflection mapper such as Gson with default naming
 * fills it, each snake_case field takes the JSON key of the same spelling, so renaming a field
 * changes which key it reads. Because it is Serializable, the whole record can pass between
 * screens in an Intent or Bundle.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a medical record (emr) the doctor edits: the patient (name, sex "1" = male, age, idcard, mobile), the visit (see_doc_time, department), complaint, history, diagnosis (sike), handling, and the prescription order it belongs to */
public class EditMedicalRecordBean implements Serializable {
    /**
     * id and emr_sn are held side by side; nothing here derives one from the other.
     */
    private String id;
    private String emr_sn;
    /**
     * Nothing in this class compares status, so any meaning of its values lives in the callers.
     */
    private String status;
    /**
     * docid and doctor_name are separate copies of the doctor; setting one does not update the
     * other.
     */
    private String docid;
    private String doctor_name;
    private String patient_id;
    private String patient_name;
    /**
     * patient_sex and patient_age are strings, so an empty or non-numeric age passes through, and
     * any sum or comparison needs parsing first.
     */
    private String patient_sex;
    private String patient_age;
    private String patient_mobile;
    private String idcard;
    /**
     * see_doc_time is plain text with no fixed format here; sorting records by it as strings works
     * only when every value shares one layout.
     */
    private String see_doc_time;
    private String department_name;
    private String chief_complaint;
    private String medical_history;
    private String description;
    private String sike;
    private String dealwith;
    /**
     * hand_write_sign_img is kept as a string; this class neither loads nor checks what it names.
     */
    private String hand_write_sign_img;
    /**
     * yaofang_order_id, order_sn and yaoid are independent strings; nothing here keeps them
     * consistent with each other.
     */
    private String yaofang_order_id;
    private String order_sn;
    private String yaoid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmr_sn() {
        return emr_sn;
    }

    public void setEmr_sn(String emr_sn) {
        this.emr_sn = emr_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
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

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getSee_doc_time() {
        return see_doc_time;
    }

    public void setSee_doc_time(String see_doc_time) {
        this.see_doc_time = see_doc_time;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getChief_complaint() {
        return chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    public String getMedical_history() {
        return medical_history;
    }

    public void setMedical_history(String medical_history) {
        this.medical_history = medical_history;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSike() {
        return sike;
    }

    public void setSike(String sike) {
        this.sike = sike;
    }

    public String getDealwith() {
        return dealwith;
    }

    public void setDealwith(String dealwith) {
        this.dealwith = dealwith;
    }

    public String getHand_write_sign_img() {
        return hand_write_sign_img;
    }

    public void setHand_write_sign_img(String hand_write_sign_img) {
        this.hand_write_sign_img = hand_write_sign_img;
    }

    public String getYaofang_order_id() {
        return yaofang_order_id;
    }

    public void setYaofang_order_id(String yaofang_order_id) {
        this.yaofang_order_id = yaofang_order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getYaoid() {
        return yaoid;
    }

    public void setYaoid(String yaoid) {
        this.yaoid = yaoid;
    }
}
