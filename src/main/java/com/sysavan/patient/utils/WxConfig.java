/*
 * Holds the WeChat app id, chosen at compile time by BuildConfig.isTest.
 */
package com.sysavan.patient.utils;

import com.sysavan.patient.BuildConfig;

public class WxConfig {
    public static final String WX_APP_ID = BuildConfig.isTest ? "WX_APP_ID_PLACEHOLDER" : "WX_APP_ID_PLACEHOLDER";
}
