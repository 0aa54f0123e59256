package com.sysavan.patient.ui.workbench.reception

import androidx.annotation.LayoutRes
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ItemMyTestBinding
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * A data-binding adapter for VisitPatientBean rows. Its layout defaults to item_my_test and can be
 * replaced through the constructor.
 */
class ReceptionAdapter(@LayoutRes private val layoutId: Int = R.layout.item_my_test):
    XBaseDataBindingAdapter<VisitPatientBean, ItemMyTestBinding>()  {
    /**
     * This is a typed cast of the base class's data, read once when the adapter is constructed.
     */
    val list: List<VisitPatientBean> = data as List<VisitPatientBean>

    override fun getLayoutId() = layoutId

    /**
     * The body is empty, so item fields are never bound and a row shows only what its layout draws
     * on its own.
     */
    override fun onBindViewHolder(
        binding: ItemMyTestBinding,
        item: VisitPatientBean,
        position: Int
    ) {
    }



}
