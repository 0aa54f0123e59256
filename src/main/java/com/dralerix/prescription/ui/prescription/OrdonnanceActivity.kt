package com.dralerix.prescription.ui.prescription

import android.app.Activity
import android.text.Html
import androidx.activity.viewModels
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.imgupload.ImageShowFourFragment
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.prescription.ui.prescription.patientinfo.PatientInfoFragment
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.setTitleRight
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import kotlinx.coroutines.Job

/**
 * 开方页面
 */
class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {
    private lateinit var chargeFragment: ChargeFragment
    internal lateinit var ordonnanceAdapter: OrdonnanceAdapter
    internal var debateDiseaseFragment: DebateDiseaseFragment? = null

    var quickImgFragment: ImgUploadFragment? = null
    @JvmField
    var fromType = 1
    @JvmField
    var quickType = 1
    @JvmField
    var treatmentTodolist = false

    @JvmField
    var doctorId = ""
    @JvmField
    var prescriptionId = ""
    @JvmField
    var prescriptionStatus = ""
    @JvmField
    var prescriptionOrderId: String? = null
    var hxGroupId = ""
    @JvmField
    var patientId: String? = null
    @JvmField
    var doctorPatientId: String? = null
    @JvmField
    var registerId = ""
    @JvmField
    var ctId: String? = null

    @JvmField
    var doctorName = ""
    @JvmField
    var isAgainPrescription = false // 是否是重新开方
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
    var emrId = ""

    // 处方集合对象
    internal val listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()
    var ordonnanceResponse: OrdonnanceResponse? = null

    private val EDITOR_CODE = 10001
    private val SELECT_PIC = 10002
    private val MEDICAL_ADVICE = 10003
    internal val HISTORY_RESULT = 10004  // 搜索历史开方记录
    private var mAvtivity: Activity? = null
    lateinit var patientInfoFragment: PatientInfoFragment
    private val ordonnanceCommonViewModel: OrdonnanceCommonViewModel by viewModels()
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
    internal var allPicImages: MutableList<String> = mutableListOf()
    private var drugListJob: Job? = null

    /**
     * 是否正在提交处方
     */
    private var isSubmitting = false
    private var editPrescriptionNo = 0 // 点击编辑的处方位置
    private var medicalHistory = ""
    private var screenHeight = 0

    private var sign = false

    var imageFragment: ImageShowFourFragment? = null


    override fun initViews() {
        ("开方来源 FromType： $fromType").logi()
        mAvtivity = this
        screenHeight = resources.displayMetrics.heightPixels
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
        setTitleRight("说明")
        // 开方类型：2快速开方，1在线开方
        ("开方类型：${quickType}----患者Id: ${patientId}").logi()
        // this.title is read here, so this log has to stay after setTitle above.
        PaasLogUtils.eventOrdonnance(
            "event_ordonnance", "进入开方页面,开方类型:${this.title}," +
                "quickType:${quickType},患者id:${patientId}"
        )
        // 医生拿医生id处理、医助拿selectedDoctorId获取数据开方
        if (!isLibTypeDoctor()) XUser.selectedDoctorId = patientId ?: ""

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
        // With MDT both image fragments stay null, so callers must handle null for them.
        if (!mdtPrescribeBool) { // MDT处方隐藏
            initInspectionData()
        }
        binding.llImgTitle.show(!mdtPrescribeBool)
        initPrescriptions()
        addFragment(R.id.llytCharge, chargeFragment)
        // The non-doctor check comes first, so an assistant on an MDT prescription still gets the
        // "send to doctor" text.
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
        // Drop any fragment already in the container before adding a new one, so calling this
        // again with a new response does not leave two fragments in it. Both transactions are
        // queued in order.
        supportFragmentManager.findFragmentById(R.id.llytDiseaseInfo)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
            debateDiseaseFragment = null
        }
        debateDiseaseFragment = DebateDiseaseFragment().also {
            it.doctorType = bean.doctor_type
            it.oBean = bean
            it.pFromType = if (isRejectPrescription()) 4 else 1 // 是否驳回处方
        }
        // Scroll target is y + 550 minus the complaint view's window top. For example, y = 300
        // with the view at 400 gives scrollTo(0, 450).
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
        // At most one of imageFragment and quickImgFragment is created; the other stays null. A
        // rejected prescription always gets the read-only four-image view with the record entry
        // hidden, even in quick mode.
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
            // fromType 0 is tested first, so it yields 0 even for a rejected prescription.
            // ChargeFragment and DebateDiseaseFragment have no 0 case and only map rejected to 4,
            // else 1.
            pFromType = when {
                fromType == 0 -> 0 // 诊疗清单中的快速开方
                isRejectPrescription() -> 4 // 驳回处方
                else -> 1
            }
            pDoctorId = doctorId
            mdtPrescribeBoolP = mdtPrescribeBool
            currentPrescriptionIsAi = isAiPrescription
            showAiThinking = showAiTips
        }
        // Ids are replaced before getDecoctionDatas so the reload uses the newly selected patient.
        // The order id is reset to "" rather than null.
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

        // ordonnanceAdapter is lateinit, so it must be assigned before this listener can fire.
        // Otherwise the notify call throws. addOneOrdonnance refills the cleared list before the
        // adapter is told to redraw.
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
            // A rejected prescription leaves complaint and history input disabled, matching the
            // read-only image view chosen in initInspectionData.
            val enabled = isRejectPrescription().not() // 如果是驳回处方，那么都不能操作
            edtComplaint.setEnabled(enabled)
            etHistory.setEnabled(enabled)
            tvHistoryCheck.setEnabled(enabled)
            tvHistoryShow.setEnabled(enabled)
        }
    }

}
