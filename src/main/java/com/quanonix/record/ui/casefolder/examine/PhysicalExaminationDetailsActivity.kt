/*
 * Shows one physical-examination record. In initData it asks the view model for the record with
 * recordId. On success it binds the returned bean to the layout, passes its file path and type to
 * the top view, and replaces the list contents with the record's detail entries. The list is first
 * bound to an empty list in initViews, and a failed request only toasts the message.
 */
package com.quanonix.record.ui.casefolder.examine

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanonix.record.R
import com.quanonix.record.bean.RecordContentBean
import com.quanonix.record.databinding.ActivityPhysicalExaminationDetailsBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalDetailsAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

@Route(path = "/clinic/physicalExaminationDetail")
class PhysicalExaminationDetailsActivity :
    BaseMVVMActivity<ActivityPhysicalExaminationDetailsBinding, PhysicalExaminationDetailsViewModel>() {

    /**
     * Filled from the "recordId" intent extra by the injector class in this package; it stays
     * empty when the intent carries no such extra.
     */
    @JvmField
    var recordId: String = ""

    val adapter = ClinicMedicalDetailsAdapter()

    val list = mutableListOf<RecordContentBean>()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("体检记录")
        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setData(list)
    }

    override fun initListener() {
    }

    override fun initData() {
        getDetails()
    }

    private fun getDetails() {
        viewModel.getPhysicalExaminationDetails(recordId,{
            binding.bean = it
            binding.detailsTopView.setFile(it.file_path,it.file_type)
            adapter.setData(it.detail)
        },{
            it.toast()
        })
    }
}
