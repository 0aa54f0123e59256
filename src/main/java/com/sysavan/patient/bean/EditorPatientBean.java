/*
 * Carries one patient's prescription draft: who the patient is, the order and record ids, the
 * diagnosis, the chosen dosage form and pharmacy, the drugs, dosing, notes and fees. It is a plain
 * Serializable holder with one getter and setter per field. The drug list and other multi-part
 * values are kept as strings for the caller to parse. Only toString does more than pass values
 * through.
 */
package com.sysavan.patient.bean;

import java.io.Serializable;

/**
 * 开方页的患者与处方信息（buildList 返回，按 患者_订单_医生 缓存在本地，编辑后再提交）
 */
public class EditorPatientBean implements Serializable {
    /** 患者 id */
    private String pid;
    /** 患者账号 id */
    private String uid;
    /** 订单 id */
    private String orderid;
    /** 病历 id */
    private String caseid;
    /** 会话 id */
    private String hxgroupid;
    /** 复诊 id */
    private String fuzhen_id;
    /** 电子病历 id */
    private String emr_id;
    /** 电子病历时间（秒），比较缓存与接口哪份更新 */
    private long emr_time;
    /** 姓名 */
    private String realname;
    /** 1 男 2 女 */
    private String sex;
    /** 年龄 */
    private String age;
    /** 主诉 */
    private String chief_complaint;
    /** 诊断（无 diagnosis 时用） */
    private String sike;
    /** 诊断列表 */
    private java.util.List<com.fh.baselib.entity.DiagnosisBean> diagnosis;
    /** 药品（JSON） */
    private String content;
    /** 药态 type */
    private String type;
    /** 药态 id */
    private String typeid;
    /** 药态名 */
    private String typename;
    /** 药房 id */
    private String did;
    /** 药房名 */
    private String nikename;
    /** 是否打包 */
    private String is_pack;
    /** 颗粒倍数提示 */
    private String kl_multiple_tips;
    /** 剂数 */
    private String use_limit;
    /** 用法 */
    private String usage;
    /** 医嘱（逗号分隔） */
    private String remind;
    /** 服药时间（逗号分隔） */
    private String med_time;
    /** 补充说明 */
    private String ext_explain;
    /** 辅料 */
    private String material;
    /** 药费 */
    private String yao_money;
    /** 诊金 */
    private String consultation;
    /** 病历图片 */
    private java.util.List<String> body;

    /**
     * Every accessor below only reads or writes its field, with no defaulting. So any field that
     * is never set comes back as null, or as 0 for emr_time.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCaseid() {
        return caseid;
    }

    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getFuzhen_id() {
        return fuzhen_id;
    }

    public void setFuzhen_id(String fuzhen_id) {
        this.fuzhen_id = fuzhen_id;
    }

    public String getEmr_id() {
        return emr_id;
    }

    public void setEmr_id(String emr_id) {
        this.emr_id = emr_id;
    }

    /**
     * emr_time is a primitive long, so it reads 0 when never set, not null. A caller comparing
     * times sees an unset value as smaller than any positive epoch second.
     */
    public long getEmr_time() {
        return emr_time;
    }

    public void setEmr_time(long emr_time) {
        this.emr_time = emr_time;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public String getChief_complaint() {
        return chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    /**
     * sike is a single text diagnosis and diagnosis is the structured list. The two are separate
     * fields, and neither setter touches the other.
     */
    public String getSike() {
        return sike;
    }

    public void setSike(String sike) {
        this.sike = sike;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean.
     */
    public java.util.List<com.fh.baselib.entity.DiagnosisBean> getDiagnosis() {
        return diagnosis;
    }

    /**
     * Stores the given list reference as is; null is accepted and later returned by getDiagnosis.
     */
    public void setDiagnosis(java.util.List<com.fh.baselib.entity.DiagnosisBean> diagnosis) {
        this.diagnosis = diagnosis;
    }

    /**
     * content holds the drugs as JSON text. It is kept unparsed here, so a malformed string is
     * only noticed by whoever parses it.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public String getIs_pack() {
        return is_pack;
    }

    public void setIs_pack(String is_pack) {
        this.is_pack = is_pack;
    }

    public String getKl_multiple_tips() {
        return kl_multiple_tips;
    }

    public void setKl_multiple_tips(String kl_multiple_tips) {
        this.kl_multiple_tips = kl_multiple_tips;
    }

    public String getUse_limit() {
        return use_limit;
    }

    public void setUse_limit(String use_limit) {
        this.use_limit = use_limit;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * remind is one string with comma-separated entries; a value like "a,b" holds two advices.
     * This bean never splits it.
     */
    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    /**
     * Same comma-separated form as remind; the setter stores the string exactly as given.
     */
    public String getMed_time() {
        return med_time;
    }

    public void setMed_time(String med_time) {
        this.med_time = med_time;
    }

    public String getExt_explain() {
        return ext_explain;
    }

    public void setExt_explain(String ext_explain) {
        this.ext_explain = ext_explain;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getYao_money() {
        return yao_money;
    }

    public void setYao_money(String yao_money) {
        this.yao_money = yao_money;
    }

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    /**
     * Returns the stored picture list reference, or null if none was set.
     */
    public java.util.List<String> getBody() {
        return body;
    }

    public void setBody(java.util.List<String> body) {
        this.body = body;
    }

    /**
     * Prints only pid, orderid, typeid, did and content. The other fields, including patient name
     * and fees, never appear in logs built from this.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text "null". For example, an unset pid
        // yields "pid=null".
        return "EditorPatientBean{pid=" + pid + ", orderid=" + orderid + ", typeid=" + typeid + ", did=" + did + ", content=" + content + "}";
    }
}
