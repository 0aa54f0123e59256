package com.dralerix.prescription.ui.prescription

import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean
import com.dralerix.common.bean.TreatmentPlanCardPrescriptionListBean
import com.dralerix.common.bean.def.SexDef
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.Subscribe
import java.util.Timer
import java.util.TimerTask

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {

    @JvmField
    var fromType: Int = 1

    @JvmField
    var rejectPrescription: Boolean = false

    @JvmField
    var userLocalConversion: Boolean = false

    @JvmField
    var patientId: String? = null

    private var ordonnanceResponse: OrdonnanceResponse? = null

    @JvmField
    var registerId: String = ""

    @JvmField
    var userInfoId: String = ""

    private lateinit var chargeFragment: ChargeFragment

    var listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()

    @Subscribe(code = 9050)
    fun finishOrdonnance() {
        logi("关闭当前开方页面")
        // TimerTask runs on the timer's own thread, so the finish is posted back to the UI thread,
        // 300 ms after the event.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    shareFinish()
                }
            }
        }, 300)
    }

    private fun shareFinish() {
        // Clears the quick-prescription cache before the activity finishes.
        clearQuickCacheData()
        super.finish()
    }

    private fun setPlaceholderViewHeight(
        showStatus: Boolean,
        height: Int
    ) {
        // Only the hospital fee field gets the placeholder; focus on any other field leaves its
        // height unchanged.
        if (chargeFragment.getEdtHospitalFeeFocus()) {
            val layoutParams = binding.viewPlaceholder.layoutParams
            // The placeholder fills the gap between the fee field's bottom and the keyboard's top.
            // With a 2000 px screen, an 800 px keyboard (top at 1200) and a field bottom at 1500,
            // it is 300 px, and the view scrolls by 300.
            val realY = chargeFragment.getEdtHospitalFeeBottomY() - getkeyboardY(height)
            layoutParams.height = if (showStatus) realY else 0
            binding.viewPlaceholder.layoutParams = layoutParams
            if (showStatus) {
                binding.nsv.postDelayed({
                    binding.nsv.scrollBy(0, realY)
                }, 100)
            }
        }
    }

    fun diseaseViewClearFocus() {
        binding.llytDiseaseInfo.clearFocus()
    }

    fun clearEditFocus(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Descendant focus is blocked while focus is cleared, so the cleared focus is not
            // handed to another field inside nsv. It is allowed again afterwards.
            setDescendant(false)
            clearForceView(motionEvent)
            setDescendant(true)
        }
    }

    // 设置是否获取焦点
    fun setDescendant(status: Boolean) {
        if (status) {
            binding.nsv.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        } else {
            binding.nsv.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    fun clearForceView(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus: View? = currentFocus
            if (isShouldHideKeyboard(currentFocus, ev)) {
                hideKeyboard(currentFocus?.windowToken)
                currentFocus?.clearFocus()
            }
        }
    }

    private fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view != null) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + view.height
            val right: Int = left + view.width
            // The bounds are exclusive, so a touch exactly on the edge counts as outside and hides
            // the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // With nothing focused, the keyboard is left alone.
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS keeps a keyboard that was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 获取焦点视图在屏幕上的Y坐标
     */
    private fun getFocusViewScreenY(): Int {
        try {
            // With no focused view, the result is 0, and no scroll follows.
            val view: View = currentFocus ?: return 0
            val location = intArrayOf(0, 0)
            view.getLocationOnScreen(location)
            return location[1]
        } catch (e: Exception) {
            loge("获取焦点布局所在底部Y坐标失败")
        }
        return 0
    }

    /**
     * 键盘弹出后，键盘顶部在屏幕上的Y坐标
     */
    private fun getkeyboardY(keyHeight: Int): Int {
        // For example, a 2000 px screen with an 800 px keyboard gives 1200.
        return XScreenUtils.getScreenHeight(mContext) - keyHeight
    }

    private fun scrollNsv(height: Int) {
        binding.nsv.postDelayed({
            // Scrolls only when the focused view starts below the keyboard top, and only by the
            // overlap.
            if (getFocusViewScreenY() > getkeyboardY(height)) {
                logi("坐标：--->${getFocusViewScreenY()} ===== ${getkeyboardY(height)}")
                binding.nsv.scrollBy(0, getFocusViewScreenY() - getkeyboardY(height))
            }
        }, 100)
    }

    fun showPricesInconsistentDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("药品零售价格已发生变化， 点击确认查看最新价格", 0)
            .rightBtnText("确认")
            .outCancel(false)
            .rightClick({
                // The current listOrdonnance replaces the response's list before the reload. This
                // requires ordonnanceResponse to be set, since the !! below throws otherwise.
                if ((ordonnanceResponse?.prescriptionList).isNullOrEmpty()) {
                    ordonnanceResponse?.prescriptionList = mutableListOf()
                }
                ordonnanceResponse?.prescriptionList?.clear()
                ordonnanceResponse?.prescriptionList?.addAll(listOrdonnance)
                orderReload(ordonnanceResponse!!)
            }, true)
            .show(supportFragmentManager)
    }

    private fun getTreatmentPlanCardImMsgBean(
        bean: PrescriptionOrderRequest,
        orderBean: PrescriptionOrderResponse
    ): TreatmentPlanCardImMsgBean {
        // A null or empty diagnosis list becomes "无".
        val diagnosisDisease =
            bean.baseInfo.diagnosis_disease?.takeIf { it.isNotEmpty() }?.map { it.name }
                ?.joinToString(";") {
                    it
                } ?: "无"
        val diagnosisSickness =
            bean.baseInfo.diagnosis_sickness?.takeIf { it.isNotEmpty() }?.map { it.name }
                ?.joinToString(";") { it }
                ?: "无"
        val diagnosisIllness =
            bean.baseInfo.diagnosis_illness?.takeIf { it.isNotEmpty() }?.map { it.name }
                ?.joinToString(";") { it }
                ?: "无"
        // The three parts are joined without their "无" placeholders. For example, "A;B", "无" and
        // "C" give "A;B;C"; if all three are "无", the result is an empty string.
        val disease = listOf(diagnosisDisease, diagnosisSickness, diagnosisIllness)
            .filterNot { it == "无" }.joinToString(";")
        val prescriptions = bean.prescriptions
        // isIncludingThe5 is true when every prescription has drug_type_id "5", and also for an
        // empty list.
        val isIncludingThe6 = prescriptions.any { it.drug_type_id != "5" }
        // 是否全部为 drug_type_id 为 5 的处方
        val isIncludingThe5 = !isIncludingThe6
        return TreatmentPlanCardImMsgBean(
            doctorType = "${ordonnanceResponse?.doctor_type ?: 1}",
            diagnosis_sickness = diagnosisSickness,
            diagnosis_disease = diagnosisDisease,
            diagnosis_illness = diagnosisIllness,
            disease = disease,
            orderNo = "${orderBean.order_id}",
            prescriptionTitle = "${prescriptions.size}张",
            totalMoney = orderBean.order_total_money,
            prescriptionList = getPlanCardList(bean),
            isIncludingThe6 = isIncludingThe5,
            hideViewPlaceholder = true,
            createdTime = orderBean.createTime,
            isOnlineConsultation = true,
            inquiry_id = registerId,
            inquiryFees = bean.baseInfo.consulting_fee,
            amountDue = orderBean.order_total_money,
            patientInfo = "${bean.baseInfo.patient_name} ${SexDef.getSexValue(bean.baseInfo?.patient_sex ?: "1")} ${bean.baseInfo.patient_age}岁",
            consultationCategory = "快速开方",
            "0.00",
            order_type = "1",
            opening_order = orderBean.order_id.toString()
        )
    }

    private fun getPlanCardList(requestBean: PrescriptionOrderRequest): MutableList<TreatmentPlanCardPrescriptionListBean> {
        val list = mutableListOf<TreatmentPlanCardPrescriptionListBean>()
        requestBean.prescriptions.forEachIndexed { index, prescriptionRequest ->
            list.add(
                TreatmentPlanCardPrescriptionListBean(
                    name = prescriptionRequest.drug_process_name + " ￥" + prescriptionRequest.drug_money,
                    ordnanceNumber = XCommonUtil.getOrdonnanceNo(index, prescriptionRequest?.drug_type_id)
                )
            )
        }
        return list
    }

    /**
     * The result is true only when a non-empty hxgroupid is present.
     */
    private fun shareImBool() = !ordonnanceResponse?.hxgroupid.isNullOrEmpty()

    private fun saveNextOneTag() {
        viewModel.saveNextOneTag(registerId)
    }

    fun updateBtnSignatureConfirmation() {}

    /**
     * 换算比例是否取本地配置
     */
    private fun getConversionTatioLocalOrNet(): Boolean {
        // fromType 0, 1, 10 and 15, or the userLocalConversion flag, take ratios from the local
        // user config. Every other source uses the values in ordonnanceResponse.
        return fromType == 0
                || fromType == 1
                || fromType == 15
                || fromType == 10
                || userLocalConversion
    }

    private fun getTatioStatusBool(): Boolean {
        return getTatioStatus() == "1"
    }

    /**
     * The "2" fallback binds only to the server value; when the local config is used, its status
     * is returned as is, and may be null.
     */
    private fun getTatioStatus(): String? =
        if (getConversionTatioLocalOrNet()) XUser.getDrugConversionStatus() else ordonnanceResponse?.medicine_dose_status
            ?: "2"


    private fun getOrdinaryTatio(): String? {
        // Any status other than "1", including null, makes every ratio "1", so doses stay
        // unconverted.
        if (!getTatioStatusBool()) return "1"
        // The "1" fallback covers only a missing server ratio. A null local ratio is passed
        // through.
        return if (getConversionTatioLocalOrNet()) XUser.getDrugNormalConversionFraction() else ordonnanceResponse?.ordinary_ratio
            ?: """1"""
    }

    private fun getToxicTatio(): String? {
        if (!getTatioStatusBool()) return "1"
        return if (getConversionTatioLocalOrNet()) XUser.getDrugToxicConversionFraction() else ordonnanceResponse?.toxic_ratio
            ?: """1"""
    }

    private fun getDiarrheaTatio(): String? {
        if (!getTatioStatusBool()) return "1"
        return if (getConversionTatioLocalOrNet()) XUser.getDrugDiarrheaConversionFraction() else ordonnanceResponse?.diarrhea_ratio
            ?: """1"""
    }

    private fun getParticleDoseBean(): ParticleDoseBean {
        return ParticleDoseBean(
            getOrdinaryTatio(),
            getToxicTatio(),
            getDiarrheaTatio(),
            getTatioStatus()
        )
    }

    fun isRejectPrescription(): Boolean {
        return rejectPrescription
    }

    /**
     * 获取患者信息后跳转到治疗方案聊天页并关闭当前页面
     */
    private fun goToAiChat() {
        // A missing patientId is sent as an empty string.
        viewModel.doctorGetSinglePatientInfo(patientId ?: "", userInfoId, {
            JumpAiChatUtils.jumpTreatmentPlan(it)
            super.finish()
        }, {
            // On failure, the page stays open.
            toast("咨询订单异常无法跳转到聊天页面")
        })
    }
}
