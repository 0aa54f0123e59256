/*
 * Shows an assistant one doctor's treatment plan for a prescription order. It loads the details
 * through the view model and fills two lists, one for treatment items and one for expenses, plus
 * the signature and fee fields. Intent extras set the order id, prescription id, status, AI plan
 * type and IM flag before initViews runs. initViews requires an order id, then sets the title and
 * starts the load. The load callback replaces the status, the doctor and patient ids and the
 * detail bean, then recomputes the reject flag and the right title button. Tapping that button
 * shares, opens a new prescription, or opens a confirm dialog and then routes to modify this one,
 * depending on status, reject flag and AI plan type.
 */
package com.dralerix.prescription.ui.assistant

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.AilmentBean
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.databinding.ActivityPrescriptionDetailsBinding
import com.dralerix.prescription.ui.prescription.treatmentplan.ExpensesAdapter
import com.dralerix.prescription.ui.prescription.treatmentplan.TreatmentPlanAdapter
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.setTitleDividerVisible
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * @des  助理-查看治疗方案
 */
class PrescriptionDetailsActivity : BaseMVVMActivity<ActivityPrescriptionDetailsBinding, PrescriptionDetailsViewModel>() {

    //是否是问诊详情跳转过来的
    @JvmField
    @Autowired(name = "isComeFromIm")
    var isComeFromIm = false

    //处方是否是被驳回或者被拒绝
    var isRejectPrescription = false

    //是否来自待办
    var toDuList = false
    /**
     * Both adapters are created in initData and each load passes them the same prescriptions list.
     * They are lateinit, so the load callback and setIsRejectPrescriptionData must not run before
     * initData.
     */
    private lateinit var treatmentPlanAdapter: TreatmentPlanAdapter
    private lateinit var expensesAdapter: ExpensesAdapter

    //处方的类型
    var prescriptionType:Int=2

    //处方订单id
    @JvmField
    @Autowired(name = "prescription_order_id")
    var prescriptionOrderId:String=""

    /**
     * AI医生的方案类型 (仅AI处方）
     */
    @JvmField
    @Autowired(name = "aiDoctorPlanType")
    var aiDoctorPlanType:Int=-1

    //处方id
    @JvmField
    @Autowired(name = "prescription_id")
    var prescriptionId:String=""

    //医生名称
    var docName:String=""

    //医生id
    var docId:String=""

    //处方状态
    @JvmField
    @Autowired(name = "prescriptionStatus")
    var prescriptionStatus:String=""
    /**
     * Ids copied from the detail bean on each load. An empty pid blocks both sharing and opening a
     * prescription from the right button.
     */
    private var pid:String=""
    private var hxgroupid:String=""
    private var doctorPatientId:String=""
    private var uid:String=""

    private val diseaseList = mutableListOf<AilmentBean>()

    private var prescription_method:String=""
    /**
     * Starts as an empty bean, so setRightTextValue can read isIs_ai_hx before the first load
     * returns.
     */
    private var detailsBean=PrescriptionDetailBean()

    override fun initViews() {
        // Without an order id the screen closes and no request is made.
        if (prescriptionOrderId.isNullOrEmpty()){
            "处方订单id不存在".toast()
            finish()
            return
        }
        // Set from the status passed in the intent, before the load replaces prescriptionStatus.
        // This value goes to the request and to both routes.
        toDuList = isPendingReviewPrescription()
        initTitle()
        loadData()
    }

    private fun initTitle(){
        // Uses docName as it stands at this point. The load callback sets the title again from
        // doctor_name.
        setTitle("${docName}医生的治疗方案")
        setRightTextValue()
        setTitleDividerVisible(true)
    }

    /**
     * The reject flag is checked first, so a rejected status never reaches the pending or AI
     * branches. For example, status "5", not AI, prescriptionType 2 gives "再次分享" and shows the
     * signature. A rejected status "13" sets no button text here, and only "12" gets "修改处方".
     */
    private fun setRightTextValue(){
        if (isRejectPrescription){
            if (TextUtils.equals("12",prescriptionStatus)){
                titleRight = "修改处方"
                titleRightColor = R.color.save_advice
            }
        }else{
            if (isPendingReviewPrescription()){
                titleRight = "修改处方"
                binding.llytDoctorSignature.show(false)
            }else{
                // aiDoctorPlanType comes from the intent. Types 1 and 3 mean modify with the
                // signature hidden, 2 means no button, and any other value (default -1) reopens
                // unless the screen was opened from IM.
                if (detailsBean.isIs_ai_hx){
                    //如果是AI医生，按方案类型展示右侧按钮
                    when (aiDoctorPlanType) {
                        1, 3 -> {
                            titleRight = "修改处方"
                            binding.llytDoctorSignature.show(false)
                        }
                        2 -> {
                            titleRight = ""
                            binding.llytDoctorSignature.show(true)
                        }
                        else -> {
                            titleRight = if (isComeFromIm) "" else "再次开方"
                            binding.llytDoctorSignature.show(true)
                        }
                    }
                }else{
                    titleRight = if (prescriptionType == 2)"再次分享" else "再次开方"
                    binding.llytDoctorSignature.show(true)
                }
            }
            titleRightColor = R.color.save_advice
        }
    }

    private fun loadData(){
        // The first lambda handles a successful load. setIsRejectPrescriptionData must run before
        // the label texts and setRightTextValue below, because both read isRejectPrescription.
        viewModel.getPrescriptionDetail(prescriptionOrderId,toDuList,prescriptionId,{
            diseaseList.clear()
            this.detailsBean = it
            setTitle("${it.doctor_name}医生的治疗方案")
            docName=it.doctor_name
            docId=it.doctor_id
            prescriptionStatus = it.status
            setIsRejectPrescriptionData(it.status)
            pid=it.patient_id
            hxgroupid=it.hxgroupid
            uid=it.user_info_id
            doctorPatientId=it.doctor_patient_id
            binding.data=it
            // A null is_fast_prescribe falls back to 2. For example, "1" gives 1, which makes the
            // button read "再次开方".
            prescriptionType= it.is_fast_prescribe?.toInt()?:2
            if (!it.status.isNullOrEmpty()){
                treatmentPlanAdapter.setTrementStatus(it.status)
                treatmentPlanAdapter.payStatus = it.pay_status
                // The alternate labels apply only to a rejected prescription whose status is "12".
                // Status "13" keeps the normal total labels.
                binding.tvDrugCostTotal.text = if (isRejectPrescription && TextUtils.equals("12",it.status)) "涉及费用" else "费用总计"
                binding.tvDrugCostInfo.text = if (isRejectPrescription && TextUtils.equals("12",it.status)) "(仅被驳回处方)" else "(不含加工费，快递费)"
            }
            treatmentPlanAdapter.setData(it.prescriptions)
            expensesAdapter.setData(it.prescriptions)
            // Consulting fee rows are visible only when is_fast_prescribe is exactly "2".
            binding.tvConfeename.show(TextUtils.equals(it.is_fast_prescribe,"2"))
            binding.tvConfee.show(TextUtils.equals(it.is_fast_prescribe,"2"))
            //加载医生电子签名
            if (!it.physician_sign.isNullOrEmpty()){
                XImgUtil.loadImg(this,it.physician_sign,binding.imageDoctorSignature)
            }
            binding.tvDrugCost.text = it.consulting_fee_drug_money
            binding.imageDoctorSignature.show(!it.physician_sign.isNullOrEmpty())
            binding.tvConfeename.show(TextUtils.equals(it.is_fast_prescribe,"2"))
            binding.tvConfee.show(TextUtils.equals(it.is_fast_prescribe,"2"))
            // doctor_type 3 hides both the disease and syndrome rows. Any other value shows them.
            binding.tvDebateDiseaseInfo.show(it.doctor_type!=3)
            binding.tvDebateDisease.show(it.doctor_type!=3)
            binding.tvSyndromeDifferentiationInfo.show(it.doctor_type!=3)
            binding.tvSyndromeDifferentiation.show(it.doctor_type!=3)
            prescription_method = it.prescription_method
            // Runs again now that the status, reject flag and isIs_ai_hx come from the server
            // rather than the intent.
            setRightTextValue()
        }){
            it.show()
        }
    }

    private fun setIsRejectPrescriptionData(pStatus:String){
        //判断处方是否被驳回或者被拒绝
        isRejectPrescription = pStatus == "12" || pStatus == "13"
        treatmentPlanAdapter.setPrescriptionsReject(isRejectPrescription)
    }

    override fun initListener() {
        // The share/reopen branch needs a status outside 1/12/13, no reject flag, and not an AI
        // plan of type 1 or 3. For example, status "5" with type 2 and non-empty order id, docId
        // and pid shares; if any of the three is empty, a toast is shown instead.
        rightClick {
            //非待审核/驳回/拒绝的处方：再次分享或再次开方
            if (prescriptionStatus != "1"
                && prescriptionStatus != "12"
                && prescriptionStatus != "13"
                && !isRejectPrescription
                && !(detailsBean.isIs_ai_hx && (aiDoctorPlanType == 1 || aiDoctorPlanType == 3))
               ){
                if (prescriptionType == 2){
                    if (!prescriptionOrderId.isNullOrEmpty()) {
                        if (!docId.isNullOrEmpty()) {
                            if (!pid.isNullOrEmpty()) {
                                shareWeiXin(prescriptionOrderId,docId)
                            } else {
                                "订单异常无法分享！".toast()
                            }
                        } else {
                            "订单异常无法分享！".toast()
                        }
                    } else {
                        "订单异常无法分享！".toast()
                    }
                }else{
                    if (pid.isEmpty()) {
                        "患者id为null，无法开处方".toast()
                    } else {
                        // The inquiry lookup runs before routing. Its result is parsed with toInt
                        // as the new prescription type, and fromType 2 marks this route as a
                        // reopen.
                        viewModel.findInquiring(pid,docId){
                            ARouter.getInstance().build("/related/ordonnance")
                                    .withInt("prescritionType", it.toInt())
                                    .withString("patientId", pid)
                                    .withString("prescriptionOrderId", prescriptionOrderId)
                                    .withString("doctorPatientId",doctorPatientId)
                                    .withString("doctorId", docId)
                                    .withString("doctorName", docName)
                                    .withString("prescriptionId", prescriptionId)
                                    .withBoolean("treatment_todolist", toDuList)
                                    .withBoolean("isAiPrescription", false)
                                    .withInt("fromType", 2)
                                    .navigation()
                        }
                    }
                }
            }else{
                //修改处方
                TipDialogFragment.TipDialogBuilder()
                    .content("医生是否已同意修改?")
                    .leftBtnText("取消")
                    .leftTextColor(resources.getColor(R.color.txtBlack72))
                    .leftClick({}, true)
                    .rightBtnText("同意")
                    .rightClick({
                        // Runs only after the user taps "同意". A rejected prescription is always
                        // routed with type 1 and fromType 4. Otherwise the current type is used
                        // with fromType 3, and the current status is passed along.
                        if (pid.isEmpty()) {
                            "患者id为null，无法开处方".toast()
                        } else {
                            ARouter.getInstance().build("/related/ordonnance")
                                    .withInt("prescritionType", if (!isRejectPrescription) prescriptionType else 1)
                                    .withString("patientId", pid)
                                    .withString("prescriptionOrderId", prescriptionOrderId)
                                    .withString("doctorPatientId",doctorPatientId)
                                    .withString("doctorId", docId)
                                    .withString("doctorName", docName)
                                    .withString("prescrition_status", prescriptionStatus)
                                    .withBoolean("treatment_todolist", toDuList)
                                    .withBoolean("isAiPrescription", false)
                                    .withString("prescriptionId", prescriptionId)
                                    .withInt("fromType", if (isRejectPrescription) 4 else 3)
                                    .navigation()
                        }
                    }, true)
                    .outCancel(false)
                    .show(supportFragmentManager)
            }
        }
    }

    override fun initData() {
        // Both adapters hide their empty view. The treatment adapter is also set to show assistant
        // tips and is given this activity as its context.
        treatmentPlanAdapter = TreatmentPlanAdapter("").apply {
            setAssistantTreatmentTips(true)
            setContext(this@PrescriptionDetailsActivity)
            setShowEmptyView(false)
        }
        binding.rvPrescription.layoutManager = LinearLayoutManager(this)
        binding.rvPrescription.adapter = treatmentPlanAdapter

        expensesAdapter = ExpensesAdapter().apply {
            setShowEmptyView(false)
        }
        binding.rvDrugCost.layoutManager = LinearLayoutManager(this)
        binding.rvDrugCost.adapter = expensesAdapter
    }

    /**
     * 分享到微信
     */
    private fun shareWeiXin(yaoid: String,docid: String) {
        // The order id travels under the extra key "0" and the doctor id under "docid".
        ARouter.getInstance()
                .build("/share/sharePatient")
                .withString("0", yaoid)
                .withString("docid", docid)
                .navigation()
    }

    /**
     * 是否为待审核处方
     */
    private fun isPendingReviewPrescription(): Boolean{
        // Statuses "1", "12" and "13" count as pending. "12" and "13" also set the reject flag,
        // which setRightTextValue checks first.
        return arrayOf(
            "1",
            "12",
            "13"
        ).contains(
            prescriptionStatus
        )
    }
}
