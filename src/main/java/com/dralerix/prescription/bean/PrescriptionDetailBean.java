/*
 * Holds a prescription order made of order fields, patient fields, three diagnosis lists,
 * inspection images and a list of PrescriptionsDTO. Each prescription has a PrescriptionItemsDTO
 * with current and previous drug and accessory rows. Besides plain accessors, the classes build
 * display strings: patient info, joined diagnosis names, the shown time, usage text from coded
 * fields, doctor's advice, decoction kind, and gram amounts worked out with BigDecimal. Codes are
 * compared as strings with TextUtils.equals or String.equals, so a null field matches no code.
 */
package com.dralerix.prescription.bean;

import android.text.TextUtils;

import com.dralerix.common.bean.AilmentBean;
import com.dralerix.common.bean.ImageTimeBean;
import com.dralerix.common.bean.def.SexDef;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 处方（治疗方案）详情：订单基本信息、诊断，以及其中的各张处方
 */
public class PrescriptionDetailBean {
    private String id;
    private String status;
    private String pay_status;
    private String doctor_id;
    private String doctor_name;
    /**
     * An int field reads 0 when never set, while the string fields read null.
     */
    private int doctor_type;
    private String patient_id;
    private String patient_name;
    private String patient_sex;
    private String patient_age;
    private String hxgroupid;
    private String user_info_id;
    private String doctor_patient_id;
    private String inquiry_method;
    private String is_fast_prescribe;
    private String prescription_method;
    private String created_shared;
    private boolean is_ai_hx;
    private String physician_sign;
    private String main_appeals;
    private String new_medical_history;
    private String total_money;
    private String consulting_fee;
    private String consulting_fee_drug_money;
    private String created_at;
    private String confirm_at;
    private String ref_id;
    private String ref_code;
    /**
     * The lists start empty, so their getters return a list unless a setter has stored null.
     */
    private List<AilmentBean> diagnosis_sickness = new ArrayList<>();
    private List<AilmentBean> diagnosis_disease = new ArrayList<>();
    private List<AilmentBean> diagnosis_illness = new ArrayList<>();
    private List<ImageTimeBean> inspection = new ArrayList<>();
    private String marketing_activity_id;
    private String activity_channel_id;
    private String activity_channel_user_id;
    private List<PrescriptionsDTO> prescriptions = new ArrayList<>();

    /**
     * This getter and the others in this class that test for null return "" instead, so callers
     * can compare or show the value without a null check; getters without the test, such as
     * getPatient_name, may return null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status == null ? "" : pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getDoctor_id() {
        return doctor_id == null ? "" : doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name == null ? "" : doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public String getPatient_id() {
        return patient_id == null ? "" : patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    /**
     * Returns the raw field; getPatientInfo checks it for empty itself.
     */
    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    /**
     * The stored value is a code; getPatientInfo turns it into display text through SexDef.
     */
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

    public String getHxgroupid() {
        return hxgroupid == null ? "" : hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getUser_info_id() {
        return user_info_id == null ? "" : user_info_id;
    }

    public void setUser_info_id(String user_info_id) {
        this.user_info_id = user_info_id;
    }

    public String getDoctor_patient_id() {
        return doctor_patient_id == null ? "" : doctor_patient_id;
    }

    public void setDoctor_patient_id(String doctor_patient_id) {
        this.doctor_patient_id = doctor_patient_id;
    }

    public String getInquiry_method() {
        return inquiry_method == null ? "" : inquiry_method;
    }

    public void setInquiry_method(String inquiry_method) {
        this.inquiry_method = inquiry_method;
    }

    public String getIs_fast_prescribe() {
        return is_fast_prescribe == null ? "" : is_fast_prescribe;
    }

    public void setIs_fast_prescribe(String is_fast_prescribe) {
        this.is_fast_prescribe = is_fast_prescribe;
    }

    public String getPrescription_method() {
        return prescription_method == null ? "" : prescription_method;
    }

    public void setPrescription_method(String prescription_method) {
        this.prescription_method = prescription_method;
    }

    public String getCreated_shared() {
        return created_shared == null ? "" : created_shared;
    }

    public void setCreated_shared(String created_shared) {
        this.created_shared = created_shared;
    }

    public boolean isIs_ai_hx() {
        return is_ai_hx;
    }

    public void setIs_ai_hx(boolean is_ai_hx) {
        this.is_ai_hx = is_ai_hx;
    }

    public String getPhysician_sign() {
        return physician_sign;
    }

    public void setPhysician_sign(String physician_sign) {
        this.physician_sign = physician_sign;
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

    /**
     * total_money and the other money fields are kept as strings, so nothing here parses or rounds
     * them.
     */
    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getConsulting_fee() {
        return consulting_fee;
    }

    public void setConsulting_fee(String consulting_fee) {
        this.consulting_fee = consulting_fee;
    }

    public String getConsulting_fee_drug_money() {
        return consulting_fee_drug_money;
    }

    public void setConsulting_fee_drug_money(String consulting_fee_drug_money) {
        this.consulting_fee_drug_money = consulting_fee_drug_money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getConfirm_at() {
        return confirm_at;
    }

    public void setConfirm_at(String confirm_at) {
        this.confirm_at = confirm_at;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getRef_code() {
        return ref_code;
    }

    public void setRef_code(String ref_code) {
        this.ref_code = ref_code;
    }

    /**
     * diagnosis_sickness feeds getDiseaseInfo, while diagnosis_disease and diagnosis_illness feed
     * getSyndromeInfo and getICD10Info.
     */
    public List<AilmentBean> getDiagnosis_sickness() {
        return diagnosis_sickness;
    }

    /**
     * Storing null here is tolerated by joinNames, which returns "" for a null list.
     */
    public void setDiagnosis_sickness(List<AilmentBean> diagnosis_sickness) {
        this.diagnosis_sickness = diagnosis_sickness;
    }

    public List<AilmentBean> getDiagnosis_disease() {
        return diagnosis_disease;
    }

    public void setDiagnosis_disease(List<AilmentBean> diagnosis_disease) {
        this.diagnosis_disease = diagnosis_disease;
    }

    public List<AilmentBean> getDiagnosis_illness() {
        return diagnosis_illness;
    }

    public void setDiagnosis_illness(List<AilmentBean> diagnosis_illness) {
        this.diagnosis_illness = diagnosis_illness;
    }

    public List<ImageTimeBean> getInspection() {
        return inspection;
    }

    public void setInspection(List<ImageTimeBean> inspection) {
        this.inspection = inspection;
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

    public void setActivity_channel_user_id(String activity_channel_user_id) {
        this.activity_channel_user_id = activity_channel_user_id;
    }

    /**
     * Returns the live list, so adding to it changes this bean.
     */
    public List<PrescriptionsDTO> getPrescriptions() {
        return prescriptions;
    }

    /**
     * Replaces the list reference; a null stored here makes getPrescriptions return null instead
     * of the empty default.
     */
    public void setPrescriptions(List<PrescriptionsDTO> prescriptions) {
        this.prescriptions = prescriptions;
    }

    /**
     * 患者信息，如 "张三 男 56岁"
     */
    public String getPatientInfo() {
        // Each part is added only when non-empty and is followed by a space, so the final trim
        // drops the space left when age is missing; e.g. name "张三" with age "56" and no sex gives
        // "张三 56岁", and age "56" alone gives "56岁".
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(patient_name)) info.append(patient_name).append(" ");
        // The sex code is shown as whatever SexDef returns for it.
        if (!TextUtils.isEmpty(patient_sex)) info.append(SexDef.Companion.getSexValue(patient_sex)).append(" ");
        if (!TextUtils.isEmpty(patient_age)) info.append(patient_age).append("岁");
        return info.toString().trim();
    }

    /**
     * 中医诊断（疾病）
     */
    public String getDiseaseInfo() {
        return joinNames(diagnosis_sickness);
    }

    /**
     * 中医证型（辨证）
     */
    public String getSyndromeInfo() {
        return joinNames(diagnosis_disease);
    }

    /**
     * 西医诊断（ICD-10）
     */
    public String getICD10Info() {
        return joinNames(diagnosis_illness);
    }

    /**
     * 开方时间：已确认的取确认时间，否则取创建时间
     */
    public String getTime() {
        // An empty confirm_at falls through just as a null one does.
        if (!TextUtils.isEmpty(confirm_at)) return confirm_at;
        // A missing created_at yields "" rather than null.
        return created_at == null ? "" : created_at;
    }

    /**
     * Keeps the list order, skips null beans and beans with an empty name, and puts the full-width
     * comma only between kept names, e.g. [A, null, "", B] gives "A，B"; a null or empty list gives
     * "".
     */
    private static String joinNames(List<AilmentBean> list) {
        StringBuilder info = new StringBuilder();
        if (list != null) {
            for (AilmentBean bean : list) {
                if (bean == null || TextUtils.isEmpty(bean.getName())) continue;
                if (info.length() > 0) info.append("，");
                info.append(bean.getName());
            }
        }
        return info.toString();
    }

    /**
     * 一张处方
     */
    public static class PrescriptionsDTO {
        /**
         * Fields of one prescription; coded ones such as usage, use_limit_id and cook are decoded
         * by the display methods at the end of this class.
         */
        private String id;
        private String drug_type_id;
        private String drug_type_name;
        private String drugstore_id;
        private String drug_process_id;
        private String drug_process_name;
        private String use_limit_id;
        /**
         * use_limit holds underscore-separated numbers whose meaning depends on use_limit_id, as
         * decoded in useLimitText.
         */
        private String use_limit;
        private String old_use_limit;
        private String usage;
        private String old_usage;
        private String drug_money;
        private String advice_taboo;
        private String advice_time;
        private String advice_supply;
        private String cook;
        private String pharmacist_reject_reason;
        /**
         * Starts as an empty holder, so getPrescription_items gives an object unless a setter has
         * stored null.
         */
        private PrescriptionItemsDTO prescription_items = new PrescriptionItemsDTO();
        /**
         * Both id lists start empty and change only through their setters or through the lists
         * their getters return.
         */
        private List<String> updateDrugIds = new ArrayList<>();
        private List<String> updateFLIds = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDrug_type_id() {
            return drug_type_id;
        }

        public void setDrug_type_id(String drug_type_id) {
            this.drug_type_id = drug_type_id;
        }

        public String getDrug_type_name() {
            return drug_type_name;
        }

        public void setDrug_type_name(String drug_type_name) {
            this.drug_type_name = drug_type_name;
        }

        public String getDrugstore_id() {
            return drugstore_id;
        }

        public void setDrugstore_id(String drugstore_id) {
            this.drugstore_id = drugstore_id;
        }

        public String getDrug_process_id() {
            return drug_process_id;
        }

        public void setDrug_process_id(String drug_process_id) {
            this.drug_process_id = drug_process_id;
        }

        public String getDrug_process_name() {
            return drug_process_name;
        }

        public void setDrug_process_name(String drug_process_name) {
            this.drug_process_name = drug_process_name;
        }

        public String getUse_limit_id() {
            return use_limit_id;
        }

        public void setUse_limit_id(String use_limit_id) {
            this.use_limit_id = use_limit_id;
        }

        public String getUse_limit() {
            return use_limit;
        }

        public void setUse_limit(String use_limit) {
            this.use_limit = use_limit;
        }

        public String getOld_use_limit() {
            return old_use_limit;
        }

        public void setOld_use_limit(String old_use_limit) {
            this.old_use_limit = old_use_limit;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getOld_usage() {
            return old_usage;
        }

        public void setOld_usage(String old_usage) {
            this.old_usage = old_usage;
        }

        public String getDrug_money() {
            // Within this class only drug_money comes back as "" when null; the other getters
            // return the raw field.
            return drug_money == null ? "" : drug_money;
        }

        public void setDrug_money(String drug_money) {
            this.drug_money = drug_money;
        }

        public String getAdvice_taboo() {
            return advice_taboo;
        }

        public void setAdvice_taboo(String advice_taboo) {
            this.advice_taboo = advice_taboo;
        }

        public String getAdvice_time() {
            return advice_time;
        }

        public void setAdvice_time(String advice_time) {
            this.advice_time = advice_time;
        }

        public String getAdvice_supply() {
            return advice_supply;
        }

        public void setAdvice_supply(String advice_supply) {
            this.advice_supply = advice_supply;
        }

        public String getCook() {
            return cook;
        }

        public void setCook(String cook) {
            this.cook = cook;
        }

        public String getPharmacist_reject_reason() {
            return pharmacist_reject_reason;
        }

        public void setPharmacist_reject_reason(String pharmacist_reject_reason) {
            this.pharmacist_reject_reason = pharmacist_reject_reason;
        }

        /**
         * Returns the live holder, so edits to its lists show up in this prescription.
         */
        public PrescriptionItemsDTO getPrescription_items() {
            return prescription_items;
        }

        public void setPrescription_items(PrescriptionItemsDTO prescription_items) {
            this.prescription_items = prescription_items;
        }

        /**
         * Returns the live list, so ids that callers add change this prescription directly.
         */
        public List<String> getUpdateDrugIds() {
            return updateDrugIds;
        }

        public void setUpdateDrugIds(List<String> updateDrugIds) {
            this.updateDrugIds = updateDrugIds;
        }

        public List<String> getUpdateFLIds() {
            return updateFLIds;
        }

        public void setUpdateFLIds(List<String> updateFLIds) {
            this.updateFLIds = updateFLIds;
        }

        /**
         * 用法用量：中成药/西药/保健品等（drug_type_id 3~6）不显示；其余为 "内服;"/"外用;" + 服用剂量
         */
        public String getUsageInfo() {
            // The four type ids are compared as strings, so "03" or a null drug_type_id is not
            // excluded and falls through to the usage text.
            if (TextUtils.equals("3", drug_type_id) || TextUtils.equals("4", drug_type_id)
                    || TextUtils.equals("5", drug_type_id) || TextUtils.equals("6", drug_type_id)) {
                return "";
            }
            // The two parts are joined with nothing between them: usage "1", use_limit_id "1" and
            // use_limit "7_1_2" give "内服;共7剂，每日1剂，每剂分2次"; usage "2" with use_limit_id "0" gives
            // just "外用;".
            return usageText() + useLimitText();
        }

        private String usageText() {
            if (TextUtils.equals("1", usage)) return "内服;";
            if (TextUtils.equals("2", usage)) return "外用;";
            // Any usage other than "1" or "2", null included, adds no text.
            return "";
        }

        private String useLimitText() {
            // No text when the limit kind is missing or "0", or when there are no numbers to show.
            if (TextUtils.isEmpty(use_limit_id) || "0".equals(use_limit_id) || TextUtils.isEmpty(use_limit)) {
                return "";
            }
            // split drops trailing empty pieces and missing pieces become "", so "7_1" gives r1
            // "7", r2 "1" and empty r3 and r4, and "7__" gives only r1; the sentence is still
            // built, with blanks.
            String[] result = use_limit.split("_");
            String r1 = result.length > 0 ? result[0] : "";
            String r2 = result.length > 1 ? result[1] : "";
            String r3 = result.length > 2 ? result[2] : "";
            String r4 = result.length > 3 ? result[3] : "";
            // Kind "1" uses three numbers: doses in total, doses per day and parts per dose.
            if (TextUtils.equals("1", use_limit_id)) {
                return "共" + r1 + "剂，每日" + r2 + "剂，每剂分" + r3 + "次";
            } else if (TextUtils.equals("3", use_limit_id)) {
                // Kind "3": "3_10_7" gives "每日3次，每次10克，约服7天".
                return "每日" + r1 + "次，每次" + r2 + "克，约服" + r3 + "天";
            } else {
                // Any other kind uses four numbers, e.g. "2_6_2_10" gives "每日2丸，每丸6克，分2次服用，约服10天".
                return "每日" + r1 + "丸，每丸" + r2 + "克，分" + r3 + "次服用，约服" + r4 + "天";
            }
        }

        /**
         * 药师驳回原因
         */
        public String getPharmacist_reject_reason_value() {
            // Empty or null gives "", so a view bound to it shows nothing rather than a bare
            // label; "剂量过大" gives "驳回原因：剂量过大".
            return TextUtils.isEmpty(pharmacist_reject_reason) ? "" : "驳回原因：" + pharmacist_reject_reason;
        }

        /**
         * 医嘱：服用时间、禁忌、服用佐料，有几项显示几项
         */
        public String doctorAdviceList() {
            // Example: advice_time "饭后", no taboo and advice_supply "姜" give "服用时间：饭后；服用佐料：姜";
            // three empty values give "".
            StringBuilder advice = new StringBuilder();
            appendAdvice(advice, "服用时间：", advice_time);
            appendAdvice(advice, "禁忌：", advice_taboo);
            appendAdvice(advice, "服用佐料：", advice_supply);
            return advice.toString();
        }

        private static void appendAdvice(StringBuilder advice, String label, String value) {
            // Null and empty values are both skipped.
            if (TextUtils.isEmpty(value)) return;
            // The separator goes in only after an earlier entry, so the text never starts with
            // "；".
            if (advice.length() > 0) advice.append("；");
            advice.append(label).append(value);
        }

        /**
         * 煎药方式：cook "1" 代煎，"2" 自煎
         */
        public String decoctionDesc() {
            if (TextUtils.equals("1", cook)) return "代煎";
            if (TextUtils.equals("2", cook)) return "自煎";
            // Any other cook value, null included, gives no label.
            return "";
        }

        /**
         * 有煎药方式时显示煎药标签
         */
        public boolean showDecoctionDesc(String payStatus) {
            // The result depends only on cook: true for "1" or "2", false otherwise.
            return !TextUtils.isEmpty(decoctionDesc());
        }

        /**
         * 处方中的药品、辅料（及修改前的药品、辅料，用于标出改动）
         */
        public static class PrescriptionItemsDTO {
            /**
             * All four lists start empty, so a prescription without accessories still gives an
             * empty list; each getter returns the stored list itself, not a copy.
             */
            private List<DrugListDTO> drugList = new ArrayList<>();
            private List<DrugListDTO> oldDrugList = new ArrayList<>();
            private List<AuxiliaryListDTO> auxiliaryList = new ArrayList<>();
            private List<AuxiliaryListDTO> oldAuxiliaryList = new ArrayList<>();

            public List<DrugListDTO> getDrugList() {
                return drugList;
            }

            public void setDrugList(List<DrugListDTO> drugList) {
                this.drugList = drugList;
            }

            public List<DrugListDTO> getOldDrugList() {
                return oldDrugList;
            }

            public void setOldDrugList(List<DrugListDTO> oldDrugList) {
                this.oldDrugList = oldDrugList;
            }

            public List<AuxiliaryListDTO> getAuxiliaryList() {
                return auxiliaryList;
            }

            public void setAuxiliaryList(List<AuxiliaryListDTO> auxiliaryList) {
                this.auxiliaryList = auxiliaryList;
            }

            public List<AuxiliaryListDTO> getOldAuxiliaryList() {
                return oldAuxiliaryList;
            }

            public void setOldAuxiliaryList(List<AuxiliaryListDTO> oldAuxiliaryList) {
                this.oldAuxiliaryList = oldAuxiliaryList;
            }

            /**
             * 药品
             */
            public static class DrugListDTO {
                /**
                 * Codes and numbers arrive as strings; isUnitG, accurate and transformG read
                 * unit_name, is_accurate, spec_number and drug_num.
                 */
                private String is_lack;
                private String drug_id;
                private String drug_name;
                private String show_name;
                private String drug_num;
                private String unit_id;
                private String unit_name;
                private String sub_drug_id;
                private String sub_drug_name;
                private String spec_id;
                private String spec_name;
                /**
                 * spec_number and drug_num must hold decimal numbers or be empty for transformG to
                 * succeed.
                 */
                private String spec_number;
                private String sale_price;
                private String decoction_id;
                private String decoction_name;
                private String is_accurate;
                private String produce_merchant;
                private String use_limit_text;
                private String formula_process_id;
                private String formula_process;
                private String bear_decoction;
                private String show_status;

                public String getIs_lack() {
                    return is_lack;
                }

                public void setIs_lack(String is_lack) {
                    this.is_lack = is_lack;
                }

                public String getDrug_id() {
                    return drug_id;
                }

                public void setDrug_id(String drug_id) {
                    this.drug_id = drug_id;
                }

                public String getDrug_name() {
                    return drug_name;
                }

                public void setDrug_name(String drug_name) {
                    this.drug_name = drug_name;
                }

                public String getShow_name() {
                    return show_name;
                }

                public void setShow_name(String show_name) {
                    this.show_name = show_name;
                }

                public String getDrug_num() {
                    return drug_num;
                }

                public void setDrug_num(String drug_num) {
                    this.drug_num = drug_num;
                }

                public String getUnit_id() {
                    return unit_id;
                }

                public void setUnit_id(String unit_id) {
                    this.unit_id = unit_id;
                }

                public String getUnit_name() {
                    return unit_name;
                }

                public void setUnit_name(String unit_name) {
                    this.unit_name = unit_name;
                }

                public String getSub_drug_id() {
                    return sub_drug_id;
                }

                public void setSub_drug_id(String sub_drug_id) {
                    this.sub_drug_id = sub_drug_id;
                }

                public String getSub_drug_name() {
                    return sub_drug_name;
                }

                public void setSub_drug_name(String sub_drug_name) {
                    this.sub_drug_name = sub_drug_name;
                }

                public String getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(String spec_id) {
                    this.spec_id = spec_id;
                }

                public String getSpec_name() {
                    return spec_name;
                }

                public void setSpec_name(String spec_name) {
                    this.spec_name = spec_name;
                }

                public String getSpec_number() {
                    return spec_number;
                }

                public void setSpec_number(String spec_number) {
                    this.spec_number = spec_number;
                }

                public String getSale_price() {
                    return sale_price;
                }

                public void setSale_price(String sale_price) {
                    this.sale_price = sale_price;
                }

                public String getDecoction_id() {
                    return decoction_id;
                }

                public void setDecoction_id(String decoction_id) {
                    this.decoction_id = decoction_id;
                }

                public String getDecoction_name() {
                    return decoction_name;
                }

                public void setDecoction_name(String decoction_name) {
                    this.decoction_name = decoction_name;
                }

                public String getIs_accurate() {
                    return is_accurate;
                }

                public void setIs_accurate(String is_accurate) {
                    this.is_accurate = is_accurate;
                }

                public String getProduce_merchant() {
                    return produce_merchant;
                }

                public void setProduce_merchant(String produce_merchant) {
                    this.produce_merchant = produce_merchant;
                }

                public String getUse_limit_text() {
                    return use_limit_text;
                }

                public void setUse_limit_text(String use_limit_text) {
                    this.use_limit_text = use_limit_text;
                }

                public String getFormula_process_id() {
                    return formula_process_id;
                }

                public void setFormula_process_id(String formula_process_id) {
                    this.formula_process_id = formula_process_id;
                }

                public String getFormula_process() {
                    return formula_process;
                }

                public void setFormula_process(String formula_process) {
                    this.formula_process = formula_process;
                }

                public String getBear_decoction() {
                    return bear_decoction;
                }

                public void setBear_decoction(String bear_decoction) {
                    this.bear_decoction = bear_decoction;
                }

                public String getShow_status() {
                    return show_status;
                }

                public void setShow_status(String show_status) {
                    this.show_status = show_status;
                }

                /**
                 * 剂量是否已是克数（单位名为 "g" 或 "克"）
                 */
                public boolean isUnitG() {
                    // Exact, case-sensitive match, so "G" or " g" count as not in grams, and null
                    // gives false.
                    return "g".equals(unit_name) || "克".equals(unit_name);
                }

                /**
                 * 换算是否精确：服务端给 "1" 才是精确，未给时按不精确（"约"）
                 */
                public boolean accurate() {
                    // Compares as a string, so "01" or "true" also count as not exact.
                    return "1".equals(is_accurate);
                }

                /**
                 * 折合克数 = 规格数量 × 每剂数量，保留一位小数（四舍五入）；未给规格数量按 1 计
                 */
                public String transformG() {
                    // An empty drug_num counts as 0, which gives "0.0".
                    String specNumber = TextUtils.isEmpty(spec_number) ? "1" : spec_number;
                    String num = TextUtils.isEmpty(drug_num) ? "0" : drug_num;
                    // Example: spec_number "0.5" and drug_num "3" give 1.5, shown as "1.5"; "2.25"
                    // and "1" give "2.3" with half-up rounding; "10" and "1" give "10.0". A value
                    // BigDecimal cannot parse, such as "约3", throws NumberFormatException.
                    return new BigDecimal(specNumber).multiply(new BigDecimal(num)).setScale(1, RoundingMode.HALF_UP).toString();
                }
            }

            /**
             * 辅料
             */
            /** An accessory row: the drug row's fields plus the accessory's own. */
            public static class AuxiliaryListDTO extends DrugListDTO {
                /**
                 * transformG, isUnitG and accurate work on an accessory row too, reading the
                 * inherited fields.
                 */
                private String auxiliary_id;
                private String auxiliary_is_custom;
                private List<String> auxiliary_unit_label;
                private String bear_auxiliary_label;

                public String getAuxiliary_id() {
                    return auxiliary_id;
                }

                public void setAuxiliary_id(String auxiliary_id) {
                    this.auxiliary_id = auxiliary_id;
                }

                public String getAuxiliary_is_custom() {
                    return auxiliary_is_custom;
                }

                public void setAuxiliary_is_custom(String auxiliary_is_custom) {
                    this.auxiliary_is_custom = auxiliary_is_custom;
                }

                /**
                 * Unlike the list fields of PrescriptionItemsDTO, auxiliary_unit_label has no
                 * default and stays null until set.
                 */
                public List<String> getAuxiliary_unit_label() {
                    return auxiliary_unit_label;
                }

                public void setAuxiliary_unit_label(List<String> auxiliary_unit_label) {
                    this.auxiliary_unit_label = auxiliary_unit_label;
                }

                public String getBear_auxiliary_label() {
                    return bear_auxiliary_label;
                }

                public void setBear_auxiliary_label(String bear_auxiliary_label) {
                    this.bear_auxiliary_label = bear_auxiliary_label;
                }
            }
        }
    }
}
