/*
 * Shows one patient's current electronic medical record inside a host screen, and reports what it
 * loads back to that host through Callback. initViews reads MedicalRecordParams from the arguments
 * and builds the two image grids. initData then asks the host's view model for the record detail,
 * and the success block fills the binding, the image lists and the question list. The ids kept in
 * fields start from the params and are replaced by the loaded record. The click handlers for
 * reminders, full-image viewing and editing read those same fields, so they act on the last loaded
 * record.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.QuestionDateBean
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.InquiryQuestionBean
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.bean.TopData
import com.dralerix.prescription.databinding.FragmentCurrentMedicalRecordBinding
import com.dralerix.prescription.ui.inquiry.QaAdapter
import com.dralerix.prescription.ui.medicalrecord.adapter.TongueImageAdapter
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.GsonUtil

class CurrentMedicalRecordFragment :
    BaseMVVMFragment<FragmentCurrentMedicalRecordBinding, MedicalRecordsViewModel>() {

    /**
     * Contract the host must fulfil. Without a viewModel, neither the record load nor the
     * reminders do anything. Without a hostActivity, the image adapters fall back to the
     * fragment's own activity.
     */
    interface Callback {
        val hostActivity: AppCompatActivity?
        val viewModel: MedicalRecordsViewModel?
        fun onEmrEmpty()
        /**
         * Called only after a non-null record is bound. The ids it receives are the values just
         * taken from that record.
         */
        fun onEmrLoaded(
            medicalRecordId: String,
            prescriptionOrderId: String,
            registerOrderId: String,
            patientName: String,
            patientIdcard: String,
            registerCaseId: String,
            emrData: Emr,
            topData: TopData
        )

        fun onEditMedicalRecord(
            registerOrderId: String,
            emrId: String,
            patientId: String,
            consultationId: String,
            prescriptionOrderId: String
        )
    }

    /**
     * Set by the host before initData runs, or the first load is silently skipped.
     */
    var callback: Callback? = null
    /**
     * Replaced on every initViews and updateParams call. Section visibility is re-applied from it
     * each time.
     */
    private var params = MedicalRecordParams()
    private var medicalRecordId: String = ""
    /**
     * Changes only when the record's prescription_order_id parses to a positive integer. Otherwise
     * the previous value, initially empty, is kept.
     */
    private var prescriptionOrderId: String = ""
    private var registerOrderId: String = ""
    /**
     * Taken from the record's patient_case_id and sent to the image viewer as inquiryDetailsId.
     */
    private var registerCaseId = ""
    private lateinit var inspectionAdapter: TongueImageAdapter
    /**
     * Holds at most the first four image URLs shown in the grid. The paired allInspectionRecord
     * list keeps every entry for the full viewer; the tongue lists below follow the same split.
     */
    private val inspectionRecord = ArrayList<String>()
    private val allInspectionRecord = ArrayList<ReportImages>()
    private lateinit var tongueAdapter: TongueImageAdapter
    private val tongueRecord = ArrayList<String>()
    private val allTongueRecord = ArrayList<ReportImages>()
    private val consultationQuestionsAdapter by lazy { ConsultationQuestionsAdapter() }
    private val qaAdapter by lazy { QaAdapter() }
    private val questionsDataBeans = arrayListOf<QuestionDateBean.Date>()
    /**
     * Set from emr.showAiTips() on each load and forwarded to the image viewer.
     */
    private var isAiPrescription = false

    companion object {
        fun newInstance(params: MedicalRecordParams): CurrentMedicalRecordFragment {
            return CurrentMedicalRecordFragment().apply {
                // Arguments are the only way params reach a new instance; initViews reads them
                // back.
                arguments = params.toBundle()
            }
        }
    }

    /**
     * Must run before the first load result arrives, because bindImages calls setData on the
     * lateinit adapters created here.
     */
    override fun initViews() {
        params = MedicalRecordParams.from(arguments)
        medicalRecordId = params.emrId
        registerOrderId = params.registerOrderId
        initInspectionAdapter()
        initTongueAdapter()
        MedicalRecordDisplayHelper.applySectionVisibility(binding, params)

    }

    // Ignores clicks that arrive within intervalTime of the last handled one.
    private inline fun View.clickNoRepeat(intervalTime: Long = 1000L, crossinline action: () -> Unit) {
        // Each view gets its own lastTime, captured by its listener. A click at time t is handled,
        // one at t+500 ms is dropped, and one at t+1200 ms is handled again.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                action()
            }
        }
    }

    override fun initListener() {
        binding.tvReminder.clickNoRepeat {
            // The inspection, tongue and questions reminder buttons send the type codes "1", "2"
            // and "3" respectively.
            remindImage("1")
        }
        binding.tvTongueReminder.clickNoRepeat {
            remindImage("2")
        }
        binding.tvRemindQuestions.clickNoRepeat {
            remindImage("3")
        }
        binding.tvViewInspectionPic.clickNoRepeat {
            // fromType 1 opens the viewer on inspection images; fromType 2 below opens it on
            // tongue images.
            loadMoreImage(allInspectionRecord, 1, registerOrderId, registerCaseId)
        }
        binding.tvViewTonguePic.clickNoRepeat {
            loadMoreImage(allTongueRecord, 2, registerOrderId, registerCaseId)
        }
        binding.btnEditMedicalRecord.clickNoRepeat {
            // Passes params.doctorId in the consultationId position, along with the ids from the
            // latest load.
            callback?.onEditMedicalRecord(registerOrderId, medicalRecordId, params.patientId, params.doctorId, prescriptionOrderId)
        }
    }

    override fun initData() {
        loadEmrDetail()
    }

    /**
     * Does not reload on its own; the caller must call loadEmrDetail afterwards.
     * prescriptionOrderId and registerCaseId keep their old values until that load replaces them.
     */
    fun updateParams(newParams: MedicalRecordParams) {
        params = newParams
        arguments = newParams.toBundle()
        medicalRecordId = newParams.emrId
        registerOrderId = newParams.registerOrderId
        MedicalRecordDisplayHelper.applySectionVisibility(binding, params)
    }

    fun loadEmrDetail() {
        // With no patient there is nothing to fetch, so the view keeps whatever it showed before.
        if (params.patientId.isBlank()) return
        callback?.viewModel?.getEmrDetail(
            params.patientId,
            medicalRecordId,
            "",
            "",
            params.doctorId,
            {
                // The questions reminder is visible only when remindStatus is exactly "1".
                binding.tvRemindQuestions.show(TextUtils.equals("1", it.remindStatus))
                // The lists are cleared on every response, including an empty record. This matters
                // because bindImages appends to the all* lists, and repeated loads would otherwise
                // pile up duplicate entries.
                tongueRecord.clear()
                allTongueRecord.clear()
                inspectionRecord.clear()
                allInspectionRecord.clear()
                binding.topData = it.topData
                val emr = it.emr
                // An empty record hides the whole layout and returns before any id field is
                // updated.
                if (emr.is_null) {
                    binding.root.show(false)
                    callback?.onEmrEmpty()
                    return@getEmrDetail
                }
                binding.root.show(true)
                binding.emrData = emr
                binding.showAiTips = emr.showAiTips()
                isAiPrescription = emr.showAiTips()
                medicalRecordId = emr.id
                if (emr.prescription_order_id.isNotEmpty()) {
                    // An id of "123" is accepted, while "0", "-1" or "abc" leave
                    // prescriptionOrderId unchanged.
                    val num = emr.prescription_order_id.toIntOrNull()
                    if (num != null && num > 0) {
                        prescriptionOrderId = emr.prescription_order_id
                    }
                }
                registerOrderId = emr.register_order_id
                registerCaseId = emr.patient_case_id
                // Both image reminders are hidden for AI prescriptions. Otherwise they show unless
                // quality_control_status is "3".
                if (emr.isAiPrescription()) {
                    binding.tvReminder.show(false)
                } else {
                    binding.tvReminder.show(emr.quality_control_status != "3")
                }
                if (emr.isAiPrescription()) {
                    binding.tvTongueReminder.show(false)
                } else {
                    binding.tvTongueReminder.show(emr.quality_control_status != "3")
                }
                // Editing is hidden in the summary mode given by params.isAssSummary, and also
                // when quality_control_status is "3".
                binding.btnEditMedicalRecord.show(!params.isAssSummary && emr.quality_control_status != "3")
                // The doctor name and signature image appear only when edit_status is "2". The
                // image is loaded only if its URL is non-empty.
                binding.tvDocotrName.show(emr.edit_status == "2")
                binding.imageDoctor.show(emr.edit_status == "2")
                if (emr.edit_status == "2" && emr.doctor_ca_img.isNotEmpty()) {
                    XImgUtil.loadImgWithPlaceHolderError(mContext, emr.doctor_ca_img, binding.imageDoctor)
                }
                MedicalRecordDisplayHelper.bindPatientBaseInfo(binding, emr, params)
                // The host is notified before images and questions are bound, so it sees the ids
                // and data before the lists fill.
                callback?.onEmrLoaded(medicalRecordId, prescriptionOrderId, registerOrderId, emr.patient_name, emr.patient_idcard, registerCaseId, emr, it.topData)
                bindImages(emr)
                // AI-prescription records list it.qa through QaAdapter. All others use the
                // consultation questions adapter with it.questions.
                if (emr.isAiPrescription()) initQaAdapter(it.qa) else {
                    initConsultationQuestionsAdapter()
                    bindQuestions(it.questions)
                }
            }, { it.show() })
    }

    /**
     * Grid visibility and thumbnails come from the *_img_arr lists, but the full viewer receives
     * the *_images lists. Each of those entries has num set to its own img count first.
     */
    private fun bindImages(emr: Emr) {
        binding.rvTongue.show(!emr.face_img_arr.isNullOrEmpty())
        binding.tvTongueDescription.show(emr.face_img_arr.isNullOrEmpty())
        if (!emr.face_images.isNullOrEmpty()) {
            emr.face_images.forEach {
                if (!it.img.isNullOrEmpty()) {
                    it.num = it.img.size
                }
            }
            allTongueRecord.addAll(emr.face_images)
        }

        if(!emr.face_img_arr.isNullOrEmpty()) {
            // With 6 entries the grid shows the first 4 and the "view more" link is visible. With
            // exactly 4, all are shown and the link is hidden.
            binding.tvViewTonguePic.show(emr.face_img_arr.size > 4)
            val tongueImgData = if (emr.face_img_arr.size > 4) emr.face_img_arr.subList(
                0, 4
            ) else emr.face_img_arr
            tongueRecord.clear()
            tongueImgData.forEach {
                tongueRecord.add(it.img)
            }
            tongueAdapter.setData(tongueRecord)
        }else{
            binding.tvViewTonguePic.show(false)
            tongueAdapter.setData(emptyList())
        }

        binding.rvOtherImg.show(!emr.report_img_arr.isNullOrEmpty())
        binding.tvInspectionDescription.show(emr.report_img_arr.isNullOrEmpty())
        if (!emr.report_images.isNullOrEmpty()) {
            emr.report_images.forEach {
                if (!it.img.isNullOrEmpty()) {
                    it.num = it.img.size
                }
            }
            allInspectionRecord.addAll(emr.report_images)
        }
        if (!emr.report_img_arr.isNullOrEmpty()) {
            binding.tvViewInspectionPic.show(emr.report_img_arr.size > 4)
            val reportImgData = if (emr.report_img_arr.size > 4) emr.report_img_arr.subList(
                0, 4
            ) else emr.report_img_arr
            inspectionRecord.clear()
            reportImgData.forEach {
                inspectionRecord.add(it.img)
            }
            inspectionAdapter.setData(inspectionRecord)
        }else{
            binding.tvViewInspectionPic.show(false)
            inspectionAdapter.setData(emptyList())
        }
    }

    /**
     * Copies into questionsDataBeans so the adapter always holds the same list instance. Null and
     * empty both show the description text instead of the list.
     */
    private fun bindQuestions(questions: List<QuestionDateBean.Date>?) {
        binding.rvQuestions.show(!questions.isNullOrEmpty())
        binding.tvQuestionsDescription.show(questions.isNullOrEmpty())
        questionsDataBeans.clear()
        if (!questions.isNullOrEmpty()) {
            questionsDataBeans.addAll(questions)
        }
        consultationQuestionsAdapter.setData(questionsDataBeans)
    }

    private fun initInspectionAdapter() {
        inspectionAdapter = TongueImageAdapter()
        // The fallback cast requires the hosting activity to be an AppCompatActivity.
        val host = callback?.hostActivity ?: requireActivity() as AppCompatActivity
        inspectionAdapter.setContext(host)
        inspectionAdapter.onTongueImageClickListener = {
            loadMoreImage(allInspectionRecord, 1, registerOrderId, registerCaseId)
        }
        inspectionAdapter.setShowEmptyView(false)
        // Four columns match the four thumbnails kept per section.
        binding.rvOtherImg.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvOtherImg.adapter = inspectionAdapter
    }

    private fun initTongueAdapter() {
        tongueAdapter = TongueImageAdapter()
        val host = callback?.hostActivity ?: requireActivity() as AppCompatActivity
        tongueAdapter.setContext(host)
        tongueAdapter.onTongueImageClickListener = {
            loadMoreImage(allTongueRecord, 2, registerOrderId, registerCaseId)
        }
        tongueAdapter.setShowEmptyView(false)
        binding.rvTongue.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvTongue.adapter = tongueAdapter
    }

    /**
     * Runs on every non-AI load and re-attaches the adapter with the previous questions.
     * bindQuestions then replaces that data.
     */
    private fun initConsultationQuestionsAdapter() {
        binding.rvQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.adapter = consultationQuestionsAdapter
        consultationQuestionsAdapter.setData(questionsDataBeans)
    }

    /**
     * Points the shared rvQuestions at QaAdapter, replacing any consultation adapter attached on
     * an earlier load.
     */
    private fun initQaAdapter(qaData: List<InquiryQuestionBean>) {
        binding.rvQuestions.show(qaData.isNotEmpty())
        binding.tvQuestionsDescription.show(qaData.isEmpty())
        binding.rvQuestions.layoutManager = LinearLayoutManager(mContext)
        binding.rvQuestions.adapter = qaAdapter
        qaAdapter.setData(qaData)
    }

    private fun loadMoreImage(
        picPath: MutableList<ReportImages>,
        fromType: Int,
        registerId: String,
        inquiryDetailsId: String
    ) {
        // The full image list is sent as a JSON string, because the route extras here are only
        // primitives and strings.
        ARouter.getInstance().build("/inspection/data")
            .withInt("fromType", fromType)
            .withString("picPathBeans", GsonUtil.GsonString(picPath))
            .withString("register_id", registerId)
            .withString("inquiryDetailsId", inquiryDetailsId)
            .withBoolean("isAiPrescription", isAiPrescription)
            .navigation()
    }

    private fun remindImage(type: String) {
        // Reminders are sent only once a register order id is known. Success shows a toast, and
        // failure shows the error object via its show().
        if (registerOrderId.isBlank()) return
        callback?.viewModel?.remindFillInfo(registerOrderId, type, { ToastUtil.show("已提醒患者更新") }, { it.show() })
    }
}
