/*
 * Holds the data of the prescription page as one serializable bean: the text written earlier, the
 * three diagnosis lists, the conversion settings and the prescription list, plus the patient,
 * registration and cost objects. Every member is a field behind a getter and setter with no
 * checks, and the nested RegisterOrderDetail does the same for the registration order. Lists start
 * empty, while every String and object field starts null until set.
 */
package com.dralerix.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开方页面数据 (revisit build): the patient, chat and order the prescriptions belong to, what the
 * doctor wrote before (complaint, history, diagnoses, inspection images), the particle conversion
 * ratios and the prescriptions themselves.
 */
public class OrdonnanceResponse implements Serializable {
    /**
     * Starts null rather than empty, so null has to count as no chat as well.
     */
    private String hxgroupid; // 环信会话id; empty when the prescription is not tied to a chat
    /**
     * An int, so a reply without it leaves 0, which falls under the otherwise case because 0 is
     * not 3.
     */
    private int doctor_type; // 医生类型: 3 开西医诊断, otherwise 中医诊断和证型
    private String order_status; // 订单状态
    private String main_appeals; // 主诉
    private String new_medical_history; // 现病史
    /**
     * Read it constant-first, for example "2".equals(value), because the field may be null.
     */
    private String is_allergic_history; // 是否有过敏史: "2" 有
    private String allergic_history; // 过敏史
    private String consulting_fee; // 问诊费
    /**
     * These three ratios and medicine_dose_status line up with ParticleDoseBean's four constructor
     * arguments, which turn a null ratio into "1" and read only "1" as on.
     */
    private String ordinary_ratio; // 普通药转换率
    private String toxic_ratio; // 毒性药转换率
    private String diarrhea_ratio; // 泻下药转换率
    private String medicine_dose_status; // 颗粒剂转换开关: "1" 开
    /**
     * Each list field starts as an empty ArrayList, so an unfilled bean yields empty lists rather
     * than null; a setter can still store null.
     */
    private List<ImageTimeBean> inspection = new ArrayList<>(); // 检查资料
    /**
     * The three diagnosis lists hold AilmentBean items, whose type values "1", "2" and "3" match
     * illness, disease and sickness in that order.
     */
    private List<AilmentBean> diagnosis_illness = new ArrayList<>(); // 西医诊断
    private List<AilmentBean> diagnosis_disease = new ArrayList<>(); // 中医证型
    private List<AilmentBean> diagnosis_sickness = new ArrayList<>(); // 中医诊断
    /**
     * Starts null, like patientDetail and registerOrderDetail, until the reply or a setter fills
     * it.
     */
    private DrugStateStoreBean drug; // 默认剂型与药房, copied into each new prescription
    private List<OrdonnanceBean> prescriptionList = new ArrayList<>(); // 处方列表
    private PatientDetailBean patientDetail; // 患者信息
    private RegisterOrderDetail registerOrderDetail; // 挂号订单
    /**
     * Typed as Object, so its shape is not fixed here; Java serialization of this bean also
     * requires whatever object it holds to be Serializable.
     */
    private Object orderDetail; // 费用明细, as the order cost request returns it
    private String emr_id; // 病历id
    private String prescription_order_id; // 处方订单id

    /**
     * The getters return the stored reference itself, so for a list, changes made through it show
     * up in this bean.
     */
    public String getEmr_id() {
        return emr_id;
    }

    public void setEmr_id(String emr_id) {
        this.emr_id = emr_id;
    }

    public String getPrescription_order_id() {
        return prescription_order_id;
    }

    public void setPrescription_order_id(String prescription_order_id) {
        this.prescription_order_id = prescription_order_id;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    /**
     * Returns 0 when the field was never set.
     */
    public int getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getMain_appeals() {
        return main_appeals;
    }

    public void setMain_appeals(String main_appeals) {
        this.main_appeals = main_appeals;
    }

    public String getNew_medical_history() {
        return new_medical_history;
    }

    public void setNew_medical_history(String new_medical_history) {
        this.new_medical_history = new_medical_history;
    }

    public String getIs_allergic_history() {
        return is_allergic_history;
    }

    public void setIs_allergic_history(String is_allergic_history) {
        this.is_allergic_history = is_allergic_history;
    }

    public String getAllergic_history() {
        return allergic_history;
    }

    public void setAllergic_history(String allergic_history) {
        this.allergic_history = allergic_history;
    }

    /**
     * The fee stays text, so any sum needs a parse, which can fail on empty or null.
     */
    public String getConsulting_fee() {
        return consulting_fee;
    }

    public void setConsulting_fee(String consulting_fee) {
        this.consulting_fee = consulting_fee;
    }

    public String getOrdinary_ratio() {
        return ordinary_ratio;
    }

    public void setOrdinary_ratio(String ordinary_ratio) {
        this.ordinary_ratio = ordinary_ratio;
    }

    public String getToxic_ratio() {
        return toxic_ratio;
    }

    public void setToxic_ratio(String toxic_ratio) {
        this.toxic_ratio = toxic_ratio;
    }

    public String getDiarrhea_ratio() {
        return diarrhea_ratio;
    }

    public void setDiarrhea_ratio(String diarrhea_ratio) {
        this.diarrhea_ratio = diarrhea_ratio;
    }

    public String getMedicine_dose_status() {
        return medicine_dose_status;
    }

    public void setMedicine_dose_status(String medicine_dose_status) {
        this.medicine_dose_status = medicine_dose_status;
    }

    public List<ImageTimeBean> getInspection() {
        return inspection;
    }

    public void setInspection(List<ImageTimeBean> inspection) {
        this.inspection = inspection;
    }

    public List<AilmentBean> getDiagnosis_illness() {
        return diagnosis_illness;
    }

    public void setDiagnosis_illness(List<AilmentBean> diagnosis_illness) {
        this.diagnosis_illness = diagnosis_illness;
    }

    public List<AilmentBean> getDiagnosis_disease() {
        return diagnosis_disease;
    }

    public void setDiagnosis_disease(List<AilmentBean> diagnosis_disease) {
        this.diagnosis_disease = diagnosis_disease;
    }

    public List<AilmentBean> getDiagnosis_sickness() {
        return diagnosis_sickness;
    }

    public void setDiagnosis_sickness(List<AilmentBean> diagnosis_sickness) {
        this.diagnosis_sickness = diagnosis_sickness;
    }

    public DrugStateStoreBean getDrug() {
        return drug;
    }

    public void setDrug(DrugStateStoreBean drug) {
        this.drug = drug;
    }

    /**
     * Returns the live prescription list, so adding to it adds to this response.
     */
    public List<OrdonnanceBean> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<OrdonnanceBean> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public PatientDetailBean getPatientDetail() {
        return patientDetail;
    }

    public void setPatientDetail(PatientDetailBean patientDetail) {
        this.patientDetail = patientDetail;
    }

    /**
     * Returns null until set, so check it before reading its ids.
     */
    public RegisterOrderDetail getRegisterOrderDetail() {
        return registerOrderDetail;
    }

    public void setRegisterOrderDetail(RegisterOrderDetail registerOrderDetail) {
        this.registerOrderDetail = registerOrderDetail;
    }

    /**
     * Readers must cast or convert the returned value to use its contents.
     */
    public Object getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(Object orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * 挂号订单: the registration order and the marketing activity/channel it came through.
     */
    public static class RegisterOrderDetail implements Serializable {
        /**
         * All five ids start null and are stored unchecked. The class is Serializable, which lets
         * a registerOrderDetail value travel with the outer bean when it is serialized.
         */
        private String register_order_id;
        private String register_order_code;
        private String marketing_activity_id;
        private String activity_channel_id;
        private String activity_channel_user_id;

        public String getRegister_order_id() {
            return register_order_id;
        }

        public void setRegister_order_id(String register_order_id) {
            this.register_order_id = register_order_id;
        }

        public String getRegister_order_code() {
            return register_order_code;
        }

        public void setRegister_order_code(String register_order_code) {
            this.register_order_code = register_order_code;
        }

        public String getMarketing_activity_id() {
            return marketing_activity_id;
        }

        public void setMarketing_activity_id(String marketing_activity_id) {
            this.marketing_activity_id = marketing_activity_id;
        }

        public String getActivity_channel_id() {
            return activity_channel_id;
        }

        public void setActivity_channel_id(String activity_channel_id) {
            this.activity_channel_id = activity_channel_id;
        }

        public String getActivity_channel_user_id() {
            return activity_channel_user_id;
        }

        /**
         * Like the other setters of the nested class, it accepts null or empty text as is.
         */
        public void setActivity_channel_user_id(String activity_channel_user_id) {
            this.activity_channel_user_id = activity_channel_user_id;
        }
    }
}
