/*
 * ARouter path strings for the prescription module, plus three helpers that open the share page at
 * sharePrescription. The first two put the same order, group, patient, source and scheme extras
 * and an optional serializable card. The reviewed variant adds refund_record_id. The two-argument
 * overload sends only yaoid and docid, so the share page must read whichever set of keys the
 * caller used.
 */
package com.dralerix.prescription.route

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean

/**
 * @Description: 处方模块的路径
 */
object RouteUrlPrescription {
    /**
     * ARouter takes the first path segment as the group, so both template pages fall in the
     * "template" group.
     */
    const val TEMPLATE_LIST_x = "/template/templatelistx" //模板列表
    const val TEMPLATE_SEARCH_X = "/template/templateSearchX" //模板列表页面搜索
    /**
     * Both image-recognition routes share the "intelligence" group.
     */
    const val drugsImage= "/intelligence/drugsImage" //图片识别药方界面
    const val drugsRecognition= "/intelligence/drugsRecognition" //图片识别药方列表返回界面
    /**
     * "prescriptions" (plural) is a separate group from "prescription", which the share route
     * uses.
     */
    const val prescriptionList="/prescriptions/list"
    const val searchPrescription="/prescriptions/search"//开方搜索页面(搜索成药+搜索古方名称、功效搜索)
    /**
     * These four routes share the "related" group.
     */
    const val drugDetails="/related/drugDetails"//草药排斥证(饮片详情)
    const val herbal="/related/herbal"//草药排斥证
    const val medicalAdvice="/related/medicalAdvice"//医嘱
    const val modifyMultiple="/related/modifyMultiple"//修改剂量
    const val sharePrescription="/prescription/sharePatient"//处方分享
    const val reviewedPrescription="/reviewed/prescription"//已开方（查看历史处方）

    /**
     * 处方分享到患者端
     * @param scheme 疗养方案
     */
    fun shareOrder(
        prescriptionOrderId: String?,
        hxgroupid: String?,
        patientId: String?,
        user_info_id: String?,
        doctorPatientId: String?,
        fromType: Int,
        scheme: String?,
        treatmentPlanCardBean: TreatmentPlanCardImMsgBean?=null,
    ) {
        // Null ids are passed through as extras.
        ARouter.getInstance().build(sharePrescription)
            .withString("prescription_order_id", prescriptionOrderId)
            .withString("hxgroupid", hxgroupid)
           .withString("doctorPatientId",doctorPatientId)
            .withString("userInfoId",user_info_id )
            .withString("pid",patientId )
            .withInt("fromType",fromType)//有二类来源：IM和处方列表
            .withString("recoveryScheme",scheme)
            .withSerializable("treatmentPlanCardBean",treatmentPlanCardBean)
            .navigation()
    }
    /**
     * 已开方-->处方分享到患者端
     *@param refund_record_id 赠送处方id
     * @param scheme 疗养方案
     */
    fun shareOrderReviewed(
        prescriptionOrderId: String?,
        hxgroupid: String?,
        patientId: String?,
        user_info_id: String?,
        doctorPatientId: String?,
        fromType: Int,
        scheme: String?,
        refund_record_id: Int,
        treatmentPlanCardBean: TreatmentPlanCardImMsgBean?=null
    ) {
        // Differs from shareOrder only by also sending refund_record_id as an Int extra.
        ARouter.getInstance().build(sharePrescription)
            .withString("prescription_order_id", prescriptionOrderId)
            .withString("hxgroupid", hxgroupid)
            .withString("doctorPatientId",doctorPatientId)
            .withString("userInfoId",user_info_id )
            .withString("pid",patientId )
            .withInt("fromType",fromType)//有二类来源：IM和处方列表
            .withString("recoveryScheme",scheme)
            .withInt("refund_record_id",refund_record_id)//赠送处方id
            .withSerializable("treatmentPlanCardBean",treatmentPlanCardBean)
            .navigation()
    }
    /**
     * 处方分享到患者端
     */
    fun shareOrder(yaoid:String,docid:String) {
        // yaoid goes under the key "0" and docid under "docid". None of the first overload's keys
        // are set here.
        ARouter.getInstance().build(sharePrescription)
            .withString("0", yaoid)
            .withString("docid", docid)
            .navigation()
    }
}
