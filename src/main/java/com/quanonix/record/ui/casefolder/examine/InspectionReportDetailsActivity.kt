/*
 * Shows one inspection report. The recordId taken from the route extra is sent to the view model
 * once, in initData. The reply fills the data-binding bean, the top view's file from file_path and
 * file_type, and the adapter's detail rows. A failed request only shows its message as a toast.
 */
package com.quanonix.record.ui.casefolder.examine

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanonix.record.R
import com.quanonix.record.bean.RecordContentBean
import com.quanonix.record.databinding.ActivityInspectionReportDetailsBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalDetailsAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 检查报告详情
 */
class InspectionReportDetailsActivity :
    BaseMVVMActivity<ActivityInspectionReportDetailsBinding, InspectionReportDetailsViewModel>() {

    // Filled from the "recordId" extra
    @JvmField
    var recordId = ""

    val adapter = ClinicMedicalDetailsAdapter()
    val list: MutableList<RecordContentBean> = arrayListOf()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("检查报告单")

        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The adapter starts on the empty list until the details arrive.
        adapter.setData(list)
    }

    override fun initData() {
        getDetails()
    }

    private fun getDetails() {
        // recordId has to be injected before initData runs. An id that is still empty is sent as
        // it is.
        viewModel.getInspectionReportDetails(recordId, {
            binding.bean = it

            // file_type is passed along with file_path so the top view can tell how to show the
            // file.
            binding.detailsTopView.setFile(it.file_path, it.file_type)
            adapter.setData(it.detail)
        }, {
            toast(it)
        })
    }

    override fun initListener() {

    }
}
