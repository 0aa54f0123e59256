/*
 * Groups request path fragments into two arrays, URL and URL_SENSITIVE, beside an IS_BUSINESS flag
 * taken from PlatformConfig.isTest.
 */
package com.dralerix.common.config

object EncryptionConfig {
    /**
     * Computed once when EncryptionConfig first loads as the opposite of isTest; later changes to
     * isTest do not update it, though it can be reassigned directly.
     */
    var IS_BUSINESS = !PlatformConfig.isTest

    /**
     * Entries are path fragments, not full URLs, and some paths here also appear in URL_SENSITIVE
     * in a related form, such as the history_emr_detail and emr detail paths, so a change to one
     * list may need checking against the other.
     */
    val URL = arrayOf(
        "/app/revisit/bind_info",
        "/app/doctor/get_doctor_passport_list_new",
        "/app/doctor/loginByPassword",
        "/app/doctor/loginByCode",
        "/app/hosts/editemrdetail",
        "/app/hosts/update_emr",
        "/app/revisit/telphone_bind",//完整手机号接口
        "/app/home/ass_list",
        "/app/assistants/login",
        "/app/doctor/get_doctor_passport_list",
        "/app/assistants/get_passport_list",
        "/patient/assPatientSearchByName",
        "/registerOrder/create",
        "/offlineOrder/patientSearch",
        "/V1/offlineOrder/updated",
        "/offlineOrder/create",
        "/emr/editemrdetail",
        "/emr/editemr",
        "emr/history_emr_detail",//处方院外--新增就诊-历史病历详情
    )

    //APP侧接口加密黑名单（url包含即黑名单）
    val URL_SENSITIVE = arrayOf(
        "/app/prescription/select_list",//（）【处方一览】
        "/app/prescription/select_detail",//【（头部表单）处方详情（已审方）】
        "/app/hosts/emrDetail",//【电子病历详情】
        "/app/hosts/history_emr_detail", //【历史病历详情】
        "/app/inquiry/detail",//【问诊列表点击进入的【问诊信息】】
        "/app/hosts/waitConfirmEmrList",//【电子病历复核】
        "/emr/history_emr_detail",
        "/emr/getemrdetail",
        "/prescription/select_detail",
        "/replyRegisterOrder/patient_case_show",//成人版查看患者病情

    )
}
