/*
 * Gson-mapped tree for one revisit record. It holds a current NewBean under the JSON key "new" and
 * a list of earlier NewBeans, and each NewBean points to a YaoBean and a list of
 * QuestionAnswerBeans. Besides plain accessors, NewBean derives view visibilities and a sex label
 * from its own fields, and ContentBean turns its amount text into a whole number; nothing else
 * computes. Getters hand back the stored lists and objects themselves, so a caller's changes show
 * in the bean. YaoBean keeps its drugs as one string and never builds ContentBeans from it.
 */
package com.fh.baselib.entity;

import android.view.View;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A patient's record for a revisit: the current visit ("new") and the earlier ones (old). Each
 * visit holds the patient, the complaint and history, the pictures (hospital_body: records,
 * tongue: tongue and face), the answered inquiry sheet and the prescription (yao).
 */
public class HistorycaseNew implements Serializable {
    /**
     * new is a Java keyword and cannot name a field, so the annotation maps the JSON key "new"
     * onto newX.
     */
    @SerializedName("new")
    private NewBean newX;
    /**
     * If the JSON has no such key, old stays null rather than empty, so callers must check for
     * both.
     */
    private List<NewBean> old;

    public NewBean getNewX() { return newX; }
    public void setNewX(NewBean newX) { this.newX = newX; }
    /**
     * Returns the stored list itself, not a copy.
     */
    public List<NewBean> getOld() { return old; }
    public void setOld(List<NewBean> old) { this.old = old; }

    /**
     * One visit: identifiers, the patient's details, the text sections of the record, the picture
     * lists, the answers and the prescription, all plain fields except the helpers at the end.
     */
    public static class NewBean implements Serializable {
        private String case_id;
        private String fuzhen_id;
        private String emr_id;
        private String time;
        /**
         * is_quick is an int, so a missing or null key leaves it at 0, while the string fields
         * stay null.
         */
        private int is_quick;
        private String frequency;
        private String patient_name;
        private String patient_age;
        private String address;
        private String weight;
        private String height;
        private String descriptions;
        private String medical_history;
        private String allergydetial;
        private String casedetial;
        private String sike;
        private String dealwith;
        /**
         * hospital_body and tongue are lists of plain strings; the helpers below treat null and
         * empty the same, as no entries.
         */
        private List<String> hospital_body;
        private List<String> tongue;
        private List<QuestionAnswerBean> question_answer;
        /**
         * yao is a single YaoBean, so each visit holds at most one prescription; it is null when
         * the key is missing.
         */
        private YaoBean yao;
        private String hxgroupid;
        private String uid;
        private String pid;
        private String edit_status;
        private String patient_id;
        private String remark;
        private String patient_sex;
        private String is_special;

        public String getCase_id() { return case_id; }
        public void setCase_id(String case_id) { this.case_id = case_id; }
        public String getFuzhen_id() { return fuzhen_id; }
        public void setFuzhen_id(String fuzhen_id) { this.fuzhen_id = fuzhen_id; }
        public String getEmr_id() { return emr_id; }
        public void setEmr_id(String emr_id) { this.emr_id = emr_id; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public int getIs_quick() { return is_quick; }
        public void setIs_quick(int is_quick) { this.is_quick = is_quick; }
        public String getFrequency() { return frequency; }
        public void setFrequency(String frequency) { this.frequency = frequency; }
        public String getPatient_name() { return patient_name; }
        public void setPatient_name(String patient_name) { this.patient_name = patient_name; }
        public String getPatient_age() { return patient_age; }
        public void setPatient_age(String patient_age) { this.patient_age = patient_age; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getHeight() { return height; }
        public void setHeight(String height) { this.height = height; }
        public String getDescriptions() { return descriptions; }
        public void setDescriptions(String descriptions) { this.descriptions = descriptions; }
        public String getMedical_history() { return medical_history; }
        public void setMedical_history(String medical_history) { this.medical_history = medical_history; }
        public String getAllergydetial() { return allergydetial; }
        public void setAllergydetial(String allergydetial) { this.allergydetial = allergydetial; }
        public String getCasedetial() { return casedetial; }
        public void setCasedetial(String casedetial) { this.casedetial = casedetial; }
        public String getSike() { return sike; }
        public void setSike(String sike) { this.sike = sike; }
        public String getDealwith() { return dealwith; }
        public void setDealwith(String dealwith) { this.dealwith = dealwith; }
        public List<String> getHospital_body() { return hospital_body; }
        public void setHospital_body(List<String> hospital_body) { this.hospital_body = hospital_body; }
        public List<String> getTongue() { return tongue; }
        public void setTongue(List<String> tongue) { this.tongue = tongue; }
        public List<QuestionAnswerBean> getQuestion_answer() { return question_answer; }
        public void setQuestion_answer(List<QuestionAnswerBean> question_answer) { this.question_answer = question_answer; }
        public YaoBean getYao() { return yao; }
        public void setYao(YaoBean yao) { this.yao = yao; }
        public String getHxgroupid() { return hxgroupid; }
        public void setHxgroupid(String hxgroupid) { this.hxgroupid = hxgroupid; }
        public String getUid() { return uid; }
        public void setUid(String uid) { this.uid = uid; }
        public String getPid() { return pid; }
        public void setPid(String pid) { this.pid = pid; }
        public String getEdit_status() { return edit_status; }
        public void setEdit_status(String edit_status) { this.edit_status = edit_status; }
        public String getPatient_id() { return patient_id; }
        public void setPatient_id(String patient_id) { this.patient_id = patient_id; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getPatient_sex() { return patient_sex; }
        public void setPatient_sex(String patient_sex) { this.patient_sex = patient_sex; }
        public String getIs_special() { return is_special; }
        public void setIs_special(String is_special) { this.is_special = is_special; }

        // read by MDT's ActivityMedicalRecordsBindingImpl: the visibilities of the address and tongue views, the sex
        public int isShowAdress() { return address == null || address.isEmpty() ? View.GONE : View.VISIBLE; }
        /**
         * Null and an empty list both count as no tongue pictures. This method and
         * isShowTongueNoData return opposite values for every tongue value, so exactly one of the
         * list and the empty-state view is visible. The address helper above follows the same
         * rule, GONE for null or empty.
         */
        public int isShowTongueRecycleView() { return tongue == null || tongue.isEmpty() ? View.GONE : View.VISIBLE; }
        public int isShowTongueNoData() { return tongue == null || tongue.isEmpty() ? View.VISIBLE : View.GONE; }
        /**
         * The button is visible only when there are more than four pictures: 5 gives VISIBLE and 4
         * gives GONE. The null check comes first, so a null list yields GONE without calling size.
         */
        public int isShowloadMoreTongue() { return tongue != null && tongue.size() > 4 ? View.VISIBLE : View.GONE; }
        /**
         * The constants sit on the left of equals, so a null patient_sex yields "" instead of
         * throwing. "1" gives 男, "2" gives 女, and any other code, such as "0" or " 1", also gives
         * "".
         */
        public String patientSexInfo() { return "1".equals(patient_sex) ? "男" : "2".equals(patient_sex) ? "女" : ""; }
    }

    /** a prescription: its kind (typeid, typename), its drugs (content: a JSON array of ContentBean) */
    public static class YaoBean implements Serializable {
        private String id;
        private String time;
        private String typeid;
        private String typename;
        /**
         * is_multiple is an int and reads 0 when absent; nothing here interprets its values.
         */
        private int is_multiple;
        private String chief_complaint;
        private String sike;
        /**
         * content is kept as raw text and no method here parses it, so a malformed value fails
         * only where a caller decodes it.
         */
        private String content;
        private String order_id;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTime() { return time; }
        public void setTime(String time) { this.time = time; }
        public String getTypeid() { return typeid; }
        public void setTypeid(String typeid) { this.typeid = typeid; }
        public String getTypename() { return typename; }
        public void setTypename(String typename) { this.typename = typename; }
        public int getIs_multiple() { return is_multiple; }
        public void setIs_multiple(int is_multiple) { this.is_multiple = is_multiple; }
        public String getChief_complaint() { return chief_complaint; }
        public void setChief_complaint(String chief_complaint) { this.chief_complaint = chief_complaint; }
        public String getSike() { return sike; }
        public void setSike(String sike) { this.sike = sike; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getOrder_id() { return order_id; }
        public void setOrder_id(String order_id) { this.order_id = order_id; }
    }

    /** a drug of a prescription: its name, amount and unit */
    public static class ContentBean implements Serializable {
        private String nikename;
        /**
         * num is text, so an amount such as "12.5" or an empty string passes in unchanged;
         * totalNumInt is the only place that reads it as a number.
         */
        private String num;
        private String company;

        public String getNikename() { return nikename; }
        public void setNikename(String nikename) { this.nikename = nikename; }
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        public String getCompany() { return company; }
        public void setCompany(String company) { this.company = company; }

        /** the whole part of num ("12.5" gives "12"), "0" when it is not a number */
        public String totalNumInt() {
            try {
                // The cast truncates toward zero and clamps values out of range: "-3.9" gives
                // "-3", "1e3" gives "1000" and "5e9" gives "2147483647". "NaN" parses but casts to
                // 0, giving "0".
                return String.valueOf((int) Double.parseDouble(num));
            } catch (Exception e) {
                // A null num throws NullPointerException, and text such as "abc" or "" throws
                // NumberFormatException; both are caught and give "0".
                return "0";
            }
        }
    }

    /** an answered question of the inquiry sheet */
    public static class QuestionAnswerBean implements Serializable {
        /**
         * Holds only the question text and the chosen option's text, with no ids, so two answers
         * with the same names cannot be told apart here.
         */
        private String question_name;
        private String option_name;

        public String getQuestion_name() { return question_name; }
        public void setQuestion_name(String question_name) { this.question_name = question_name; }
        public String getOption_name() { return option_name; }
        public void setOption_name(String option_name) { this.option_name = option_name; }
    }
}
