/*
 * Supplies one set of SDK keys and IDs per build environment, chosen by envType. Each property is
 * a getter that re-evaluates a when expression on every read, and AccountConfig reads them once
 * while it initializes. An envType matching none of TYPE_DEV, TYPE_ALPHA or TYPE_RELEASE gets the
 * release value from each else branch.
 */
package com.sysavan.patient.common

import cn.org.bjca.sdk.core.values.EnvType

import com.dralerix.common.config.EnvironmentType

/**
 * Credentials for the default platform. AccountConfig uses this object for any PLATFORM_TYPE that
 * is not a QuanoNix one.
 */
object AccountDralerix {
    /**
     * This is the single switch for this object's environment. Every getter declared before
     * TX_WBAPPID compares it against EnvironmentType constants.
     */
    val envType = 0
    val isTest: Boolean
        get() {
            // True for anything but TYPE_RELEASE, including a value that matches no constant. For
            // such a value, isTest is true, yet the getters' else branches still serve release
            // keys.
            return envType != EnvironmentType.TYPE_RELEASE
        }

    val UMENG_KEY: String
        get() {
            return when (envType) {
                // The dev key and the dev secret below equal AccountQuanoNix's; alpha and release
                // differ.
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_KEY_DEV"
                // Alpha has its own key, distinct from both the dev and the release key.
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_KEY_ALPHA_3"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_KEY_RELEASE_3"
                else -> "YOUR_UMENG_KEY_RELEASE_3"
            }
        }

    val UMENG_Secret: String
        get() {
            return when (envType) {
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_SECRET_DEV"
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_SECRET_ALPHA_3"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_SECRET_RELEASE_3"
                else -> "YOUR_UMENG_SECRET_RELEASE_3"
            }
        }

    val BUGLY_ID: String
        get() {
            return when (envType) {
                // Dev and alpha report to the same test ID, and only release has its own.
                EnvironmentType.TYPE_DEV -> "YOUR_BUGLY_ID_TEST_3"
                EnvironmentType.TYPE_ALPHA -> "YOUR_BUGLY_ID_TEST_3"
                EnvironmentType.TYPE_RELEASE -> "YOUR_BUGLY_ID_RELEASE_3"
                else -> "YOUR_BUGLY_ID_RELEASE_3"
            }
        }

    val WX_APP_ID: String
        get() {
            return when (envType) {
                // Every branch returns the same app ID, so the environment does not affect it.
                EnvironmentType.TYPE_DEV -> "YOUR_WX_APP_ID_3"
                EnvironmentType.TYPE_ALPHA -> "YOUR_WX_APP_ID_3"
                EnvironmentType.TYPE_RELEASE -> "YOUR_WX_APP_ID_3"
                else -> "YOUR_WX_APP_ID_3"
            }
        }

    /**
     * The exact spellings matter, because AccountConfig.WX_MINI_PROGRAMTYPE matches on them and
     * turns any other string into 0.
     */
    val WX_MINI_PROGRAMTYPENAME: String
        get() {
            return when (envType) {
                EnvironmentType.TYPE_DEV -> "dev"
                EnvironmentType.TYPE_ALPHA -> "alpha"
                EnvironmentType.TYPE_RELEASE -> "master"
                else -> "master"
            }
        }

    val CLIENTID: String
        get() {
            return when (envType) {
                // Dev and alpha share the test client ID.
                EnvironmentType.TYPE_DEV -> "YOUR_CA_CLIENT_ID_TEST"
                EnvironmentType.TYPE_ALPHA -> "YOUR_CA_CLIENT_ID_TEST"
                EnvironmentType.TYPE_RELEASE -> "YOUR_CA_CLIENT_ID_RELEASE"
                else -> "YOUR_CA_CLIENT_ID_RELEASE"
            }
        }

    val CA_ENV_TYPE: EnvType
        get() {
            return when (envType) {
                // Both non-release environments use INTEGRATE, and release and any unknown value
                // use SZYX.
                EnvironmentType.TYPE_DEV -> EnvType.INTEGRATE
                EnvironmentType.TYPE_ALPHA -> EnvType.INTEGRATE
                EnvironmentType.TYPE_RELEASE -> EnvType.SZYX
                else -> EnvType.SZYX
            }
        }

    val TX_VIDEO_SDKID: Int
        get() {
            return when (envType) {
                // These are the same three IDs as in AccountQuanoNix and AccountQuanoNixXiQu.
                EnvironmentType.TYPE_DEV -> 1400499235
                EnvironmentType.TYPE_ALPHA -> 1400495577
                EnvironmentType.TYPE_RELEASE -> 1400489523
                else -> 1400489523
            }
        }

    val TX_WBAPPID: String
        get() {
            // Every branch yields the same string, so the environment never changes this value.
            return when (AccountQuanoNix.envType) {
                EnvironmentType.TYPE_DEV -> "YOUR_TX_WBAPPID"
                EnvironmentType.TYPE_ALPHA -> "YOUR_TX_WBAPPID"
                EnvironmentType.TYPE_RELEASE -> "YOUR_TX_WBAPPID"
                else -> "YOUR_TX_WBAPPID"
            }
        }

    /**
     *腾讯人脸识别证书
     */
    val TX_FACE_SDK_LICENSE: String
        get() {
            // As with TX_WBAPPID, all four branches return one identical license string.
            return when (AccountQuanoNix.envType) {
                EnvironmentType.TYPE_DEV -> "YOUR_TX_FACE_SDK_LICENSE"
                EnvironmentType.TYPE_ALPHA -> "YOUR_TX_FACE_SDK_LICENSE"
                EnvironmentType.TYPE_RELEASE -> "YOUR_TX_FACE_SDK_LICENSE"
                else -> "YOUR_TX_FACE_SDK_LICENSE"
            }
        }

}
