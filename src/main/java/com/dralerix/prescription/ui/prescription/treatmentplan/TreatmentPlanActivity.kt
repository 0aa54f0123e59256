/*
 * Shows the treatment plan of one prescription order and lets the user recall, modify,
 * re-prescribe, share or submit it. initViews checks the injected fromType and
 * prescriptionOrderId, then loadData fetches the details through the view model. Its success
 * callback stores the patient and doctor ids in fields, fills the two adapters built in initData,
 * and chooses the title-right label and which views are visible. fromType, prescriptionStatus and
 * aiDoctorPlanType together drive isPendingReviewModifyPrescription, which the title, button and
 * routing branches consult. Submission goes through confirmOrder, which can walk a list of error
 * dialogs in index order and then resubmit with signing set.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.databinding.ActivityTreatmentPlanBinding
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorSignDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.utils.caAuthentication
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.dialog.TipDialogFragment.TipDialogBuilder
import com.dralerix.xbaselib.event.GetPatientInfoSuccessEvent
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.setTitleDividerVisible
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.DingDingUtils
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.util.Timer
import java.util.TimerTask

class TreatmentPlanActivity : BaseMVVMActivity<ActivityTreatmentPlanBinding, TreatmentPlanViewModel>() {

    override fun initViews() {
        logi("该页面跳转来源,from:$fromType")
        // -1 is the field default, so this branch means no "fromType" extra arrived, and the
        // screen closes before any request.
        if (fromType == -1) {
            toast("数据异常，无法查看")
            finish()
            return
        }
        if (prescriptionOrderId.isEmpty()) {
            toast("处方订单id不存在")
            finish()
            return
        }
        // This runs before loadData, so prescriptionStatus here is still the injected value. For
        // example, fromType 8 makes isPendingReviewModifyPrescription true, so toDuList is true.
        // With the current isPendingReviewModifyPrescription, fromType 10 and 15 reach its else
        // branch, so only 2, 5 and 8 can give true.
        toDuList = fromType in setOf(2, 5, 8, 10, 15) && isPendingReviewModifyPrescription()
        initTitle()
        loadData()
    }

    override fun initListener() {
        // 1 秒内重复点击无效
        var submitLastTime = 0L
        binding.btnSubmit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - submitLastTime > 1000L) {
                submitLastTime = currentTimeMillis
                // Submission only starts after caAuthentication succeeds. The first attempt is
                // always unsigned (false), and the failure message is shown to the user.
                caAuthentication(this,{
                    confirmOrder(false)
                },{
                    show(it)
                })
            }
        }

        // The recall button keeps its own debounce timestamp, independent of the submit button's.
        var revocationLastTime = 0L
        binding.tvRevocation.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - revocationLastTime > 1000L) {
                revocationLastTime = currentTimeMillis
                TipDialogBuilder()
                    .content("确定撤回处方？")
                    .leftBtnText("取消")
                    .rightBtnText("确定")
                    .leftClick({}, true)
                    .rightClick(
                        {
                            // The recall request is sent only from the dialog's confirm button,
                            // and the screen closes once the recall succeeds.
                            viewModel.revisitRecall(
                                prescriptionOrderId
                            ) {
                                show("撤回成功")
                                finish()
                            }
                        },
                        true
                    ).show(supportFragmentManager)
            }
        }

        // This is registered before data loads, so a tap at that point meets the empty pid check
        // in rightBtnToActivity. setRightBtnValue registers the same handler again after loading.
        rightClick {
            rightBtnToActivity()
        }
    }

    /**
     * Checks run in this order: pending review first, then prescriptionType 1, then 2. pid stays
     * empty until loadData succeeds.
     */
    fun rightBtnToActivity() {
        if (prescriptionOrderId.isEmpty()) {
            toast("处方订单Id为空，无法修改处方")
            return
        }
        if (pid.isEmpty()) {
            toast("患者id为null，无法开处方")
            return
        }
        if (isPendingReviewModifyPrescription()) {
            //待审核状态
            if (isLibTypeDoctor()) {
                toModifyPrescription()
            } else {
                TipDialogBuilder()
                    .content("医生是否已同意修改?")
                    .leftBtnText("取消")
                    .leftTextColor(resources.getColor(com.dralerix.prescription.R.color.txtBlack72))
                    .leftClick({}, true)
                    .rightBtnText("同意")
                    .rightClick(
                        {
                            if (pid.isEmpty()) {
                                toast("患者id为null，无法开处方")
                            } else {
                                toModifyPrescription()
                            }
                        },
                        true
                    ).outCancel(false).show(supportFragmentManager)
            }
        } else if (prescriptionType == 1) {
            // The status from findInquiring is forwarded as "prescritionType". prescriptionAgain
            // is true only when the title reads "再次开方".
            viewModel.findInquiring(
                pid,
                detailsBean.getDoctor_id()
            ) { status ->
                ARouter.getInstance().build("/related/ordonnance").withInt("prescritionType", status)
                    .withString("patientId", pid)
                    .withString("prescriptionOrderId", prescriptionOrderId)
                    .withString("doctorPatientId", doctorPatientId)
                    .withString("prescriptionId", prescriptionId)
                    .withInt("fromType", fromType)
                    .withString("inquiryMethod", detailsBean.getInquiry_method())
                    .withString("user_info_id", detailsBean.getUser_info_id())
                    .withString("prescrition_status", prescriptionStatus)
                    .withBoolean("useLocalConversionTatio", true)
                    .withBoolean("prescriptionAgain", titleRight == "再次开方")
                    .withString("doctorId", detailsBean.getDoctor_id())
                    .withString("doctorName", detailsBean.getDoctor_name())
                    .withBoolean("isAiPrescription", detailsBean.isIs_ai_hx())
                    .withBoolean("isRejectPrescription", isRejectPrescription).navigation()

            }
        } else if (prescriptionType == 2) {
            // The title holds a single value, so at most one of these two branches runs. An empty
            // title does nothing.
            if (titleRight == "再次开方") {
                //提交数据到编辑页面
                toOrdonnance()
            }
            if (titleRight == "再次分享") {
                //跳转到分享页面
                shareWeiXin()
            }
        }
    }

    /**
     * Opens the editor in pending-review mode with pendingReviewPrescription true and
     * prescriptionAgain false, passing the current prescriptionType.
     */
    private fun toModifyPrescription() {
        ARouter.getInstance().build("/related/ordonnance").withInt("prescritionType", prescriptionType)
            .withString("patientId", pid).withString("prescriptionOrderId", prescriptionOrderId)
            .withString("doctorPatientId", doctorPatientId).withInt("fromType", fromType)
            .withString("prescrition_status", prescriptionStatus).withString("prescriptionId", prescriptionId)
            .withBoolean("treatment_todolist", toDuList)
            .withString("inquiryMethod", detailsBean.getInquiry_method())
            .withString("user_info_id", detailsBean.getUser_info_id()).withBoolean("prescriptionAgain", false)
            .withString("doctorId", detailsBean.getDoctor_id()).withString("doctorName", detailsBean.getDoctor_name())
            .withBoolean("pendingReviewPrescription", true).withBoolean("isAiPrescription", detailsBean.isIs_ai_hx())
            .withBoolean("isRejectPrescription", isRejectPrescription).navigation()
    }

    /**
     * Same destination as the prescriptionType 1 path, but with a fixed prescritionType of 2 and
     * the toDuList flag added.
     */
    fun toOrdonnance() {
        ARouter.getInstance().build("/related/ordonnance").withInt("prescritionType", 2).withString("patientId", pid)
            .withString("prescriptionOrderId", prescriptionOrderId).withBoolean("treatment_todolist", toDuList)
            .withString("doctorPatientId", doctorPatientId).withString("prescriptionId", prescriptionId)
            .withInt("fromType", fromType).withBoolean("useLocalConversionTatio", true)
            .withString("inquiryMethod", detailsBean.getInquiry_method())
            .withString("user_info_id", detailsBean.getUser_info_id())
            .withString("prescrition_status", prescriptionStatus)
            .withBoolean("prescriptionAgain", titleRight == "再次开方")
            .withString("doctorId", detailsBean.getDoctor_id()).withString("doctorName", detailsBean.getDoctor_name())
            .withBoolean("isAiPrescription", detailsBean.isIs_ai_hx()).withBoolean("isRejectPrescription", isRejectPrescription)
            .navigation()
    }

    @JvmField
    var fromType = -1

    @JvmField
    var prescriptionOrderId = ""

    @JvmField
    var prescriptionId = ""

    @JvmField
    var aiDoctorPlanType = -1

    @JvmField
    var isComeFromIm = false

    /**
     * Created in initData; the loadData success callback calls into it.
     */
    private lateinit var treatmentPlanAdapter: TreatmentPlanAdapter

    @JvmField
    var prescriptionStatus = ""

    @JvmField
    var payStatus = ""

    /**
     * These ids come from the detail response and stay empty until loadData succeeds.
     */
    private var pid = ""
    private var hxgroupid = ""
    private var doctorPatientId = ""
    private var uid = ""
    var isRejectPrescription = false
    private var is_fast_prescribe = ""
    /**
     * Defaults to 2 until loadData parses is_fast_prescribe, so before loading the title branch
     * treats the order as type 2.
     */
    var prescriptionType = 2
    private var prescription_method = ""
    /**
     * Filled from a successful confirmOrder response and passed to the share page.
     */
    var refund_record_id = 0
    var toDuList = false
    /**
     * An empty bean until the detail response replaces it. Routing calls read doctor and inquiry
     * fields from it.
     */
    private var detailsBean = PrescriptionDetailBean()
    private var doctorName = ""


    private lateinit var expensesAdapter: ExpensesAdapter


    /**
     * The loadData success callback writes to both adapters, so they must exist before that
     * callback runs.
     */
    override fun initData() {
        treatmentPlanAdapter = TreatmentPlanAdapter("")
        treatmentPlanAdapter.setContext(this)
        treatmentPlanAdapter.setShowEmptyView(false)
        binding.rvPrescription.layoutManager = LinearLayoutManager(this)
        binding.rvPrescription.adapter = treatmentPlanAdapter
        expensesAdapter = ExpensesAdapter()
        expensesAdapter.setShowEmptyView(false)
        binding.rvDrugCost.layoutManager = LinearLayoutManager(this)
        binding.rvDrugCost.adapter = expensesAdapter
    }

    private fun initTitle() {
        // On the first call from initViews, doctorName is still empty. loadData calls this again
        // once the name is known.
        setTitle(if (isLibTypeDoctor()) "治疗方案" else "$doctorName" + "的治疗方案")
        titleRightColor = com.dralerix.prescription.R.color.save_advice
        setTitleDividerVisible(true)

    }

    /**
     * First resets the title and hides both views, then picks a branch. Example: not pending
     * review, not from the IM or record flows, type 2, payStatus "1" and createShareStatus "1"
     * gives "再次开方". Any createShareStatus other than "1" or "2" gives "再次分享".
     */
    private fun setRightBtnValue(createShareStatus: String) {
        titleRight = ""
        binding.btnSubmit.show(false)
        binding.llytDoctorSignature.show(false)
        if (isPendingReviewModifyPrescription()) {
            // Status "13" leaves the title empty, so no right-side action is offered.
            titleRight = if (prescriptionStatus != "13") "修改处方" else ""
            if (isLibTypeDoctor()) {
                binding.btnSubmit.show(true)
                binding.llytDoctorSignature.show(false)
            } else {
                binding.btnSubmit.show(false)
                binding.llytDoctorSignature.show(false)
            }
        } else if (isFromQuickConsultationIM() || isFromPatientMedicalRecord()) {
            titleRight = ""
            binding.btnSubmit.show(false)
            binding.llytDoctorSignature.show(true)
        } else {
            binding.btnSubmit.show(false)
            binding.llytDoctorSignature.show(true)
            if (prescriptionType == 1) {
                //问诊单
                titleRight = "再次开方"
            } else if (prescriptionType == 2) {
                //处方单
                if (payStatus == "1") { //支付
                    titleRight = if (createShareStatus == "1" || createShareStatus == "2") "再次开方" else "再次分享"
                } else {
                    titleRight = "再次开方"
                }
            }
        }
        // Re-registers the handler so taps use the state set just above.
        rightClick {
            rightBtnToActivity()
        }
    }

    private fun loadData() {

        // setIsRejectPrescriptionData runs before the labels because they read
        // isRejectPrescription. Near the end, prescriptionType is parsed from is_fast_prescribe
        // (for example "1" gives 1) before setRightBtnValue and setTipViewsVisibility read it.
        // payStatus overwrites the injected value.
        viewModel.getPrescriptionDetail(prescriptionOrderId, toDuList, prescriptionId, success = { bean ->
            detailsBean = bean
            doctorName = bean.getDoctor_name()
            initTitle()
            pid = bean.getPatient_id()
            hxgroupid = bean.getHxgroupid()
            uid = bean.getUser_info_id()
            doctorPatientId = bean.getDoctor_patient_id()
            is_fast_prescribe = bean.getIs_fast_prescribe()
            setIsRejectPrescriptionData(bean.getStatus())
            payStatus = bean.getPay_status()
            if (bean.getStatus().isNotEmpty()) {
                // The adapter's status and reject flag are updated only when the status is
                // non-empty.
                treatmentPlanAdapter.setTrementStatus(bean.getStatus())
                treatmentPlanAdapter.payStatus = bean.getPay_status()
                // The alternate labels appear only for a rejected prescription whose status is
                // exactly "12". Status "13" keeps the default text.
                binding.tvDrugCostTotal.text = if (isRejectPrescription && TextUtils.equals(
                        "12",
                        bean.getStatus()
                    )
                ) "涉及费用" else "费用总计"
                binding.tvDrugCostInfo.text = if (isRejectPrescription && TextUtils.equals(
                        "12",
                        bean.getStatus()
                    )
                ) "(仅被驳回处方)"
                else "(不含加工费，快递费)"
            }
            binding.data = bean
            val list = bean.getPrescriptions()
            treatmentPlanAdapter.setData(list)
            expensesAdapter.setData(list)
            binding.tvConfeename.show(TextUtils.equals(bean.getIs_fast_prescribe(), "2"))
            binding.tvConfee.show(TextUtils.equals(bean.getIs_fast_prescribe(), "2"))
            if (!bean.getPhysician_sign().isNullOrEmpty()) {
                // The signature image is requested only for a non-empty URL, and the view is
                // hidden otherwise.
                XImgUtil.loadImg(
                    this,
                    bean.getPhysician_sign(),
                    binding.imageDoctorSignature
                )
            }
            binding.imageDoctorSignature.show(!bean.getPhysician_sign().isNullOrEmpty())
            binding.tvConfeename.show(TextUtils.equals(bean.getIs_fast_prescribe(), "2"))
            binding.tvConfee.show(TextUtils.equals(bean.getIs_fast_prescribe(), "2"))
            binding.tvDebateDiseaseInfo.show(!(bean.getDoctor_type() == 3))
            binding.tvDebateDisease.show(!(bean.getDoctor_type() == 3))
            binding.tvSyndromeDifferentiationInfo.show(!(bean.getDoctor_type() == 3))
            binding.tvSyndromeDifferentiation.show(!(bean.getDoctor_type() == 3))

            //开方成功待支付状态可以撤回处方
            binding.tvRevocation.show(bean.getPay_status() == "1" && bean.getIs_fast_prescribe() == "2" && bean.getCreated_shared() == "2")
            prescriptionType = Integer.parseInt(bean.getIs_fast_prescribe() ?: "2")
            prescription_method = bean.getPrescription_method()
            //1：创建处方分享 2：未创建处方分享
            setRightBtnValue(bean.getCreated_shared())
            setTipViewsVisibility()
        }, failure = { msg ->
            show(msg)
        })

    }
    /**
     * Example: status "12" with fromType 5 gives true. Status "13" with fromType 7 gives false,
     * because 7 is not in the fromType list.
     */
    private fun setIsRejectPrescriptionData(pStatus: String) {
        prescriptionStatus = pStatus
        isRejectPrescription = (prescriptionStatus == "12" || prescriptionStatus == "13") && (fromType == 8 || fromType == 2
                || fromType == 5)
        treatmentPlanAdapter.setPrescriptionsReject(isRejectPrescription)
    }

    /**
     * 仅限 医生端 处方待审核页面
     * 展示驳回的处方是否可提交待审核处方
     */
    private fun setTipViewsVisibility() {
        // The reminder shows only in the doctor-type build, in pending review, with status "13".
        if (isLibTypeDoctor() && isPendingReviewModifyPrescription()) {
            binding.tvRemind.show(prescriptionStatus == "13")
        } else {
            binding.tvRemind.show(false)
        }
    }

    /**
     * The text is sent before the checks, so it goes out even when sharing is refused.
     */
    private fun shareWeiXin() {
        DingDingUtils.sendText("点击了处方详情页面，按钮", "1008")

        if (prescriptionOrderId.isNotEmpty() && pid.isNotEmpty()) {
            ARouter.getInstance().build("/prescription/sharePatient")
                .withString("prescription_order_id", prescriptionOrderId)
                .withString("hxgroupid", hxgroupid).withString("doctorPatientId", doctorPatientId)
                .withString("userInfoId", uid).withString("pid", pid).withInt("refund_record_id", refund_record_id)
                .withBoolean("useLocalConversionTatio", true).withInt("fromType", fromType).navigation()
        } else {
            toast("订单异常无法分享！")
        }

    }

    /**
     * Returns true when the response has a null or empty error list.
     */
    fun submitPrescriptionOrderSuccess(bean: PrescriptionOrderResponse): Boolean {
        return bean.getErrMsg().isNullOrEmpty()
    }

    /**
     * The button stays disabled for the whole request and is re-enabled in both callbacks. The
     * first argument is true only for status "13". isSign is false on the first attempt and true
     * after the error-dialog chain completes.
     */
    fun confirmOrder(isSign: Boolean) {
        binding.btnSubmit.isEnabled = false

        viewModel.confirmOrder(
            TextUtils.equals("13",prescriptionStatus),
            prescriptionOrderId,
            isSign,
            detailsBean,
            { res ->
                binding.btnSubmit.isEnabled = true
                // On success, fast prescriptions ("2") go to sharing, quick-consultation sources
                // close the screen, and everything else opens the patient conversation.
                if (OrdonnanceUtil.submitPrescriptionOrderSuccess(res)) {
                    refund_record_id = res.getRefund_record_id()
                    if (is_fast_prescribe == "2") {
                        shareWeiXin()
                    } else if (isFromQuickConsultationIM()) {
                        finish()
                    } else {
                        getRevisitPatient()
                    }
                } else {
                    // A non-empty error list starts the dialog chain at index 0. An empty or null
                    // list only shows a toast.
                    if ((res.getErrMsg()?.size ?: 0) > 0) {
                        res.getErrMsg()?.let { showErrorDialog(it, 0) }
                    } else {
                        toast("参数异常无法提交处方,请联系客服")
                    }
                }
            },
            { errorMsg ->
                show(errorMsg)
                binding.btnSubmit.isEnabled = true
            }
        )

    }

    /**
     * 展示商品错误弹窗
     */
    private fun showErrorDialog(listError: MutableList<PrescriptionErrMsgBean>, indexError: Int) {
        // indexError must be within the list. The chain starts at 0 only for a non-empty list and
        // advances by one each step.
        val errMsgBean = listError[indexError]
        // Auto-sign codes are skipped without showing a dialog.
        if (OrdonnanceUtil.autoSignBool(errMsgBean.code)) {
            toNextErrorDialog(listError, indexError)
            return
        }
        // Sign-type entries already marked isSign are skipped.
        if (OrdonnanceUtil.errorSignDailogBool(errMsgBean.code) && errMsgBean.isSign) {
            toNextErrorDialog(listError, indexError)
            return
        }

        // The sign dialog receives the whole list. Signing marks every entry isSign, so later
        // sign-type entries are skipped by the check above.
        if (OrdonnanceUtil.errorSignDailogBool(errMsgBean.code)) {
            //展示修改弹窗
            val errorDialog = PrescriptionErrorSignDialogFragment()
            errorDialog.list.clear()
            errorDialog.list.addAll(listError)
            errorDialog.show(supportFragmentManager, "errorSignDialog")
            // Choosing the left option leaves the chain and goes to the modify or re-prescribe
            // routing.
            errorDialog.onLeftClick = {
                rightBtnToActivity()
            }
            errorDialog.onSignClick = {
                for (bean in listError) {
                    bean.isSign = true
                }
                toNextErrorDialog(listError, indexError)
            }

        } else {
            // Only some codes advance the chain: the left button for 104, and the right button for
            // 107 to 112. Any other click closes the dialog without resubmitting.
            val errorDialog = PrescriptionErrorDialogFragment(errMsgBean)
            errorDialog.show(supportFragmentManager, "drugsDialogPrescrionption")
            errorDialog.onLeftClick = {
                if (errMsgBean.code == 104) toNextErrorDialog(
                    listError,
                    indexError
                )
            }
            errorDialog.onRightClick = {
                when (errMsgBean.code) {
                    107, 108, 109, 110, 111, 112 -> toNextErrorDialog(listError, indexError)
                }
            }

        }
    }

    /**
     * Example with 3 errors: index 0 shows index 1, while index 2 fails the 2 < 2 check and
     * resubmits with confirmOrder(true).
     */
    private fun toNextErrorDialog(listError: MutableList<PrescriptionErrMsgBean>, indexError: Int) {
        if (indexError < listError.size - 1) {
            showErrorDialog(listError, indexError + 1)
        } else {
            confirmOrder(true)
        }
    }


    /**
     * Needs all three ids. A non-AI order posts PatientInfoEvent, and navigation then continues in
     * getPatientInfo. Missing ids close the screen.
     */
    private fun getRevisitPatient() {
        if (pid.isNotEmpty() && doctorPatientId.isNotEmpty() && uid.isNotEmpty()) {
            if (detailsBean.isIs_ai_hx()) {
                goToAiChat()
            } else {
                RxBus.get().send(PatientInfoEvent(pid, uid, doctorPatientId))
            }
        } else {
            toast("数据错误")
            super.finish()
        }
    }

    /**
     * Handles the reply to the PatientInfoEvent sent from getRevisitPatient. On success it opens
     * the conversation with chatType 2 and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPatientInfo(event: GetPatientInfoSuccessEvent) {
        if (event.isSuccess()) {
            ARouter.getInstance().build("/conversation/free").withString("userId", event.getHxgroupid())
                .withInt("chatType", 2).withString("pid", pid).navigation()
            super.finish()
        } else {
            toast(event.getMsg())
        }
    }

    /**
     * Finishes after a 300 ms delay. The timer cancels itself inside its task, and finish runs on
     * the UI thread.
     */
    @Subscribe(code = RouteUrlCommon.finishOrdonnance)
    fun finishOrdonnance() {
        logi("关闭当前开方页面")
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                runOnUiThread {
                    finish()
                }
            }
        }, 300)
    }

    /**
     * 跳转AI聊天页面方法
     */
    private fun goToAiChat() {
        // On success, the AI chat is opened with the fetched patient and this screen closes. On
        // failure, only a toast is shown.
        viewModel.doctorGetSinglePatientInfo(
            detailsBean.getPatient_id(),
            detailsBean.getUser_info_id(),
            success = { chatPatientBean ->
                JumpAiChatUtils.jumpTreatmentPlan(chatPatientBean)
                finish()
            },
            failure = {
                toast("咨询订单异常无法跳转到聊天页面")
            }
        )

    }

    /**
     * 是否为待审核修改处方
     */
    fun isPendingReviewModifyPrescription(): Boolean {
        // prescriptionStatus changes after loadData, so the result can differ before and after
        // loading. Examples: fromType 2 with status "12" gives true; fromType 5 with
        // aiDoctorPlanType 2 gives false.
        return when (fromType) {
            7, 8 -> true
            2 -> prescriptionStatus in setOf("1", "12", "13")
            5 -> aiDoctorPlanType in setOf(1, 3)
            else -> false
        }
    }

    /**
     * 是否来自快速问诊详情的聊天
     */
    private fun isFromQuickConsultationIM() = fromType == 5 || fromType == 6 || fromType == 7 || fromType == 13

    /**
     * 是否来自病例详情的扫一扫
     */
    private fun isFromPatientMedicalRecord() = fromType == 4 || fromType == 6 || fromType == 12 || fromType == 13
}
