package com.dralerix.common.utils

/**
 * rxbus key
 */
object XRxBusCodes {

    /* 下载app */
    const val UPLOAD_APP = 5001 //升级
    /**
     * Each code is a separate bus key. Reusing a number would make two events indistinguishable.
     */
    const val UPLOAD_APP_PROGRESS = 5004 //升级

    /* 一处 */
    const val REVOCATION_SUCCESS = 9053 //撤销成功

    /*二处*/
    const val CONFIRM_MEDICAL_RECORD = 9060 //确定创建/编辑

    /* 药品购买成功关闭页面 */
    const val FINISH_PURCHASE_DIALOG = 9061 //关闭购买弹窗功

    //首页药品统计
    const val UPDATE_DRUG_STATISTICS = 9990 //更新药品统计数据



}
