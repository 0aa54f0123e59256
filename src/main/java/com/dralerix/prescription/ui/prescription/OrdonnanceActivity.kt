/*
 * Runs the prescribing screen, hosting fragments for patient info, diagnosis, inspection images
 * and charges above a RecyclerView of prescriptions backed by listOrdonnance. Screen data comes
 * from getDecoctionDatas, or from a cached quick draft through restoreQuickDataDialog, and goes
 * through orderReload, which may refresh the drugs on the server before setOrdonnanceDatas fills
 * the views. Adapter edits come back through the OrdonnanceAdapterListener callbacks and are
 * pushed with OrdonnanceUtil.tryEmitOrdonnance into the flow that initData collects. Submission
 * runs caAuthentication, then validation, builds a PrescriptionOrderRequest for online or quick
 * mode and ends in addPrescriptionOrder, which walks server error lists or routes onward. The
 * overridden finish may prompt to save, so paths that must really close call super.finish.
 */
package com.dralerix.prescription.ui.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.ImageTimeBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean
import com.dralerix.common.bean.TreatmentPlanCardPrescriptionListBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.SexDef
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.config.PlatformConfig
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.PrescriptionRequest
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.event.SubsequentVisitEvent
import com.dralerix.prescription.net.RelatedApiFactory
import com.dralerix.prescription.route.ActivityPath
import com.dralerix.prescription.route.PassParam
import com.dralerix.prescription.route.RouteUrlPrescription
import com.dralerix.prescription.ui.assistant.PrescriptionDetailsActivity
import com.dralerix.prescription.ui.dialog.AccessoriesDialogFragment
import com.dralerix.prescription.ui.dialog.InputDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorSignDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.imgupload.ImageShowFourFragment
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.prescription.ui.prescription.drugstatepharmacy.DrugStateStoreDialogFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.prescription.ui.prescription.patientinfo.PatientInfoFragment
import com.dralerix.prescription.ui.prescription.treatmentplan.TreatmentPlanActivity
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.prescription.utils.caAuthentication
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.onTextChanged
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.toastNotNull
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.utils.DingDingUtils
import com.dralerix.xbaselib.utils.GsonUtil
import com.dralerix.xbaselib.utils.SpannableUtil
import com.dralerix.xbaselib.utils.XScreenUtils
import com.dralerix.xbaselib.widget.MyDivider
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 开方页面
 */
@Route(path = ActivityPath.Prescription.PATH_OrdonnanceActivity)
class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {
    /**
     * Created in initViews; notifyCostDetailUI, both submit builders and the keyboard listener
     * read it, so none of them may run before initViews.
     */
    private lateinit var chargeFragment: ChargeFragment
    /**
     * The adapter is built on listOrdonnance itself, not a copy, so every add, remove or replace
     * of that list needs a matching notify call or the rows go stale.
     */
    internal lateinit var ordonnanceAdapter: OrdonnanceAdapter
    /**
     * Stays null until initDetateDisease runs after screen data has loaded; validation refuses to
     * submit while it is null, and the submit builders then send empty diagnosis lists.
     */
    internal var debateDiseaseFragment: DebateDiseaseFragment? = null

    /**
     * Only built in quick mode for a prescription that is not rejected; in other modes it stays
     * null and the safe calls on it do nothing.
     */
    var quickImgFragment: ImgUploadFragment? = null
    @Autowired
    @JvmField
    var fromType = 1
    /**
     * 2 is quick prescribing and 1 is online prescribing, as the comment in initViews says; it
     * picks the submit builder in signatureConfirmation and the type string sent to revisitBuild.
     */
    @Autowired
    @JvmField
    var quickType = 1
    @JvmField
    var treatmentTodolist = false

    /**
     * Passed to every view-model call; for a non-doctor user it is also copied into
     * XUser.selectedDoctorId, and an empty value only raises a toast in initData.
     */
    @Autowired
    @JvmField
    var doctorId = ""
    @Autowired
    @JvmField
    var prescriptionId = ""
    @JvmField
    var prescriptionStatus = ""
    /**
     * Cleared when a new patient is picked and overwritten from the loaded response when that
     * response has registerOrderDetail. Both submit builders send it as order_id only for a
     * pending-review prescription.
     */
    @Autowired
    @JvmField
    var prescriptionOrderId: String? = null
    /**
     * Copied from the response's hxgroupid, or empty when that is null; it is the userId when the
     * free conversation page opens after a submit.
     */
    var hxGroupId = ""
    @Autowired
    @JvmField
    var patientId: String? = null
    @JvmField
    var doctorPatientId: String? = null
    @Autowired
    @JvmField
    var registerId = ""
    /**
     * When non-empty, addPrescriptionOrder writes it to the request as consultation_id.
     */
    @JvmField
    var ctId: String? = null

    /**
     * Shown in the confirm button text for non-doctor users.
     */
    @JvmField
    var doctorName = ""
    @Autowired
    @JvmField
    var isAgainPrescription = false // 是否是重新开方
    @Autowired
    @JvmField
    var pendingReviewPrescription = false // 待审方处方
    @JvmField
    var isAiPrescription = false // 是否是ai处方
    @JvmField
    var userLocalConversion = false
    @JvmField
    var visitFlag = false
    @JvmField
    var userInfoId = ""
    /**
     * Taken from the response's emr_id; sent as emr_id on online submit and used by editHistory
     * when the doctor chooses to update the medical history.
     */
    var emrId = ""

    // 处方集合对象
    internal val listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()
    /**
     * Latest loaded or restored response. saveData writes the screen state back into it before
     * caching, and showPricesInconsistentDialog reloads from it.
     */
    var ordonnanceResponse: OrdonnanceResponse? = null

    /**
     * Request codes are matched in onActivityResult: MEDICAL_ADVICE brings back the advice fields
     * of one prescription, and HISTORY_RESULT brings back text for etHistory.
     */
    private val EDITOR_CODE = 10001
    private val SELECT_PIC = 10002
    private val MEDICAL_ADVICE = 10003
    internal val HISTORY_RESULT = 10004  // 搜索历史开方记录
    private var mAvtivity: Activity? = null
    lateinit var patientInfoFragment: PatientInfoFragment
    private val ordonnanceCommonViewModel: OrdonnanceCommonViewModel by viewModels()
    /**
     * Only the add button is hidden once the list reaches this size; addOneOrdonnance itself does
     * not check it.
     */
    private val MAX_PRESCRIPTION = 10

    /**
     * 是否显示AI提示
     */
    var showAiTips = false

    /**
     * 是否驳回处方
     */
    @JvmField
    var rejectPrescription = false

    /**
     * 是否MDT处方
     */
    @JvmField
    var mdtPrescribeBool = false
    /**
     * Holds the image paths from the last setInspectionData call, replacing the previous set each
     * time.
     */
    internal var allPicImages: MutableList<String> = mutableListOf()
    /**
     * Collector of OrdonnanceUtil.ordonnanceStateFlow started in initData; finish and onDestroy
     * cancel it.
     */
    private var drugListJob: Job? = null

    /**
     * 是否正在提交处方
     */
    private var isSubmitting = false
    /**
     * Set by onEditDrug to the row that opened the herbal editor.
     */
    private var editPrescriptionNo = 0 // 点击编辑的处方位置
    /**
     * The medical history text as loaded; in fromType 1, finish compares etHistory with it to
     * decide whether to ask about updating the record.
     */
    private var medicalHistory = ""
    private var screenHeight = 0

    /**
     * Becomes true once the signing dialog is accepted or once the error chain reaches its end,
     * and is then sent as signValue on the next submit.
     */
    private var sign = false

    var imageFragment: ImageShowFourFragment? = null


    /**
     * Shared by the tvShowAll and tvHistoryShow toggles, so a click on either flips the same flag.
     */
    var isHistoryListShow = true //历史就诊记录是否显示

    companion object {
        /**
         * Same value as the online-entry fromType; saveData uses it, together with 0, to decide
         * whether to cache.
         */
        const val FROM_EDIT_ORDER = 1
    }

    /**
     * Builds the title, the fragments and the confirm button text from the route extras. The title
     * cases run in order: fromType 0 gives quick; fromType 1 with quickType 2 gives quick;
     * fromType 1 with quickType 1 gives online even when pendingReviewPrescription is set, because
     * that branch is checked first; fromType 10 or 15, or any other fromType with a pending
     * review, gives the edit title; the rest fall back to quickType.
     */
    override fun initViews() {
        ("开方来源 FromType： $fromType").logi()
        mAvtivity = this
        screenHeight = resources.displayMetrics.heightPixels
        // The AI tip is shown only for fromType 10 and 15; the same flag goes to
        // PatientInfoFragment and to the binding.
        showAiTips = fromType == 10 || fromType == 15
        // 设置标题
        val title = when {
            fromType == 0 -> {
                "快速开方"
            }

            fromType == 1 -> {
                if (quickType == 2) "快速开方" else "在线开方"
            }

            fromType == 10 || fromType == 15 || pendingReviewPrescription -> {
                "修改处方"
            }

            else -> {
                if (quickType == 2) "快速开方" else "在线开方"
            }
        }
        setTitle(title)
        binding.llHistory.show(quickType == 1)
        titleRight = "说明"
        // 开方类型：2快速开方，1在线开方
        ("开方类型：${quickType}----患者Id: ${patientId}").logi()
        PaasLogUtils.eventOrdonnance(
            "event_ordonnance", "进入开方页面,开方类型:${this.title}," +
                "quickType:${quickType},患者id:${patientId}"
        )
        // 医生拿医生id处理、医助拿selectedDoctorId获取数据开方
        if (!isLibTypeDoctor()) XUser.selectedDoctorId = doctorId

        // The fragments share one convention: 4 for a rejected prescription, otherwise 1. The fee
        // ratios are read through getParticleDoseBean at creation time.
        chargeFragment = ChargeFragment().apply {
            mQuickType = quickType
            cFromType = if (isRejectPrescription()) 4 else 1
            cPrescriptionStatus =
                prescriptionStatus.ifEmpty {
                    ""
                }
            particleDose = getParticleDoseBean()
        }
        initPatientInfo()
        // MDT prescriptions get no inspection image fragment, and their image title row is hidden
        // as well.
        if (!mdtPrescribeBool) { // MDT处方隐藏
            initInspectionData()
        }
        binding.llImgTitle.show(!mdtPrescribeBool)
        initPrescriptions()
        addFragment(R.id.llytCharge, chargeFragment)
        // The button text has three cases: a non-doctor sends to doctorName for confirmation, an
        // MDT doctor signs and sends to the administrator, and any other doctor signs and sends to
        // the patient.
        if (isLibTypeDoctor().not()) binding.btnSignatureConfirmation.text = Html.fromHtml(
            "发送给<font color='#FCEF00'>$doctorName</font>医生确认"
        )
        else if (mdtPrescribeBool)
            binding.btnSignatureConfirmation.text = "签名确认并发送给管理员"
        else binding.btnSignatureConfirmation.text = "签名确认并发送给患者"
        binding.isShowAiTips = showAiTips
    }

    /**
     * 初始化辩证
     */
    private fun initDetateDisease(bean: OrdonnanceResponse) {
        supportFragmentManager.findFragmentById(R.id.llytDiseaseInfo)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            debateDiseaseFragment = null
        }
        debateDiseaseFragment = DebateDiseaseFragment().also {
            it.doctorType = bean.doctor_type
            it.oBean = bean
            it.pFromType = if (isRejectPrescription()) 4 else 1 // 是否驳回处方
        }
        debateDiseaseFragment?.onScrollDebateView = { y ->
            val location = IntArray(2)
            binding.llytComplaint.getLocationInWindow(location)
            binding.nsv.scrollTo(0, y + 550 - location[1])
        }
        addFragment(R.id.llytDiseaseInfo, debateDiseaseFragment!!)
    }

    /**
     * 判断是否为快速开方模式
     */
    internal fun isQuick(): Boolean {
        return quickType == 2
    }

    /**
     * 初始化检查资料
     */
    private fun initInspectionData() {
        if (isRejectPrescription()) {
            imageFragment = ImageShowFourFragment().apply {
                onItemClickListener = {
                    diseaseViewClearFocus()
                }
            }
            binding.tvRecord.show(false)
            addFragment(R.id.llytInspectionData, imageFragment!!)
        } else {
            if (isQuick()) {
                quickImgFragment = ImgUploadFragment().apply {
                    onItemClickListener = {
                        diseaseViewClearFocus()
                    }
                }
                addFragment(R.id.llytInspectionData, quickImgFragment!!)
            } else {
                imageFragment = ImageShowFourFragment().apply {
                    onItemClickListener = {
                        diseaseViewClearFocus()
                    }
                }
                if (isAiPrescription) binding.tvRecord.show(false)
                else binding.tvRecord.show(true)
                addFragment(R.id.llytInspectionData, imageFragment!!)
            }
        }
    }

    /**
     * 初始化病患信息
     */
    private fun initPatientInfo() {
        patientInfoFragment = PatientInfoFragment().apply {
            pQuickType = quickType
            // Mapping is checked in order, so fromType 0 gets 0 even for a rejected prescription;
            // otherwise rejection gives 4 and every other case 1.
            pFromType = when {
                fromType == 0 -> 0 // 诊疗清单中的快速开方
                isRejectPrescription() -> 4 // 驳回处方
                else -> 1
            }
            pDoctorId = doctorId
            mdtPrescribeBoolP = mdtPrescribeBool
            currentPrescriptionIsAi = isAiPrescription
            isShowAiThinking = showAiTips
        }
        patientInfoFragment.onPatientSelectedListener = {
            // 选择患者后：清空原来的Id
            prescriptionOrderId = ""
            patientId = it.patient_id
            doctorPatientId = it.doctor_patient_id
            getDecoctionDatas()
            hideSoftKeyboard()
            umengPoint(
                UmengPointEventP.event_Quick_Choose, "choose",
                "快速开方选择的患者： " +
                    "患者id:" + it.id + "----患者姓名:" + it.nickname +
                    "----患者年龄：" + it.age + "----患者性别：" + it.patientSexValue
            )
        }

        patientInfoFragment.onPatientClearListener = {
            // 清除内容
            binding.edtComplaint.setText("")
            debateDiseaseFragment?.clearDiseaseInfo()
            quickImgFragment?.clearAll()
            quickImgFragment?.refreshAdapter()
            listOrdonnance.clear()
            addOneOrdonnance()
            ordonnanceAdapter.notifyDataSetChanged()
            ordonnanceResponse = null
        }
        addFragment(R.id.llytPatientInfo, patientInfoFragment)
        binding.apply {
            // For a rejected prescription the complaint, the history field and both history
            // toggles are disabled.
            val enabled = isRejectPrescription().not() // 如果是驳回处方，那么都不能操作
            edtComplaint.setEnabled(enabled)
            etHistory.setEnabled(enabled)
            tvHistoryCheck.setEnabled(enabled)
            tvHistoryShow.setEnabled(enabled)
        }
    }


    /**
     * Wires all view listeners. The title's right button opens the explanation web page, whose
     * path is picked from platformType when libType is 0 and from assPlatformType otherwise, and
     * is appended to CP_M_URL; only the two listed platforms get their own page.
     */
    override fun initListener() {
        rightClick {
            diseaseViewClearFocus()
            val extras = intent.extras
            extras?.putString("0", RelatedApiFactory.CP_M_URL + when(if (XCommonConfig.libType == 0) {PlatformConfig.platformType} else {PlatformConfig.assPlatformType}){
                PlatformConfig.PLATFORM_QUANONIX -> "/static/quanonix/Explanation_of_prescription.html"
                PlatformConfig.PLATFORM_QUANONIX_XIQU -> "/static/quanonix-xq/Explanation_of_prescription.html"
                else -> "/static/Explanation_of_prescription.html"
            })
            extras?.putString("x5Title", "说明")
            ARouter.getInstance()
                .build("/web/webView")
                .with(extras)
                .navigation(mContext)
        }

        binding.btnSignatureConfirmation.click { sendPrescription() }
        binding.llytAddPrescrition.click { addOneOrdonnance() }

        // On focus, the target's screen position is read at once and nsv scrolls 100 ms later to
        // bring it toward mid-screen: with screenHeight 2000 and the target at y 1500 it scrolls
        // down by 1500 − 1000 = 500. Online mode measures etHistory; quick mode measures the
        // diagnosis area.
        binding.edtComplaint.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val location = IntArray(2)
                if (quickType == 1) {
                    binding.etHistory.getLocationOnScreen(location)
                } else {
                    binding.llytDiseaseInfo.getLocationOnScreen(location)
                }
                binding.nsv.postDelayed(Runnable {
                    binding.nsv.smoothScrollBy(0, location[1] - screenHeight / 2)
                }, 100)
            }
        }
        // The expand link appears only when the history passes 60 characters; onActivityResult
        // uses the same limit.
        binding.etHistory.onTextChanged { binding.tvHistoryCheck.show(it.length > 60) }
        binding.etHistory.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val location = IntArray(2)
                binding.llytDiseaseInfo.getLocationOnScreen(location)
                binding.nsv.postDelayed(Runnable {
                    binding.nsv.smoothScrollBy(0, location[1] - screenHeight / 2)
                }, 100)
            }
        }
        binding.tvHistoryCheck.click { binding.etHistory.requestFocus() }
        binding.tvHistory.setOnClickListener(OrdonnanceHistoryClickListener(Ref.LongRef(), 1000L, binding.tvHistory, this))
        binding.tvShowAll.click {
            isHistoryListShow = !isHistoryListShow
            if (isHistoryListShow) {
                binding.tvShowAll.text = "收起"
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_up, 0, 0, 0)
            } else {
                binding.tvShowAll.text = "全部"
                binding.tvShowAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_mf_more, 0, 0, 0)
            }
        }

        binding.tvHistoryShow.click {
            isHistoryListShow = !isHistoryListShow
            if (isHistoryListShow) {
                binding.tvHistoryShow.text = "收起"
                binding.tvHistoryShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_up, 0, 0, 0)
            } else {
                binding.tvHistoryShow.text = "全部"
                binding.tvHistoryShow.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_ec_more, 0, 0, 0)
            }
        }
        // When the keyboard opens over the hospital fee field, the placeholder view grows so that
        // field can scroll above the keyboard; any other field is scrolled by scrollNsv. On hide,
        // the placeholder collapses to 0.
        XSoftKeyBoardListener.setListener(this@OrdonnanceActivity,
            object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    if (chargeFragment.getEdtHospitalFeeFocus()) {
                        // 只有在焦点再医疗机构费的时候才改变占位view的高度
                        setPlaceholderViewHeight(true, height)
                    } else {
                        scrollNsv(height)
                    }
                    patientInfoFragment.setAutoTvPaitentNameDropDownHeight(height)
                }

                override fun keyBoardHide(height: Int) {
                    setPlaceholderViewHeight(false, height)
                }
            })
        // Both touch listeners return false, so nsv and the RecyclerView still get the event after
        // focus is cleared.
        binding.nsv.setOnTouchListener { _, event ->
            clearEditFocus(event)
            false
        }
        binding.rvOrdonnance.setOnTouchListener { _, event ->
            clearEditFocus(event)
            false
        }
        // Passes the scroll delta to PatientInfoFragment so it can size the patient-name dropdown.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            patientInfoFragment.setAutoTvPatientNameDropDownHeightByScrollY(scrollY - oldScrollY)
        })
    }

    /**
     * 发送处方
     */
    internal fun sendPrescription() {
        caAuthentication(this@OrdonnanceActivity,
            { signatureConfirmation() },
            { it?.show() })
    }

    /**
     * collectLatest cancels a running handle call when a newer value is emitted, so only the
     * latest emitted bean is fully handled. A blank prescription is added before loading, so the
     * list is never empty; fromType 0 first checks for a cached quick draft. For non-doctor users,
     * the dosage details are fetched and the adapter's ratios are refreshed when they arrive.
     */
    override fun initData() {
        drugListJob = lifecycleScope.launch {
            OrdonnanceUtil.ordonnanceStateFlow.collectLatest(
                OrdonnanceBeanHandler(this@OrdonnanceActivity)::handle
            )
        }

        addOneOrdonnance()
        if(fromType != 0) getDecoctionDatas() else restoreQuickDataDialog()
        if (!isLibTypeDoctor()) {
            //获取处方权限
            if(doctorId.isEmpty()) "医生信息有误无法开方".toast()
            viewModel.getAssDosageDetail(doctorId){
                ordonnanceAdapter.particleDoseBean = getParticleDoseBean() }
        }
    }
    override fun onDestroy() {
        drugListJob?.cancel()
        drugListJob = null
        quickImgFragment = null
        imageFragment = null
        super.onDestroy()
    }

    // 初始化处方栏
    private fun initPrescriptions(){
        ordonnanceAdapter = (OrdonnanceAdapter(listOrdonnance, mContext, if(isRejectPrescription()) 4 else 1,getParticleDoseBean()))
        binding.rvOrdonnance.addItemDecoration(MyDivider(R.drawable.divider_ordonnance,mContext))
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvOrdonnance.layoutManager = layoutManager
        binding.rvOrdonnance.adapter = ordonnanceAdapter
        ordonnanceAdapter.ordonnanceAdapterListener = this

        ordonnanceAdapter.onItemClick = { position -> diseaseViewClearFocus()}
        // 监听选择用药到哪里的事件
        ordonnanceAdapter.onUsageSelectedListener = { position, index ->
            listOrdonnance[position].drug?.usage_arr?.forEachIndexed { i, usage ->
                usage?.selected = i == index
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // 点击空白区域隐藏键盘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (this.currentFocus != null) {
                if (this.currentFocus!!.windowToken != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        this.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
        return super.onTouchEvent(event)
    }


    private fun saveSimpleEditDatas(isCreate: Boolean = false, isStore: Boolean = false) {
        if (quickType != 2) { //快处方暂时不保存
            ordonnanceResponse?.let {
            }
        }

    }

    /**
     * Loads the prescribing data, with quick mode sent as type "1" and any other mode as "2". On
     * success it stores hxGroupId, emrId and, when the response carries a register order id,
     * registerId and prescriptionOrderId, preselects the first usage, and shows the allergy banner
     * only when is_allergic_history is "2" and the history is not "无". The data then goes through
     * orderReload. On failure the page closes through super.finish with no save prompt.
     */
    private fun getDecoctionDatas() {
        getViewModel().revisitBuild(
            prescriptionOrderId ?: "",
            patientId ?: "",
            if (quickType == 2) "1" else "2",
            ctId ?: "",
            doctorId,
            this,
            fromType,
            pendingReviewPrescription,
            registerId,
            prescriptionId,
            isAgainPrescription,
            quickType,
            success = {
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面信息接口缓存或者接口处理后的数据：${GsonUtil.GsonString(it)}"
                )
                hxGroupId = it.hxgroupid ?: ""
                emrId = it.emr_id ?: ""
                if (it.registerOrderDetail != null) {
                    prescriptionOrderId = it.prescription_order_id
                    if (it.registerOrderDetail?.register_order_id?.isNotEmpty() == true) {
                        registerId = it.registerOrderDetail?.register_order_id ?: ""
                        patientInfoFragment?.register_id =
                            it.registerOrderDetail?.register_order_id ?: ""
                    }
                }

                val length = it.drug?.usage_arr?.size ?: 0
                if (length > 0) {
                    it.drug?.usage_arr?.get(0)!!.selected = true
                }

                binding.tvAllergy.text =
                    SpannableUtil.textBold(0, 4, "过敏史：${it.allergic_history}")
                binding.frameAllergy.show("2" == it.is_allergic_history && it.allergic_history != "无")

                orderReload(it)

            },
            failure = {
                it.toast()
                super.finish()
            }
        )
    }

    /**
     * Needs a drug state with store, type and process ids; otherwise it shows a toast. Fetched
     * accessories matching entries already in auxiliaryList, by XDrugBean equality, are marked
     * selected and take the stored drug_num found by drug_id. Confirming creates
     * prescription_items when missing, replaces auxiliaryList, emits the bean, refreshes the row
     * and hides the keyboard 100 ms later.
     */
    private fun getAccessories(prescriptionNo: Int) {
        val item = listOrdonnance[prescriptionNo]
        if (item.drug == null || item.drug.drugstore_id.isNullOrEmpty() || item.drug.drug_type_id.isNullOrEmpty() || item.drug.drug_process_id.isNullOrEmpty()) {
            "药态药房参数异常无法选择辅料".toast()
            return
        }

        getViewModel().getAccessories(
            item.drug?.drugstore_id ?: "",
            item.drug?.drug_type_id ?: "",
            item.drug?.drug_process_id ?: "",
            success = {
                val listBean = arrayListOf<XDrugBean>()
                listBean.addAll(it)
                listOrdonnance[prescriptionNo].prescription_items?.auxiliaryList?.forEach { bean ->
                    if (listBean.contains(bean)) {
                        listBean.forEach {
                            if (it == bean) {
                                it.isSelect = true
                                it.drug_num =
                                    listOrdonnance[prescriptionNo].prescription_items?.auxiliaryList?.find { item -> item.drug_id == it.drug_id }?.drug_num
                            }
                        }
                    }
                }
                AccessoriesDialogFragment().apply {
                    this.setData(listBean)
                    this.show(supportFragmentManager, "access")
                    this.onAuxiliarySelectListener = {
                        if (listOrdonnance[prescriptionNo].prescription_items == null) {
                            listOrdonnance[prescriptionNo].prescription_items =
                                StateStorePrescriptionItems(
                                    mutableListOf(),
                                    mutableListOf()
                                )
                        }
                        listOrdonnance[prescriptionNo].prescription_items.auxiliaryList = it.toMutableList()

                        listOrdonnance[prescriptionNo]?.let { ordon ->
                            ordon.prescriptionNo = prescriptionNo
                            // 发送事件 用于存储到本地的方法
                            OrdonnanceUtil.tryEmitOrdonnance(ordon)
                        }
                        ordonnanceAdapter.notifyItemChanged(prescriptionNo)
                        Handler().postDelayed({
                            hideSoftKeyboard()
                        }, 100)
                    }
                }
            },
            failure = {
                it.show()
            }
        )
    }

    /**
     * Pushes ordonnanceResponse into the views, in this order: patient, doctor type, a fresh
     * diagnosis fragment, complaint, history baseline, images, prescriptions and fees. Replacing
     * listOrdonnance with an empty list falls back to addOneOrdonnance, which does its own notify.
     * Only quick mode sets the consulting fee from the response.
     */
    private fun setOrdonnanceDatas() {
        if (ordonnanceResponse == null) return

        ordonnanceResponse?.patientDetail?.let {
            patientId = it.patient_id
            patientInfoFragment.setPatientDetail(it)
        }
        patientInfoFragment.pDoctorType = ordonnanceResponse?.doctor_type ?: 2

        initDetateDisease(ordonnanceResponse!!)

        binding.edtComplaint.setText(ordonnanceResponse?.main_appeals)
        binding.etHistory.setText(ordonnanceResponse?.new_medical_history)
        medicalHistory = ordonnanceResponse?.new_medical_history.toString()

        setInspectionData(ordonnanceResponse?.inspection)

        listOrdonnance.clear()
        listOrdonnance.addAll(ordonnanceResponse?.prescriptionList ?: emptyList())
        if (listOrdonnance.isEmpty()) {
            addOneOrdonnance()
        } else {
            ordonnanceAdapter.notifyDataSetChanged()
        }
        notifyCostDetailUI()

        if (quickType == 2) { //1 就诊处方 2 快处方
            val totalFee = ordonnanceResponse!!.consulting_fee
            chargeFragment.setConsultingFee(totalFee)
        }
    }

    /**
     * The new bean's prescriptionNo is the next index: with 9 rows it gets 9, the list reaches 10
     * and the add button hides. The response's drug state is deep-copied, so each prescription
     * edits its own copy and not the shared default; before data loads the response is null and
     * drug stays null.
     */
    fun addOneOrdonnance() {
        val abean = OrdonnanceBean()
        abean.prescriptionNo = listOrdonnance.size
        abean.drug = null
        ordonnanceResponse?.drug?.let {
            abean.drug = GsonUtil.deepCopy(it, DrugStateStoreBean::class.java)
        }
        //检查是否有药房可以开方
        abean.setDrugstoreCanUse()
        listOrdonnance.add(abean)
        ordonnanceAdapter.notifyDataSetChanged()
        notifyCostDetailUI()
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }

    /**
     * Replaces the whole list and updates the add button, without refreshing the charge fragment.
     */
    private fun addOrdonnanceList(list: List<OrdonnanceBean>) {
        listOrdonnance.clear()
        listOrdonnance.addAll(list)
        ordonnanceAdapter.notifyDataSetChanged()
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }


    /**
     * Only RESULT_OK with data is handled. Returned images go to the quick upload fragment; advice
     * results are written to the prescription at the returned index, which defaults to 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == EDITOR_CODE) {
                data?.let {
                    "选择的药材为：".logi()

                }
            } else if (requestCode == PassParam.RESULT_IMAGE) {
                val list = data?.getStringArrayListExtra("select_result")
                quickImgFragment?.addImages(list ?: emptyList())
            } else if (requestCode == MEDICAL_ADVICE) {
                val prescritionNumber = data?.getIntExtra("prescritionNumber", 0)?:0
                listOrdonnance[prescritionNumber].advice_taboo = data?.getStringExtra("adviceTaboo")
                listOrdonnance[prescritionNumber].advice_time = data?.getStringExtra("adviceTime")
                listOrdonnance[prescritionNumber].advice_supply = data?.getStringExtra("adviceSupply")
                ordonnanceAdapter.notifyItemChanged(prescritionNumber)
            } else if (requestCode == HISTORY_RESULT) {
                // If the text is short and the link still reads "展开", its click handler runs,
                // which only requests focus on etHistory.
                val result = data?.getStringExtra("historyResult").toString()
                binding.etHistory.setText(result)
                if (binding.tvHistoryCheck.text == "展开" && result.length <= 60) {
                    binding.tvHistoryCheck.performClick()
                }
            }

        }
    }


    /**
     * Fetches the drug states and stores allowed for the current drug list, then opens the switch
     * dialog with the old state and a copy of the old drug list. On completion the prescription
     * takes the new drug, its store check and its items; drug or auxiliary lists are emptied when
     * the dialog says so, and the bean is emitted before the dialog is dismissed.
     */
    override fun onSwitchStateStore(position: Int) {
        ordonnanceCommonViewModel.getDrugStateStore(doctorId,
            listOrdonnance[position].prescription_items?.drugList ?: emptyList(),registerId,
            { stateList ->
                val fragment = DrugStateStoreDialogFragment()
                fragment.oldDrugStateStore = listOrdonnance[position].drug
                fragment.prescriptionNo = position
                fragment.ordonnanceBean = listOrdonnance[position]
                fragment.oldDrugList.clear()
                fragment.oldDrugList.addAll(
                    fragment.ordonnanceBean?.prescription_items?.drugList ?: emptyList()
                )
                fragment.oCommonViewModel = ordonnanceCommonViewModel
                OrdonnanceUtil.parseDurgStateStoreList(fragment.oldDrugStateStore, stateList, {
                    fragment.selectedStatePosition = it
                },{
                    fragment.listState.clear()
                    fragment.listState.addAll(it)
                })
                fragment.show(supportFragmentManager, "switcheStastStore")
                fragment.onSwitchStateStoreCompleteListener = { position2, data, isDrugListEmpty, isAuxiListEmpty ->
                    listOrdonnance[position2].drug = data
                    listOrdonnance[position2].setDrugstoreCanUse()
                    listOrdonnance[position2].prescription_items = data.prescription_items
                    if (isDrugListEmpty) {
                        listOrdonnance[position2].prescription_items?.drugList = mutableListOf()
                    }
                    if (isAuxiListEmpty) {
                        listOrdonnance[position2].prescription_items?.auxiliaryList = mutableListOf()
                    }
                    listOrdonnance[position2].prescriptionNo = position2
                    OrdonnanceUtil.tryEmitOrdonnance(listOrdonnance[position2])
                    fragment.dismiss()
                }

            },
            {
                "获取药房药态接口成功".logi()
            })
    }

    /**
     * Emits the row's current state, then opens the herbal template page with the patient, the
     * doctor and the four conversion values; goBakcIm is true only for fromType 1, 10 and 15.
     */
    override fun onQuoteTemplate(position: Int) {
        OrdonnanceUtil.tryEmitOrdonnance(listOrdonnance[position])
        ARouter.getInstance().build("/related/herbal")
            .withInt("fromType", 1)
            .withString("hxGroupId", ordonnanceResponse?.hxgroupid ?: "")
            .withString("patientId", ordonnanceResponse?.patientDetail?.patient_id ?: "")
            .withString("user_info_id", ordonnanceResponse?.patientDetail?.user_info_id ?: "")
            .withString("doctorId", doctorId)
            .withString("register_id", registerId)
            .withInt("prescritionType", quickType)
            .withBoolean(
                "goBakcIm", fromType == 1 || fromType == 10 || fromType == 15
            )
            .withString("drug_ordinary_ratio", getOrdinaryTatio())
            .withString("drug_toxic_ratio", getToxicTatio())
            .withString("drug_diarrhea_ratio", getDiarrheaTatio())
            .withString("drug_status", getTatioStatus())
            .withBoolean("updateDosage", getConversionTatioLocalOrNet())
            .withBoolean("isAiPrescription", isAiPrescription).navigation()
    }

    /**
     * Same navigation as onQuoteTemplate, but it also passes the bean being edited and the
     * adapter's oFromType, and remembers the row in editPrescriptionNo.
     */
    override fun onEditDrug(position: Int, bean: OrdonnanceBean, oFromType: Int) {
        editPrescriptionNo = position
        PaasLogUtils.eventOrdonnance("event_ordonnance","跳转到编辑器页面")
        OrdonnanceUtil.tryEmitOrdonnance(bean)
        ARouter.getInstance().build("/related/herbal")
            .withObject("editOrdonnance", bean)
            .withString("hxGroupId", ordonnanceResponse?.hxgroupid ?: "")
            .withString("patientId", ordonnanceResponse?.patientDetail?.patient_id ?: "")
            .withString("user_info_id", ordonnanceResponse?.patientDetail?.user_info_id ?: "")
            .withString("doctorId", doctorId)
            .withString("register_id", registerId)
            .withInt("prescritionType", quickType)
            .withInt("prescrition_type", oFromType)
            .withBoolean(
                "goBakcIm", fromType == 1 || fromType == 10 || fromType == 15
            )
            .withString("drug_ordinary_ratio", getOrdinaryTatio())
            .withString("drug_toxic_ratio", getToxicTatio())
            .withString("drug_diarrhea_ratio", getDiarrheaTatio())
            .withString("drug_status", getTatioStatus())
            .withBoolean("updateDosage", getConversionTatioLocalOrNet())
            .withBoolean("isAiPrescription", isAiPrescription).navigation()
    }

    /**
     * Opened for a result; the returned advice is matched back to the row by prescritionNumber in
     * onActivityResult.
     */
    override fun onMedicalAdvice(position: Int) {
        ARouter.getInstance().build("/related/medicalAdvice")
            .withString("adviceTaboo", listOrdonnance[position].advice_taboo)
            .withString("adviceTime", listOrdonnance[position].advice_time)
            .withString("adviceSupply", listOrdonnance[position].advice_supply)
            .withInt("prescritionNumber", position)
            .withString("doctorId", doctorId)
            .navigation(this, MEDICAL_ADVICE)
    }

    /**
     * Deletion happens only after the user confirms in the dialog.
     */
    override fun onDelete(position: Int) {
        val tipDialog = TipDialogFragment.TipDialogBuilder()
            .content("是否删除该处方？", 0)
            .leftBtnText("取消")
            .rightBtnText("删除")
            .leftClick({}, true)
            .rightClick({
                deletePrescription(position)
            }, true)
        tipDialog.show(supportFragmentManager)
    }

    override fun onSelectAuxiliary(position: Int) {
        getAccessories(position)
    }

    /**
     * Removes the row, then refreshes the adapter, the fees and the add button so a slot frees up
     * below the limit.
     */
    private fun deletePrescription(pos: Int) {
        listOrdonnance.removeAt(pos)
        ordonnanceAdapter.notifyDataSetChanged()
        notifyCostDetailUI()
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }

    /**
     * The position is checked against the list size before the write; fees are refreshed either
     * way.
     */
    override fun onUseLimitChange(position: Int, useList: MutableList<String>) {
        "OrdonnanceActivity药品用法用量发生了变化".logi()
        if (position < listOrdonnance.size) {
            listOrdonnance[position].drug?.use_limit?.use_limit = useList
        }
        notifyCostDetailUI()
    }

    /**
     * Needs at least one drug and a drug state with process id and name. The entered name is saved
     * with the drug list serialized to JSON, and the dialog closes right away without waiting for
     * the result.
     */
    override fun saveTemplate(bean: OrdonnanceBean) {
        val drugs= bean.prescription_items?.drugList?: emptyList()
        if(drugs.isEmpty()){
            "药方不能为空".show()
            return
        }
        if(bean.drug?.drug_process_id.isNullOrEmpty()|| bean.drug?.drug_process_name.isNullOrEmpty()){
            "药态不能为空".show()
            return
        }
        val fragment=InputDialogFragment()
        fragment.onOkClick = {name->
            val drugList = mutableListOf<XDrugBean>()
            drugList.addAll(bean.prescription_items!!.drugList!!)
            val jsonStr=GsonUtil.GsonString(drugList)
            viewModel.saveTemp(jsonStr,
                name,
                doctorId,
                bean.drug?.drug_process_id?:"",
                bean.drug?.drug_process_name?:"",
                {
                    ToastUtil.show("保存成功")
                },{
                    it.show()
                })
            fragment.dismiss()
        }
        fragment.show(supportFragmentManager,"input")


    }

    /**
     * The charge fragment gets the whole list plus freshly computed ratios, so fees follow any
     * ratio change.
     */
    internal fun notifyCostDetailUI() {
        chargeFragment.setListChargeData(listOrdonnance, getParticleDoseBean())
    }

    /**
     * fromType 0 asks whether to save when quickNeedSave finds content, and otherwise clears the
     * cache and closes. fromType 1 asks about updating the medical record when the history text
     * changed, and otherwise saves and closes. Every other fromType closes at once. Except on the
     * history-dialog return, it then empties drugStateFlow and cancels the collector.
     */
    override fun finish() {
        when (fromType) {
            0 -> {
                if (quickNeedSave()) {
                    quickFinishDialog()
                } else {
                    clearQuickCacheData()
                    super.finish()
                }
            }
            1 -> {
                if (medicalHistory != binding.etHistory.text.toString()) {
                    finishHistoryDialog()
                    return
                }
                saveData()
            }
            else -> {
                super.finish()
            }
        }
        OrdonnanceUtil.drugStateFlow.value = emptyList()
        drugListJob?.cancel()
        drugListJob=null

    }

    /**
     * 设置化验单数据
     */
    private fun setInspectionData(inspectionList: List<ImageTimeBean>?) {
        if (inspectionList.isNullOrEmpty()) return
        val paths = mutableListOf<String>().apply { inspectionList.forEach { add(it.img) } }
        when {
            isRejectPrescription() -> imageFragment?.addImages(paths, true)
            isQuick() -> {
                quickImgFragment?.clearAll()
                quickImgFragment?.addImagesBean(inspectionList, true)
            }
            else -> imageFragment?.addImages(paths, false)
        }
        allPicImages.clear()
        allPicImages.addAll(paths)
        binding.tvShowAll.show(if (isRejectPrescription()) false else inspectionList.size > 4)
    }

    /**
     * Re-enables the button unless told not to; the isSubmitting flag is always cleared.
     */
    private fun endPrescriptionSubmit(enableButton: Boolean = true) {
        isSubmitting = false
        if (enableButton) binding.btnSignatureConfirmation.isEnabled = true
    }

    /**
     * isSubmitting blocks a second tap while a request is in flight. The flag and the disabled
     * button are set only after validation passes, so a failed validation leaves the button
     * usable.
     */
    fun signatureConfirmation() {

        if (isSubmitting) {
            "[Ordon] 处方提交中，忽略重复 signatureConfirmation".logi()
            return
        }

        if (whetherClickBtnSignatureConfirmation()) {
            isSubmitting = true
            binding.btnSignatureConfirmation.isEnabled = false
            when (quickType) {
                1 -> {
                    onLineSubmitPrescription()
                }
                2 -> {
                    quickSubmitPrescription()
                    DingDingUtils.sendText("开方页面点击了签名确认并发送给患者按钮", "1002")

                }
                else -> {
                    "开方类型异常，请重新进入开方页".toast()
                    endPrescriptionSubmit()

                }
            }

        }
    }

    /**
     * 快捷发送处方
     */
    fun quickSubmitPrescription() {
        val request = PrescriptionOrderRequest()
        request.flag = 2
        val baseInfo = PrescriptionOrderRequest.BaseInfoBean()
        if (pendingReviewPrescription) {
            baseInfo.order_id = prescriptionOrderId
        }
        baseInfo.patient_id = patientInfoFragment.getPatientId()
        baseInfo.patient_name = patientInfoFragment.getPatientName()
        baseInfo.patient_sex = patientInfoFragment.getPatientSex()
        baseInfo.patient_age = patientInfoFragment.getPatientAge()
        baseInfo.register_order_id = ordonnanceResponse?.registerOrderDetail?.register_order_id ?: ""
        baseInfo.register_order_code = ordonnanceResponse?.registerOrderDetail?.register_order_code ?: ""
        baseInfo.user_info_id = patientInfoFragment.getUserInfoId()  //问诊人id
        baseInfo.main_appeals = binding.edtComplaint.text.toString()
        baseInfo.total_money = chargeFragment.calculateTotalPrice()
        baseInfo.consulting_fee = chargeFragment.getHospitalFeePrice()
        if (ordonnanceResponse?.doctor_type != 3) {
            baseInfo.diagnosis_sickness = getCommitDiagnosis(debateDiseaseFragment?.getListDisease(), "3")
            baseInfo.diagnosis_disease = getCommitDiagnosis(debateDiseaseFragment?.getListDialectics(), "2")
        }
        baseInfo.diagnosis_illness = getCommitDiagnosis(debateDiseaseFragment?.getListDiagnose(), "1")
        baseInfo.check_data = quickImgFragment?.getRecordImagesBean() ?: listOf()
        baseInfo.signValue = sign
        baseInfo.marketing_activity_id = ordonnanceResponse?.registerOrderDetail?.marketing_activity_id
        baseInfo.activity_channel_id = ordonnanceResponse?.registerOrderDetail?.activity_channel_id
        baseInfo.activity_channel_user_id = ordonnanceResponse?.registerOrderDetail?.activity_channel_user_id
        request.baseInfo = baseInfo
        request.prescriptions = mutableListOf()
        for (o in listOrdonnance) {
            val prescription = PrescriptionRequest()
            if (isRejectPrescription()) {
                prescription.id = o.id ?: ""
            }
            prescription.drug_type_id = o.drug.drug_type_id
            prescription.drugstore_id = o.drug.drugstore_id
            prescription.drug_process_id = o.drug.drug_process_id
            prescription.drug_process_name = o.drug.drug_process_name
            when (o.drug?.drug_type_id) {
                "3", "4", "5", "6" -> {
                    o.drug?.use_limit = null
                    o.prescription_items?.let { items ->
                        items.drugList.forEach { bean ->
                            bean.drug_name = ""
                        }
                    }
                }
            }
            prescription.use_limit = o.drug.use_limit
            prescription.usage = o.usage.toString()
            prescription.drug_money = o.calculateTotalAgentPrice(getParticleDoseBean())
            prescription.advice_taboo = o.advice_taboo ?: ""
            prescription.advice_time = o.advice_time ?: ""
            prescription.advice_supply = o.advice_supply ?: ""
            // 驳回的处方重新提交时带上 cook
            if (isRejectPrescription() && !isLibTypeDoctor()) {
                prescription.cook = o.cook
            }
            // Without an auxiliary value, the row's auxiliary list is emptied in place, so the
            // shared items object is sent without auxiliaries.
            if (!o.drug.hadAuxiliaryValue()) {
                o.prescription_items.auxiliaryList = mutableListOf<XDrugBean>()
            }
            prescription.prescription_items = o.prescription_items
            when (o.drug?.drug_type_id) {
                "1", "2" -> {
                    prescription.usage = o.drug?.usage_arr?.filter { it?.selected == true }?.get(0)?.id?.toString()
                }
            }

            request.prescriptions.add(prescription)
        }
        addPrescriptionOrder(2, request)
    }
    /**
     * Online mode takes the patient from the loaded response, not from the fragment. It sends an
     * empty consulting fee and no check images, and it adds the EMR id and the edited medical
     * history. The rules for each row match quickSubmitPrescription, including the in-place
     * changes to drug types 3 to 6 and the auxiliary list.
     */
    private fun onLineSubmitPrescription() {
        val requestBean = PrescriptionOrderRequest()
        requestBean.flag = 1
        val baseBeanInfo = PrescriptionOrderRequest.BaseInfoBean()
        if (pendingReviewPrescription) {
            baseBeanInfo.order_id = prescriptionOrderId
        }
        baseBeanInfo.patient_id = ordonnanceResponse?.patientDetail?.patient_id
        baseBeanInfo.patient_name = ordonnanceResponse?.patientDetail?.patient_name
        baseBeanInfo.patient_sex = ordonnanceResponse?.patientDetail?.patient_sex
        baseBeanInfo.patient_age = ordonnanceResponse?.patientDetail?.patient_age
        baseBeanInfo.register_order_id = ordonnanceResponse?.registerOrderDetail?.register_order_id
        baseBeanInfo.register_order_code =
            ordonnanceResponse?.registerOrderDetail?.register_order_code
        baseBeanInfo.user_info_id = ordonnanceResponse?.patientDetail?.user_info_id
        baseBeanInfo.main_appeals = binding.edtComplaint.text.toString()
        baseBeanInfo.total_money = chargeFragment.calculateTotalPrice()
        baseBeanInfo.consulting_fee = ""
        baseBeanInfo.emr_id = emrId
        baseBeanInfo.new_medical_history = binding.etHistory.text.toString()
        if (ordonnanceResponse?.doctor_type != 3) {
            baseBeanInfo.diagnosis_sickness =
                getCommitDiagnosis(debateDiseaseFragment?.getListDisease(), "3")
            baseBeanInfo.diagnosis_disease =
                getCommitDiagnosis(debateDiseaseFragment?.getListDialectics(), "2")
        }
        baseBeanInfo.diagnosis_illness = getCommitDiagnosis(debateDiseaseFragment?.getListDiagnose(), "1")
        baseBeanInfo.check_data = emptyList()
        baseBeanInfo.signValue = sign
        baseBeanInfo.marketing_activity_id =
            ordonnanceResponse?.registerOrderDetail?.marketing_activity_id
        baseBeanInfo.activity_channel_id =
            ordonnanceResponse?.registerOrderDetail?.activity_channel_id
        baseBeanInfo.activity_channel_user_id =
            ordonnanceResponse?.registerOrderDetail?.activity_channel_user_id
        requestBean.baseInfo = baseBeanInfo
        requestBean.prescriptions = arrayListOf()
        for (ordonnanceBean in listOrdonnance) {
            val prescriptionsBean = PrescriptionRequest()
            if (isRejectPrescription()) prescriptionsBean.id = ordonnanceBean.id ?: ""
            prescriptionsBean.drug_type_id = ordonnanceBean.drug.drug_type_id
            prescriptionsBean.drugstore_id = ordonnanceBean.drug.drugstore_id
            prescriptionsBean.drug_process_id = ordonnanceBean.drug.drug_process_id
            prescriptionsBean.drug_process_name = ordonnanceBean.drug.drug_process_name
            // these drug types are sent without a use limit and without drug names
            if (ordonnanceBean.drug?.drug_type_id == "3"
                || ordonnanceBean.drug?.drug_type_id == "4"
                || ordonnanceBean.drug?.drug_type_id == "5"
                || ordonnanceBean.drug?.drug_type_id == "6"
            ) {
                ordonnanceBean.drug?.use_limit = null
                ordonnanceBean.prescription_items?.let { items ->
                    items.drugList.forEach {
                        it.drug_name = ""
                    }
                }
            }
            prescriptionsBean.use_limit = ordonnanceBean.drug.use_limit
            prescriptionsBean.usage = ordonnanceBean.usage.toString()
            prescriptionsBean.drug_money = ordonnanceBean.calculateTotalAgentPrice(getParticleDoseBean())
            prescriptionsBean.advice_taboo = ordonnanceBean.advice_taboo ?: ""
            prescriptionsBean.advice_time = ordonnanceBean.advice_time ?: ""
            prescriptionsBean.advice_supply = ordonnanceBean.advice_supply ?: ""
            if (isRejectPrescription() && !isLibTypeDoctor()) {
                prescriptionsBean.cook = ordonnanceBean.cook
            }
            if (ordonnanceBean.drug!!.hadAuxiliaryValue()) {
                prescriptionsBean.prescription_items = ordonnanceBean.prescription_items
            } else {
                ordonnanceBean.prescription_items.auxiliaryList = arrayListOf()
                prescriptionsBean.prescription_items = ordonnanceBean.prescription_items
            }
            if (ordonnanceBean.drug?.drug_type_id == "1" || ordonnanceBean.drug?.drug_type_id == "2") {
                prescriptionsBean.usage =
                    ordonnanceBean.drug?.usage_arr?.filter { it?.selected == true }?.get(0)?.id?.toString()
            }
            requestBean.prescriptions.add(prescriptionsBean)
        }
        //处方上传结果 1线上处方 2线下处方
        addPrescriptionOrder(1, requestBean)
    }

    /**
     * Keeps only entries with non-blank names and tags each with cType ("3" sickness, "2" disease,
     * "1" illness at the call sites). An edited name replaces the original and drops the code:
     * name "A" with code "X1" and updateName "B" is sent as "B" with an empty code; when
     * updateName is empty or equal to the name, "A" and "X1" are sent.
     */
    private fun getCommitDiagnosis(
        list: List<AilmentBean>?,
        cType: String
    ): MutableList<AilmentRequestBean> {
        val listReq = mutableListOf<AilmentRequestBean>()
        list?.let {
            it.filter { !it.name.isBlank() }.forEach {
                AilmentRequestBean().apply {
                    type = cType
                    if (it.updateName.isNullOrEmpty() || it.name == it.updateName) {
                        name = it.name
                        code = it.code
                    } else {
                        name = it.updateName ?: ""
                        code = ""
                    }
                    listReq.add(this)
                }
            }
        }
        return listReq
    }


    /**
     * Before sending, each drug of type "2" keeps its entered amount in original_drug_num and
     * temporary_drug_num, and drug_num is converted with the current ratios; other types get
     * original_drug_num "0". The placeholder decoction "煎法" is sent as empty. These items are the
     * same objects as in listOrdonnance, so on a rejected or failed request drug_num is copied
     * back from temporary_drug_num before a new attempt converts it again.
     */
    private fun addPrescriptionOrder(type : Int, requestBean : PrescriptionOrderRequest){
        if (!ctId.isNullOrEmpty()){
            requestBean.baseInfo.consultation_id = ctId
        }
        // 每次提交都赋值
        requestBean.prescriptions?.forEach {
            it.prescription_items?.drugList?.forEach { ped ->
                // 颗粒的数据处理
                if (it.drug_type_id == "2"){
                    ped.original_drug_num = ped.drug_num
                    ped.temporary_drug_num = ped.drug_num
                    ped.drug_num = XDrugUtil.numParticleConversionValue(ped,
                        getParticleDoseBean()
                    )
                }else{
                    ped.original_drug_num = "0"

                }
                if ("煎法" == ped.decoction_name){
                    ped.decoction_name = ""
                    ped.decoction_id = ""
                }
            }
        }
        viewModel.addPrescriptionOrder(doctorId,requestBean,fromType,pendingReviewPrescription,isRejectPrescription(),isAiPrescription,{
            logi("开方--->处方单提交成功")
            // When submitPrescriptionOrderSuccess rejects the response, the amounts are restored
            // and the button is re-enabled. The server's error list then starts the dialog chain
            // at index 0, or a generic toast is shown when the list is empty; the success-path
            // report below is skipped.
            if (!OrdonnanceUtil.submitPrescriptionOrderSuccess(it)) {
                requestBean.prescriptions?.forEach {
                    if (it.drug_type_id == "2") {
                        it.prescription_items?.drugList?.forEach { ped ->
                            ped.drug_num = ped.temporary_drug_num
                            ped.original_drug_num = "0"
                        }
                    }
                }
                endPrescriptionSubmit()
                if ((it.errMsg?.size?:0) > 0) {
                    showErrorDialog(it.errMsg, 0)
                } else {
                    toast("参数异常无法提交处方,请联系客服")
                }
                DingDingUtils.sendText("处方创建失败， 需要弹框","1004")
                return@addPrescriptionOrder
            }
            isSubmitting = false
            // Non-doctor users only send for the doctor to sign. A rejected pending-review order
            // with is_edit "0" was not changed, so a dialog lets them return to editing, which
            // re-enables the button, or close; every other case here closes through assPageClose.
            if (!isLibTypeDoctor()) {
                when (fromType) {
                    1 -> {
                        if (visitFlag) {
                            RxBus.get().send(SubsequentVisitEvent(it.order_id.toString()))
                        }
                        show("发送成功，等待医生签名确认")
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
                // Doctor users route by fromType. 0 shares the order, with the IM card only when a
                // group id exists. 1 shares a quick order only if it is the last one (isEndValue),
                // after checking the order and patient ids, and otherwise records the next-one tag
                // and closes. 5, 7, 10 and 15 close the treatment plan and this page. The rest
                // depend on re-prescribing, pending review and rejection.
                when (fromType) {
                    0 -> {
                        if (shareImBool()) {
                            RouteUrlPrescription.shareOrder("${it.order_id}",ordonnanceResponse?.hxgroupid, patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme, getTreatmentPlanCardImMsgBean(requestBean, it))
                        } else {
                            RouteUrlPrescription.shareOrder("${it.order_id}","", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme)
                        }
                    }
                    1 -> {
                        if (type == 2) {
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
                                    // The chat page is finished first; 100 ms later the free
                                    // conversation for hxGroupId opens, the purchase dialog and
                                    // the treatment plan close, the tag is saved and this page
                                    // closes.
                                    RxBus.get().send(RouteUrlCommon.finishChatActivity)
                                    binding.btnSignatureConfirmation.postDelayed({
                                        ARouter.getInstance()
                                            .build("/conversation/free")
                                            .withString("userId", hxGroupId)
                                            .withInt("chatType", 2)
                                            .withString("pid", patientId)
                                            .navigation()
                                        RxBus.get().send(XRxBusCodes.FINISH_PURCHASE_DIALOG)
                                        ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                        saveNextOneTag()
                                        super.finish()
                                    },100)
                                }
                            }
                        } else {
                            if (pendingReviewPrescription) {
                                if (rejectPrescription){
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
                                            RxBus.get().send(XRxBusCodes.FINISH_PURCHASE_DIALOG)
                                            ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                            super.finish()
                                        }else{
                                            goToAiChat()
                                        }
                                    }
                                }else{
                                    if (it.isEndValue) {
                                        if (type == 2) {
                                            RouteUrlPrescription.shareOrder("${it.order_id}",if (shareImBool()) ordonnanceResponse?.hxgroupid else "", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme,getTreatmentPlanCardImMsgBean(requestBean, it))
                                        }else{
                                            ARouter.getInstance()
                                                    .build("/conversation/free")
                                                    .withString("userId", hxGroupId)
                                                    .withInt("chatType", 2)
                                                    .withString("pid", patientId)
                                                    .navigation()
                                            RxBus.get().send(XRxBusCodes.FINISH_PURCHASE_DIALOG)
                                            ActivityManagers.finishActivity(TreatmentPlanActivity::class.java)
                                            super.finish()
                                        }
                                    }else{
                                        if (type == 2) {
                                            RouteUrlPrescription.shareOrder("${it.order_id}",if (shareImBool()) ordonnanceResponse?.hxgroupid  else "", patientId,ordonnanceResponse?.patientDetail?.user_info_id, doctorPatientId,fromType, it.scheme)
                                        } else{
                                            if (!isAiPrescription) {
                                                ARouter.getInstance()
                                                    .build("/conversation/free")
                                                    .withString("userId", hxGroupId)
                                                    .withInt("chatType", 2)
                                                    .withString("pid", patientId)
                                                    .navigation()
                                                RxBus.get().send(XRxBusCodes.FINISH_PURCHASE_DIALOG)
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
                                super.finish()
                            }
                        }
                    }
                }
            }
            // Reached only when submitPrescriptionOrderSuccess accepted the response, once the
            // routing above has run.
            DingDingUtils.sendText("处方创建成功", "1003")
        },{
            endPrescriptionSubmit()
            logi("在线开方--->处方单提交失败")
            DingDingUtils.sendText("处方提交失败，失败原因${it.message} ", "1004")
            requestBean.prescriptions?.forEach {
                if (it.drug_type_id == "2") {
                    it.prescription_items?.drugList?.forEach { ped ->
                        ped.drug_num = ped.temporary_drug_num
                        ped.original_drug_num = "0"
                    }
                }
            }
            if (it.code == 1001) {
                showPricesInconsistentDialog()
            } else {
                if (403 == it.code) {
                    sendAgainLoginMsg("OrdonnanceActivity-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                    return@addPrescriptionOrder
                }
                toast(it.message)
            }
        })
    }
    /**
     * Closes the detail page and this one after the assistant's order is sent; the purchase dialog
     * is told to close over RxBus.
     */
    private fun assPageClose() {
        "发送成功，等待医生签名确认".show()
        RxBus.get().send(XRxBusCodes.FINISH_PURCHASE_DIALOG)

        ActivityManagers.finishActivity(PrescriptionDetailsActivity::class.java)
        super.finish()
    }


    //弹窗
    private fun showErrorDialog(listError: List<PrescriptionErrMsgBean>, indexError: Int) {
        val bean = listError[indexError]
        val code = bean.code
        if (OrdonnanceUtil.autoSignBool(bean.code)) {
            toNextErrorDialog(listError, indexError)
        } else if (OrdonnanceUtil.errorSignDailogBool(code) && !bean.isSign) {
            val errorSignDialog = PrescriptionErrorSignDialogFragment()
            errorSignDialog.list.clear()
            errorSignDialog.list.addAll(listError)
            errorSignDialog.show(supportFragmentManager, "errorSignDialog")
            errorSignDialog.onLeftClick = {
            }
            errorSignDialog.onSignClick = {
                for (item in listError) {
                    item.isSign = true
                }
                sign = true
                toNextErrorDialog(listError, indexError)
            }
        } else if (OrdonnanceUtil.errorSignDailogBool(code) && bean.isSign) {
            toNextErrorDialog(listError, indexError)
        } else {
            val errorDialog = PrescriptionErrorDialogFragment(bean)
            errorDialog.show(supportFragmentManager, "drugsDialogPrescrionption")
            errorDialog.onLeftClick = {
                if (bean.code == 104) {
                    val beanList = bean.list
                    for (drug in beanList) {
                        val list = drug.list
                        for (item in list) {
                            // The row comes from the error's sn label through getSnCode, and drugs
                            // are matched by drug_id.
                            val bean = listOrdonnance[getSnCode(drug.sn)].prescription_items
                            if (bean != null) {
                                val listDrug = bean.drugList
                                if (listDrug != null) {
                                    for (listItem in listDrug) {
                                        if (listItem.drug_id == item.id) {
                                            listItem.decoction_id = "0"
                                            listItem.decoction_name = ""
                                        }
                                    }
                                }
                            }
                        }
                    }
                    toNextErrorDialog(listError, indexError)
                }
            }
            errorDialog.onRightClick = {
                when (bean.code) {
                    107, 108, 109, 110, 111, 112 -> toNextErrorDialog(listError, indexError)
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * With three errors, index 0 and 1 move on to the next dialog and index 2 sets sign and
     * resubmits; the resubmit runs validation and the granule conversion again from the restored
     * amounts.
     */
    private fun toNextErrorDialog(listError: List<PrescriptionErrMsgBean>, indexError: Int) {
        if (indexError < listError.size - 1) {
            showErrorDialog(listError, indexError + 1)
        } else {
            sign = true
            signatureConfirmation()
        }
    }

    /**
     * 点击签名确认按钮需要校验的参数
     */
    private fun whetherClickBtnSignatureConfirmation(): Boolean {
        if (!patientInfoFragment.whetherSubmit()) return false

        if (binding.edtComplaint.text.isNullOrEmpty()) {
            "主诉".toastNotNull()
            return false
        }

        if (listOrdonnance.filter { !it.prescription_items?.drugList.isNullOrEmpty() }.isEmpty()) {
            "处方单不能为空".toast()
            return false
        }
        for (i in 0 until listOrdonnance.size) {
            // An exception in one row's checks is logged and that row counts as passed; returning
            // false from inside the try still ends validation.
            try {
                val ordonnanceBean = listOrdonnance[i]
                ordonnanceBean.drug?.let {
                    if (it.drug_type_id == "3" || it.drug_type_id == "4" || it.drug_type_id == "5" || it.drug_type_id == "6") {
                        val drugListPresc = ordonnanceBean.prescription_items?.drugList
                        if (drugListPresc?.any { it1 -> it1.use_limit_text.isNullOrEmpty() } == true) {
                            "${XCommonUtil.getOrdonnanceNo(i, it.drug_type_id)}药品用法用量不能为空".toast()
                            return false
                        }
                    }
                }
                ordonnanceBean.drug?.let {
                    if (it.drug_type_id == "1" || it.drug_type_id == "2") {
                        // With use_limit_id "1", entry 0 is the dose. Example: ["", "2"] and an
                        // empty list fail as empty, ["0", "2"] fails as zero, ["3", ""] fails in
                        // the loop below.
                        if ("1" == it.use_limit?.use_limit_id) {
                            val useLimit = it.use_limit?.use_limit
                            useLimit?.let { it1 ->
                                if (it1.isEmpty() || it1[0].isEmpty()) {
                                    "处方剂量不能为空".toast()
                                    return false
                                } else if (it1[0] == "0") {
                                    "处方剂量不能为0".toast()
                                    return false
                                } else {
                                    for (item in it1) {
                                        if (item.isEmpty()) {
                                            "请填写用法用量".toast()
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                PaasLogUtils.eventOrdonnance("event_ordonnance", "校验西药中成药用法用量不能为空异常：" + e.message)
            }
        }
        for (item in listOrdonnance) {
            // Herbal rows need a selected usage; a missing drug or usage list counts as none
            // selected, because flag is then null.
            if (OrdonnanceUtil.isHerbalEditor(item.drug)) {
                val flag = item.drug?.usage_arr?.any { it1 -> it1?.selected == true }

                // 没有药态、没有用法列表或未选中任何用法时都需要提示
                if (flag != true) {
                    "请选择服药方式".toast()
                    return false
                }
            }
        }

        // A missing diagnosis fragment fails validation, because the request could not carry a
        // diagnosis.
        debateDiseaseFragment?.run {
            if (!whetherSubmit()) return false
        } ?: kotlin.run {
            "诊断信息未初始化，请重试".toast()
            return false
        }

        return whetherListOrdonnanceRequiredFields()
    }

    /**
     * The first incomplete row is reported with the label getOrdonnanceNo gives for its index and
     * drug type, such as a missing state, store or drug list.
     */
    private fun whetherListOrdonnanceRequiredFields(): Boolean {
        for (position in listOrdonnance.indices) {
            val listOrdonnanceBean = listOrdonnance[position]
            val drug = listOrdonnanceBean.drug
            if (drug == null) {
                "${XCommonUtil.getOrdonnanceNo(position, null)}药态".toastNotNull(); return false
            }
            if (drug.drug_process_id.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drug_type_id.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drug_process_name.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药态".toastNotNull(); return false
            }
            if (drug.drugstore_id.isNullOrEmpty() || drug.drugstore_name.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药店".toastNotNull(); return false
            }
            if (listOrdonnanceBean.prescription_items?.drugList.isNullOrEmpty()) {
                "${XCommonUtil.getOrdonnanceNo(position, drug.drug_type_id)}药品".toastNotNull(); return false
            }
        }
        return true
    }


    /**
     * Returns true whenever any patient field or the complaint is filled. Otherwise it checks
     * remote images, then any drugs or auxiliaries, and then, when a response was loaded, the
     * diagnosis lists. Because the complaint is already empty on that last path,
     * requiredFieldsHasValue comes down to the fee test: all empty with a total of "12.00" still
     * returns true, and with "0.00" it returns false.
     */
    private fun quickNeedSave(): Boolean {
        if (patientInfoFragment.getPatientName().isEmpty()
                && patientInfoFragment.getPatientAge().isEmpty()
                && patientInfoFragment.getPatientSex() == ""
                && binding.edtComplaint.text.toString().isEmpty()) {
            if (!quickImgFragment?.getImgRemotePathPaths().isNullOrEmpty()) {
                return true
            } else {
                if (listOrdonnance.filter {
                            !it.prescription_items?.drugList.isNullOrEmpty()
                                    || !it.prescription_items?.auxiliaryList.isNullOrEmpty()
                        }.isNotEmpty()) {
                    return true
                } else if (ordonnanceResponse == null) {
                    return false
                } else {
                    return if (debateDiseaseFragment?.getListDialectics().isNullOrEmpty()
                            && debateDiseaseFragment?.getListDisease().isNullOrEmpty()
                            && debateDiseaseFragment?.getListDiagnose().isNullOrEmpty()
                    ) {
                        requiredFieldsHasValue()
                    } else {
                        true
                    }
                }
            }
        }
        return true
    }

    // 主诉或费用是否已填写
    private fun requiredFieldsHasValue(): Boolean {
        val isComplaintEmpty = binding.edtComplaint.text.isNotEmpty()
        val isFeeNotZero = "0.00" != chargeFragment.calculateTotalPrice()
        return isComplaintEmpty || isFeeNotZero
    }

    /**
     * 快速诊疗页面结束提示保存
     */
    private fun quickFinishDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("是否保存当前处方？", 0)
            .leftBtnText("否")
            .rightBtnText("是")
            .outCancel(false)
            .leftClick({
                //清除外面那一层数据的处方数据
                clearQuickCacheData()
                super@OrdonnanceActivity.finish()
            }, true)
            .rightClick({
                saveData()
            }, true).show(supportFragmentManager)
    }

    /**
     * Both buttons save and close through saveData; only the update button also writes the new
     * history to the EMR record first.
     */
    private fun finishHistoryDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("本次编辑现病史的内容，将会更新患者病例中的内容。", 0)
            .leftBtnText("放弃")
            .rightBtnText("更新")
            .outCancel(false)
            .leftClick({
                saveData()
            }, true)
            .rightClick({
                //update history
                viewModel.editHistory(emrId,binding.etHistory.text.toString())
                saveData()
            }, true).show(supportFragmentManager)
    }

    /**
     * Writes the patient, complaint, diagnosis, fee, quick images and prescriptions into
     * ordonnanceResponse and caches it. A missing patient detail is created empty and patientId is
     * cleared. Granule amounts are converted in place, with the entered amount kept in
     * original_drug_num, and orderReload later restores it from there. When ordonnanceResponse is
     * null the !! throws, and the catch still reports the failure and closes the page.
     */
    private fun saveData() {
        // Only the quick entry and the edit-order entry cache data. Any other fromType just closes.
        if (fromType != FROM_EDIT_ORDER && fromType != 0) {
            finish()
            return
        }
        try {
            ordonnanceResponse?.let {
                if (it.patientDetail == null) {
                    it.patientDetail = PatientDetailBean()
                    patientId = ""
                }
                it.patientDetail?.let { patient ->
                    //病人名字存一下。方便下次使用。
                    patient.patient_name = patientInfoFragment.getPatientName()
                    patient.patient_age = patientInfoFragment.getPatientAge()
                    patient.patient_sex = patientInfoFragment.getPatientSex()
                }
                it.main_appeals = binding.edtComplaint.text.toString()
                it.diagnosis_sickness = debateDiseaseFragment?.getListDisease()
                it.diagnosis_disease = debateDiseaseFragment?.getListDialectics()
                it.diagnosis_illness = debateDiseaseFragment?.getListDiagnose()
                it.consulting_fee = chargeFragment.getHospitalFeePrice()
                if (isQuick()) {
                    val listImg = quickImgFragment?.getRecordImagesBean() ?: emptyList()
                    it.inspection = listImg
                }
                if (it.prescriptionList == null) {
                    it.prescriptionList = mutableListOf()
                }
                it.prescriptionList?.clear()
                for (ordonnanceBean in listOrdonnance) {
                    //转变克数
                    ordonnanceBean.prescription_items?.drugList?.apply {
                        for (drugBean in this) {
                            if (ordonnanceBean.drug.drug_type_id == "2") {
                                drugBean.original_drug_num = drugBean.drug_num
                                drugBean.temporary_drug_num = drugBean.drug_num
                                val drugNum =
                                    XDrugUtil.numParticleConversionValue(
                                        drugBean,
                                        getParticleDoseBean()
                                    )
                                drugBean.drug_num = drugNum
                            } else {
                                drugBean.original_drug_num = "0"
                            }
                        }
                    }
                }
                it.prescriptionList?.addAll(listOrdonnance)
            }
            viewModel.cacheData(ordonnanceResponse!!, this, fromType)

            super.finish()
        }catch (e: Exception){
            DingDingUtils.sendText("缓存处方失败："+ e.message)
            logi("处方保存失败")
            super.finish()

        }
    }

    private fun getQuickCacheData(): OrdonnanceResponse? {
        return viewModel.getQuickCacheData(this)

    }

    private fun clearQuickCacheData() {
        viewModel.clearQuickCacheData(this)
    }

    /**
     * Without a cached draft, fresh data is loaded. With one, the user chooses: "No" drops the
     * cache and loads fresh, "Yes" rebuilds the screen from the draft through orderReload.
     */
    private fun restoreQuickDataDialog() {
        if (getQuickCacheData() == null) {
            getDecoctionDatas()
        } else {
            getQuickCacheData()?.let {
                TipDialogFragment.TipDialogBuilder()
                    .content("是否恢复上次保存的处方？", 0)
                    .leftBtnText("否")
                    .rightBtnText("是")
                    .outCancel(false)
                    .leftClick({
                        clearQuickCacheData()
                        getDecoctionDatas()
                    }, true)
                    .rightClick({
                        orderReload(it)
                    }, true).show(supportFragmentManager)
            }
        }

    }

    /**
     * 处方更新
     * 传送处方恢复上次保存的处方到接口
     */
    private fun orderReload(orderRecord: OrdonnanceResponse?) {
        this.ordonnanceResponse = orderRecord
        ordonnanceResponse?.prescriptionList?.apply {
            for (response in this) {
                response.doctorId = doctorId
                response.use_limits?.let {
                    response.drug?.use_limit = it
                }
                if (response.drug?.drug_type_id == "2") {
                    response.prescription_items?.drugList?.apply {
                        this.forEach {
                            if (it.original_drug_num.isNullOrEmpty()) {
                                it.original_drug_num = it.drug_num
                            }
                        }
                    }
                }
            }
        }
        ordonnanceAdapter.particleDoseBean = getParticleDoseBean()
        if (ordonnanceResponse != null && ordonnanceResponse?.prescriptionList?.any {
                ((it.prescription_items?.drugList?.size ?: 0) > 0) || ((it.prescription_items?.auxiliaryList?.size
                    ?: 0) > 0)
            } ?: false) {
            viewModel.prescriptionOrderReload(doctorId, ordonnanceResponse!!, {
                logi("药品更新成功:$it")
                it.forEachIndexed { index, response ->
                    val size = ordonnanceResponse?.prescriptionList?.size ?: 0
                    if (index < size) {

                        // 数据回填:上次的处方信息保存到新增的数据里  处方的使用方法
                        response.drug?.usage_arr?.let { usageArr ->
                            for (usage in usageArr) {
                                usage?.selected = usage?.id == response.usage
                            }
                        }
                        response.drug?.usage_arr?.run {
                            if (none { it?.selected == true }) {
                                firstOrNull()?.selected = true
                            }
                        }
                        response.id = ordonnanceResponse?.prescriptionList?.get(index)?.id
                    } else {
                        response.drug = ordonnanceResponse?.drug
                    }
                    if (response.drug?.drug_type_id == "2") {
                        response.prescription_items?.drugList?.forEach {
                            it.drug_num = it.original_drug_num
                        }
                    }
                }
                ordonnanceResponse?.prescriptionList?.clear()
                ordonnanceResponse?.prescriptionList?.addAll(it)
                setOrdonnanceDatas()

            }, {
                loge("药品更新失败请重试:$it")
                // If the refresh fails, the page closes through super.finish instead of showing
                // stale drugs.
                super.finish()
            })

        } else {
            setOrdonnanceDatas()
        }

    }

    // 获取 序号
    private fun getSnCode(sn: String): Int {
        return when (sn) {
            "处方一" -> {
                0
            }
            "处方二" -> {
                1
            }
            "处方三" -> {
                2
            }
            "处方四" -> {
                3
            }
            "处方五" -> {
                4
            }
            "处方六" -> {
                5
            }
            "处方七" -> {
                6
            }
            "处方八" -> {
                7
            }
            "处方九" -> {
                8
            }
            "处方十" -> {
                9
            }
            else -> {
                0
            }
        }
    }

    /**
     * Called through RxBus for finishOrdonnance. The Timer waits 300 ms on its own thread, so the
     * close is posted back to the UI thread, where the quick cache is cleared and the page closes
     * without a prompt.
     */
    @Subscribe(code = RouteUrlCommon.finishOrdonnance)
    fun finishOrdonnance() {
        logi("关闭当前开方页面")
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    shareFinish()
                }
            }
        }, 300)
    }

    private fun shareFinish() {
        clearQuickCacheData()
        super.finish()
    }

    /**
     * The placeholder is as tall as the part of the fee field covered by the keyboard: with the
     * field's bottom at 1800, a 2000 px screen and a 700 px keyboard, its top is at 1300, so the
     * placeholder becomes 500 and nsv scrolls by 500 after 100 ms. Hiding sets it back to 0.
     */
    private fun setPlaceholderViewHeight(
        showStatus: Boolean,
        height: Int
    ) {
        if (chargeFragment.getEdtHospitalFeeFocus()) {
            val layoutParams = binding.viewPlaceholder.layoutParams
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

    /**
     * Blocks focus for nsv's children while clearing, so the cleared focus cannot pass to another
     * field in the scroll view, then allows it again.
     */
    fun clearEditFocus(motionEvent: MotionEvent) {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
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

    /**
     * True when the touch falls outside the focused view's window rectangle: a view at (100, 200)
     * sized 300 × 80 keeps the keyboard for a touch at (150, 250) and hides it for (50, 250).
     * Edges count as outside, and no focused view gives false.
     */
    private fun isShouldHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view != null) {
            val leftTop = intArrayOf(0, 0)
            view.getLocationInWindow(leftTop)
            val left: Int = leftTop[0]
            val top: Int = leftTop[1]
            val bottom: Int = top + view.height
            val right: Int = left + view.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 获取焦点视图在屏幕上的Y坐标
     */
    private fun getFocusViewScreenY(): Int {
        try {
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
        return XScreenUtils.getScreenHeight(mContext) - keyHeight
    }

    /**
     * After 100 ms, if the focused view's top is below the keyboard top, nsv scrolls by the gap: a
     * view at 1500 over a keyboard top of 1300 scrolls 200.
     */
    private fun scrollNsv(height: Int) {
        binding.nsv.postDelayed({
            if (getFocusViewScreenY() > getkeyboardY(height)) {
                logi("坐标：--->${getFocusViewScreenY()} ===== ${getkeyboardY(height)}")
                binding.nsv.scrollBy(0, getFocusViewScreenY() - getkeyboardY(height))
            }
        }, 100)
    }

    /**
     * Cannot be dismissed by tapping outside. Confirming copies the current rows into the response
     * and runs orderReload, which rebuilds the rows on the server so the latest prices are shown.
     */
    fun showPricesInconsistentDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content("药品零售价格已发生变化， 点击确认查看最新价格", 0)
            .rightBtnText("确认")
            .outCancel(false)
            .rightClick({
                if ((ordonnanceResponse?.prescriptionList).isNullOrEmpty()) {
                    ordonnanceResponse?.prescriptionList = mutableListOf()
                }
                ordonnanceResponse?.prescriptionList?.clear()
                ordonnanceResponse?.prescriptionList?.addAll(listOrdonnance)
                orderReload(ordonnanceResponse!!)
            }, true)
            .show(supportFragmentManager)
    }

    /**
     * Builds the IM card from the submitted request. Each diagnosis list becomes names joined by
     * ";", or "无" when empty, and debateDisease joins the non-"无" ones: disease ["A"], no sickness
     * and illness ["B", "C"] give "A;B;C". The sex falls back to "1" when missing, and the doctor
     * type to 1.
     */
    private fun getTreatmentPlanCardImMsgBean(
        bean: PrescriptionOrderRequest,
        orderBean: PrescriptionOrderResponse
    ): TreatmentPlanCardImMsgBean {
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
        val disease = listOf(diagnosisDisease, diagnosisSickness, diagnosisIllness)
            .filterNot { it == "无" }.joinToString(";")
        val prescriptions = bean.prescriptions
        // isIncludingThe5 is true when every prescription has drug_type_id "5", and also for an
        // empty list.
        // 是否全部为 drug_type_id 为 5 的处方
        val isIncludingThe5 = !prescriptions.any { it.drug_type_id != "5" }
        return TreatmentPlanCardImMsgBean(
            doctorType = "${ordonnanceResponse?.doctor_type ?: 1}",
            debateSickness = diagnosisSickness,
            dialectics = diagnosisDisease,
            debateDisease = disease,
            diagnosis = diagnosisIllness,
            orderId = "${orderBean.order_id}",
            prescriptionNum = "${prescriptions.size}张",
            totalMoney = orderBean.order_total_money ?: "0.00",
            prescriptionList = getPlanCardList(bean),
            is_healthcare = isIncludingThe5,
            createTime = orderBean.createTime ?: "",
            register_order_id = registerId,
            diagnosisMoney = bean.baseInfo.consulting_fee ?: "0.00",
            consulting_fee_drug_money = orderBean.order_total_money ?: "0.00",
            patientInfo = "${bean.baseInfo.patient_name} ${SexDef.getSexValue(bean.baseInfo?.patient_sex ?: "1")} ${bean.baseInfo.patient_age}岁",
            is_fast_prescribe = "2",
            fixPrice = "0.00",
            status = "1",
            prescription_order_id = orderBean.order_id.toString()
        )
    }

    /**
     * One card row per submitted prescription, such as the process name plus " ￥" and its money,
     * labelled by its index and drug type.
     */
    private fun getPlanCardList(requestBean: PrescriptionOrderRequest): MutableList<TreatmentPlanCardPrescriptionListBean> {
        val list = mutableListOf<TreatmentPlanCardPrescriptionListBean>()
        requestBean.prescriptions.forEachIndexed { index, prescriptionRequest ->
            list.add(
                TreatmentPlanCardPrescriptionListBean(
                    prescriptionMoney = prescriptionRequest.drug_process_name + " ￥" + prescriptionRequest.drug_money,
                    prescriptionSn = XCommonUtil.getOrdonnanceNo(index, prescriptionRequest?.drug_type_id)
                )
            )
        }
        return list
    }

    /**
     * True only when the loaded response has a non-empty group id; the sharing calls use it to
     * decide whether to pass the group id.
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
     * The "2" fallback belongs only to the response branch; the XUser branch returns its own value
     * unchanged.
     */
    private fun getTatioStatus(): String? =
        if (getConversionTatioLocalOrNet()) XUser.getDrugConversionStatus() else ordonnanceResponse?.medicine_dose_status
            ?: "2"


    /**
     * Any status other than "1" turns conversion off and every ratio becomes "1"; otherwise the
     * ratio comes from XUser or from the response, where a missing value becomes "1". The toxic
     * and diarrhea ratios below follow the same rules.
     */
    private fun getOrdinaryTatio(): String? {
        if (!getTatioStatusBool()) return "1"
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

    /**
     * Built anew on each call, so it always matches the current response and entry settings; the
     * adapter, the charge fragment and the granule conversion all use it.
     */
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
        viewModel.doctorGetSinglePatientInfo(patientId ?: "", userInfoId, {
            JumpAiChatUtils.jumpTreatmentPlan(it)
            super.finish()
        }, {
            toast("咨询订单异常无法跳转到聊天页面")
        })
    }
}
