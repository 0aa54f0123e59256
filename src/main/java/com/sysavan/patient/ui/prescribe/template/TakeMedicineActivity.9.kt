package com.sysavan.patient.ui.prescribe.template

import android.text.Html
import android.view.MotionEvent
import android.view.ViewGroup

import cn.org.bjca.sdk.core.kit.BJCASDK
import com.sysavan.patient.R
import com.sysavan.patient.bean.CaInfoBean
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.FocusViewEvent
import com.sysavan.patient.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.sysavan.patient.ui.mine.ca.CaHomeDialog
import com.sysavan.patient.ui.prescribe.dialog.ConsultationFeeSetDialog
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.response
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.setTextColorResource
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import kotlinx.android.synthetic.main.activity_take_medicine.*

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(),
    TakeMedicineContract.TakeMedicineView {
    companion object {
        val l = ArrayList<Any>()
    }

    private val consultationFeeSetDialogDelegate: Lazy<ConsultationFeeSetDialog> = lazy {
        ConsultationFeeSetDialog()
    }
    val consultationFeeSetDialog: ConsultationFeeSetDialog by consultationFeeSetDialogDelegate
    private val RAPID_PRESCRIBING = 0//从快捷处方进入
    private val TO_BE_CONFIRMED =
        Globle.PRESCRIPTIONS_ONLINE //从线上待开方处方进入
    private val TO_BE_TXVIDEO = Globle.TO_BE_TXVIDEO //从待接诊问诊开方进入
    private val TO_BE_MDT = 3//从待接诊MDT开方进入
    private val QTYPE_DOCTOR_PATIENT = "6b403e15-389f-4a7b-ab7c-904ccf37ffad"//来自线上开方 -- 特殊标识 QTYPE
    private var PRESCRIPTIONS_ONLINE = 2 //来自线上开方 -- 特殊标识
    // -1 means no entry type is set.
    private var fromeType = -1
    private var orderid = ""
    var drugsList: List<DrugsBean> = ArrayList()
    var editorPatientBean: EditorPatientBean? = null
    private var is_qtype: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_take_medicine
    }
    override fun getDoctortypeSuccess(doctor_type: String) {
        User.setDoctorType(doctor_type)
        getDiseaseFragment().showDiseaseView(doctor_type)
        // Entries from online, to-be-confirmed, video or MDT flows, or with the QTYPE marker, edit
        // an existing patient.
        if (fromeType == PRESCRIPTIONS_ONLINE
            || fromeType == TO_BE_CONFIRMED
            || fromeType == TO_BE_TXVIDEO
            ||QTYPE_DOCTOR_PATIENT == is_qtype
            ||TO_BE_MDT == fromeType
        ) {
            // These entries need a "pid" extra, and the !! throws when it is absent.
            val patient_id = intent?.getStringExtra("pid")
            mPresenter?.findPatientData(patient_id!!,orderid)
            // Only the QTYPE marker entry also loads the quick prescription list.
            if (QTYPE_DOCTOR_PATIENT == is_qtype){
                mPresenter?.buildfastlist()
            }
        } else {
            // Rapid prescribing starts with an empty patient bean. A fromeType left at -1 takes
            // neither branch.
            if (fromeType == RAPID_PRESCRIBING && !QTYPE_DOCTOR_PATIENT.equals(is_qtype)) {
                editorPatientBean = EditorPatientBean()
                start()
                mPresenter?.buildfastlist()
            }
        }
    }
    // Without a doctor type the disease view cannot be set up, so the screen closes.
    override fun getDoctortypeFailed(msg: String) {
        toast(msg)
        super.finish()
    }

    override fun initData() {

    }

    internal fun updateSummitBtnState() {
        // This only recolors the button. The active color needs valid patient info, valid disease
        // info and at least one drug.
        if (checkPatientInfo() && getDiseaseFragment().checkEditInfo() && getAdapter().itemCount != 0) {
            btn_submit.setBackgroundResource(R.color.colorPrimary)
            btn_submit.setTextColorResource(R.color.white)

        } else {
            btn_submit.setBackgroundResource(R.color.color_E8E8E8)
            btn_submit.setTextColorResource(R.color.color_40000000)
        }
    }

    private fun caCertification(){
        // Disabled so another tap cannot start a second signing request while this one is pending.
        btn_submit.isEnabled = false
        API(this).sign().response(CaCertificationCallback(this))
    }

    internal  fun showCaDialog(bean: CaInfoBean){
        val caHomeDialog = CaHomeDialog()
        caHomeDialog.imgUrl = bean.ca_sign_image
        caHomeDialog.show(supportFragmentManager,"caHomeDialog")
        caHomeDialog.setFinishClickListener(object:CaHomeDialog.FinishClickListener{
            override fun finishClick() {
                caHomeDialog.dismiss()
                // The certificate is downloaded only after the user confirms in the dialog. Cancel
                // just dismisses it.
                certDown(bean.ca_sign_image)
            }

            override fun cancelClick() {
                caHomeDialog.dismiss()
            }

        })
    }

    internal fun showCaPwdDialog(){
        val caHomePwdDialog = CaHomeDialog()
        caHomePwdDialog.setFromFlag(true)
        caHomePwdDialog.show(supportFragmentManager,"caPwdDialog")
        caHomePwdDialog.setFinishClickListener(object:CaHomeDialog.FinishClickListener{
            override fun finishClick() {
                caHomePwdDialog.dismiss()
                keepPin()
            }

            override fun cancelClick() {
                caHomePwdDialog.dismiss()
            }

        })
    }

    private fun certDown(imgUrl:String){
        BJCASDK.getInstance().certDown(this,AccountConfig.CLIENTID,User.phone,CertDownListener(this,imgUrl))
    }

    internal  fun keepPin(){
        //判断是否免密  true：已开启免密， false：没有开启免密
        if(BJCASDK.getInstance().isPinExempt(this)){
            submit()
        }else{
            // The PIN is kept for CommonParam.KEEPDAY. The callback returns JSON, and status "0"
            // means success, which submits. Any other status shows its message.
            BJCASDK.getInstance().keepPin(
                this, AccountConfig.CLIENTID, CommonParam.KEEPDAY
            ) { s ->
                if ("0" == GsonUtil.GsonToBean(
                        s,
                        UndefinedBean::class.java
                    ).status
                ) {
                    submit()
                } else {
                    toast(GsonUtil.GsonToBean(s, UndefinedBean::class.java).message)
                }
            }
        }
    }

    private fun showAbnormalDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content(
                Html.fromHtml("当前处方内存在与监管平台差异的诊断描述，请确认是否应用当前诊断。")
            )
            .title("")
            .leftTextColor(this.resources.getColor(R.color.colorPrimary))
            .leftBtnText("确认发送")
            .rightBtnText("修改处方")
            .outCancel(false)
            .leftClick({
                checkLock()
            }, true)
            .rightClick({
                keyboardguide()
            }, true)
            .show(this.supportFragmentManager)
    }

    override fun saveAsTemplateSuccess() {
    }

    fun getEditor(): PrescriptionEditor {
        return editorDelegate.value
    }

    private val editorDelegate = lazy {
        PrescriptionEditor(DoctorCodeManager.getDoctorCode())
    }

    fun getRecordList(): List<String> {
        return recordListDelegate.value
    }

    private val recordListDelegate = lazy {
        ArrayList<String>()
    }

    fun getAllrecordList(): List<String> {
        return allrecordListDelegate.value
    }

    private val allrecordListDelegate = lazy {
        ArrayList<String>()
    }

    fun getMediaRecordAdapter(): BaseAdapter<String> {
        return mediaRecordAdapterDelegate.value
    }

    private val mediaRecordAdapterDelegate = lazy {
        PrescriptionRecordsAdapter()
    }

    fun getCommonPriceAdapter(): BaseAdapter<DrugsBean> {
        return commonPriceAdapterDelegate.value
    }

    private val commonPriceAdapterDelegate = lazy {
        PrescriptionPriceAdapter()
    }

    fun getXiYaoPriceAdapter(): BaseAdapter<DrugsBean> {
        return xiYaoPriceAdapterDelegate.value
    }

    private val xiYaoPriceAdapterDelegate = lazy {
        PrescriptionPriceAdapter()
    }

    fun getAdapter(): BaseAdapter<DrugsBean> {
        return adapterDelegate.value
    }

    private val adapterDelegate = lazy {
        TemplateDrugsAdapater()
    }

    var searchModeList: List<String> = ArrayList()

    internal fun getDiseaseFragment(): DiseaseFragment {
        return diseaseFragmentDelegate.value
    }

    private val diseaseFragmentDelegate = lazy {
        DiseaseFragment()
    }

    // Event 9031 arrives on the main thread because the handler changes view focus.
    @Subscribe(code = 9031, threadMode = ThreadMode.MAIN)
    fun clickRecordsuploadView(ev: FocusViewEvent) {
        clearEditFocus(ev.motionEvent)
    }

    /**
     * 按下时暂时阻止子 View 获取焦点，并清除当前焦点
     *
     * @param ev
     */
    fun clearEditFocus(ev: MotionEvent) {
        // Only ACTION_DOWN is handled. Children are blocked from taking focus while the current
        // focus is cleared, so none grabs it right back, and then focus is allowed again.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                setDescendant(false)
                clearForceView(ev)
                setDescendant(true)
            }
        }
    }

    fun setDescendant(bool: Boolean) {
        if (bool) {
            medicineView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
        } else {
            medicineView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        }
    }

    @Subscribe(code = 9032, threadMode = ThreadMode.MAIN)
    fun changePharmacy(bean: FocusViewEvent) {
        tvChangePharmacy.isClickable = true
    }

    private fun amountUpBool(): Boolean {
        val storeType = getEditor().getStoreArea().currentStore?.storeType
        if (getEditor().getStoreArea().currentStore != null && storeType != null &&
            (storeType.typeid == 5 ||
                    storeType.typeid == 8 ||
                    storeType.typeid == 9)
        ) {
            // The total is a numeric string that each drug adds to, so it must parse as a float.
            var totalNum = "0"
            for (drug in drugsList) {
                if (drug.name.isNullOrEmpty()) {
                    continue
                }
                totalNum = drug.calculateTotalNum(totalNum)
            }
            // Only stores with type id 5, 8 or 9 need a total of at least 500, so with 120 and 400
            // the check passes at 520. Drugs without a name are skipped. Any other store, or none,
            // always passes.
            return totalNum.toFloat() >= 500
        } else {
            return true
        }
    }
}
