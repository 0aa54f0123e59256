/*
 * Describes one prescription in a list: the patient's name, sex and age, the charge amount and
 * status, order and medicine ids, and multidisciplinary markers. Most values are kept as the
 * strings received. getAge and patientInfo build display text from them, and patientInfo calls
 * getAge so the same age suffix appears in both.
 */
package com.sysavan.patient.bean;

import android.text.TextUtils;

public class Prescription {
    private String ctime;//": "2018-09-01 11:53:02",
    private String id;//": "149",
    private String name;//": "1231225",
    private String sex;//": "1",
    private String age;//": "45",
    private String charge_amount;//": "111",
    private String charge_status;//": "已收费",已退费
    private int status;//处方单状态 (0已取消，1已完成)
    private String sike;//是否是四科一体

    private String orderid;//处方订单id

    private String yaoid;
    private String yao_money;//": "111",
    private int who_make;// 0用户自己，跳转标示

    /**
     * Defaults to 0, so a record that never sets this reads as unmarked.
     */
    private int muli_status = 0;//专科专病多学科标记
    private String muli_name;//专科专病多学科会诊信息

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Appends 岁 to a non-empty age, so "45" becomes "45岁". Null or "" gives "", so a bare suffix
     * is never shown.
     */
    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age + "岁";
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCharge_amount() {
        return charge_amount;
    }

    public void setCharge_amount(String charge_amount) {
        this.charge_amount = charge_amount;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCharge_status() {
        return charge_status;
    }

    public void setCharge_status(String charge_status) {
        this.charge_status = charge_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSike() {
        return sike;
    }

    public void setSike(String sike) {
        this.sike = sike;
    }

    public int getWho_make() {
        return who_make;
    }

    public void setWho_make(int who_make) {
        this.who_make = who_make;
    }

    public String getYao_money() {
        return yao_money;
    }

    public void setYao_money(String yao_money) {
        this.yao_money = yao_money;
    }

    public String getYaoid() {
        return yaoid;
    }

    public void setYaoid(String yaoid) {
        this.yaoid = yaoid;
    }

    /**
     * Only a sex of exactly "1" prints 男; any other value, including null or "2", prints 女. For
     * example, name "A", sex "1" and age "45" gives "A 男 45岁". With an empty age the result ends
     * in a trailing space, because getAge returns "".
     */
    public String patientInfo() {
        if (TextUtils.equals("1", sex)) {
            return name + " 男 " + getAge();
        } else {
            return name + " 女 " + getAge();
        }

    }

    public int getMuli_status() {
        return muli_status;
    }

    public void setMuli_status(int muli_status) {
        this.muli_status = muli_status;
    }

    public String getMuli_name() {
        return muli_name;
    }

    public void setMuli_name(String muli_name) {
        this.muli_name = muli_name;
    }
}
