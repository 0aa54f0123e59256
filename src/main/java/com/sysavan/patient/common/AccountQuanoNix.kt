/*
 * Returns QuanoNix-platform SDK settings for whichever environment envType names. Each setting is
 * a getter that re-evaluates its when on every read. AccountConfig copies these values when its
 * PLATFORM_TYPE matches PlatformConfig.PLATFORM_QUANONIX. An unknown envType falls through to the
 * release branch in each when.
 */
package com.sysavan.patient.common

import cn.org.bjca.sdk.core.values.EnvType

import com.dralerix.common.config.EnvironmentType

/**
 * Credentials for the QuanoNix platform, chosen per build environment by envType.
 */
object AccountQuanoNix {
    /**
     * Drives every when below, so changing it switches all of this object's keys together, and
     * isTest with them.
     */
    val envType = 0
    val isTest: Boolean
        get() {
            // Any value other than TYPE_RELEASE counts as test. On this platform,
            // AccountConfig.IS_LOG is therefore true unless envType is exactly the release
            // constant.
            return envType != EnvironmentType.TYPE_RELEASE
        }

    val UMENG_KEY: String
        get() {
            return when (envType) {
                // Three distinct keys: dev, alpha and release each get their own.
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_KEY_DEV"
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_KEY_ALPHA_1"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_KEY_RELEASE_1"
                else -> "YOUR_UMENG_KEY_RELEASE_1"
            }
        }

    val UMENG_Secret: String
        get() {
            return when (envType) {
                // The secret must come from the same environment as UMENG_KEY. Both switch on
                // envType, so they stay paired.
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_SECRET_DEV"
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_SECRET_ALPHA_1"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_SECRET_RELEASE_1"
                else -> "YOUR_UMENG_SECRET_RELEASE_1"
            }
        }

    val BUGLY_ID: String
        get() {
            return when (envType) {
                // Dev and alpha share one test ID.
                EnvironmentType.TYPE_DEV -> "YOUR_BUGLY_ID_TEST_1"
                EnvironmentType.TYPE_ALPHA -> "YOUR_BUGLY_ID_TEST_1"
                EnvironmentType.TYPE_RELEASE -> "YOUR_BUGLY_ID_RELEASE_1"
                else -> "YOUR_BUGLY_ID_RELEASE_1"
            }
        }

    val WX_APP_ID: String
        get() {
            return when (envType) {
                // One app ID serves all environments.
                EnvironmentType.TYPE_DEV -> "YOUR_WX_APP_ID_1"
                EnvironmentType.TYPE_ALPHA -> "YOUR_WX_APP_ID_1"
                EnvironmentType.TYPE_RELEASE -> "YOUR_WX_APP_ID_1"
                else -> "YOUR_WX_APP_ID_1"
            }
        }

    val WX_MINI_PROGRAMTYPENAME: String
        get() {
            return when (envType) {
                // These strings feed AccountConfig.WX_MINI_PROGRAMTYPE, where a misspelt name
                // quietly becomes 0.
                EnvironmentType.TYPE_DEV -> "dev"
                EnvironmentType.TYPE_ALPHA -> "alpha"
                EnvironmentType.TYPE_RELEASE -> "master"
                else -> "master"
            }
        }

    val CLIENTID: String
        get() {
            return when (envType) {
                EnvironmentType.TYPE_DEV -> "YOUR_CA_CLIENT_ID_TEST"
                EnvironmentType.TYPE_ALPHA -> "YOUR_CA_CLIENT_ID_TEST"
                EnvironmentType.TYPE_RELEASE -> "YOUR_CA_CLIENT_ID_RELEASE"
                else -> "YOUR_CA_CLIENT_ID_RELEASE"
            }
        }

    val CA_ENV_TYPE: EnvType
        get() {
            return when (envType) {
                // INTEGRATE for dev and alpha, SZYX otherwise.
                EnvironmentType.TYPE_DEV -> EnvType.INTEGRATE
                EnvironmentType.TYPE_ALPHA -> EnvType.INTEGRATE
                EnvironmentType.TYPE_RELEASE -> EnvType.SZYX
                else -> EnvType.SZYX
            }
        }

    val TX_VIDEO_SDKID: Int
        get() {
            return when (envType) {
                EnvironmentType.TYPE_DEV -> 1400499235
                EnvironmentType.TYPE_ALPHA -> 1400495577
                EnvironmentType.TYPE_RELEASE -> 1400489523
                else -> 1400489523
            }
        }

    val TX_WBAPPID: String
        get() {
            // All branches return the same value, and AccountConfig uses this one only when the
            // platform is QuanoNix.
            return when (envType) {
                EnvironmentType.TYPE_DEV -> ""
                EnvironmentType.TYPE_ALPHA -> ""
                EnvironmentType.TYPE_RELEASE -> ""
                else -> ""
            }
        }

    /**
     * 腾讯人脸识别证书
     */
    val TX_FACE_SDK_LICENSE: String
        get() {
            // This is likewise identical in every branch, so envType has no effect on it.
            return when (envType) {
                EnvironmentType.TYPE_DEV -> ""
                EnvironmentType.TYPE_ALPHA -> ""
                EnvironmentType.TYPE_RELEASE -> ""
                else -> ""
            }
        }

}
