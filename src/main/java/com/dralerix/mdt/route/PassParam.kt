/*
 * String constants used as keys for values passed between screens, plus one path fragment; a
 * sender and its receiver must use the same constant for the value to arrive.
 */
package com.dralerix.mdt.route

object PassParam {
    /**
     * 编辑建议传值关键字
     */
    const val EDIT_OPINION_TYPE = "editOpinion"
    /**
     * Same name as RouterMdt.ADD_PATIENT but a different value: this one is a key for a passed
     * value, that one is a route path.
     */
    const val ADD_PATIENT = "addPatient"
    const val EXTRA_IMAGE_URLS = "image_urls"
    const val EXTRA_IMAGE_INDEX = "image_index"
    const val SUGGETID = "sugget_id"
    const val yaoid = "yaoid"
    const val PATIENTID = "pid"
    const val UID = "uid"
    const val REGISTER_ID = "register_id"
    const val STATUS = "status"
    const val FORM_TYPE = "from_type"
    const val CONSULTATION_PLAN_ID = "consultation_plan_id"
    const val PRESCRIPTIONID = "prescription_id"
    const val CT_ID = "ct_id"

    /**
     * 是否是会诊状态传值关键字
     */
    const val ISCONSULT = "isConsult"
    const val FUZHENORDERID = "fuzhenid"
    const val TITLE_INFO = "title_info"

    //mdt相关
    const val MDT_CENTER_LIST="/ct_list?id="
    const val MDT_ORDER_ID="mdtOrderId"
    const val MDT_ORDER_QR_URL="mdtOrderQrUrl"
    const val MDT_PAY_TYPE="mdtPayType"
    const val QR_PAY_STATE="qrPayState"
    const val FUZHEN_ID="fuzhen_id"
    const val HOST_ID="host_id"
    const val CSC_STATUS="csc_status"
    const val CSC_CS_ID="csc_cs_id"
    const val CSC_ID="csc_id"
    const val TEAM_ID ="team_id"
    const val MODIFY_TYPE ="modifyType"
}
