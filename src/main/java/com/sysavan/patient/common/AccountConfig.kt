/*
 * Chooses which platform credential object supplies each SDK setting the app reads. PLATFORM_TYPE
 * is matched against PlatformConfig constants. Each property copies the matching object's getter
 * result once, while this object initializes in declaration order. Those getters in turn switch on
 * their own object's envType, so every value here depends on both the platform and that object's
 * environment.
 */
package com.sysavan.patient.common

import com.dralerix.common.config.PlatformConfig

object AccountConfig {
    /**
     * Every platform selector in this object switches on this one value, so changing it redirects
     * all of them at once.
     */
    val PLATFORM_TYPE = 1
    /**
     * A PLATFORM_TYPE that matches neither QuanoNix constant falls back to AccountDralerix, here and
     * in every selector below.
     */
    val IS_LOG = when (PLATFORM_TYPE) {
        // isTest is true for any envType other than TYPE_RELEASE, so IS_LOG follows the chosen
        // object's environment setting.
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.isTest
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.isTest
        else -> AccountDralerix.isTest
    }

    /**
     * Each selector evaluates its source getter once, during this object's initialization, and
     * stores the result in a plain val.
     */
    val UMENG_KEY = when (PLATFORM_TYPE) {
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.UMENG_KEY
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.UMENG_KEY
        else -> AccountDralerix.UMENG_KEY
    }
    val UMENG_Secret = when (PLATFORM_TYPE) {
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.UMENG_Secret
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.UMENG_Secret
        else -> AccountDralerix.UMENG_Secret
    }

    /**
     * Dev and alpha share a test ID in every platform object, while release and any unrecognised
     * environment share the release ID.
     */
    val BUGLY_ID = when (PLATFORM_TYPE) {
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.BUGLY_ID
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.BUGLY_ID
        else -> AccountDralerix.BUGLY_ID
    }

    /**
     * Each platform object returns one app ID for all of its environments, so here the platform
     * alone decides the result.
     */
    val WX_APP_ID = when (PLATFORM_TYPE) {
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.WX_APP_ID
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.WX_APP_ID
        else -> AccountDralerix.WX_APP_ID
    }

    /**
     * The chosen object returns dev, alpha or master here. WX_MINI_PROGRAMTYPE below converts that
     * name to a number, so it must stay declared after this property.
     */
    val WX_MINI_PROGRAMTYPENAME = when (PLATFORM_TYPE) {
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.WX_MINI_PROGRAMTYPENAME
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.WX_MINI_PROGRAMTYPENAME
        else -> AccountDralerix.WX_MINI_PROGRAMTYPENAME
    }

    /** 小程序版本，随 WX_MINI_PROGRAMTYPENAME：0-正式版(master)；1-测试版(dev)；2-体验版(alpha) */
    val WX_MINI_PROGRAMTYPE = when (WX_MINI_PROGRAMTYPENAME) {
        "dev" -> 1
        "alpha" -> 2
        else -> 0
    }

    /** 小程序原始id */
    val WX_MINI_ID = "YOUR_WX_MINI_ID"

    /**
     * All three platform objects return the same test ID for dev and alpha and the same release ID
     * otherwise, so the platform choice does not change this value.
     */
    val CLIENTID = when(PLATFORM_TYPE){
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.CLIENTID
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.CLIENTID
        else -> AccountDralerix.CLIENTID
    }

    /**
     * An EnvType from the bjca SDK. On every platform object, dev and alpha give INTEGRATE, and
     * release or an unknown environment gives SZYX.
     */
    val CA_ENV_TYPE = when(PLATFORM_TYPE){
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.CA_ENV_TYPE
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.CA_ENV_TYPE
        else -> AccountDralerix.CA_ENV_TYPE
    }

    val TX_VIDEO_SDKID = when(PLATFORM_TYPE){
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.TX_VIDEO_SDKID
        PlatformConfig.PLATFORM_QUANONIX_XIQU -> AccountQuanoNixXiQu.TX_VIDEO_SDKID
        else -> AccountDralerix.TX_VIDEO_SDKID
    }

    /**
     * There is no QUANONIX_XIQU branch. On that platform, this and TX_FACE_SDK_LICENSE come from
     * AccountDralerix, since AccountQuanoNixXiQu defines neither.
     */
    val TX_WBAPPID = when(PLATFORM_TYPE){
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.TX_WBAPPID
        else -> AccountDralerix.TX_WBAPPID
    }
    val TX_FACE_SDK_LICENSE = when(PLATFORM_TYPE){
        PlatformConfig.PLATFORM_QUANONIX -> AccountQuanoNix.TX_FACE_SDK_LICENSE
        else -> AccountDralerix.TX_FACE_SDK_LICENSE
    }

}
