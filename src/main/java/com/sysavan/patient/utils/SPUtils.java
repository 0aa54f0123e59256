/*
 * Stores strings and booleans in a private SharedPreferences file and builds typed caches on top
 * by serializing beans to JSON with Gson. Every call rebuilds the file name from CACHENAME and
 * HTTP with slashes removed, so a different HTTP value means a different file. Writes go through
 * putString or putBoolean, and reads go through getString, which returns an empty string for
 * missing keys. getObject and getObjects turn that empty result or any parse failure into null.
 * Bean keys join a fixed prefix with a user id or the current day.
 */
package com.sysavan.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Log;

import com.sysavan.patient.bean.BeanOrderFlow;
import com.sysavan.patient.bean.BeanRoomNotify;
import com.sysavan.patient.bean.StatisticsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dralerix.common.bean.PatientBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SPUtils {
    /**
     * Part of the preferences file name, so reads find earlier writes only while it holds the same
     * value; if null, concatenation yields the text "null".
     */
    public static String HTTP;
    public static String CACHENAME = "doctor-android";//缓存文件名称

    public static void putString(Context context, String key, String value) {
        Log.i("SPUtils", "put key:" + key + "  value:" + value);
        // Slashes are stripped because Android rejects preferences file names that contain a path
        // separator.
        SharedPreferences settings = context.getSharedPreferences((CACHENAME + HTTP).replace("/", ""), Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is on disk when this method returns.
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences((CACHENAME + HTTP).replace("/", ""), Context.MODE_PRIVATE);
        // A missing key yields "", which getObject and getObjects treat as no stored value.
        String value = settings.getString(key, "");
        Log.i("SPUtils", "get key:" + key + "  value:" + value);
        return value;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        Log.i("SPUtils", "put key:" + key + "  value:" + value);
        SharedPreferences settings = context.getSharedPreferences((CACHENAME + HTTP).replace("/", ""), Context.MODE_PRIVATE);
        Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences((CACHENAME + HTTP).replace("/", ""), Context.MODE_PRIVATE);
        boolean value = settings.getBoolean(key, false);
        Log.i("SPUtils", "get key:" + key + "  value:" + value);
        return value;
    }

    public static ArrayList<BeanOrderFlow> getBeanOrderFlows(Context context, String uid) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds BeanOrderFlow
        // objects instead of generic maps.
        return getObjects(context, "putBeanOrderFlows" + uid, new TypeToken<ArrayList<BeanOrderFlow>>() {
        }.getType());
    }

    /**
     * The uid in the key gives each user a separate entry; saving again for the same uid
     * overwrites it.
     */
    public static void putBeanOrderFlows(Context context, ArrayList<BeanOrderFlow> beanFlows, String uid) {
        putString(context, "putBeanOrderFlows" + uid, new Gson().toJson(beanFlows));
    }

    public static StatisticsBean getStatistics(Context context, String uid) {
        return getObject(context, "putStatistics" + uid, StatisticsBean.class);
    }

    public static void putStatistics(Context context, StatisticsBean bean, String uid) {
        putString(context, "putStatistics" + uid, new Gson().toJson(bean));
    }

    public static BeanRoomNotify getBeanRoomNotify(Context context) {
        // The key holds the current date in the default time zone, so a value saved on one
        // calendar day is not found on the next and this returns null.
        return getObject(context, "putBeanRoomNotify" + new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()), BeanRoomNotify.class);
    }

    public static void putBeanRoomNotify(Context context, BeanRoomNotify bean) {
        putString(context, "putBeanRoomNotify" + new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()), new Gson().toJson(bean));
    }

    public static ArrayList<PatientBean> getPatientsBeans(Context context, String uid) {
        return getObjects(context, "putPatientsBeans" + uid, new TypeToken<ArrayList<PatientBean>>() {
        }.getType());
    }

    public static void putPatientsBeans(Context context, ArrayList<PatientBean> beanFlows, String uid) {
        putString(context, "putPatientsBeans" + uid, new Gson().toJson(beanFlows));
    }

    public static <T> T getObject(Context context, String key, Class<T> classFile) {
        String json = getString(context, key);
        // Skips parsing when nothing is stored.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, classFile);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The caller must pass a Type that describes ArrayList<T>, since Gson's result is returned
     * without checking it against T.
     */
    public static <T> ArrayList<T> getObjects(Context context, String key, Type listType) {
        String json = getString(context, key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, listType);
        } catch (Exception e) {
            return null;
        }
    }
}
