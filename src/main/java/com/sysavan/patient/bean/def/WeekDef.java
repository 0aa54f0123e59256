/*
 * Day-of-week codes with Monday as 1 and Sunday as 7, and a lookup from a code to its Chinese
 * weekday label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WeekDef {

    @IntDef({
            MON,
            TUE,
            WED,
            THU,
            FRI,
            SAT,
            SUN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Week {
    }

    /**
     * This numbering differs from java.util.Calendar, where SUNDAY is 1 and MONDAY is 2, so
     * Calendar values need shifting before being passed here.
     */
    public final static int MON = 1;
    public final static int TUE = 2;
    public final static int WED = 3;
    public final static int THU = 4;
    public final static int FRI = 5;
    public final static int SAT = 6;
    public final static int SUN = 7;

    /**
     * For example, 7 returns 周日, while 0 or 8 match no case and return an empty string.
     */
    public String getWeekDes(@Week int week) {
        String des = "";
        switch (week) {
            case MON:
                des = "周一";
                break;
            case TUE:
                des = "周二";
                break;
            case WED:
                des = "周三";
                break;
            case THU:
                des = "周四";
                break;
            case FRI:
                des = "周五";
                break;
            case SAT:
                des = "周六";
                break;
            case SUN:
                des = "周日";
                break;
        }
        return des;
    }
}
