/*
 * Holds one record of patient, prescriber and medicine fields, mostly as raw strings, and turns
 * them into display text. Many getters replace a null or empty value with a placeholder such as 无
 * or an empty string, so callers can show the result directly. getChineseUsageInfo builds a dosage
 * sentence from usage, typeid and use_limit. getYaodianInfo asks MedicinesStateTypeDef for the
 * type label, and getContentList parses the JSON text in content through GsonUtil. The nested
 * PatientDoctorBean carries a linked record with its own ids, counts and group id.
 */
package com.fh.baselib.entity;

import android.text.TextUtils;

import com.fh.baselib.utils.GsonUtil;
import com.fh.baselib.entity.def.MedicinesStateTypeDef;

import java.util.List;

public class WaitInfoBean {
    private String id;
    private String sex;
    private String age;
    private String ctime;
    private String consultation;
    private String sike;
    private String yaoid;
    private String yaodian;
    /**
     * Dosage-form code that getTypeName, getChineseUsageInfo and getYaodianInfo all branch on; it
     * uses the same string codes as the MedicinesStateTypeDef constants.
     */
    private String typeid;
    private String content;   //List<Treatment.YaoInfoBean.ContentBean
    private String cook;
    private String med_time;
    private String remind;
    private String usage;  //用法 1内服 2外用
    private String use_limit;
    private String name;
    private String pid;
    private String docid;
    private String material;
    private String chief_complaint;
    private List<DiagnosisBean> diagnosis;
    private String docname;

    private String yao_money;
    private String ext_explain;// 额外说明
    private PatientDoctorBean patient_doctor;
    private int is_quick;
    private int who_make;// 制作者
    private String ca_sign_image;

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getConsultation() {
        return consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public int getIs_quick() {
        return is_quick;
    }

    public void setIs_quick(int is_quick) {
        this.is_quick = is_quick;
    }

    public int getWho_make() {
        return who_make;
    }

    public void setWho_make(int who_make) {
        this.who_make = who_make;
    }

    public String getCa_sign_image() {
        return ca_sign_image;
    }

    public void setCa_sign_image(String ca_sign_image) {
        this.ca_sign_image = ca_sign_image;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * An empty or null remind is shown as 无. getSike, getMed_time, getExt_explain and
     * getChief_complaint use the same fallback, while getMaterial uses 暂未填写.
     */
    public String getRemind() {
        if (!TextUtils.isEmpty(remind)) {
            return remind;
        }
        return "无";
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    /**
     * Maps usage codes "1" and "2" to their labels as the field comment describes. Null, empty or
     * any other code gives "", which getChineseUsageInfo then puts before its semicolon.
     */
    public String getUsageInfo() {
        if (TextUtils.isEmpty(usage)) {
            return "";
        }
        if (TextUtils.equals(usage, "1")) {
            return "内服";
        }
        if (TextUtils.equals(usage, "2")) {
            return "外用";
        }
        return "";
    }

    /**
     * use_limit holds underscore-separated numbers, read by position according to typeid. Types 1,
     * 2, 5, 6, 7 and 9 read three parts and type 8 reads four. Fewer parts give "".
     * Example: usage "1", typeid "1" and use_limit "7_1_2" give
     * "内服;共7剂，每日1剂，每剂分2次". Any other typeid returns "" without reading the parts.
     */
    public String getChineseUsageInfo() {
        String usageInfo;
        // getUse_limit turns null into "", and "".split("_") yields one empty element, so a
        // missing use_limit fails the length check below. split also drops trailing empty parts:
        // "7_1_" gives two parts and so returns "".
        String[] strings = getUse_limit().split("_");
        // Parts beyond the needed count are ignored; for type 1, "7_1_2_9" reads only the first
        // three.
        if (strings.length < (TextUtils.equals(getTypeid(), "8") ? 4 : 3)) {
            return "";
        }
        // getTypeid never returns null, so this switch on a String cannot throw
        // NullPointerException.
        switch (getTypeid()) {
            case "1":
            case "2":
                //饮片、颗粒 ：
                usageInfo = getUsageInfo() + ";共" + strings[0] + "剂，每日" + strings[1] + "剂，每剂分" + strings[2] + "次";
                break;
            // Type 5 with usage "2" and use_limit "3_6_10" gives "外用;每日3次，每次6克，约服用10天".
            case "5":
                //水丸：
                usageInfo = getUsageInfo() + ";每日" + strings[0] + "次，每次" + strings[1] + "克，约服用" + strings[2] + "天";
                break;
            case "6":
            case "7":
            case "9":
                // 膏方、粉剂、小蜜丸： 每天n次 每次n克，约服n天
                usageInfo = getUsageInfo() + ";每日" + strings[0] + "次，每次" + strings[1] + "克，约服" + strings[2] + "天";
                break;
            // Type 8 with usage "1" and use_limit "5_2.5_3_7" gives "内服;每日5丸，每丸2.5克，分3次服用，约服7天".
            case "8":
                // 蜜丸：5_2.5_3_7 每天n丸 每丸n克 分n次服用，约服n天
                usageInfo = getUsageInfo() + ";每日" + strings[0] + "丸，每丸" + strings[1] + "克，分" + strings[2] + "次服用，约服" + strings[3] + "天";
                break;
            default:
                // Reached by type codes such as "3" or "4" once the length check has passed.
                usageInfo = "";
                break;
        }
        return usageInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYaoid() {
        return yaoid;
    }

    public void setYaoid(String yaoid) {
        this.yaoid = yaoid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Any value other than "1", including null or empty, yields the second label. Both labels
     * carry surrounding spaces.
     */
    public String getSex() {
        if (TextUtils.equals(sex, "1")) {
            return " 男 ";
        } else {
            return " 女 ";
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Appends the age suffix, so "30" becomes "30岁". An empty or null age gives "" rather than a
     * bare suffix.
     */
    public String getAge() {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return age + "岁";
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getSike() {
        if (TextUtils.isEmpty(sike)) {
            return "无";
        }
        return sike;
    }

    /**
     * Joins the type label and yaodian with a slash; typeid "9" gives "小蜜丸/" followed by yaodian.
     * An empty typeid gives an empty label, so the text then starts with "/".
     */
    public String getYaodianInfo() {
        return new MedicinesStateTypeDef().getDrugTypeDesc(getTypeid()) + "/" + getYaodian();
    }

    /**
     * Joins name, the suffixed age and the padded sex label with single spaces, so an empty age
     * leaves two spaces next to each other.
     */
    public String getPatientInfo() {
        return getName() + " " + getAge() + " " + getSex();
    }

    public void setSike(String sike) {
        this.sike = sike;
    }

    public String getYaodian() {
        return yaodian;
    }

    public void setYaodian(String yaodian) {
        this.yaodian = yaodian;
    }

    /**
     * Turns null into "" because getChineseUsageInfo and getDrugTypeDesc switch on this value, and
     * a switch on a null String throws NullPointerException.
     */
    public String getTypeid() {
        if (TextUtils.isEmpty(typeid)) {
            return "";
        }

        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getContent() {
        return content;
    }

    /**
     * Parses content, which holds JSON array text, into ContentBean items. Nothing is stored, so
     * each call parses the text again.
     */
    public List<Treatment.YaoInfoBean.ContentBean> getContentList() {
        return GsonUtil.fromJsonArray(content, Treatment.YaoInfoBean.ContentBean.class);
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Null becomes "" so getChineseUsageInfo can call split without a null check.
     */
    public String getUse_limit() {
        if (TextUtils.isEmpty(use_limit)) {
            return "";
        }
        return use_limit;
    }

    public void setUse_limit(String use_limit) {
        this.use_limit = use_limit;
    }

    public String getCook() {
        return cook;
    }

    public void setCook(String cook) {
        this.cook = cook;
    }

    public String getMed_time() {
        if (TextUtils.isEmpty(med_time)) {
            return "无";
        }
        return med_time;
    }

    public void setMed_time(String med_time) {
        this.med_time = med_time;
    }

    public String getExt_explain() {
        if (TextUtils.isEmpty(ext_explain)) {
            return "无";
        }
        return ext_explain;
    }

    public void setExt_explain(String ext_explain) {
        this.ext_explain = ext_explain;
    }

    /**
     * Prefixes the yuan sign and a space: "12.5" gives "¥ 12.5", and null gives just "¥ ".
     */
    public String getYao_money() {
        return "¥ " + (yao_money == null ? "" : yao_money);
    }

    public void setYao_money(String yao_money) {
        this.yao_money = yao_money;
    }

    public PatientDoctorBean getPatient_doctor() {
        return patient_doctor;
    }

    public void setPatient_doctor(PatientDoctorBean patient_doctor) {
        this.patient_doctor = patient_doctor;
    }

    /**
     * Maps typeid codes "1" to "8" to the same labels that getDrugTypeDesc uses; any other value,
     * including null, returns "". It reads the field directly, and TextUtils.equals accepts null.
     */
    public String getTypeName() {
        if (TextUtils.equals("1", typeid)) {
            return "饮片";
        } else if (TextUtils.equals("2", typeid)) {
            return "颗粒";
        } else if (TextUtils.equals("3", typeid)) {
            return "中成药";
        } else if (TextUtils.equals("4", typeid)) {
            return "西药";
        } else if (TextUtils.equals("5", typeid)) {
            return "水丸";
        } else if (TextUtils.equals("6", typeid)) {
            return "膏方";
        } else if (TextUtils.equals("7", typeid)) {
            return "粉剂";
        } else if (TextUtils.equals("8", typeid)) {
            return "蜜丸";
        }
        return "";
    }

    public String getMaterial() {
        if (TextUtils.isEmpty(material)) {
            return "暂未填写";
        }
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getChief_complaint() {
        if (TextUtils.isEmpty(chief_complaint)) {
            return "无";
        }
        return chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    public List<DiagnosisBean> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<DiagnosisBean> diagnosis) {
        this.diagnosis = diagnosis;
    }


    /**
     * Linked record reached through patient_doctor. It holds plain fields, and is_qtype is its
     * only getter that changes the stored value.
     */
    public static class PatientDoctorBean {

        private String id;
        private String status;
        private String type;
        private String remark;
        private String nickname;
        private int birthday;
        private String sex;
        private String hxgroupid;
        private String pid;
        private String avatar;
        private int fnum;
        private int ynum;
        /**
         * Starts as "1", so the "2" fallback in getIs_qtype applies only after setIs_qtype(null)
         * or after a deserializer writes null.
         */
        private String is_qtype = "1";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getHxgroupid() {
            return hxgroupid;
        }

        public void setHxgroupid(String hxgroupid) {
            this.hxgroupid = hxgroupid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFnum() {
            return fnum;
        }

        public void setFnum(int fnum) {
            this.fnum = fnum;
        }

        public int getYnum() {
            return ynum;
        }

        public void setYnum(int ynum) {
            this.ynum = ynum;
        }

        public String getIs_qtype() {
            if(is_qtype==null){
                return "2";
            }else {
                return is_qtype;
            }

        }

        public void setIs_qtype(String is_qtype) {
            this.is_qtype = is_qtype;
        }
    }
}
