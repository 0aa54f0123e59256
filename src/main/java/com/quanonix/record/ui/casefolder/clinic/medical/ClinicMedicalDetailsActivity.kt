/*
 * Shows one outpatient medical record. The recordId received through routing is sent to the view
 * model, and the returned details fill the layout binding, the top file view and a list of content
 * entries. initViews sets up the background, the title and the list, and initData then makes the
 * single request.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanonix.record.R
import com.quanonix.record.bean.RecordContentBean
import com.quanonix.record.databinding.ActivityClinicMedicalDetailsBinding
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

@Route(path = "/clinic/medicalrecordDetail")
class ClinicMedicalDetailsActivity: BaseMVVMActivity<ActivityClinicMedicalDetailsBinding, ClinicMedicalDetailsViewModel>() {

    @JvmField
    var recordId = ""

    /**
     * Starts out holding the empty list below; getDetails later replaces its data with the
     * record's detail entries.
     */
    val adapter = ClinicMedicalDetailsAdapter()
    val list: MutableList<RecordContentBean> = ArrayList()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("门诊病历")

        initRv()
    }

    private fun initRv(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        adapter.setData(list)
    }

    override fun initData() {
        getDetails()
    }

    private fun getDetails(){
        // On failure only the message is toasted, and the list stays empty.
        viewModel.getClinicMedicalDetails(
            recordId,
            success = {
                adapter.setData(it.detail)
                binding.bean = it
                binding.detailsTopView.setFile(it.file_path, it.file_type)
            }, failure = {
                it.toast()
            }
        )
    }

    override fun initListener() {

    }
}
