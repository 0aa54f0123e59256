/*
 * Shows one in-hospital record, reached through the "/clinic/inHospitalRecordDetail" route and
 * identified by its "recordId" extra. initData requests the record from the view model. On success
 * the whole bean is bound to the layout, its file path and type go to the top view, and its detail
 * entries replace the list rows. A failure message is shown as a toast.
 */
package com.quanonix.record.ui.casefolder.inhospital

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quanonix.record.R
import com.quanonix.record.bean.RecordContentBean
import com.quanonix.record.databinding.ActivityInHospitalRecordDetailsBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalDetailsAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * desc 住院记录详情
 */
@Route(path = "/clinic/inHospitalRecordDetail")
class InHospitalRecordDetailsActivity : BaseMVVMActivity<ActivityInHospitalRecordDetailsBinding, InHospitalRecordDetailsViewModel>() {

    @JvmField
    @Autowired(name = "recordId")
    var recordId = ""

    val adapter = ClinicMedicalDetailsAdapter()
    val list: MutableList<RecordContentBean> = ArrayList()


    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("住院记录")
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
        viewModel.getInHospitalRecordDetails(recordId, {
            binding.bean = it
            binding.detailsTopView.setFile(it.file_path, it.file_type)
            adapter.setData(it.detail)
        }, {
            toast(it)
        })
    }
}
