/*
 * Returns XiQu-platform SDK settings per build environment, each from a getter that re-evaluates a
 * when on envType at every read. AccountConfig copies them once when PLATFORM_TYPE equals
 * PlatformConfig.PLATFORM_QUANONIX_XIQU. Here dev and alpha share one test value for the Umeng
 * key, the Umeng secret and Bugly, so only release differs for those.
 */
package com.sysavan.patient.common

import cn.org.bjca.sdk.core.values.EnvType

import com.dralerix.common.config.EnvironmentType

/**
 * Credentials for the QuanoNix XiQu platform. Unlike AccountQuanoNix, it defines no TX_WBAPPID or
 * TX_FACE_SDK_LICENSE, so AccountConfig takes those from AccountDralerix.
 */
object AccountQuanoNixXiQu {
    /**
     * Controls every getter here. An unknown value falls through to the release settings, while
     * isTest still reports true.
     */
    val envType = 0
    val isTest: Boolean
        get() {
            return envType != EnvironmentType.TYPE_RELEASE
        }

    val UMENG_KEY: String
        get() {
            return when (envType) {
                // Dev and alpha share a test key here, unlike the other two platform objects,
                // which give alpha its own key.
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_KEY_TEST_2"
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_KEY_TEST_2"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_KEY_RELEASE_2"
                else -> "YOUR_UMENG_KEY_RELEASE_2"
            }
        }

    val UMENG_Secret: String
        get() {
            return when (envType) {
                // Kept in step with UMENG_KEY: dev and alpha use the same test secret.
                EnvironmentType.TYPE_DEV -> "YOUR_UMENG_SECRET_TEST_2"
                EnvironmentType.TYPE_ALPHA -> "YOUR_UMENG_SECRET_TEST_2"
                EnvironmentType.TYPE_RELEASE -> "YOUR_UMENG_SECRET_RELEASE_2"
                else -> "YOUR_UMENG_SECRET_RELEASE_2"
            }
        }

    val BUGLY_ID: String
        get() {
            return when (envType) {
                EnvironmentType.TYPE_DEV -> "YOUR_BUGLY_ID_TEST_2"
                EnvironmentType.TYPE_ALPHA -> "YOUR_BUGLY_ID_TEST_2"
                EnvironmentType.TYPE_RELEASE -> "YOUR_BUGLY_ID_RELEASE_2"
                else -> "YOUR_BUGLY_ID_RELEASE_2"
            }
        }

    val WX_APP_ID: String
        get() {
            return when (envType) {
                // Identical across all environments.
                EnvironmentType.TYPE_DEV -> "YOUR_WX_APP_ID_2"
                EnvironmentType.TYPE_ALPHA -> "YOUR_WX_APP_ID_2"
                EnvironmentType.TYPE_RELEASE -> "YOUR_WX_APP_ID_2"
                else -> "YOUR_WX_APP_ID_2"
            }
        }

    val WX_MINI_PROGRAMTYPENAME: String
        get() {
            return when (envType) {
                // Must stay dev, alpha or master so that AccountConfig.WX_MINI_PROGRAMTYPE maps it
                // onto 1, 2 or 0.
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
                // INTEGRATE for both non-release environments, and SZYX for release and anything
                // unrecognised.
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
                // Release and unknown environments both get this ID.
                EnvironmentType.TYPE_RELEASE -> 1400489523
                else -> 1400489523
            }
        }

}
