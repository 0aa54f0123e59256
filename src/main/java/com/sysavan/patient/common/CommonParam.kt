/*
 * Gathers app-wide keys and settings in one object, mostly by copying each same-named value from
 * the base library's CommonParam, with the test flag taken from PlatformConfig and three length
 * limits set here. Every initializer runs once, when the object is first used, so later changes to
 * the source values are not seen here.
 */
package com.sysavan.patient.common

import com.dralerix.common.config.PlatformConfig

object CommonParam {
    val IS_TEST = PlatformConfig.isTest	//辅助做测试用：true/false
    //用好存储
    val IS_FIRST = com.fh.baselib.utils.dy.CommonParam.IS_FIRST

    val TOKEN = com.fh.baselib.utils.dy.CommonParam.TOKEN
    val PHONE = com.fh.baselib.utils.dy.CommonParam.PHONE
    val AVATAR = com.fh.baselib.utils.dy.CommonParam.AVATAR

    val SEARCH_HISTORY = com.fh.baselib.utils.dy.CommonParam.SEARCH_HISTORY

    val WEB_URL = com.fh.baselib.utils.dy.CommonParam.WEB_URL

    val voicePath = com.fh.baselib.utils.dy.CommonParam.voicePath

    val PAGE_SIZE = com.fh.baselib.utils.dy.CommonParam.PAGE_SIZE

    //协议
    var TERMS = com.fh.baselib.utils.dy.CommonParam.TERMS
    /**
     * Being var, reassigning these agreement values changes only this object's copy; the base
     * library's CommonParam keeps its own value.
     */
    var ABOUT_US = com.fh.baselib.utils.dy.CommonParam.ABOUT_US	//关于我们
    var PRIVACY = com.fh.baselib.utils.dy.CommonParam.PRIVACY

    //医生二维码
    var QRCODE = com.fh.baselib.utils.dy.CommonParam.QRCODE

    //挂号二维码
    var GUA_HAO = com.fh.baselib.utils.dy.CommonParam.GUA_HAO

    //发现文章
    val READ_NEW_ARTICLE = com.fh.baselib.utils.dy.CommonParam.READ_NEW_ARTICLE

    //切换医生的页面
    val SWITCH_DOCTOR_PAGE = com.fh.baselib.utils.dy.CommonParam.SWITCH_DOCTOR_PAGE

    // 医生服务
    var MEDICAL_SERVICE = com.fh.baselib.utils.dy.CommonParam.MEDICAL_SERVICE

    // 点击间隔时间
    var CLICK_INTERVAL = com.fh.baselib.utils.dy.CommonParam.CLICK_INTERVAL

    //参数长度设置
    val PHONE_LENGTH = 11
    val CAPTCHA_LENGTH = 4
    val PASSWORD_LENGTH = 6
}
