/*
 * Holds one treatment record as three nested parts: order details in OrderInfoBean, the
 * prescription in YaoInfoBean with its herb lines in ContentBean, and the patient-doctor link in
 * PatientDoctorBean, plus a standalone pid_new string. Values are kept as they were set, nearly
 * all as strings, and most accessors return them unchanged. A few getters turn stored codes into
 * display text instead: they map "1"/"2" codes to Chinese labels, fill blanks with "无" or "", add
 * unit or currency prefixes and suffixes, or build dosage lines. The one getter with a side effect
 * is ContentBean.totalNumInt, which writes "1" into a blank conversion, and getYaoname calls it.
 */
package com.fh.baselib.entity;

import android.text.TextUtils;

import com.fh.baselib.entity.def.MedicinesStateTypeDef;

import java.math.BigDecimal;
import java.util.List;

/**
 * None of the four fields is initialised, so each getter returns null until its setter has run.
 */
public class Treatment {

    /**
     * Each part is set separately, and this class does not relate the ids of one part to those of
     * another.
     */
    private OrderInfoBean    orderInfo;
    private YaoInfoBean      yaoInfo;
    private PatientDoctorBean patient_doctor;
    /**
     * Kept apart from the nested beans; nothing in this class reads it or derives it from them.
     */
    private String pid_new;

    public YaoInfoBean getYaoInfo() {
        return yaoInfo;
    }

    public void setYaoInfo(YaoInfoBean yaoInfo) {
        this.yaoInfo = yaoInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PatientDoctorBean getPatient_doctor() {
        return patient_doctor;
    }

    public void setPatient_doctor(PatientDoctorBean patient_doctor) {
        this.patient_doctor = patient_doctor;
    }

    public String getPid_new() {
        return pid_new;
    }

    public void setPid_new(String pid_new) {
        this.pid_new = pid_new;
    }

    /**
     * Order record whose fields, money amounts and flags included, are all strings. Only
     * getPatient_age, getPatient_sex and getChief_complaint reformat what they return; every other
     * getter hands back the stored value, null included.
     */
    public static class OrderInfoBean {

        private String id;
        private String order_sn;
        private String uid;
        private String uuid;
        private String patient_id;
        private String patient_name;
        private String patient_mobile;
        private String patient_age;
        private String patient_sex;
        private String docid;
        private String docname;
        private String yaoid;
        private String did;
        private String fuzhen_id;
        /**
         * yaofang_money, yun_money and money are three separate strings; nothing in this class
         * parses them or derives one from the others.
         */
        private String yaofang_money;
        private String yun_money;
        private String money;
        private String address_type;
        private String consignee;
        private String con_mobile;
        private String address;
        private String addressidstr;
        private String express_id;
        private String express_sn;
        private String ctime;
        private String ptime;
        private String htime;
        private String chargeid;
        private String charge_amount;
        private String status;
        private String charge_status;
        private String soure;
        private String duid;
        private String consultation;
        private String cid;
        private String remark;
        private String yaofang_type;
        private String atime;
        private String confirm;
        private String has_case;
        private String who_make;
        private String status_time;
        /**
         * These is_ flags are plain strings with no comparisons in this class, so whatever values
         * they take are interpreted only by callers.
         */
        private String is_status;
        private String is_dai_pay;
        private String is_build;
        private String is_dia;
        private String is_quick;
        private String chief_complaint;

        public String getIs_quick() {
            return is_quick;
        }

        public void setIs_quick(String is_quick) {
            this.is_quick = is_quick;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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

        public String getPatient_mobile() {
            return patient_mobile;
        }

        public void setPatient_mobile(String patient_mobile) {
            this.patient_mobile = patient_mobile;
        }

        /**
         * Appends the unit 岁 to the stored text, so "30" reads "30岁"; null or "" gives "" rather
         * than a lone unit. The text is not checked as a number, so "abc" reads "abc岁".
         */
        public String getPatient_age() {
            if (TextUtils.isEmpty(patient_age)) {
                return "";
            } else {
                return patient_age+"岁";
            }
        }

        /**
         * Stores the raw value, so a round trip through getPatient_age adds the unit again:
         * setting getPatient_age() of "30" stores "30岁", which then reads back as "30岁岁".
         */
        public void setPatient_age(String patient_age) {
            this.patient_age = patient_age;
        }

        /**
         * Only the exact string "1" maps to " 男 "; every other value, "2", "0", "" and null alike,
         * falls to " 女 ". Both results carry a leading and a trailing space.
         */
        public String getPatient_sex() {
            if (TextUtils.equals(patient_sex,"1")) {
                return " 男 ";
            } else {
                return " 女 ";
            }
        }

        /**
         * Copying getPatient_sex() back through this setter stores " 男 ", which no longer equals
         * "1" and so reads back as " 女 ".
         */
        public void setPatient_sex(String patient_sex) {
            this.patient_sex = patient_sex;
        }

        public String getDocid() {
            return docid;
        }

        public void setDocid(String docid) {
            this.docid = docid;
        }

        public String getDocname() {
            return docname;
        }

        public void setDocname(String docname) {
            this.docname = docname;
        }

        public String getYaoid() {
            return yaoid;
        }

        public void setYaoid(String yaoid) {
            this.yaoid = yaoid;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getFuzhen_id() {
            return fuzhen_id;
        }

        public void setFuzhen_id(String fuzhen_id) {
            this.fuzhen_id = fuzhen_id;
        }

        /**
         * Returns the amount bare, unlike YaoInfoBean's getYao_money and getAll_money, which
         * prefix "¥ ".
         */
        public String getYaofang_money() {
            return yaofang_money;

        }

        public void setYaofang_money(String yaofang_money) {
            this.yaofang_money = yaofang_money;
        }

        public String getYun_money() {
            return yun_money;
        }

        public void setYun_money(String yun_money) {
            this.yun_money = yun_money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getCon_mobile() {
            return con_mobile;
        }

        public void setCon_mobile(String con_mobile) {
            this.con_mobile = con_mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressidstr() {
            return addressidstr;
        }

        public void setAddressidstr(String addressidstr) {
            this.addressidstr = addressidstr;
        }

        public void setExpress_id(String express_id) {
            this.express_id = express_id;
        }

        public void setExpress_sn(String express_sn) {
            this.express_sn = express_sn;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public void setHtime(String htime) {
            this.htime = htime;
        }

        public String getChargeid() {
            return chargeid;
        }

        public void setChargeid(String chargeid) {
            this.chargeid = chargeid;
        }

        public String getCharge_amount() {
            return charge_amount;
        }

        public void setCharge_amount(String charge_amount) {
            this.charge_amount = charge_amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCharge_status() {
            return charge_status;
        }

        public void setCharge_status(String charge_status) {
            this.charge_status = charge_status;
        }

        public String getSoure() {
            return soure;
        }

        public void setSoure(String soure) {
            this.soure = soure;
        }

        public String getExpress_id() {
            return express_id;
        }

        public String getExpress_sn() {
            return express_sn;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getPtime() {
            return ptime;
        }

        public String getHtime() {
            return htime;
        }

        /**
         * Null or "" is shown as "无", so a caller cannot tell a missing complaint from one whose
         * text is literally "无".
         */
        public String getChief_complaint() {
            if (TextUtils.isEmpty(chief_complaint)) {
                return "无";
            } else {
                return chief_complaint;
            }
        }

        public void setChief_complaint(String chief_complaint) {
            this.chief_complaint = chief_complaint;
        }

        public String getDuid() {
            return duid;
        }

        public void setDuid(String duid) {
            this.duid = duid;
        }

        public String getConsultation() {
            return consultation;
        }

        public void setConsultation(String consultation) {
            this.consultation = consultation;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getYaofang_type() {
            return yaofang_type;
        }

        public void setYaofang_type(String yaofang_type) {
            this.yaofang_type = yaofang_type;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getConfirm() {
            return confirm;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public String getHas_case() {
            return has_case;
        }

        public void setHas_case(String has_case) {
            this.has_case = has_case;
        }

        public String getWho_make() {
            return who_make;
        }

        public void setWho_make(String who_make) {
            this.who_make = who_make;
        }

        public String getStatus_time() {
            return status_time;
        }

        public void setStatus_time(String status_time) {
            this.status_time = status_time;
        }

        public String getIs_status() {
            return is_status;
        }

        public void setIs_status(String is_status) {
            this.is_status = is_status;
        }

        public String getIs_dai_pay() {
            return is_dai_pay;
        }

        public void setIs_dai_pay(String is_dai_pay) {
            this.is_dai_pay = is_dai_pay;
        }

        public String getIs_build() {
            return is_build;
        }

        public void setIs_build(String is_build) {
            this.is_build = is_build;
        }

        public String getIs_dia() {
            return is_dia;
        }

        public void setIs_dia(String is_dia) {
            this.is_dia = is_dia;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

    }

    /**
     * Patient-doctor link; every field except is_qtype starts as null, and getIs_qtype is the only
     * getter here that substitutes a value.
     */
    public static class PatientDoctorBean {

        private String id;
        private String status;
        private String type;
        private String remark;
        private String nickname;
        private String birthday;
        private String sex;
        private String hxgroupid;
        private String pid;
        private String avatar;
        private String fnum;
        private String ynum;
        /**
         * Starts as "1" on every new instance, so getIs_qtype returns "1" until the field is set
         * to something else.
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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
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

        public String getFnum() {
            return fnum;
        }

        public void setFnum(String fnum) {
            this.fnum = fnum;
        }

        public String getYnum() {
            return ynum;
        }

        public void setYnum(String ynum) {
            this.ynum = ynum;
        }

        /**
         * A stored null reads as "2", not as the initial "1"; that happens only after the field
         * has been set to null, for example through setIs_qtype(null).
         */
        public String getIs_qtype() {
            return is_qtype == null ? "2" : is_qtype;
        }

        public void setIs_qtype(String is_qtype) {
            this.is_qtype = is_qtype;
        }
    }

    /**
     * Prescription record: header strings plus the herb lines in content. Several getters turn
     * blanks into "", "无" or "暂未填写", map cook and usage codes to labels, prefix amounts with "¥ ",
     * and getChineseUsageInfo combines typeid, usage and use_limit into one dosage sentence.
     */
    public static class YaoInfoBean {

        private String id;
        private String yao_sn;
        private String pid;
        private String docid;
        private String sike;
        private String yaodian_id;
        private String yaodian;
        private String use_limit;
        private String typeid;
        private String remind;
        private String med_time;
        private String ext_explain;
        private String cook;
        private String material;
        private String usage;
        private String pre_total;
        private String yao_money;
        private String servier_money;
        private String all_money;
        private String yaofang_type;
        private String sign;
        private String ctime;
        private String signname;
        /**
         * Starts null; the getter returns and the setter stores the same list reference, so edits
         * made to the list obtained from getContent are seen through this object.
         */
        private List<ContentBean> content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getYao_sn() {
            return yao_sn;
        }

        public void setYao_sn(String yao_sn) {
            this.yao_sn = yao_sn;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getDocid() {
            return docid;
        }

        public void setDocid(String docid) {
            this.docid = docid;
        }

        /**
         * Null or "" becomes "", so this getter never returns null.
         */
        public String getSike() {
            if (TextUtils.isEmpty(sike)) {
                return "";
            } else {
                return sike;
            }
        }

        public void setSike(String sike) {
            this.sike = sike;
        }

        public String getYaodian_id() {
            return yaodian_id;
        }

        public void setYaodian_id(String yaodian_id) {
            this.yaodian_id = yaodian_id;
        }

        public String getYaodian() {
            return yaodian;
        }

        public void setYaodian(String yaodian) {
            this.yaodian = yaodian;
        }

        /**
         * Never returns null, which matters because getChineseUsageInfo calls split on the result
         * and would otherwise throw a NullPointerException.
         */
        public String getUse_limit() {
            if (TextUtils.isEmpty(use_limit)) {
                return "";
            } else {
                return use_limit;
            }
        }

        public void setUse_limit(String use_limit) {
            this.use_limit = use_limit;
        }

        /**
         * Never returns null: getChineseUsageInfo switches on this value, and a switch on a null
         * String throws NullPointerException, so a missing typeid reaches the default branch
         * instead.
         */
        public String getTypeid() {
            if (TextUtils.isEmpty(typeid)) {
                return "";
            } else {
                return typeid;
            }
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        /**
         * Null or "" reads as "无"; getMed_time and getExt_explain below apply the same fallback to
         * their own fields.
         */
        public String getRemind() {
            if (TextUtils.isEmpty(remind)) {
                return "无";
            } else {
                return remind;
            }
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getMed_time() {
            if (TextUtils.isEmpty(med_time)) {
                return "无";
            } else {
                return med_time;
            }
        }

        public void setMed_time(String med_time) {
            this.med_time = med_time;
        }

        public String getExt_explain() {
            if (TextUtils.isEmpty(ext_explain)) {
                return "无";
            } else {
                return ext_explain;
            }
        }

        public void setExt_explain(String ext_explain) {
            this.ext_explain = ext_explain;
        }

        /**
         * "1" gives 代煎 and "2" gives 自煎; any other value is passed through unchanged, so "3" stays
         * "3" and null stays null, unlike the blank-filtering getters around it.
         */
        public String getCook() {
            if (TextUtils.equals(cook,"1")) {
                return "代煎";
            } else if (TextUtils.equals(cook,"2")) {
                return "自煎";
            } else {
                return cook;
            }
        }

        /**
         * Joins the description MedicinesStateTypeDef gives for the typeid with the pharmacy name,
         * separated by "/". A new MedicinesStateTypeDef is created on each call, and the
         * blank-filtering getTypeid is passed in, so the lookup gets "" rather than null;
         * getYaodian is not filtered, so a null name is concatenated as the text "null".
         */
        public String getYaodianInfo() {
            MedicinesStateTypeDef medicinesStateTypeDef = new MedicinesStateTypeDef();
            return medicinesStateTypeDef.getDrugTypeDesc(getTypeid())+ "/" +getYaodian();
        }

        public void setCook(String cook) {
            this.cook = cook;
        }

        /**
         * Returns the raw code; getUsageInfo below turns it into a label.
         */
        public String getUsage() {
            return usage;
        }

        /**
         * "1" maps to 内服 and "2" to 外用; null, "" and any other code give "". getChineseUsageInfo
         * puts this label before its ";", so with an unknown code the dosage line starts with ";".
         */
        public String getUsageInfo() {
            if (!TextUtils.isEmpty(usage)) {
                if (TextUtils.equals(usage, "1")) {
                    return "内服";
                } else if (TextUtils.equals(usage, "2")) {
                    return "外用";
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getPre_total() {
            return pre_total;
        }

        public void setPre_total(String pre_total) {
            this.pre_total = pre_total;
        }

        /**
         * Prefixes "¥ " to the stored text without parsing it, so "12.5" reads "¥ 12.5" and a null
         * amount reads "¥ null"; getAll_money does the same, while getServier_money returns the
         * bare value.
         */
        public String getYao_money() {
            return "¥ "+yao_money;
        }

        public void setYao_money(String yao_money) {
            this.yao_money = yao_money;
        }

        public String getServier_money() {
            return servier_money;
        }

        public void setServier_money(String servier_money) {
            this.servier_money = servier_money;
        }

        public String getAll_money() {
            return "¥ "+all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getYaofang_type() {
            return yaofang_type;
        }

        public void setYaofang_type(String yaofang_type) {
            this.yaofang_type = yaofang_type;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Null or "" becomes ""; getSignname below applies the same rule.
         */
        public String getCtime() {
            if (TextUtils.isEmpty(ctime)) {
                return "";
            } else {
                return ctime;
            }
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getSignname() {
            if (TextUtils.isEmpty(signname)) {
                return "";
            } else {
                return signname;
            }
        }

        public void setSignname(String signname) {
            this.signname = signname;
        }

        /**
         * Null or "" reads as "暂未填写", the only getter in this class with that fallback rather than
         * "" or "无".
         */
        public String getMaterial() {
            if (TextUtils.isEmpty(material)) {
                return "暂未填写";
            } else {
                return material;
            }
        }

        /**
         * Builds the usage line from the underscore-separated parts of use_limit, laid out
         * according to typeid. Types 1, 2, 5, 6, 7 and 9 read three parts. Type 8 reads four. With
         * fewer parts, the usage line is left empty.
         */
        public String getChineseUsageInfo() {
            // getUse_limit turns null into "", which splits into a single empty part and so fails
            // every length check. String.split also drops trailing empty parts, so "7_1_" yields
            // two parts and gives an empty line for a type that needs three.
            String[] use = getUse_limit().split("_");

            String paraStr = "";
            // Example: typeid "1", usage "1" and use_limit "7_1_2" produce "内服;共7剂，每日1剂，每剂分2次".
            // Parts beyond those a case reads are ignored, so "7_1_2_9" gives the same line.
            switch (getTypeid()) {
                case "1":
                case "2":
                    // 共7剂，每日1剂，每剂分2次
                    if (use.length < 3) break;
                    paraStr = getUsageInfo() + ";共" + use[0] + "剂，每日" + use[1] + "剂，每剂分" + use[2] + "次";
                    break;
                // Reads the same three parts in the same order as types 6, 7 and 9 and differs
                // from them only in ending with 约服用 instead of 约服.
                case "5":
                    // 每日2次，每次4克，约服用3天
                    if (use.length < 3) break;
                    paraStr = getUsageInfo() + ";每日" + use[0] + "次，每次" + use[1] + "克，约服用" + use[2] + "天";
                    break;
                case "6":
                case "7":
                case "9":
                    // 每日3次，每次2克，约服2天
                    if (use.length < 3) break;
                    paraStr = getUsageInfo() + ";每日" + use[0] + "次，每次" + use[1] + "克，约服" + use[2] + "天";
                    break;
                // Reads four parts in template order; use_limit "3_5_5_1" with usage "2" gives
                // "外用;每日3丸，每丸5克，分5次服用，约服1天".
                case "8":
                    // 每日三丸，每丸5克，分五次服用，约服1天
                    if (use.length < 4) break;
                    paraStr = getUsageInfo() + ";每日" + use[0] + "丸，每丸" + use[1] + "克，分" + use[2] + "次服用，约服" + use[3] + "天";
                    break;
                // Any typeid not listed above, such as "3" or the "" that getTypeid returns for a
                // missing value, yields an empty line.
                default:
                    paraStr = "";
                    break;
            }

            return paraStr;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One herb line of the prescription. Besides plain accessors, totalNumInt multiplies num
         * by conversion into a whole-number total, getCompanyUnit decides whether that total is
         * shown in grams, and getYaoname assembles the display line from both.
         */
        public static class ContentBean {

            private int id;
            private String name;
            private String nameq;
            private String nikename;
            private String nikenameq;
            /**
             * num and conversion are decimal strings read by totalNumInt; the int fields in this
             * class default to 0 and the boolean fields to false when never set.
             */
            private String num;
            private String company;
            private String plat_id;
            /**
             * This use_limit belongs to the herb line and is not read by
             * YaoInfoBean.getChineseUsageInfo, which uses the prescription's own use_limit.
             */
            private String use_limit;
            private String stand;
            private String factory;
            private String sale_price;
            private String mode;
            private String conversion;
            private String code;
            private String nikenamea;
            private int type;
            private String namea;
            private String sup_price;
            private int did;
            private int stock;
            private int status;
            private String ctime;
            private boolean checked;
            private int sign;
            private boolean is_pover;
            private String modes;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNameq() {
                return nameq;
            }

            public void setNameq(String nameq) {
                this.nameq = nameq;
            }

            public String getNikename() {
                return nikename;
            }

            public void setNikename(String nikename) {
                this.nikename = nikename;
            }

            public String getNikenameq() {
                return nikenameq;
            }

            public void setNikenameq(String nikenameq) {
                this.nikenameq = nikenameq;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getPlat_id() {
                return plat_id;
            }

            public void setPlat_id(String plat_id) {
                this.plat_id = plat_id;
            }

            public String getUse_limit() {
                return use_limit;
            }

            public void setUse_limit(String use_limit) {
                this.use_limit = use_limit;
            }

            public String getStand() {
                return stand;
            }

            public void setStand(String stand) {
                this.stand = stand;
            }

            public String getFactory() {
                return factory;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public String getSale_price() {
                return sale_price;
            }

            public void setSale_price(String sale_price) {
                this.sale_price = sale_price;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getConversion() {
                return conversion;
            }

            public void setConversion(String conversion) {
                this.conversion = conversion;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getNikenamea() {
                return nikenamea;
            }

            public void setNikenamea(String nikenamea) {
                this.nikenamea = nikenamea;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getNamea() {
                return namea;
            }

            public void setNamea(String namea) {
                this.namea = namea;
            }

            public String getSup_price() {
                return sup_price;
            }

            public void setSup_price(String sup_price) {
                this.sup_price = sup_price;
            }

            public int getDid() {
                return did;
            }

            public void setDid(int did) {
                this.did = did;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public boolean isIs_pover() {
                return is_pover;
            }

            public void setIs_pover(boolean is_pover) {
                this.is_pover = is_pover;
            }

            public String getModes() {
                return modes;
            }

            public void setModes(String modes) {
                this.modes = modes;
            }

            /**
             * Returns conversion times num rounded to a whole number, as text. A null or empty num
             * returns "0" before conversion is touched, so the write-back below happens only when
             * num is present. Example: num "3" with conversion "2.5" gives 7.5, which rounds to
             * "8"; num "3" with no conversion gives "3".
             */
            public String totalNumInt() {
                if (num == null||TextUtils.isEmpty(num)){
                    return "0";
                }
                // A null or empty conversion is written back into the field as "1", so after this
                // call the object, and its toString, show conversion='1'.
                if (TextUtils.isEmpty(conversion)) {
                    conversion = "1";
                }
                // Both strings must parse as decimals. Text such as "abc" makes BigDecimal throw
                // NumberFormatException, which yields "0". Scale 0 with HALF_UP rounds 2.5 to 3 and 2.4 to 2.
                try {
                    // A scale-0 BigDecimal prints as plain digits without a decimal point, so the
                    // result reads "8", not "8.0".
                    BigDecimal totalNumInt = new BigDecimal(conversion).multiply(new BigDecimal(num)).setScale(0, BigDecimal.ROUND_HALF_UP);
                    return totalNumInt.toString();
                } catch (NumberFormatException e) {
                    return "0";
                }
            }

            /**
             * 格式：药名+空格+单味用量+单位+括号共xg
             */
            public String getYaoname() {
                // Every branch starts with nikename, a space, num, company, then the
                // getCompanyUnit suffix. Example: nikename "X", num "3", company "袋" and
                // conversion "10" give "X 3袋(共30g)"; with company "g" the suffix is dropped and it
                // reads "X 3g". totalNumInt is evaluated before getCompanyUnit even when the unit
                // is grams, so its conversion write-back happens on every call.
                if (TextUtils.isEmpty(getModes())) {
                    return getNikename() + " " + getNum() + getCompany() + getCompanyUnit(getCompany(), totalNumInt());
                }

                // The test above reads modes, while this test and the suffix below read mode; a
                // mode equal to "煎法" is never appended.
                if (TextUtils.equals(getMode(),"煎法")) {
                    return getNikename() + " " + getNum() + getCompany() + getCompanyUnit(getCompany(), totalNumInt());
                }
                // Any other mode is appended in parentheses, so mode "M" turns "X 3袋(共30g)" into
                // "X 3袋(共30g)(M)".
                return getNikename() + " " + getNum() + getCompany() + getCompanyUnit(getCompany(), totalNumInt()) +
                        "("+ getMode() +")";
            }

            /**
             * Only the exact units "g" and "克" suppress the total, since for them the amount
             * already reads in grams; any other unit, null included, yields "(共" + count + "g)",
             * so count "30" gives "(共30g)". The comparison is case-sensitive, so "G" still shows
             * the total.
             */
            public String getCompanyUnit(String unit, String count) {
                if (("g").equals(unit) || ("克").equals(unit)) {
                    return "";
                }else {
                    return "(共"+count+"g)";
                }
            }

            /**
             * Prints all 27 fields with their current values; string fields are wrapped in single
             * quotes, so a null one shows as 'null', while int and boolean fields print bare.
             */
            @Override
            public String toString() {
                return "ContentBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", nameq='" + nameq + '\'' +
                        ", nikename='" + nikename + '\'' +
                        ", nikenameq='" + nikenameq + '\'' +
                        ", num='" + num + '\'' +
                        ", company='" + company + '\'' +
                        ", plat_id='" + plat_id + '\'' +
                        ", use_limit='" + use_limit + '\'' +
                        ", stand='" + stand + '\'' +
                        ", factory='" + factory + '\'' +
                        ", sale_price='" + sale_price + '\'' +
                        ", mode='" + mode + '\'' +
                        ", conversion='" + conversion + '\'' +
                        ", code='" + code + '\'' +
                        ", nikenamea='" + nikenamea + '\'' +
                        ", type=" + type +
                        ", namea='" + namea + '\'' +
                        ", sup_price='" + sup_price + '\'' +
                        ", did=" + did +
                        ", stock=" + stock +
                        ", status=" + status +
                        ", ctime='" + ctime + '\'' +
                        ", checked=" + checked +
                        ", sign=" + sign +
                        ", is_pover=" + is_pover +
                        ", modes='" + modes + '\'' +
                        '}';
            }
        }
    }
}
