/*
 * Shows a treatment plan for a patient. Its five string fields are filled by the injector before
 * use. fromType "1" loads by team, fuzhen and patient ids; any other value loads the plan detail
 * by id. Both success paths rebuild two lists from the response and hand them to the two adapters.
 * initViews has to create those lateinit adapters before initData's callbacks touch them.
 */
package com.dralerix.mdt.ui.treatment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ActivityTreatmentPlanBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class TreatmentPlanActivity : BaseMVVMActivity<ActivityTreatmentPlanBinding, TreatmentPlanViewModel>() {
    // The following fields are filled from the intent extras by the ARouter injector
    @JvmField
    var id: String = ""

    @JvmField
    var teamId: String = ""

    @JvmField
    var fuzhenId: String = ""

    @JvmField
    var patientId: String = ""

    @JvmField
    var fromType: String = ""
    override fun initViews() {
        title = "治疗方案"
        // The time view is shown only when fromType is exactly "2".
        binding.tvTime.show(TextUtils.equals("2", fromType))
        treatmentPlanAdapter = TreatmentPlanAdapter(context = this)
        binding.rvPrescription.layoutManager = LinearLayoutManager(this)
        binding.rvPrescription.adapter = treatmentPlanAdapter
        treatmentPlanAdapter.showEmptyView = false
        prescriptionTypeAdapter = PrescriptionTypeAdapter()
        binding.rvPrescriptionContent.layoutManager = LinearLayoutManager(this)
        binding.rvPrescriptionContent.adapter = prescriptionTypeAdapter
        prescriptionTypeAdapter.showEmptyView = false
    }

    override fun initData() {
        // Any value other than "1", including the empty default, takes the plan-detail path.
        if (TextUtils.equals("1", fromType)) getYforderInfo()
        else getPlanDetail()
    }

    private fun getYforderInfo() {
        viewModel.getYforderInfo(teamId, fuzhenId, patientId,
            success = {
                binding.bean = it
                treatmentPlan.clear()
                prescriptionType.clear()
                if (!it.list.isNullOrEmpty()) {
                    treatmentPlan.addAll(it.list)
                    prescriptionType.addAll(it.list)
                    // The header uses the first item only. If the list is null or empty, the
                    // patient name text is left as it was.
                    setPatientInfo(it.list[0])
                }
                treatmentPlanAdapter.setData(treatmentPlan)
                prescriptionTypeAdapter.setData(prescriptionType)
            },
            failure = {
                it.show()
            })
    }

    private fun getPlanDetail() {
        viewModel.getPlanDetail(id,
            success = {
                binding.bean = it
                treatmentPlan.clear()
                prescriptionType.clear()
                if (!it.list.isNullOrEmpty()) {
                    treatmentPlan.addAll(it.list)
                    prescriptionType.addAll(it.list)
                    setPatientInfo(it.list[0])
                }
                treatmentPlanAdapter.setData(treatmentPlan)
                prescriptionTypeAdapter.setData(prescriptionType)
            },
            failure = {
                it.show()
            })
    }

    private fun setPatientInfo(bean: WaitInfo) {
        // For example, name Li, age 30 and a sex text of 男 give "Li 30岁 男".
        binding.tvPatientName.text =
            "${bean.patient_name} ${bean.patient_age}岁 ${bean.getSexInfo()}"
    }

    override fun initListener() {}
    lateinit var prescriptionTypeAdapter: PrescriptionTypeAdapter
    lateinit var treatmentPlanAdapter: TreatmentPlanAdapter
    /**
     * Both lists hold the same items but are separate instances, so each adapter receives its own
     * list.
     */
    private var treatmentPlan: MutableList<WaitInfo> = mutableListOf()
    private var prescriptionType: MutableList<WaitInfo> = mutableListOf()
}
