/*
 * Holds one record's patient, prescription and pricing fields as strings, plus a nested
 * PatientDoctorBean. Many getters return display text rather than the stored value: empty fields
 * become placeholders, sex and age gain labels, money gains a currency sign, and typeid maps to a
 * medicine form name. So a getter's result can differ from what its setter stored, and code
 * needing the raw value must not rely on those getters. getContentList parses the content string
 * as a JSON array on demand.
 */
package com.sysavan.patient.bean;

import android.text.TextUtils;

import com.fh.baselib.entity.Treatment;
import com.fh.baselib.utils.GsonUtil;

import java.util.List;

public class WaitInfoBean {
    private String id;
    private String sex;
    private String name;
    private String age;
    private String ctime;
    private String sike;
    private String yaodian;
    private String typeid;
    private String content;
    private String use_limit;
    private String cook;
    private String med_time;
    private String ext_explain;
    private String yao_money;
    private PatientDoctorBean patient_doctor;

    private String chief_complaint;//主诉
    private String material;//纳药材料

    private String usage;//用法  煎法

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String yaoid;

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
     * Only the exact string "1" yields the padded male label; null, empty or any other value
     * yields the padded female label, so an unknown sex still shows as female.
     */
    public String getSex() {
        return TextUtils.equals(sex, "1") ? " 男 " : " 女 ";
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Null or empty age gives an empty string; otherwise the age-unit suffix is appended, so "30"
     * becomes "30岁".
     */
    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age + "岁";
    }

    /**
     * Stored as given; the suffix is added only on read, so passing an already-suffixed age would
     * show it twice.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * Null or empty falls back to the "无" (none) placeholder; getMed_time, getExt_explain and
     * getChief_complaint follow the same rule.
     */
    public String getSike() {
        return TextUtils.isEmpty(sike) ? "无" : sike;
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

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    /**
     * Returns the unparsed JSON text; getContentList is the parsed view of the same field.
     */
    public String getContent() {
        return content;
    }

    /**
     * Re-parses the raw content string into ContentBean items on every call, so each caller gets a
     * separate list and later changes to content show up on the next call.
     */
    public List<Treatment.YaoInfoBean.ContentBean> getContentList() {
        return GsonUtil.fromJsonArray(content, Treatment.YaoInfoBean.ContentBean.class);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUse_limit() {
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
        return TextUtils.isEmpty(med_time) ? "无" : med_time;
    }

    public void setMed_time(String med_time) {
        this.med_time = med_time;
    }

    public String getExt_explain() {
        return TextUtils.isEmpty(ext_explain) ? "无" : ext_explain;
    }

    public void setExt_explain(String ext_explain) {
        this.ext_explain = ext_explain;
    }

    /**
     * The currency prefix is always added, so a null amount gives just "¥ " and "12.5" gives "¥
     * 12.5"; an empty amount is not replaced by a placeholder.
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
     * Compares typeid as a string against "1" through "8" in order; null or any other value,
     * including forms like "01" or " 1", returns an empty string.
     */
    public String getTypeName() {
        if (TextUtils.equals("1", typeid)) {
            return "饮片";//1-饮片；2-颗粒；3-中成药；4-西药5-水丸；6-膏方；7-粉剂；8-蜜丸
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

    /**
     * Unlike the other placeholders, an empty material shows "暂未填写" (not yet filled in).
     */
    public String getMaterial() {
        return TextUtils.isEmpty(material) ? "暂未填写" : material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getChief_complaint() {
        return TextUtils.isEmpty(chief_complaint) ? "无" : chief_complaint;
    }

    public void setChief_complaint(String chief_complaint) {
        this.chief_complaint = chief_complaint;
    }

    /**
     * Nested holder for the related patient-doctor record; birthday, fnum and ynum are ints and
     * stay 0 until set, while the string fields stay null.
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

        /**
         * Returned as the raw int with no conversion to a date or age here.
         */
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
    }

}
