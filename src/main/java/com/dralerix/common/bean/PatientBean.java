/*
 * Holds one patient as string fields with getter/setter pairs, plus four derived readers: the name
 * with its remark, a sex label, a health-record flag and whether the AI chat is the way in. Each
 * field starts as an empty string. The readers test with TextUtils.isEmpty or call equals on a
 * constant, so a null stored by a setter does not throw there.
 */
package com.dralerix.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 患者: one patient of the doctor (patient lists, search, the prescription patient picker).
 */
public class PatientBean implements Serializable {
    /**
     * Four separate ids are kept side by side, and nothing here derives one from another.
     */
    private String id = "";
    private String patient_id = "";
    private String user_info_id = "";
    private String doctor_patient_id = "";
    private String nickname = "";
    private String remark = "";
    private String sex = ""; // 性别，1为男
    private String age = "";
    private String avatar = "";
    private String telphone = "";
    private String idcard = "";
    private String created_at = "";
    /**
     * Counts are kept as strings, so arithmetic or sorting needs a parse, which fails on the empty
     * default.
     */
    private String pre_orders_num = ""; // 处方数
    private String register_orders_num = ""; // 问诊数
    /**
     * Held as text, so checks against the value 1 compare strings.
     */
    private String source = ""; // 用户来源, 1 线上
    private String is_health = ""; // 是否有健康档案, 1 有
    /**
     * Paired with ai_hxgroupid in isJumpAiIm; the two are set independently.
     */
    private String hxgroupid = "";
    private String ai_hxgroupid = ""; // AI诊治会话id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUser_info_id() {
        return user_info_id;
    }

    public void setUser_info_id(String user_info_id) {
        this.user_info_id = user_info_id;
    }

    public String getDoctor_patient_id() {
        return doctor_patient_id;
    }

    public void setDoctor_patient_id(String doctor_patient_id) {
        this.doctor_patient_id = doctor_patient_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPre_orders_num() {
        return pre_orders_num;
    }

    public void setPre_orders_num(String pre_orders_num) {
        this.pre_orders_num = pre_orders_num;
    }

    public String getRegister_orders_num() {
        return register_orders_num;
    }

    public void setRegister_orders_num(String register_orders_num) {
        this.register_orders_num = register_orders_num;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIs_health() {
        return is_health;
    }

    public void setIs_health(String is_health) {
        this.is_health = is_health;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    /**
     * Returns the stored value; inside this class only isJumpAiIm reads it.
     */
    public String getAi_hxgroupid() {
        return ai_hxgroupid;
    }

    public void setAi_hxgroupid(String ai_hxgroupid) {
        this.ai_hxgroupid = ai_hxgroupid;
    }

    /**
     * 姓名(备注): the remark in brackets after the name when there is one.
     */
    public String getNameRemark() {
        // Example: nickname "A" with remark "B" gives "A(B)"; a remark of "" or null gives "A"
        // alone.
        return TextUtils.isEmpty(remark) ? nickname : nickname + "(" + remark + ")";
    }

    /**
     * "1" is 男, any other value 女.
     */
    public String getPatientSexValue() {
        // equals is called on the constant, so a null sex gives 女 rather than an exception.
        return "1".equals(sex) ? "男" : "女";
    }

    /**
     * True only when is_health is "1"; the empty default, null or "0" all give false.
     */
    public boolean isHeathBool() {
        return "1".equals(is_health);
    }

    /**
     * The patient is reached through the AI chat: there is an AI chat group and no ordinary one.
     */
    public boolean isJumpAiIm() {
        // Example: ai_hxgroupid "g1" with hxgroupid "" gives true; when both are set the result is
        // false, so having an ordinary group turns it off.
        return !TextUtils.isEmpty(ai_hxgroupid) && TextUtils.isEmpty(hxgroupid);
    }
}
