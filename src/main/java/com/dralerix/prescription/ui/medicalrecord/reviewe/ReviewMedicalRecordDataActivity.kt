/*
 * Shows one medical record for review and lets the doctor approve it, open it for editing, or ask
 * the patient to update the record's images. The three @JvmField ids come from the launch route
 * and key every view-model call. initData starts two independent loads. The patient-info load
 * binds patient data and sets row visibility. The record load binds the record, captures docId,
 * refills the two image URL lists behind their grid adapters, and formats the history rows through
 * setPatientBaseInfo. Image taps open a pager over the list matching the tapped grid, and approval
 * or a CONFIRM_MEDICAL_RECORD bus event closes the screen.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.def.PatientCaseDetail
import com.dralerix.prescription.databinding.ActivityReviewMedicalRecordDataBinding
import com.dralerix.prescription.ui.medicalrecord.adapter.TongueImageAdapter
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class ReviewMedicalRecordDataActivity :
    BaseMVVMActivity<ActivityReviewMedicalRecordDataBinding, ReviewMedicalRecordDataViewModel>() {

    @JvmField
    var medicalRecordId: String = ""

    @JvmField
    var pid: String = ""

    @JvmField
    var registerOrderId: String = ""

    /**
     * Starts empty and is replaced only when a loaded record carries a non-empty doctor_id, so the
     * edit route gets an empty doctor_id until getEmrDetail has succeeded.
     */
    var docId: String = ""
    val prescriptionOrderId: String = ""

    /**
     * The same list instances are given to the adapters and to the image pager, and getEmrDetail
     * clears and refills them in place.
     */
    private var inspectionRecord: MutableList<String> = mutableListOf()
    private var tongueRecord: MutableList<String> = mutableListOf()

    private lateinit var inspectionAdapter: TongueImageAdapter
    private lateinit var tongueAdapter: TongueImageAdapter

    /**
     * The lateinit adapters are assigned here, and getEmrDetail's success callback calls setData
     * on them, so this must have run before that callback fires.
     */
    override fun initViews() {
        initInspectionAdapter()
        initTongueAdapter()
    }

    // Each listener ignores repeated clicks within one second.
    override fun initListener() {
        binding.llytTitle.imgTitleLeft.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                // Each listener keeps its own lastTime starting at 0, so the first click always
                // passes; clicks at t and t+800 ms open once, and a third at t+1200 ms passes
                // again.
                if (thisTime - lastTime > 1000) {
                    lastTime = thisTime
                    finish()
                }
            }
        })

        binding.llytTitle.tvEditMedicalRecord.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                if (thisTime - lastTime > 1000) {
                    lastTime = thisTime
                    ARouter.getInstance()
                        .build("/medicalrecord/editRecord")
                        .withString("register_order_id", registerOrderId)
                        .withString("emr_id", medicalRecordId)
                        .withString("patient_id", pid)
                        .withString("prescription_order_id", prescriptionOrderId)
                        .withString("doctor_id", docId)
                        .navigation()
                }
            }
        })

        binding.tvReminder.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                if (thisTime - lastTime > 1000) {
                    lastTime = thisTime
                    // The inspection reminder sends type "1" and the tongue reminder below sends
                    // "2", each for the current registerOrderId.
                    remindImage("1")
                }
            }
        })

        binding.tvTongueReminder.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                if (thisTime - lastTime > 1000) {
                    lastTime = thisTime
                    remindImage("2")
                }
            }
        })

        binding.btnEditInquiry.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val thisTime = System.currentTimeMillis()
                if (thisTime - lastTime > 1000) {
                    lastTime = thisTime
                    emrExamine()
                }
            }
        })
    }

    override fun initData() {
        getErmPatientInfo()
        getEmrDetail()
    }

    private fun initInspectionAdapter() {
        inspectionAdapter = TongueImageAdapter()
        inspectionAdapter?.setContext(this)
        inspectionAdapter?.onTongueImageClickListener = { position ->
            loadMoreImage("检查资料", position)
        }
        inspectionAdapter?.setShowEmptyView(false)
        // Four-column grid; the tongue grid below uses the same layout.
        binding.rvOtherImg.layoutManager = GridLayoutManager(this, 4)
        binding.rvOtherImg.adapter = inspectionAdapter
    }

    private fun initTongueAdapter() {
        tongueAdapter = TongueImageAdapter()
        tongueAdapter?.setContext(this)
        tongueAdapter?.onTongueImageClickListener = { position ->
            loadMoreImage("舌照/面照", position)
        }
        tongueAdapter?.setShowEmptyView(false)
        binding.rvTongue.layoutManager = GridLayoutManager(this, 4)
        binding.rvTongue.adapter = tongueAdapter
    }

    private fun loadMoreImage(title: String, position: Int) {
        // Picks the list by exact match with the title that initInspectionAdapter passes; any
        // other title falls to tongueRecord. The position indexes the same list that the adapter
        // received.
        var items = if (TextUtils.equals("检查资料", title)) inspectionRecord else tongueRecord
        // The cast holds because mutableListOf creates an ArrayList on the JVM.
        ARouter.getInstance().build("/images/pager").withStringArrayList("image_urls", items as ArrayList<String>)
            .withInt("image_index", position)
            .withInt("fromType",0)
            .navigation()
    }

    fun emrExamine() {
        // On success it shows a toast and closes this screen; on failure it only shows the error
        // and stays open.
        viewModel.emrExamine(medicalRecordId, 2, {
            ToastUtil.show("审核成功")
            finish()
        }, {
            it.show()
        })
    }


    fun remindImage(type: String) {
        viewModel.remindFillInfo(registerOrderId, type, {
            ToastUtil.show("已提醒患者更新")
        }, {
            it.show()
        })
    }


    private fun getErmPatientInfo() {
        viewModel.getErmPatientInfo(medicalRecordId, {
            binding.patientData = it
            // The special-period row shows only for patient_sex "2", and the marriage row only
            // above age 17 (17 hides, 18 shows); getEmrDetail separately sets these rows' text, in
            // whichever order the loads finish.
            binding.tvSpecialPeriod.show(TextUtils.equals("2", it.patient_sex))
            binding.tvMarriageHistory.show(it!!.patient_age > 17)

        }, {
            it.show()
        })
    }


    private fun getEmrDetail() {
        viewModel.getEmrDetail(pid, medicalRecordId, "", "",{it1->
            tongueRecord.clear()
            inspectionRecord.clear()
            binding.topData = it1.topData
            val emr: Emr = it1.emr
            binding.emrData = emr

            if(!emr.doctor_id.isNullOrEmpty()){
                docId = emr.doctor_id
            }
            setPatientBaseInfo(emr)

            // The grid and its description text are exclusive: a null or empty array hides the
            // grid and shows the description instead.
            binding.rvTongue.show(!emr.face_img_arr.isNullOrEmpty())
            binding.tvTongueDescription.show(emr.face_img_arr.isNullOrEmpty())
            if(!emr.face_img_arr.isNullOrEmpty()){
                for (arr in emr.face_img_arr) {
                    tongueRecord.add(arr.img)
                }
                // setData runs only for a non-empty array, so after an empty reload the adapter
                // keeps the now-cleared list while its grid is hidden.
                tongueAdapter?.setData(tongueRecord)
            }

            binding.rvOtherImg.show(!emr.report_img_arr.isNullOrEmpty())
            binding.tvInspectionDescription.show(emr.report_img_arr.isNullOrEmpty())
            if(!emr.report_img_arr.isNullOrEmpty()){
                for (arr in emr.report_img_arr) {
                    inspectionRecord.add(arr.img)
                }
                inspectionAdapter?.setData(inspectionRecord)
            }
        }, {
            it.show()
        })
    }

    private fun setPatientBaseInfo(t: Emr) {
        // The chief complaint prefers doc_ass_stu_appeal, then patient_appeal, and otherwise shows
        // the bold label alone.
        if(!t.doc_ass_stu_appeal.isNullOrEmpty()){
            binding.tvChiefComplaint.text = Html.fromHtml("<font><b>主诉：</b>" +t.doc_ass_stu_appeal + "</font>")
        }else if(!t.patient_appeal.isNullOrEmpty()){
            binding.tvChiefComplaint.text = Html.fromHtml("<font><b>主诉：</b>" + t.patient_appeal + "</font>")
        }else{
            binding.tvChiefComplaint.text = Html.fromHtml("<font><b>主诉：</b>" + "</font>")
        }

        if(!t.new_medical_history.isNullOrEmpty()){
            binding.tvHistoryPresent.text = Html.fromHtml("<font><b>现病史：</b>" + t.new_medical_history+ "</font>")
        }else{
            binding.tvHistoryPresent.text = Html.fromHtml("<font><b>现病史：</b>" +  "</font>")
        }

        // Here flag "1" yields an empty value, while the rows below show a fixed word for flag
        // "1".
        val pastMedicalHistory = if (TextUtils.equals("1", t.is_old_medical_history)) "" else t.old_medical_history
        binding.tvPastMedicalHistory.text = Html.fromHtml("<font><b>既往病史：</b>" + pastMedicalHistory + "</font>")
        // For this and the later history rows, flag "1" replaces the free text with a fixed word,
        // and any other flag value shows the record's free text as it is.
        val allergyHistory = if (TextUtils.equals("1", t.is_allergic_history)) "无" else t.allergic_history
        binding.tvAllergyHistory.text = Html.fromHtml("<font><b>过敏史：</b>" + allergyHistory + "</font>")
        val personalHistory = if (TextUtils.equals("1", t.is_personal_history)) "无" else t.personal_history
        binding.tvPersonalHistory.text = Html.fromHtml("<font><b>个人史：</b>" + personalHistory + "</font>")
        val specialPeriod = if (TextUtils.equals("1", t.is_special)) "无" else t.special_history
        binding.tvSpecialPeriod.text = Html.fromHtml("<font><b>特殊时期：</b>" + specialPeriod + "</font>")

        var marriage = ""
        val isMarriage = t.is_marriage_history
        if (!isMarriage.isNullOrEmpty()) {
            // Only "1" and "2" map to a label; any other value, null or empty leaves marriage
            // empty. For example, "1" with child "2" renders both labels separated by a space.
            marriage = if (TextUtils.equals("1", isMarriage)) "已婚 /" else if (TextUtils.equals(
                    "2",
                    isMarriage
                )
            ) "未婚 /" else ""
        }

        var child = ""
        val isChild = t.is_child_history
        if (!isChild.isNullOrEmpty()) {
            child = if (TextUtils.equals("1", isChild)) "已育" else if (TextUtils.equals(
                    "2",
                    isChild
                )
            ) "未育" else ""
        }

        binding.tvMarriageHistory.text =
            Html.fromHtml("<font><b>婚育史：</b>$marriage $child</font>")
        val familyHistory = if (TextUtils.equals("1", t.is_family_history)) "无" else t.family_history
        binding.tvFamilyHistory.text = Html.fromHtml("<font><b>家族史：</b>" + familyHistory + "</font>")
        // These three labels come from string resources instead of inline text.
        binding.tvDisease.text = Html.fromHtml("<font><b>" + resources.getString(R.string.newSickness) + "</b>" + t.diagnoseInfo + "</font>")
        binding.tvSyndrome.text = Html.fromHtml("<font><b>" + resources.getString(R.string.newDisease) + "</b>" + t.dalecticalInfo + "</font>")
        binding.tvDiagnosis.text = Html.fromHtml("<font><b>" + resources.getString(R.string.newIllness) + "</b>" + t.ICD10Info + "</font>")
        if (!t.disposition.isNullOrEmpty()) {
            binding.tvOpinions.text = Html.fromHtml("<font><b>处理意见：</b>" + t.disposition + "</font>")
        } else {
            binding.tvOpinions.text = Html.fromHtml("<font><b>处理意见：</b>" + "</font>")
        }
        // doctor_type 3 hides the disease and syndrome rows, whose text is still set above.
        binding.tvDisease.show(t.doctor_type!=3)
        binding.tvSyndrome.show(t.doctor_type!=3)
        // A patient_case_detail of 0 hides the row; the text is always set from
        // PatientCaseDetail's lookup.
        binding.tvPatientCondition.show(t.patient_case_detail != 0)
        binding.tvPatientCondition.text = Html.fromHtml("<font><b>患者病情：</b>" + PatientCaseDetail().getPatientCaseDetail(t.patient_case_detail) + "</font>")
    }

    /**
     * Runs on the main thread whenever CONFIRM_MEDICAL_RECORD is posted on the bus and closes this
     * screen.
     */
    @Subscribe(code = XRxBusCodes.CONFIRM_MEDICAL_RECORD, threadMode = ThreadMode.MAIN)
    fun searchDrugs() {
        finish()
    }
}
