/*
 * Holds one consultation order as a flat, serializable set of string fields about the doctor, the
 * patient, scheduling, medical records, follow-up, group consultation and AI prescriptions, each
 * with a getter and setter. Many getters return "" for null or empty text, and three fall back to
 * a related field when their own is empty: patient_id to pid, user_info_id to uid and
 * register_orders_id to id. Display methods turn codes into Chinese labels and build text. Sex and
 * age labels feed getPatientName, getOrderInfo and getPatientInfo, and the day and time getters
 * feed the appointment-time strings. No method needs another to be called first.
 */
package com.dralerix.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so a non-null classroomId or aiOrder can be
 * serialized only if its own class is serializable too.
 */
public class OrderBean implements Serializable {
    /**
     * Most String fields start as "", so their getters give "" rather than null on a freshly built
     * instance. Fields declared without an initializer, such as hxgroupid, created_at, ystatus,
     * pay_time and the AI prescription fields, stay null until set.
     */
    private String id = "";
    private String doctor_id = "";
    private String doctor_name = "";
    private String hxaccount = "";
    private String doctor_avatar = "";
    private String remark = "";
    private String nickname = "";
    private String birthday = "";
    private String age = "";//年龄
    /**
     * Only the exact value "1" is read as male by getSexText and getSexInfo. Any other value,
     * including "" and null, produces the female label.
     */
    private String sex = ""; //性别，1为男
    private String hxgroupid;
    private String patient_id = "";
    private String pid = "";
    private String user_info_id = "";
    private String avatar = "";
    private String fnum = "";
    private String ynum = "";
    private String consultation_plan_id = "";
    private String lastmsg = "";
    private String day = ""; //时间
    private String times_start_time = "";
    private String times_end_time = "";
    private String is_qtype = "";
    private String payment_at = "";
    private String new_time = "";
    private String status = "";
    private String prescription_status = "";
    private String type = "";
    private String inquiry_method = ""; //问诊方式 1图文 2电话 3视频 6特需 7诊所视频 8快速义诊 9快速视频 10快速电话
    private String is_classes = "";
    private String wait_time = "";
    private String inquiry_status = "";
    private String is_day = "";
    private String doctor_patient_id = "";
    private String start_time = "";
    private String end_time = "";
    private String order_inquiry_status = "";
    private String is_writ_inquiry = "";
    private String emr_status = "";//病历状态 2需完善病历 3已填写病历 4病历待医生确认 5医生已确认病历 其他为未填写病历
    private String is_revisit = "";
    private String follow_up_time = ""; //最近随访时间
    private String telphone = "";
    private String created_at;
    private String register_orders_id = ""; //订单id
    private String sendstatus = ""; //随访状态
    private String not_follow_up_reason_id = ""; //不想随诊原因id
    private String not_follow_up_reason = ""; //不想随诊内容
    private String source = ""; //用户来源
    private String docid = "";
    private String charge_status = "";
    private String consultation_id = ""; //场次id
    private String consultation_name = ""; //场次名称
    private String consultation_type = ""; //场次分类 1=远程会诊 2=线下会诊
    private String consultation_status = ""; //场次状态
    private String consultation_class_id = ""; //医生会诊id
    private String consultation_class_time_id = ""; //医生会诊时间id
    private String cons_host_id = "";
    private String cons_edit_status = ""; //医生编辑状态
    private String cr_report_url = "";
    private String yf_button = ""; //处方提交按钮状态
    private String opinion_button = ""; //专家意见提交按钮状态
    private String real_consultation_time = "";
    private String uid = "";
    private String allocation_status = "";
    private String allocation_source_status = "";
    private String student_id = "";
    private String student_case_status = "";
    private String student_name = "";//学生名
    /**
     * A nested object rather than a plain id string; it has no initializer, so getClassroomId
     * returns null until setClassroomId is called.
     */
    private MdtRoomInfoBean classroomId;
    private String ystatus;

    private AiOrderInfoBean aiOrder;
    private String ai_hxgroupid = "";//ai群组id
    private String ai_ps_created_at;//AI处方创建时间
    private String ai_prescription_id;//AI处方id
    private String ai_prescription_status;//AI处方状态
    private String ai_prescription_status_txt;
    private String pay_time;
    private String patient_mobile;
    private String visit_type;
    private String last_time;
    private String jump_type;
    /**
     * A primitive long, so it reads 0 when never set instead of null.
     */
    private long timestamp;//最新消息的时间
    private String lastMessageText;//最新消息内容
    private String is_health;
    private String patient_height;
    private String patient_weight;

    public String getIs_health() {
        return is_health;
    }

    public void setIs_health(String is_health) {
        this.is_health = is_health;
    }

    /**
     * Returns true for every value except exactly "0", so a null or empty is_health also counts as
     * true.
     */
    public boolean isHeathBool() {
        return !"0".equals(getIs_health());
    }

    public String getPatient_height() {
        return patient_height;
    }

    public void setPatient_height(String patient_height) {
        this.patient_height = patient_height;
    }

    public String getPatient_weight() {
        return patient_weight;
    }

    public void setPatient_weight(String patient_weight) {
        this.patient_weight = patient_weight;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getStatus() {
        // TextUtils.isEmpty is true for both null and "", so this getter turns a null left by
        // setStatus or by deserialization into "". The same guard is used in getId, getDoctor_id,
        // getDay, getInquiry_method, getUid and the other getters written this way.
        if (TextUtils.isEmpty(status)) {
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrescription_status() {
        return prescription_status;
    }

    public void setPrescription_status(String prescription_status) {
        this.prescription_status = prescription_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctor_id() {
        if (TextUtils.isEmpty(doctor_id)) {
            return "";
        }
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getHxaccount() {
        return hxaccount;
    }

    public void setHxaccount(String hxaccount) {
        this.hxaccount = hxaccount;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getRemark() {
        // Besides null and "", the literal text "null" is also treated as absent, so a remark that
        // arrived as that word is shown as "".
        if (!TextUtils.isEmpty(remark) && !TextUtils.equals("null", remark)) {
            return remark;
        }
        return "";
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPatientName() {
        // The age is added only when it is neither empty nor the text "null". Example: nickname
        // "A", sex "2", age "30" gives "A " + "女 " + "30岁" = "A 女 30岁". With age "null" the result
        // is "A 女 ", keeping the trailing space from getSexInfo.
        if (!TextUtils.isEmpty(age) && !TextUtils.equals(age, "null")) {
            return getNickname() + " " + getSexInfo() + getAgeInfo();
        }
        return getNickname() + " " + getSexInfo();
    }

    public String getSexText() {
        // Same sex rule as getSexInfo, but the label has no trailing space.
        if (TextUtils.equals("1", sex)) {
            return "男";
        }
        return "女";
    }

    public String getNickInfo() {
        // Joins nickname and the birthday field with a middle dot and appends 岁; nickname "A" and
        // birthday "30" give "A·30岁". Empty fields are not filtered, so both empty gives "·岁".
        return getNickname() + "·" + getBirthday() + "岁";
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getAi_hxgroupid() {
        // Only null is mapped to ""; an empty string is returned as it is, which gives the same
        // result.
        return ai_hxgroupid == null ? "" : ai_hxgroupid;
    }

    public void setAi_hxgroupid(String ai_hxgroupid) {
        this.ai_hxgroupid = ai_hxgroupid;
    }

    public String getPatient_id() {
        // When patient_id is null or empty this falls back to pid through getPid, which itself
        // yields "" when pid is also empty, so the result is never null.
        if (TextUtils.isEmpty(patient_id)) {
            return getPid();
        }
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getUser_info_id() {
        // When user_info_id is null or empty this falls back to uid through getUid, which yields
        // "" if uid is empty too, so the result is never null.
        if (TextUtils.isEmpty(user_info_id)) {
            return getUid();
        }
        return user_info_id;
    }

    public void setUser_info_id(String user_info_id) {
        this.user_info_id = user_info_id;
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

    public String getConsultation_plan_id() {
        return consultation_plan_id;
    }

    public void setConsultation_plan_id(String consultation_plan_id) {
        this.consultation_plan_id = consultation_plan_id;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public String getDay() {
        if (TextUtils.isEmpty(day)) {
            return "";
        }
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTimes_start_time() {
        if (TextUtils.isEmpty(times_start_time)) {
            return "";
        }
        return times_start_time;
    }

    public void setTimes_start_time(String times_start_time) {
        this.times_start_time = times_start_time;
    }

    public String getEnd_time() {
        if (TextUtils.isEmpty(end_time)) {
            return "";
        }
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTimes_end_time() {
        if (TextUtils.isEmpty(times_end_time)) {
            return "";
        }
        return times_end_time;
    }

    public void setTimes_end_time(String times_end_time) {
        this.times_end_time = times_end_time;
    }

    public String getIs_qtype() {
        return is_qtype;
    }

    public void setIs_qtype(String is_qtype) {
        this.is_qtype = is_qtype;
    }

    public String getPayment_at() {
        return payment_at;
    }

    public void setPayment_at(String payment_at) {
        this.payment_at = payment_at;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public String getInquiry_method() {
        if (TextUtils.isEmpty(inquiry_method)) {
            return "";
        }
        return inquiry_method;
    }

    public void setInquiry_method(String inquiry_method) {
        this.inquiry_method = inquiry_method;
    }

    public String getIs_classes() {
        return is_classes;
    }

    public void setIs_classes(String is_classes) {
        this.is_classes = is_classes;
    }

    public String getWait_time() {
        // A null or empty wait_time is reported as "0"; any other value, numeric or not, is passed
        // through unchanged.
        return TextUtils.isEmpty(wait_time) ? "0" : wait_time;
    }

    public void setWait_time(String wait_time) {
        this.wait_time = wait_time;
    }

    public String getInquiry_status() {
        if (TextUtils.isEmpty(inquiry_status)) {
            return "";
        }
        return inquiry_status;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    public String getIs_day() {
        return is_day;
    }

    public void setIs_day(String is_day) {
        this.is_day = is_day;
    }

    public String getDoctor_patient_id() {
        return doctor_patient_id;
    }

    public void setDoctor_patient_id(String doctor_patient_id) {
        this.doctor_patient_id = doctor_patient_id;
    }

    public String getAllocation_status() {
        return allocation_status;
    }

    public void setAllocation_status(String allocation_status) {
        this.allocation_status = allocation_status;
    }

    public String getAllocation_source_status() {
        return allocation_source_status;
    }

    public void setAllocation_source_status(String allocation_source_status) {
        this.allocation_source_status = allocation_source_status;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getStudent_case_status() {
        return student_case_status;
    }

    public void setStudent_case_status(String student_case_status) {
        this.student_case_status = student_case_status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getYstatus() {
        return ystatus;
    }

    public void setYstatus(String ystatus) {
        this.ystatus = ystatus;
    }

    public String getIs_revisit() {
        return is_revisit;
    }

    public void setIs_revisit(String is_revisit) {
        this.is_revisit = is_revisit;
    }

    public String getFollow_up_time() {
        return follow_up_time;
    }

    public void setFollow_up_time(String follow_up_time) {
        this.follow_up_time = follow_up_time;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRegister_orders_id() {
        if (TextUtils.isEmpty(register_orders_id)) {
            // Falls back to the order's own id through getId when register_orders_id is null or
            // empty, so the chain ends in "" rather than null.
            return getId();
        }
        return register_orders_id;
    }

    public void setRegister_orders_id(String register_orders_id) {
        this.register_orders_id = register_orders_id;
    }

    public String getSendstatus() {
        return sendstatus;
    }

    public void setSendstatus(String sendstatus) {
        this.sendstatus = sendstatus;
    }

    public String getStart_time() {
        if (TextUtils.isEmpty(start_time)) {
            return "";
        }
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStop_time() {
        // stop_time has no initializer, so this returns null until setStop_time is called.
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public String getOrder_inquiry_status() {
        return order_inquiry_status;
    }

    public void setOrder_inquiry_status(String order_inquiry_status) {
        this.order_inquiry_status = order_inquiry_status;
    }

    public String getIs_writ_inquiry() {
        return is_writ_inquiry;
    }

    public void setIs_writ_inquiry(String is_writ_inquiry) {
        this.is_writ_inquiry = is_writ_inquiry;
    }

    public String getEmr_status() {
        return emr_status;
    }

    public String getEmr_statusText() {
        // A switch on a String throws NullPointerException when the value is null, so a null
        // emr_status is switched on as "". Any code other than "2" to "5", including "", gives 未填写病历.
        switch (getEmr_status() == null ? "" : getEmr_status()) {
            case "2":
                return "需完善病历";
            case "3":
                return "已填写病历";
            case "4":
                return "病历待医生确认";
            case "5":
                return "医生已确认病历";
            default:
                return "未填写病历";
        }
    }

    public void setEmr_status(String emr_status) {
        this.emr_status = emr_status;
    }

    public String getEmr_id() {
        // emr_id can become null through the eight-argument constructor or setEmr_id; this guard
        // turns that into "".
        if (TextUtils.isEmpty(emr_id)) {
            return "";
        }
        return emr_id;
    }

    public void setEmr_id(String emr_id) {
        this.emr_id = emr_id;
    }

    public String getNot_follow_up_reason_id() {
        return not_follow_up_reason_id;
    }

    public void setNot_follow_up_reason_id(String not_follow_up_reason_id) {
        this.not_follow_up_reason_id = not_follow_up_reason_id;
    }

    public String getNot_follow_up_reason() {
        return not_follow_up_reason;
    }

    public void setNot_follow_up_reason(String not_follow_up_reason) {
        this.not_follow_up_reason = not_follow_up_reason;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCharge_status() {
        return charge_status;
    }

    public void setCharge_status(String charge_status) {
        this.charge_status = charge_status;
    }

    public String getConsultation_id() {
        if (TextUtils.isEmpty(consultation_id)) {
            return "";
        }
        return consultation_id;
    }

    public void setConsultation_id(String consultation_id) {
        this.consultation_id = consultation_id;
    }

    public String getConsultation_name() {
        return consultation_name;
    }

    public void setConsultation_name(String consultation_name) {
        this.consultation_name = consultation_name;
    }

    public String getConsultation_type() {
        return consultation_type;
    }

    public void setConsultation_type(String consultation_type) {
        this.consultation_type = consultation_type;
    }

    public String getConsultation_status() {
        return consultation_status;
    }

    public void setConsultation_status(String consultation_status) {
        this.consultation_status = consultation_status;
    }

    public String getConsultation_class_id() {
        return consultation_class_id;
    }

    public void setConsultation_class_id(String consultation_class_id) {
        this.consultation_class_id = consultation_class_id;
    }

    public String getConsultation_class_time_id() {
        return consultation_class_time_id;
    }

    public void setConsultation_class_time_id(String consultation_class_time_id) {
        this.consultation_class_time_id = consultation_class_time_id;
    }

    public String getCons_host_id() {
        return cons_host_id;
    }

    public void setCons_host_id(String cons_host_id) {
        this.cons_host_id = cons_host_id;
    }

    public String getCons_edit_status() {
        return cons_edit_status;
    }

    public void setCons_edit_status(String cons_edit_status) {
        this.cons_edit_status = cons_edit_status;
    }

    public String getCr_report_url() {
        return cr_report_url;
    }

    public void setCr_report_url(String cr_report_url) {
        this.cr_report_url = cr_report_url;
    }

    public String getYf_button() {
        return yf_button;
    }

    public void setYf_button(String yf_button) {
        this.yf_button = yf_button;
    }

    public String getOpinion_button() {
        return opinion_button;
    }

    public void setOpinion_button(String opinion_button) {
        this.opinion_button = opinion_button;
    }

    public String getReal_consultation_time() {
        return real_consultation_time;
    }

    public void setReal_consultation_time(String real_consultation_time) {
        this.real_consultation_time = real_consultation_time;
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MdtRoomInfoBean getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(MdtRoomInfoBean classroomId) {
        this.classroomId = classroomId;
    }

    public OrderBean() {
    }

    /**
     * Only these eight fields are assigned. Field initializers run before this body, so every
     * other field keeps its declared default, "" or null. An argument passed as null replaces a ""
     * default with null. Guarded getters such as getId, getDoctor_id and getInquiry_status turn
     * that null back into ""; getHxgroupid and getRoom_id return it as null.
     */
    public OrderBean(String id, String hxgroupid, String doctor_id, String patient_id, String nickname, String inquiry_status, String emr_id, String room_id) {
        this.hxgroupid = hxgroupid;
        this.id = id;
        this.doctor_id = doctor_id;
        this.nickname = nickname;
        this.patient_id = patient_id;
        this.inquiry_status = inquiry_status;
        this.emr_id = emr_id;
        this.room_id = room_id;

    }


    public String getSexInfo() {
        // The trailing space separates the label from text appended after it, as in getOrderInfo
        // and getPatientName; "1" gives "男 ", any other value "女 ".
        if (TextUtils.equals(getSex(), "1")) {
            return "男 ";
        } else {
            return "女 ";
        }
    }

    public String getOrderInfo() {
        // There are four cases, set by whether remark and age are usable (not empty, not "null").
        // With sex "1", age "30" and remark "x" the result is "男 30岁 (x)". Without an age it is "男
        // (x)", with two spaces. Without a remark it is "男 30岁", and with neither it is just "男 ".
        if (!TextUtils.isEmpty(remark) && !TextUtils.equals(remark, "null")) {
            if (!TextUtils.isEmpty(age) && !TextUtils.equals(age, "null")) {
                return getSexInfo() + getAgeInfo() + " (" + getRemark() + ")";
            }
            return getSexInfo() + " (" + getRemark() + ")";
        }
        if (!TextUtils.isEmpty(age) && !TextUtils.equals(age, "null")) {
            return getSexInfo() + getAgeInfo();
        }
        return getSexInfo();
    }

    //1=远程会诊 2=线下会诊
    public String getConsultationType() {
        // Only "1" maps to 远程会诊. "2" and every other value, including "", fall through to 线下会诊.
        if (TextUtils.equals("1", getConsultation_type())) {
            return "远程会诊";
        }
        return "线下会诊";
    }

    public String getAppointmentTime() {
        // Unlike appointmentTime, this never returns "" on its own: with no day and no times it
        // still yields " -". The helpers below shorten the times, so day "D", start "09:30:00" and
        // end "10:00:00" give "D 09:30-10:00".
        return getDay() + " " + getTimes_start_timeInfo() + "-" + getTimes_end_timeInfo();
    }

    private String getTimes_start_timeInfo() {
        if (TextUtils.isEmpty(getTimes_start_time())) {
            return "";
        }
        // An 8-character value keeps only its first five characters, so "09:30:00" becomes
        // "09:30". A value of any other length, such as "09:30", is returned whole.
        if (getTimes_start_time().length() == 8) {
            return getTimes_start_time().substring(0, 5);
        } else {
            return getTimes_start_time();
        }
    }

    private String getTimes_end_timeInfo() {
        if (TextUtils.isEmpty(getTimes_end_time())) {
            return "";
        }
        // Same rule as for the start time: "10:00:00" becomes "10:00", and other lengths pass
        // through unchanged.
        if (getTimes_end_time().length() == 8) {
            return getTimes_end_time().substring(0, 5);
        } else {
            return getTimes_end_time();
        }
    }

    public String getAgeInfo() {
        // Only null or "" is filtered here. A literal "null" age becomes "null岁", so
        // getPatientName and getOrderInfo check for that text before calling.
        if (TextUtils.isEmpty(getAge())) {
            return "";
        } else {
            return getAge() + "岁";
        }
    }

    public String getInquiryMethodInfo() {
        // Comparisons are exact, so codes outside 1, 2, 3, 6, 7, 8, 9 and 10, a padded value such
        // as " 1" or "01", and an empty or null method all give "".
        if (TextUtils.equals("1", getInquiry_method())) {
            return "图文问诊";
        } else if (TextUtils.equals("2", getInquiry_method())) {
            return "电话问诊";
        } else if (TextUtils.equals("3", getInquiry_method())) {
            return "视频问诊";
        } else if (TextUtils.equals("6", getInquiry_method())) {
            return "特需问诊";
        } else if (TextUtils.equals("8", getInquiry_method())) {
            return "快速义诊";
        } else if (TextUtils.equals("10", getInquiry_method())) {
            return "快速电话";
        } else if (TextUtils.equals("9", getInquiry_method())) {
            return "快速视频";
        } else if (TextUtils.equals("7", getInquiry_method())) {
            return "诊所视频";
        }
        return "";
    }

    public String getPatientInfo() {
        // Sex label, a space and the age label are joined, so sex "1" and age "30" give "男  30岁"
        // with two spaces. An empty age gives "男  ".
        if (TextUtils.isEmpty(getRemark())) {
            return getSexInfo() + " " + getAgeInfo();
        } else {
            return getSexInfo() + " " + getAgeInfo();
        }
    }

    public String getInquiryStatus() {
        // Uses the same code-to-label mapping as getInquiryMethodInfo, then appends
        // appointmentTime. Method "2", day "D" and times "09:00:00" and "09:30:00" give "电话问诊: D
        // 09:00:00-09:30:00", because these times are not shortened. An unknown method gives ""
        // even when times exist.
        if (TextUtils.equals("1", getInquiry_method())) {
            return "图文问诊" + appointmentTime();
        } else if (TextUtils.equals("2", getInquiry_method())) {
            return "电话问诊" + appointmentTime();
        } else if (TextUtils.equals("3", getInquiry_method())) {
            return "视频问诊" + appointmentTime();
        } else if (TextUtils.equals("6", getInquiry_method())) {
            return "特需问诊" + appointmentTime();
        } else if (TextUtils.equals("8", getInquiry_method())) {
            return "快速义诊" + appointmentTime();
        } else if (TextUtils.equals("10", getInquiry_method())) {
            return "快速电话" + appointmentTime();
        } else if (TextUtils.equals("9", getInquiry_method())) {
            return "快速视频" + appointmentTime();
        } else if (TextUtils.equals("7", getInquiry_method())) {
            return "诊所视频" + appointmentTime();
        } else {
            return "";
        }
    }

    public String appointmentTime() {
        // The three parts are joined before the empty check, so "" is returned only when day,
        // start and end are all empty. If only day is set to "D", the result is ": D -".
        if (TextUtils.isEmpty(getDay() + getTimes_start_time() + getTimes_end_time())) {
            return "";
        }
        return ": " + getDay() + " " + getTimes_start_time() + "-" + getTimes_end_time();
    }

    public String getTeamAppointmentTime() {
        // Same all-empty rule over day, start_time and end_time, without the ": " prefix; day "D",
        // start "14:00" and end "15:00" give "D 14:00-15:00".
        if (TextUtils.isEmpty(getDay() + getStart_time() + getEnd_time())) {
            return "";
        }
        return getDay() + " " + getStart_time() + "-" + getEnd_time();
    }

    public String getDocnameInfo() {
        // Reads the fields directly rather than through getters and puts four spaces between name
        // and created_at. A null created_at is rendered by string concatenation as the text
        // "null".
        return doctor_name + "    " + created_at + "入组";
    }


//    “1”图文问诊
//    “2”电话问诊
//    “3”视频问诊
//    “6”特需问诊
//    “8”快速义诊
//    "10" 快速电话
//    "9": 快速视频
//    "7": "诊所视频"

    public String getPid() {
        // Returns "" for a null or empty pid; getPatient_id relies on this to end its fallback
        // chain without null.
        if (TextUtils.isEmpty(pid)) {
            return "";
        }
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * These fields are declared after the methods and the constructor that use them; in Java a
     * field's position in the class does not affect access. stop_time starts null and emr_id
     * starts "".
     */
    private String stop_time;//结束时间
    private String emr_id = "";//病历id

    public String getAi_ps_created_at() {
        return ai_ps_created_at;
    }

    public void setAi_ps_created_at(String ai_ps_created_at) {
        this.ai_ps_created_at = ai_ps_created_at;
    }

    public String getAi_prescription_id() {
        return ai_prescription_id;
    }

    public void setAi_prescription_id(String ai_prescription_id) {
        this.ai_prescription_id = ai_prescription_id;
    }

    public String getAi_prescription_status() {
        return ai_prescription_status;
    }

    public void setAi_prescription_status(String ai_prescription_status) {
        this.ai_prescription_status = ai_prescription_status;
    }

    public String getAi_prescription_status_txt() {
        return ai_prescription_status_txt;
    }

    public void setAi_prescription_status_txt(String ai_prescription_status_txt) {
        this.ai_prescription_status_txt = ai_prescription_status_txt;
    }

    private String is_claim = "";//是否认领的ai订单
    private String ass_name = "";//认领ai订单的医生名字
    private String arrange_date = "";
    private String patient_name = "";

    public String getIs_claim() {
        return is_claim;
    }

    public void setIs_claim(String is_claim) {
        this.is_claim = is_claim;
    }

    public String getAss_name() {
        return ass_name;
    }

    public void setAss_name(String ass_name) {
        this.ass_name = ass_name;
    }

    public String getArrange_date() {
        // Null or empty arrange_date is returned as "", like the other guarded getters.
        if (TextUtils.isEmpty(arrange_date)) {
            return "";
        }
        return arrange_date;
    }

    public void setArrange_date(String arrange_date) {
        this.arrange_date = arrange_date;
    }

    public String getPatient_name() {
        // Null or empty patient_name is returned as ""; this field is separate from nickname,
        // which getPatientName uses.
        if (TextUtils.isEmpty(patient_name)) {
            return "";
        }
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    @Override
    public String toString() {
        // Only six identifying fields are printed, using raw values, so a null hxgroupid or a null
        // argument from the eight-argument constructor shows as null.
        return "OrderBean{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", patient_id='" + patient_id + '\'' +
                ", hxgroupid='" + hxgroupid + '\'' +
                ", age='" + age + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

    /**
     * Set only by the eight-argument constructor or setRoom_id; otherwise null, and getRoom_id
     * returns it unchanged.
     */
    private String room_id;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public boolean isDuringConsultation() {
        // True only for the exact code "3". The field is read directly, so null or "" gives false.
        return "3".equals(order_inquiry_status);
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPatient_mobile() {
        return patient_mobile;
    }

    public void setPatient_mobile(String patient_mobile) {
        this.patient_mobile = patient_mobile;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public AiOrderInfoBean getAiOrder() {
        return aiOrder;
    }

    public void setAiOrder(AiOrderInfoBean aiOrder) {
        this.aiOrder = aiOrder;
    }

}
