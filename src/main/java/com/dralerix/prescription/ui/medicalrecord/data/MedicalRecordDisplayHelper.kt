/*
 * Fills the medical-record tab bar and the current-record page from an Emr and
 * MedicalRecordParams, acting only on the bindings passed in. applySectionVisibility and
 * bindPatientBaseInfo both set llWrittenChiefComplaint from isAssSummary, so calling them in
 * either order gives the same result. updateTabStyle works on its own and restyles the two tabs
 * whenever the checked id changes.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.def.PatientCaseDetail
import com.dralerix.prescription.databinding.FragmentCurrentMedicalRecordBinding
import com.dralerix.prescription.databinding.FragmentMedicalRecordTabsBinding
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

object MedicalRecordDisplayHelper {

    /**
     * Any checkedId other than rgNewRecord, including an unknown id, styles rgHistory as the
     * selected tab.
     */
    fun updateTabStyle(binding: FragmentMedicalRecordTabsBinding, checkedId: Int) {
        val context = binding.root.context
        val font600 = ResourcesCompat.getFont(context, R.font.font_600)
        val font400 = ResourcesCompat.getFont(context, R.font.font_400)
        val current = checkedId == R.id.rgNewRecord

        binding.rgNewRecord.typeface = if (current) font600 else font400
        binding.rgHistory.typeface = if (current) font400 else font600
        binding.rgNewRecord.setTextColorResource(if (current) R.color.colorPrimary else R.color.color_45)
        binding.rgHistory.setTextColorResource(if (current) R.color.color_45 else R.color.colorPrimary)
    }

    fun bindPatientBaseInfo(
        binding: FragmentCurrentMedicalRecordBinding,
        t: Emr,
        params: MedicalRecordParams
    ) {
        binding.apply {
            // With isAssSummary, patient_appeal and doc_ass_stu_appeal show in separate rows.
            // Otherwise one row shows doc_ass_stu_appeal, falling back to patient_appeal.
            if (params.isAssSummary) {
                tvChiefComplaintInfo.text = "患者主诉："
                tvChiefComplaint.text = t.patient_appeal
                llWrittenChiefComplaint.show(true)
                tvWrittenChiefComplaint.text = t.doc_ass_stu_appeal
            } else {
                tvChiefComplaintInfo.text = "主        诉："
                llWrittenChiefComplaint.show(false)
                if (!TextUtils.isEmpty(t.doc_ass_stu_appeal)) {
                    tvChiefComplaint.text = t.doc_ass_stu_appeal
                } else {
                    // Null or empty values are written as an empty string.
                    tvChiefComplaint.text =
                        if (TextUtils.isEmpty(t.patient_appeal)) "" else t.patient_appeal
                }
            }

            tvHistoryPresent.text =
                if (TextUtils.isEmpty(t.new_medical_history)) "" else t.new_medical_history
            tvPastMedicalHistory.text =
                t.getHaveOrNotText(t.is_old_medical_history, t.old_medical_history)
            tvPersonalHistory.text =
                t.getHaveOrNotText(t.is_personal_history, t.personal_history)
            // The special-period row shows only when patient_sex is the string "2". Its text is
            // set even when the row is hidden.
            llSpecialPeriod.show(TextUtils.equals("2", t.patient_sex))
            tvSpecialPeriod.text = t.getHaveOrNotText(t.is_special, t.special_history)
            // Ages 18 and up show the marriage row: 17 hides it and 18 shows it.
            llMarriageHistory.show(t.patient_age > 17)
            tvFamilyHistory.text = t.getHaveOrNotText(t.is_family_history, t.family_history)
            val allergyHistory = t.getHaveOrNotText(t.is_allergic_history, t.allergic_history)
            tvAllergyHistory.text = allergyHistory
            // Text equal to "无" or empty keeps neutral colours on white. Any other text turns both
            // label and value to the alert colour on bg_allergy.
            if ("无" == allergyHistory || allergyHistory.isEmpty()) {
                tvAllergyHistoryInfo.setTextColor(root.resources.getColor(R.color.txtBlackD8))
                tvAllergyHistory.setTextColor(root.resources.getColor(R.color.txtBlackD8))
                llAllergyHistory.setBackgroundResource(R.color.white)
            } else {
                tvAllergyHistoryInfo.setTextColor(root.resources.getColor(R.color.color_FA541C))
                tvAllergyHistory.setTextColor(root.resources.getColor(R.color.color_FA541C))
                llAllergyHistory.setBackgroundResource(R.drawable.bg_allergy)
            }

            // Codes "1" and "2" pick a label, and any other code gives an empty part. For example,
            // an empty marriage part with child code "2" gives " 未育", which trim turns into "未育".
            val isMarriage =
                if (t.is_marriage_history == "1") "已婚 /" else if (t.is_marriage_history == "2") "未婚 /" else ""
            val isChild =
                if (t.is_child_history == "1") "已育 ${t.birth_detail}" else if (t.is_child_history == "2") "未育" else ""
            tvMarriageHistory.text = "$isMarriage $isChild".trim()

            // When doctor_type is 3, the disease and syndrome rows are hidden, but their text is
            // still set.
            llDisease.show(t.doctor_type != 3)
            tvDisease.text = t.diagnoseInfo
            llSyndrome.show(t.doctor_type != 3)
            tvSyndrome.text = t.dalecticalInfo
            tvDiagnosis.text = t.ICD10Info
            tvOpinions.text = if (TextUtils.isEmpty(t.disposition)) "" else t.disposition

            // A patient_case_detail of 0 hides the condition row, yet its text is still looked up.
            llPatientCondition.show(t.patient_case_detail != 0)
            tvPatientCondition.text =
                PatientCaseDetail().getPatientCaseDetail(t.patient_case_detail)
        }
    }

    /**
     * This only sets visibility. Some views are shown in both modes, while the edit button and the
     * visit and time fields hide when isAssSummary is set.
     */
    fun applySectionVisibility(
        binding: FragmentCurrentMedicalRecordBinding,
        params: MedicalRecordParams
    ) {
        val isAssSummary = params.isAssSummary
        binding.apply {
            btnEditMedicalRecord.show(!isAssSummary)
            tvReminder.show(true)
            tvTongueReminder.show(true)
            tvVisitsNum.show(!isAssSummary)
            tvRegistrationTime.show(!isAssSummary)
            tvAppointmentTime.show(!isAssSummary)
            tvActualVisitTime.show(!isAssSummary)
            lineOne.show(!isAssSummary)
            tvQuestionsData.show(true)
            tvRemindQuestions.show(true)
            lineFour.show(true)
            llWrittenChiefComplaint.show(isAssSummary)
        }
    }
}
