package com.sysavan.patient.net

/**
 * Values must stay distinct. They are not in declaration order, and 2 is unused.
 */
object RequestCode {
    //请求码下边

    //数据统计
    val STATISTIS = 1
    //通过Code获取二维码地址
    val GET_QR = 3
    //保存欢迎语
    val SAVE_WELCOME = 5
    //获取欢迎语
    val GET_WELCOME = 4
    //是否发送欢迎语
    val UPDATE_SEND_WELCOMING_STATUS = 6

    //获取HelpCenter
    val HELP_CENTER = 7

    //获取messageNotification
    val MESSAGE_NOTIFICATION = 8

    //获取广告
    val ADVERTISING = 9
}
