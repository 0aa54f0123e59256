/*
 * Binds each drug row and lets the user pick an amount for it. Each bind builds the unit options
 * from auxiliary_unit_label, adds a custom entry when auxiliary_is_custom_bool is set, and marks
 * the option that matches drug_num. It writes select_unit and input_unit back onto the bean, which
 * the dialog reads on confirm. The checkbox flips isSelect and redraws the row through
 * notifyItemChanged. A nested AccessoriesNumberAdapter in a flexbox list shows the options, and
 * its click callback stores the chosen unit or opens the text box.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import com.google.android.flexbox.FlexboxLayoutManager
import com.dralerix.common.bean.AccessoriesNumberBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.databinding.ItemAccessoriesBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.visible

class AccessoriesAdapter(private val layoutId: Int, val context: Context) :
    XBaseDataBindingAdapter<XDrugBean, ItemAccessoriesBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemAccessoriesBinding,
        bean: XDrugBean,
        position: Int
    ) {
        val unitList = mutableListOf<AccessoriesNumberBean>()
        bean.auxiliary_unit_label.forEach {
            unitList.add(AccessoriesNumberBean(it, it == bean.drug_num))
        }
        // This is true only when custom input is allowed, drug_num is non-empty, and drug_num is
        // not a preset label. For example, with labels [5, 10] and custom allowed, "7" gives true
        // and "10" gives false.
        val isCustom =
            !(bean.auxiliary_unit_label.contains(bean.drug_num)) && !(bean.drug_num.isNullOrEmpty() || !bean.auxiliary_is_custom_bool)
        if (bean.auxiliary_is_custom_bool) {
            unitList.add(AccessoriesNumberBean("自定义", isCustom))
        }
        // select_unit keeps drug_num only when it matches a preset, so the dialog otherwise falls
        // back to input_unit.
        bean.select_unit = if (!isCustom && !bean.drug_num.isNullOrEmpty() && bean.auxiliary_unit_label.contains(bean.drug_num)) {
            bean.drug_num
        } else {
            ""
        }
        // A custom amount is copied into input_unit only for a selected row.
        if (isCustom && bean.isSelect)
        {
            binding.etNumber.visible()
            bean.input_unit = bean.drug_num
        }
        bean.unitList = unitList
        binding.bean = bean
        // 根据isSelect状态来确定ckb的状态
        binding.rvNumber.show(bean.isSelect)
        // 监听点击事件来改变isSelect状态
        binding.ckb.isChecked = bean.isSelect
        // This timestamp is local to each bind, so the 1000 ms click throttle restarts whenever
        // the row is rebound.
        var lastClickTime = 0L
        binding.ckb.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                bean.isSelect = !bean.isSelect
                bean.unitList.forEach {
                    it.isSelect = false
                }
                // Rebinding re-runs this method, so the visibility of the option list and the
                // input box follows the new isSelect.
                notifyItemChanged(position)
            }
        }
        val adapter = AccessoriesNumberAdapter(context, bean.unitList)
        binding.rvNumber.layoutManager = FlexboxLayoutManager(context)//创建布局管理
        binding.rvNumber.adapter = adapter
        // 选中状态且有单位列表时显示单位列表
        binding.rvNumber.show(bean.isSelect && bean.auxiliary_unit_label.isNotEmpty())

        // 选中状态且(无单位列表或选择自定义)时显示输入框
        binding.etNumber.show(bean.isSelect && (bean.auxiliary_unit_label.isEmpty() || isCustom))
        // The callback receives the option index. Choosing custom clears select_unit so the typed
        // input is used; choosing a preset clears the typed text.
        adapter.setOnItemViewClickListener {
            if (bean.unitList[it].unit == "自定义") {
                bean.select_unit = ""
                binding.etNumber.visible()
            } else {
                bean.select_unit = bean.unitList[it].unit
                binding.etNumber.gone()
                binding.etNumber.setText("")
            }
        }
    }

}
