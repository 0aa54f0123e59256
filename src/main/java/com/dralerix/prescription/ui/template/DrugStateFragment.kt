/*
 * Shows the decoction-process options for a template in a horizontal list. The adapter is
 * lateinit, so initRv must run before the success callback of getTempType hands the list to it.
 * The failure callback is empty, so a failed request leaves the list unfilled.
 */
package com.dralerix.prescription.ui.template

import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDrugStateBinding
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

/**
 * 模板 熬药偏好
 */
class DrugStateFragment : BaseMVVMFragment<FragmentDrugStateBinding, DrugStateViewModel>() {

    lateinit var adapter: SelectedDrugStateProcessAdapter
    var defaultSelectedDrugState: DrugStateBean? = null

    override fun initViews() {
        initRv()
    }

    private fun initRv() {
        adapter = SelectedDrugStateProcessAdapter(R.layout.item_template_drug_process)
        adapter.showEmptyView = false
        binding.rvDrugState.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDrugState.adapter=adapter
    }

    override fun initData() {
        viewModel.getTempType({
            // The list received here already starts with the preselected "全部" entry that the view
            // model adds.
            adapter.setData(it)
        }, {
        })
    }

    override fun initListener() {

    }



}
