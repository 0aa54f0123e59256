/*
 * Static helpers for throttling clicks, formatting a weight suffix and putting a message digest
 * into text.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;

public class CommonUtils {
    // 上次点击时间
    private static long lastClickTime;
    /**
     * Both throttles share lastClickTime and update it on every call, even rejected ones. With
     * isNotFastClick, taps at t, t+1200 and t+2400 ms return true, false, false.
     */
    private static final int SHORT_MIN_CLICK_DELAY_TIME = 1000;
    private static final int MIN_CLICK_DELAY_TIME = 1500;

    public static boolean isNotFastClick () {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    public static boolean isNotShortFastClick () {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= SHORT_MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    /**
     * Returns "" for unit "g" or "克", otherwise "(共" + weight + "g)"; for example unit "kg" and
     * weight "500" give "(共500g)".
     */
    public static String getCompanyUnit(String companyUnit,String order_weight){
        return "g".equals(companyUnit) || "克".equals(companyUnit) ? "" :"(共"+ order_weight +"g)";
    };

    public static void getemMessageInfo(TextView textView, EMMessage emMessage, Context context){
        // A null or empty digest clears the text; otherwise emoji codes become smiley spans.
        String messageDigest = EaseCommonUtils.getMessageDigest(emMessage, context);
        if (messageDigest == null||TextUtils.isEmpty(messageDigest)){
            textView.setText("");
            return;
        }
        Spannable span = EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(emMessage, context));
        textView.setText(span, TextView.BufferType.SPANNABLE);
    }
    public static String getEMMessageInfo(EMMessage emMessage, Context context){
        String messageDigest = EaseCommonUtils.getMessageDigest(emMessage, context);
        return messageDigest == null||TextUtils.isEmpty(messageDigest)? "" : EaseCommonUtils.getMessageDigest(emMessage, context);
    }





}
