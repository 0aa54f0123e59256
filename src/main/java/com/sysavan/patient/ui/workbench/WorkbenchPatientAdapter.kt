package com.sysavan.patient.ui.workbench

import com.sysavan.patient.R
import com.sysavan.patient.databinding.ItemPatientWorkbenchBinding
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

/**
 * 工作台/接诊搜索的就诊患者: name, sex and age, visit time and status, service type, unread count; the chat button
 * reports the row through onItemImClick.
 */
class WorkbenchPatientAdapter(private val layoutId: Int = R.layout.item_patient_workbench) :
    XBaseDataBindingAdapter<VisitPatientBean, ItemPatientWorkbenchBinding>() {

    @set:JvmName("assignOnItemImClick")
    var onItemImClick: ((Int, VisitPatientBean) -> Unit)? = null

    fun setOnItemImClick(listener: (Int, VisitPatientBean) -> Unit) {
        onItemImClick = listener
    }

    override fun getLayoutId() = layoutId

    override fun onBindViewHolder(binding: ItemPatientWorkbenchBinding, item: VisitPatientBean, position: Int) {
        binding.data = item
        binding.type = item.inquiry_method
        binding.inquiryStatus = item.inquiry_status
        binding.tvUnread.show(item.unReadNum > 0)
        binding.tvUnread.text = if (item.unReadNum > 99) "99+" else item.unReadNum.toString()
        // Clicks within 1000 ms of the last handled one are dropped
        var lastClickTime = 0L
        binding.llytIm.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                lastClickTime = now
                onItemImClick?.invoke(position, item)
            }
        }
    }
}
