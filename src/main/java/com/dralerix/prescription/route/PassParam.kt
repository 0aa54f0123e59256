/*
 * Shared keys and codes for passing data between prescription screens: extra-key strings,
 * image-type flags, request codes and follow-up visit switches.
 */
package com.dralerix.prescription.route

/**
 *  @desc : 参数传递key
 */
object PassParam{

    //图片类型
    const val IMG_CHECK  = 0
    /**
     * Image type flags, compared as plain ints, so IMG_CHECK and IMG_TONGUE must keep different
     * values.
     */
    const val IMG_TONGUE  = 1

    //跳转passDate
    const val HISTORY_RESULT  = "historyResult"  //舌苔舌诊法历史

    /**
     * Key strings must match exactly on the sending and the receiving side, since the value is
     * looked up by this text.
     */
    const val USER_INFO_ID="user_info_id"
    const val DOCTOR_ID="doctorId"
    const val PATIENT_ID="patientId"
    const val HX_GROUPID="hxGroupId"
    const val SUB_DRUG_ID="subDrugId"
    const val STATE_STORE="drugStateStore"
    const val MODIFY_MULTIPLE="modifyMultiple" //已开方 判断是否去修改剂量！

    //医嘱
    const val ADVICE_TIME="adviceTime"
    const val ADVICE_SUPPLY="adviceSupply"
    const val ADVICE_TABOO="adviceTaboo"
    const val DOCTOR_ADVICE="doctorAdvice"//为list

    //em
    const val ORDER_BEAN="orderBean"  //处方详情订单状态
    const val PRESCRITION_NUMBER="prescritionNumber"  //选中的服数
    const val QUICK_TYPE="quickType"  //快速开方的类型
    const val MEDICAL_ADVICE_DATA="medicalAdviceData"  //医嘱联动设置数据
    const val STATE_STORE_BEAN="drugStateStoreBean"  //药材的状态
    const val STATE_STORE_LIST="drugStateStoreList"  //药材的状态list

    const val CURRENT_TOTAL_GRAMS="currentTotalGrams"

    //code
    const val RESULT_IMAGE = 10220
    /**
     * Request codes run on from 10220, one apart, so each result can be told apart by its code
     * alone.
     */
    const val RESULT_TONGUE = 10221
    const val RESULT_CAMERA = 10222
    const val RESULT_DRUG_LIST = 10223

    //复诊
    const val EDIT_ORDONNANCE = "editOrdonnance"    //处方开关，默认关
    const val DEFAULT_DRUG_STATE = "defaultDrugState"   //药材状态开关，关时复诊状态编辑统一默认三色
    /**
     * The constant's name and its value differ: a receiver reads it as "orderId".
     */
    const val REGISTER_ORDERID = "orderId"    //订单号
}
