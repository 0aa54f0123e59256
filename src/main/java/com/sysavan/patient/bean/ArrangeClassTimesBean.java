/*
 * Holds one schedule time slot with every numeric value kept as a string. From those strings it
 * derives a display label for the slot type, a total count, and a flag that compares the sold
 * count with the slot count. Number format failures in the derived getters are caught and yield
 * the default result instead of throwing.
 */
package com.sysavan.patient.bean;

import com.alibaba.android.arouter.utils.TextUtils;

//定义 班次
public class ArrangeClassTimesBean {

    private String classes_time_id = "";// 主键id
    private String start_time = "";// String 开始时间
    private String fee = "";// String 费用
    private String end_time = "";// String 结束时间
    private String number = "";// String 号源
    private String sell_total_number = "0";// 销售总数
    private String number_for_limit = "1";// 	号源是否限制，1不限制，2限制
    private String is_stop = "";// 是否停用，1启用，2停用
    private String classes_id = "";// String 上级课程id
    private String number_type;//号源类型 8 : '义诊',9 : '视频',10 : '电话',

    /**
     * Stores number_type as given; a null here makes getNumberTypeText throw NullPointerException,
     * because a switch on a null String does.
     */
    public ArrangeClassTimesBean(String number_type) {
        this.number_type = number_type;
    }

    public ArrangeClassTimesBean() {
        number_type = "";
    }


    /**
     * 获取号源类型中文名
     */
    public String getNumberTypeText() {
        // Codes 8, 9 and 10 map to the free-clinic, video and phone labels; any other code,
        // including the empty default, yields an empty string.
        switch (number_type) {
            case "8":
                return "义诊";
            case "9":
                return "视频";
            case "10":
                return "电话";
            default:
                return "";
        }
    }

    public String getClasses_time_id() {
        return classes_time_id;
    }

    public void setClasses_time_id(String classes_time_id) {
        this.classes_time_id = classes_time_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_for_limit() {
        return number_for_limit;
    }

    public void setNumber_for_limit(String number_for_limit) {
        this.number_for_limit = number_for_limit;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getIs_stop() {
        return is_stop;
    }

    public void setIs_stop(String is_stop) {
        this.is_stop = is_stop;
    }

    public String getClasses_id() {
        return classes_id;
    }

    public void setClasses_id(String classes_id) {
        this.classes_id = classes_id;
    }

    public String getSell_total_number() {
        return sell_total_number;
    }

    public void setSell_total_number(String sell_total_number) {
        this.sell_total_number = sell_total_number;
    }

    public String getNumber_type() {
        return number_type;
    }

    public void setNumber_type(String number_type) {
        this.number_type = number_type;
    }

    /**
     * The graphic, phone and video totals are never changed from 0, so the result is just number
     * parsed as an int: "12" gives 12, while an empty or non-numeric number gives 0.
     */
    public int getTotalCount() {
        int graphicTotal = 0;
        int phoneTotal = 0;
        int videoTotal = 0;
        int arrangeTotal = 0;
        try {
            if (!TextUtils.isEmpty(number)) {
                arrangeTotal = Integer.parseInt(number);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return arrangeTotal + graphicTotal + phoneTotal + videoTotal;
    }

    /**
     * Returns false when number_for_limit is "2"; otherwise returns true only if sell_total_number
     * is positive and number is either empty or smaller. For example, sold "5" with number "3"
     * gives true, and sold "3" with number "3" gives false. A non-numeric count is caught and
     * gives false, but a null number_for_limit throws NullPointerException, which is not caught.
     */
    public Boolean getNumberFlag() {
        try {
            if (number_for_limit.equals("2")) return false;
            if (Integer.parseInt(sell_total_number) > 0) {
                if (TextUtils.isEmpty(number)) {
                    return true;
                } else {
                    if (Integer.parseInt(sell_total_number) > Integer.parseInt(number)) {
                        return true;
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }
}
