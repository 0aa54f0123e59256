/*
 * Holds an appointment's day, start time and end time as raw strings, and formats them on read
 * into one display line.
 */
package com.hyphenate.easeui.entity;

import android.text.TextUtils;

public class SubscribeDateBean {

    private String day;
    private String startTime;
    private String endTime;



    /**
     * A day that splits on dashes into at least three parts, such as X-Y-Z, becomes X年Y月Z日 and
     * overwrites the field, so later calls find no dash and return it unchanged. A day with a dash
     * but fewer than three parts is returned as is, and a null or empty day gives "".
     */
    public String getDay() {
        if (!TextUtils.isEmpty(day)) {
            if (day.contains("-")) {
                String[] split = day.split("-");
                if (split.length > 2) {
                    day = split[0] + "年" + split[1] + "月" + split[2] + "日";
                }
            }
        } else {
            return "";
        }

        return day;
    }

    public void setDay(String day) {
        this.day = day;

    }

    public String getStartTime() {
        if (!TextUtils.isEmpty(startTime)){
            // An eight-character value such as "08:30:00" is cut to "08:30". Any other length is
            // returned unchanged, and null or empty gives "".
            if (startTime.length()==8){
                return startTime.substring(0,5);
            }
        }else {
            return "";
        }

        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        if (!TextUtils.isEmpty(endTime)){
            if (endTime.length()==8){
                return endTime.substring(0,5);
            }
        }else {
            return "";
        }

        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The parts are joined with two spaces and a dash; for example, day D with times 08:30 and
     * 09:00 gives "D  08:30-09:00". Empty parts still leave the separators in place.
     */
    public String getAppointmentTime(){
        return getDay() + "  "+getStartTime()+"-"+getEndTime();
    }
}
