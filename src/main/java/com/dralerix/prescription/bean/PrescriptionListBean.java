/*
 * One page of a prescription list and the counts per review status, kept as plain bean properties
 * whose names use the same snake_case spelling as the list response. Each Data entry stores one
 * prescription's fields as raw strings, mostly codes and text, plus a numeric consulting fee. A
 * few helper getters turn those fields into display text and visibility values for a list item.
 * These helpers read only the stored fields, so they can be called in any order once the setters
 * have run.
 */
package com.dralerix.prescription.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已开处方 / 待审核处方列表（prescription/select_list）：一页处方单和各审核状态的数量
 */
public class PrescriptionListBean {
    private int current_page;
    private boolean has_more_pages;
    private int total_number;
    /**
     * check_count, rejected_count and editing_count are stored as received and are never computed
     * from the entries in data, so they can differ from what is on the current page.
     */
    private int check_count;
    private int rejected_count;
    private int editing_count;
    /**
     * Starts as an empty list, so getData returns a list rather than null until setData is called
     * with null.
     */
    private List<Data> data = new ArrayList<>();

    public int getCurrent_page() { return current_page; }
    public void setCurrent_page(int current_page) { this.current_page = current_page; }
    public boolean isHas_more_pages() { return has_more_pages; }
    public void setHas_more_pages(boolean has_more_pages) { this.has_more_pages = has_more_pages; }
    public int getTotal_number() { return total_number; }
    public void setTotal_number(int total_number) { this.total_number = total_number; }
    public int getCheck_count() { return check_count; }
    public void setCheck_count(int check_count) { this.check_count = check_count; }
    public int getRejected_count() { return rejected_count; }
    public void setRejected_count(int rejected_count) { this.rejected_count = rejected_count; }
    public int getEditing_count() { return editing_count; }
    public void setEditing_count(int editing_count) { this.editing_count = editing_count; }
    public List<Data> getData() { return data; }
    /**
     * Stores the given reference as is; passing null makes later getData calls return null.
     */
    public void setData(List<Data> data) { this.data = data; }

    /** 一张处方单 */
    public static class Data {
        private String id;
        private String prescription_order_id;
        private String order_sn;
        private String doctor_id;
        private String doctor_name;
        private String doctor_type;
        private String patient_id;
        private String patient_name;
        private String patient_sex;
        /**
         * Age is kept as text, so getPatientInfo appends 岁 to whatever string arrives without
         * parsing it.
         */
        private String patient_age;
        private String prescription_num;
        private String pay_status;
        private String status;
        private String is_fast_prescribe;
        /**
         * The only numeric field in Data; every other value, including codes and amounts such as
         * consulting_fee_drug_money, stays a String.
         */
        private double consulting_fee;
        private String consulting_fee_drug_money;
        private String created_at;
        private String created_shared;
        private String last_operation_name;
        private String last_operation_time;
        private String whoMakeText;
        private String diagnosis_sickness;
        private String diagnosis_disease;
        private String diagnosis_illness;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPrescription_order_id() { return prescription_order_id; }
        public void setPrescription_order_id(String prescription_order_id) { this.prescription_order_id = prescription_order_id; }
        public String getOrder_sn() { return order_sn; }
        public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
        public String getDoctor_id() { return doctor_id; }
        public void setDoctor_id(String doctor_id) { this.doctor_id = doctor_id; }
        public String getDoctor_name() { return doctor_name; }
        public void setDoctor_name(String doctor_name) { this.doctor_name = doctor_name; }
        public String getDoctor_type() { return doctor_type; }
        public void setDoctor_type(String doctor_type) { this.doctor_type = doctor_type; }
        public String getPatient_id() { return patient_id; }
        public void setPatient_id(String patient_id) { this.patient_id = patient_id; }
        public String getPatient_name() { return patient_name; }
        public void setPatient_name(String patient_name) { this.patient_name = patient_name; }
        public String getPatient_sex() { return patient_sex; }
        public void setPatient_sex(String patient_sex) { this.patient_sex = patient_sex; }
        public String getPatient_age() { return patient_age; }
        public void setPatient_age(String patient_age) { this.patient_age = patient_age; }
        public String getPrescription_num() { return prescription_num; }
        public void setPrescription_num(String prescription_num) { this.prescription_num = prescription_num; }
        public String getPay_status() { return pay_status; }
        public void setPay_status(String pay_status) { this.pay_status = pay_status; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        public String getIs_fast_prescribe() { return is_fast_prescribe; }
        public void setIs_fast_prescribe(String is_fast_prescribe) { this.is_fast_prescribe = is_fast_prescribe; }
        public double getConsulting_fee() { return consulting_fee; }
        public void setConsulting_fee(double consulting_fee) { this.consulting_fee = consulting_fee; }
        public String getConsulting_fee_drug_money() { return consulting_fee_drug_money; }
        public void setConsulting_fee_drug_money(String consulting_fee_drug_money) { this.consulting_fee_drug_money = consulting_fee_drug_money; }
        public String getCreated_at() { return created_at; }
        public void setCreated_at(String created_at) { this.created_at = created_at; }
        public String getCreated_shared() { return created_shared; }
        public void setCreated_shared(String created_shared) { this.created_shared = created_shared; }
        public String getLast_operation_name() { return last_operation_name; }
        public void setLast_operation_name(String last_operation_name) { this.last_operation_name = last_operation_name; }
        public String getLast_operation_time() { return last_operation_time; }
        public void setLast_operation_time(String last_operation_time) { this.last_operation_time = last_operation_time; }
        public String getWhoMakeText() { return whoMakeText; }
        public void setWhoMakeText(String whoMakeText) { this.whoMakeText = whoMakeText; }
        public String getDiagnosis_sickness() { return diagnosis_sickness; }
        public void setDiagnosis_sickness(String diagnosis_sickness) { this.diagnosis_sickness = diagnosis_sickness; }
        public String getDiagnosis_disease() { return diagnosis_disease; }
        public void setDiagnosis_disease(String diagnosis_disease) { this.diagnosis_disease = diagnosis_disease; }
        public String getDiagnosis_illness() { return diagnosis_illness; }
        public void setDiagnosis_illness(String diagnosis_illness) { this.diagnosis_illness = diagnosis_illness; }

        /** 西医医生（doctor_type 3）只开西医诊断，不显示中医诊断和证型: the visibility of those rows (item_reviewed_prescription) */
        public int isNotWesternDoctor() { return "3".equals(doctor_type) ? android.view.View.GONE : android.view.View.VISIBLE; }
        /** "张三 男 56岁" */
        public String getPatientInfo() {
            // Any patient_sex other than "1" or "2", including null, maps to an empty string,
            // which join then drops along with its separator.
            String sex = "1".equals(patient_sex) ? "男" : "2".equals(patient_sex) ? "女" : "";
            // A null or empty age becomes "" instead of a bare 岁. For example, name 张三, sex "9"
            // and age "56" give "张三 56岁", and name 张三 with no age gives "张三".
            return join(" ", patient_name, sex, patient_age == null || patient_age.isEmpty() ? "" : patient_age + "岁");
        }
        /** pay_status "1" 待支付, "2" 已支付, else 已关闭 (the colours of PrescriptionListAdapter) */
        public String getPayStatusText() { return "1".equals(pay_status) ? "待支付" : "2".equals(pay_status) ? "已支付" : "已关闭"; }
        /** 中医诊断 */
        public String getDiseaseInfo() { return diagnosis_sickness == null ? "" : diagnosis_sickness; }
        /** 西医诊断 */
        public String getICD10Info() { return diagnosis_illness == null ? "" : diagnosis_illness; }
        /** 中医证型 */
        public String getSyndromeInfo() { return diagnosis_disease == null ? "" : diagnosis_disease; }

        /**
         * Joins only the non-null, non-empty parts with sep between them. If every part is null or
         * empty, the result is "". For example, ("a", "", null, "b") with " " gives "a b".
         */
        private static String join(String sep, String... parts) {
            StringBuilder b = new StringBuilder();
            for (String p : parts) {
                if (p == null || p.isEmpty()) continue;
                // The separator goes in only when something has already been appended, so the
                // result never starts or ends with sep and skipped parts never leave double
                // separators.
                if (b.length() > 0) b.append(sep);
                b.append(p);
            }
            return b.toString();
        }
    }
}
