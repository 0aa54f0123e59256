/*
 * Shows one outpatient prescription record, reached through the route
 * "/clinic/outpatientprescriptionDetail" with the record id in the "recordId" extra. initData asks
 * the view model for the record. On success, setDetailsData binds the record's original_content to
 * the layout, hands the file path and type to the top view, and fills the list with its medication
 * entries. A failure only shows a toast.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanonix.record.bean.MedicationInfoBean
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.databinding.ActivityOutpatientPrescriptionDetailsBinding
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

@Route(path = "/clinic/outpatientprescriptionDetail")
class OutpatientPrescriptionDetailsActivity : BaseMVVMActivity< ActivityOutpatientPrescriptionDetailsBinding, OutpatientPrescriptionDetailsViewModel >() {

    // Filled from the "recordId" extra by OutpatientPrescriptionDetailsActivity$$ARouter$$Autowired
    @JvmField
    var recordId: String = ""

    val adapter = OutpatientPrescriptionDetailsAdapter()

    val list = mutableListOf<MedicationInfoBean>()

    override fun initViews() {
        setBaseBgColor(com.quanonix.record.R.color.bg_record_home)
        setRecordTitle("门诊处方")
        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        // The list starts empty and is replaced once the record arrives.
        adapter.setData(list)
    }

    override fun initData() {
        getDetails()
    }

    private fun getDetails() {
        viewModel.getOutpatientPrescriptionDetails(recordId ,{
            setDetailsData(it)

        }){
            toast(it)
        }
    }

    private fun setDetailsData(data: RecordListBean) {
        binding.bean = data.original_content

        binding.detailsTopView.setFile(data.file_path, data.file_type)
        // Each medication entry becomes one numbered row in OutpatientPrescriptionDetailsAdapter.
        adapter.setData(data.original_content.medication_info)

    }

    override fun initListener() {
    }
}
