/*
 * Shows one MDT treatment plan. Its ids arrive as intent extras, and initData asks the view model
 * for the plan detail. The reply fills the header binding and two lists: both recycler views get
 * the reply's items, one showing full prescriptions and the other numbered type rows. A failure
 * only shows its message.
 */
package com.dralerix.mdt.ui.treatment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ActivityMdtTreatmentPlanBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

///MDT治疗方案
class MdtTreatmentPlanActivity :
  BaseMVVMActivity<ActivityMdtTreatmentPlanBinding, MdtTreatmentPlanViewModel>() {
  //mdt会诊方案
  var id = ""

  //mdt团队id
  var teamId = ""

  //复诊id
  var fuzhenId = ""

  //患者id
  var patientId = ""

  //来源类型
  var fromType = ""

  lateinit var prescriptionTypeAdapter: MdtPrescriptionTypeAdapter

  //诊疗方案处方列表适配器
  lateinit var treatmentPlanAdapter: MdtTreatmentPlanAdapter

  //处方信息
  private val treatmentPlan = mutableListOf<WaitInfo>()

  //处方类型数据
  private val prescriptionType = mutableListOf<WaitInfo>()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Absent extras become empty strings, so the request still goes out with blanks rather than
    // nulls.
    id = intent.getStringExtra("consultation_plan_id").orEmpty()
    teamId = intent.getStringExtra("team_id").orEmpty()
    fuzhenId = intent.getStringExtra("fuzhen_id").orEmpty()
    patientId = intent.getStringExtra("pid").orEmpty()
    fromType = intent.getStringExtra("from_type").orEmpty()
    // The extras are read before super.onCreate, so any setup the base class runs inside it
    // already sees these ids.
    super.onCreate(savedInstanceState)
  }
  override fun initViews() {
    setTitle("治疗方案")
    treatmentPlanAdapter = MdtTreatmentPlanAdapter(context = this)
    binding.rvPrescription.layoutManager = LinearLayoutManager(this)
    binding.rvPrescription.adapter = treatmentPlanAdapter
    // Empty views are off, so a plan without prescriptions leaves both lists blank.
    treatmentPlanAdapter.setShowEmptyView(false)
    //处方类型适配器
    prescriptionTypeAdapter = MdtPrescriptionTypeAdapter()
    binding.rvPrescriptionContent.layoutManager = LinearLayoutManager(this)
    binding.rvPrescriptionContent.adapter = prescriptionTypeAdapter
    prescriptionTypeAdapter.setShowEmptyView(false)
  }

  override fun initData() {
    //获取会诊方案详情
    getPlanDetail()
  }

  override fun initListener() {

  }

  private fun getPlanDetail() {
    viewModel.getPlanDetail(
      patientId,
      fuzhenId,
      teamId,
      id,
      success = {
        binding.tvTime.show(!it.confirm_time.isNullOrEmpty())
        binding.bean = it
        //处理处方信息
        treatmentPlan.clear()
        prescriptionType.clear()
        if (!it.list.isNullOrEmpty()) {
          // Both lists are cleared first and then refilled from the same items, so a repeated load
          // replaces the rows rather than adding to them. A null or empty list leaves both lists
          // empty.
          treatmentPlan.addAll(it.list)
          prescriptionType.addAll(it.list)
        }
        treatmentPlanAdapter.setData(treatmentPlan)
        prescriptionTypeAdapter.setData(prescriptionType)
      },
      failure = {
        it.show()
      }
    )
  }
}
