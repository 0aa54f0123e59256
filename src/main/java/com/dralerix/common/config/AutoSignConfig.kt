/*
 * Keeps a doctor auto-sign flag and picks one of two key lists for auto-signing, chosen by
 * XCommonConfig.isAppTest.
 */
package com.dralerix.common.config

object AutoSignConfig {
    //判断是否开通了自动签名权限，保证后期调用
    var doctorAutoSign: Boolean = false
    private val masterList: Array<String> =
        arrayOf("86", "7","389",) //正式对应的环信key
    private val alphaList: Array<String> =
        arrayOf("369") //alpha对应的环信key
    /**
     * Chosen once when AutoSignConfig first loads, so isAppTest must be set before that; later
     * changes leave the list as it was.
     */
    val autoSignList: Array<String> =
        if (XCommonConfig.isAppTest) alphaList else masterList
}
