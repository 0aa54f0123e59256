package com.dralerix.xbaselib.utils

/**
 * Codes are strings, not ints, and no two constants share a value; keep any new code unique.
 */
object DingCode {
    //主页快捷診療
    const val HOME_QUICK = "1001"

    //快速处方按钮点击
    const val ORDONNANCE_QUICK_BTN = "1002"

    //快速处方开单成功
    const val ORDONNANCE_PRESCRIPTION_CREATION_SUCCESS = "1003"

    //快速处方开单错误
    const val ORDONNANCE_PRESCRIPTION_CREATION_ERROR = "1004"

    //点击分享
    const val SHARE_DIALOG_SHOW = "1005"

    //点击分享---im
    const val SHARE_DIALOG_IM = "1006"

    //点击分享---微信
    const val SHARE_DIALOG_WX = "1007"

    //点击治疗方案
    const val TREATMENT_PLAN_CLICK = "1008"

    //ai socket 连接错误
    const val AI_SOCKET_ERROR = "1009"

    //发送卡片信息
    const val SEND_IM_CARD = "3001"

    //发起im，选择诊断
    const val IM_CLICK_QUICK = "2001"
}
