/*
 * Holds one patient entry in a consultation room, with the fields shown in the JSON sample below.
 * It formats three display strings from them: a patient summary, a time range and a visit status.
 */
package com.sysavan.patient.bean;

import com.fh.baselib.utils.DateFormatUtils;

/**
 * 问诊室
 */
public class BeanConsultationRoomInfo {
    /*
    {
            "check_status": 10,
            "un_reason": "",
            "name": "", 姓名
            "sex": 1, 性别
            "age": "", 年龄
            "telphone": "",  手机号
            "clinic_seq": 1, 排序号
            "pid": "",  患者id
            "end_time": 1556550601, 结束时间
            "begin_time": 1556528001, 开始时间
            "order_id": ""  订单id
        }
     */

    private int id = 0;
    private String pid;
    private String name;
    private int sex;
    private String age;
    /**
     * Boxed Longs that stay null until set; getTimeDes unboxes them with longValue and throws
     * NullPointerException if either one is null.
     */
    private Long begin_time;
    private Long end_time;
    private int clinic_seq;
    private String telphone;
    private int check_status;
    private String order_id;
    private String un_reason;
    private String hxgroupid;//群诊聊天框字段

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(Long begin_time) {
        this.begin_time = begin_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public int getClinic_seq() {
        return clinic_seq;
    }

    public void setClinic_seq(int clinic_seq) {
        this.clinic_seq = clinic_seq;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getUn_reason() {
        return un_reason;
    }

    public void setUn_reason(String un_reason) {
        this.un_reason = un_reason;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    /**
     * 获取患者信息：
     * 性别 年龄 手机号
     */
    public String getUserDes() {
        // Sex 1 prints 男 (male), and any other value, including an unset 0, prints 女 (female); a
        // null age or telphone prints as the text null. For example, sex 2 with age "30" gives 女 ·
        // 30岁 · followed by the phone number.
        return String.format("%s · %s岁 · %s", sex == 1 ? "男" : "女", age, telphone);
    }

    /**
     * 获取时间描述
     */
    public String getTimeDes() {
        // Both times pass through DateFormatUtils.long1000HM and are joined with a wave dash,
        // begin time first.
        return String.format("%s～%s", DateFormatUtils.long1000HM(begin_time.longValue()), DateFormatUtils.long1000HM(end_time.longValue()));
    }

    /**
     * 获取状态描述
     */
    public String getStateDes() {
        // 10 means not yet seen, 11 means seen with a prescription, and 12 means seen without one;
        // any other status falls through to an empty string.
        switch (check_status) {
            case 10:
                return "未就诊";
            case 11:
                return "已就诊-已开方";
            case 12:
                return "已就诊-未开方";
        }
        return "";
    }
}
