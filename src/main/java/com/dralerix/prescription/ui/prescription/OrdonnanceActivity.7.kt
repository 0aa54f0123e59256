package com.dralerix.prescription.ui.prescription

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.event.SubsequentVisitEvent
import com.dralerix.prescription.route.RouteUrlPrescription
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.treatmentplan.TreatmentPlanActivity
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.utils.DingDingUtils
import gorden.rxbus2.RxBus

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),OrdonnanceAdapterListener {

    var doctorId: String = ""
    var patientId: String? = null

    // AI 医生助手二次开方判断
    var isAiPrescription:Boolean = false
    var ctId : String? = null
    var fromType:Int = 1
    private var ordonnanceResponse: OrdonnanceResponse? = null
    //复诊开方或那在线开方
    var visitFlag = false
    private var isSubmitting = false
    // 是否是再次开方
    var isAgainPrescription = false
    var pendingReviewPrescription = false
    var rejectPrescription = false
    private var hxGroupId = ""
    var prescriptionOrderId:String? = ""
    // 医生患者id
    var doctorPatientId:String? = null


    private fun addPrescriptionOrder(type : Int, requestBean : PrescriptionOrderRequest){
        // consultation_id is overwritten only when ctId has a value; otherwise the request keeps
        // its own.
        if (!ctId.isNullOrEmpty()){
            requestBean.baseInfo.consultation_id = ctId
        }
        // 每次提交都赋值
        requestBean.prescriptions?.forEach {
            it.prescription_items?.drugList?.forEach { ped ->
                // 颗粒的数据处理
                if (it.drug_type_id == "2"){
                    // Granule drugs get both copies of the entered amount before drug_num is
                    // overwritten with the converted value; swapping the order would store the
                    // converted value as the original.
                    ped.original_drug_num = ped.drug_num
                    ped.temporary_drug_num = ped.drug_num
                    ped.drug_num = XDrugUtil.numParticleConversionValue(ped,
                        getParticleDoseBean()
                    )
                }else{
                    // Non-granule drugs always send "0" as the original amount, so no amount left
                    // from an earlier granule pass is kept.
                    ped.original_drug_num = "0"

                }
                // A decoction name equal to the literal "煎法" is sent with an empty name and id.
                if ("煎法" == ped.decoction_name){
                    ped.decoction_name = ""
                    ped.decoction_id = ""
                }
            }
        }
        viewModel.addPrescriptionOrder(doctorId,requestBean,fromType,pendingReviewPrescription,isRejectPrescription(),isAiPrescription,{
            logi("开方--->处方单提交成功")
            if (!OrdonnanceUtil.submitPrescriptionOrderSuccess(it)) {
                // The check failed, so granule amounts are restored from temporary_drug_num.
                // Without this, a resubmit would convert the already converted value a second
                // time.
                requestBean.prescriptions?.forEach {
                    if (it.drug_type_id == "2") {
                        it.prescription_items?.drugList?.forEach { ped ->
                            ped.drug_num = ped.temporary_drug_num
                            ped.original_drug_num = "0"
                        }
                    }
                }
                endPrescriptionSubmit()
                // The server's error list is shown when it has at least one entry; null or empty
                // falls back to the generic toast.
                if ((it.errMsg?.size?:0) > 0) {
                    showErrorDialog(it.errMsg, 0)
                } else {
                    toast("参数异常无法提交处方,请联系客服")
                }
                DingDingUtils.sendText("处方创建失败， 需要弹框","1004")
                // Leaving here skips all navigation and the success report below.
                return@addPrescriptionOrder
            }
            // Only the success path clears the flag here; the failure paths call
            // endPrescriptionSubmit() instead.
            isSubmitting = false
            if (!isLibTypeDoctor()) {
                when (fromType) {
                    1 -> {
                        if (visitFlag) {
                            RxBus.get().send(SubsequentVisitEvent(it.order_id.toString()))
                        }
                        show("发送成功，等待医生签名确认")
                        // super.finish() is used on every exit, so a finish() override in this
                        // class does not run on these paths.
                        super.finish()
                    }
                    0, 10, 15 -> {
                        show("发送成功，等待医生签名确认")
                        super.finish()
                    }
                    else -> {
                        if (isAgainPrescription) {
                            assPageClose()
                        } else {
                            if (pendingReviewPrescription) {
                                if (rejectPrescription){
                                    // An is_edit of "0" asks first. The left button goes back to
                                    // editing, and the right button closes as the other branches
                                    // do.
                                    if (TextUtils.equals("0",it.is_edit)){
                                        TipDialogFragment.TipDialogBuilder()
                                            .content("当前处方未进行任何修改,可直接联系医生签名通过")
                                            .title("")
                                            .leftBtnText("修改处方")
                                            .rightBtnText("知道了")
                                            .leftClick({
                                                endPrescriptionSubmit()
                                            }, true)
                                            .rightClick({
                                                assPageClose()
                                            }, true)
                                            .show(supportFragmentManager)
                                    } else{
                                        assPageClose()
                                    }
                                }else{
                                    assPageClose()
                                }
                            } else {
                                assPageClose()
                            }
                        }
                    }
                }
            } else {
                when (fromType) {
                    0 -> {
                        if (shareImBool()) {
                            // Without shareImBool() the share gets an empty group id and no
                            // treatment plan card.
                            RouteUrlPrescription.shareOrder("${it.order_id}",ordonnanceResponse?.hxgroupid, patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme, getTreatmentPlanCardImMsgBean(requestBean, it))
                        } else {
                            RouteUrlPrescription.shareOrder("${it.order_id}","", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme)
                        }
                    }
                    1 -> {
                        if (type == 2) {
                            // Sharing needs both prescriptionOrderId and patientId; if either is
                            // null or empty, the page stays open with only a toast.
                            if (prescriptionOrderId.isNullOrEmpty() || patientId.isNullOrEmpty()) {
                                toast("订单异常无法分享！")
                            } else if (it.isEndValue) {
                                RouteUrlPrescription.shareOrder("${it.order_id}",ordonnanceResponse?.hxgroupid, patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme, getTreatmentPlanCardImMsgBean(requestBean, it))
                            } else {
                                saveNextOneTag()
                                super.finish()
                            }
                        } else {
                            saveNextOneTag()
                            super.finish()
                        }
                    }
                    // These sources also close any open TreatmentPlanActivity before finishing.
                    5, 7, 10, 15 ->{
                        ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                        super.finish()
                    }
                    else -> {
                        if (isAgainPrescription) {
                            if (it.isEndValue) {
                                RouteUrlPrescription.shareOrder("${it.order_id}",ordonnanceResponse?.hxgroupid, patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme,getTreatmentPlanCardImMsgBean(requestBean, it))
                            }else{
                                if (type == 2){
                                    RouteUrlPrescription.shareOrder("${it.order_id}",ordonnanceResponse?.hxgroupid, patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme,getTreatmentPlanCardImMsgBean(requestBean, it))
                                }else{
                                    // Navigation, the 9061 event and finish wait 100 ms after the
                                    // 9070 event is sent. The success report at the end is sent
                                    // before this delayed block runs.
                                    RxBus.get().send(9070)
                                    binding.btnSignatureConfirmation.postDelayed({
                                        ARouter.getInstance()
                                            .build("/conversation/free")
                                            .withString("userId", hxGroupId)
                                            .withInt("chatType", 2)
                                            .withString("pid", patientId)
                                            .navigation()
                                        RxBus.get().send(9061)
                                        ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                        saveNextOneTag()
                                        super.finish()
                                    },100)
                                }
                            }
                        } else {
                            if (pendingReviewPrescription) {
                                if (rejectPrescription){
                                    // Type 2 shares the reviewed order together with
                                    // refund_record_id; any other type returns to the chat, or to
                                    // the AI chat for AI prescriptions.
                                    if (type == 2) {
                                        // 再次发起 审核不通过聊天分享
                                        if (shareImBool()) {
                                            RouteUrlPrescription.shareOrderReviewed(
                                                    "${it.order_id}",
                                                    ordonnanceResponse?.hxgroupid,
                                                    patientId,
                                                    ordonnanceResponse?.patientDetail?.user_info_id,
                                                    doctorPatientId,fromType, it.scheme,it.refund_record_id)
                                        } else {
                                            RouteUrlPrescription.shareOrderReviewed(
                                                    "${it.order_id}",
                                                    "",
                                                    patientId,
                                                    ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme,it.refund_record_id)
                                        }
                                    }else{
                                        // 再次发起 审核不通过
                                        if (!isAiPrescription){
                                            ARouter.getInstance()
                                                .build("/conversation/free")
                                                .withString("userId", hxGroupId)
                                                .withInt("chatType", 2)
                                                .withString("pid", patientId)
                                                .navigation()
                                            RxBus.get().send(9061)
                                            ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                            super.finish()
                                        }else{
                                            goToAiChat()
                                        }
                                    }
                                }else{
                                    if (it.isEndValue) {
                                        if (type == 2) {
                                            // The group id is passed only when shareImBool() is
                                            // true, otherwise an empty string.
                                            RouteUrlPrescription.shareOrder("${it.order_id}",if (shareImBool()) ordonnanceResponse?.hxgroupid else "", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme,getTreatmentPlanCardImMsgBean(requestBean, it))
                                        }else{
                                            ARouter.getInstance()
                                                    .build("/conversation/free")
                                                    .withString("userId", hxGroupId)
                                                    .withInt("chatType", 2)
                                                    .withString("pid", patientId)
                                                    .navigation()
                                            RxBus.get().send(9061)
                                            ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                            super.finish()
                                        }
                                    }else{
                                        if (type == 2) {
                                            // This share, unlike the one for isEndValue, carries
                                            // no treatment plan card.
                                            RouteUrlPrescription.shareOrder("${it.order_id}",if (shareImBool()) ordonnanceResponse?.hxgroupid  else "", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme)
                                        } else{
                                            if (!isAiPrescription) {
                                                ARouter.getInstance()
                                                    .build("/conversation/free")
                                                    .withString("userId", hxGroupId)
                                                    .withInt("chatType", 2)
                                                    .withString("pid", patientId)
                                                    .navigation()
                                                RxBus.get().send(9061)
                                                ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                                saveNextOneTag()
                                                super.finish()
                                            }else{
                                                goToAiChat()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Nothing is pending review and this is not a repeat prescription,
                                // so the page only finishes, with no share or chat.
                                super.finish()
                            }
                        }
                    }
                }
            }
            // Sent once on every success path that does not return early above.
            DingDingUtils.sendText("处方创建成功", "1003")
        },{
            endPrescriptionSubmit()
            logi("在线开方--->处方单提交失败")
            DingDingUtils.sendText("处方提交失败，失败原因${it.message} ", "1004")
            // Same restore as on the unsuccessful response, so the next submit starts from the
            // entered granule amounts.
            requestBean.prescriptions?.forEach {
                if (it.drug_type_id == "2") {
                    it.prescription_items?.drugList?.forEach { ped ->
                        ped.drug_num = ped.temporary_drug_num
                        ped.original_drug_num = "0"
                    }
                }
            }
            // Code 1001 shows the price dialog in place of the message toast.
            if (it.code == 1001) {
                showPricesInconsistentDialog()
            } else {
                // A 403 starts the login flow and returns before the toast, so the message is only
                // reported, not shown.
                if (403 == it.code) {
                    sendAgainLoginMsg("OrdonnanceActivity-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                    return@addPrescriptionOrder
                }
                toast(it.message)
            }
        })
    }
}
