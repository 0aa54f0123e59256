/*
 * Process-wide mutable switches and settings; isAppTest is read by AutoSignConfig when that object
 * first loads, and @JvmField exposes it as a plain static field to Java.
 */
package com.dralerix.common.config

object XCommonConfig {
    @JvmField
    var isAppTest: Boolean =false
    var libType = 0
    var spName = "dykt_p_sp"
    var CLIENTID = ""              //sdk 方需要个客户端 id
    val KEEPDAY: Int = 60  //保存数据60天

    /**
     * 人脸识别开
     */
    var FACE_OPEN = false

    /**
     * 隐私协议开
     */
    var PRIVACY_OPEN = false

    /**
     * CA进件开
     */
    var CA_OPEN = false

    /**
     * 是否显示悬浮窗
     */
    @JvmField
    var isShowFloatWindow = false
}
