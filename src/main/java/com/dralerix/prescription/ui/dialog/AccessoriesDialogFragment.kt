/*
 * Shows a bottom sheet listing drug accessories. setData appends beans to list, which initRv hands
 * to the adapter. On confirm it checks that every selected row has a preset unit or typed amount.
 * It then writes the chosen amount into drug_num, passes the selected beans to
 * onAuxiliarySelectListener, and dismisses.
 */
package com.dralerix.prescription.ui.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDialogAccessoriesBinding
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.show

class AccessoriesDialogFragment : XBaseBottomDialogFragment<FragmentDialogAccessoriesBinding>() {
    lateinit var adapter: AccessoriesAdapter
    var onAuxiliarySelectListener: ((list: List<XDrugBean>) -> Unit)? = null
    val list = mutableListOf<XDrugBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    /**
     * 设置数据
     */
    fun setData(list: List<XDrugBean>) {
        // addAll appends, so calling this more than once accumulates the entries.
        this.list.addAll(list)
    }

    override fun initViews() {
        this.initRv()
    }

    override fun initListener() {
        //单击事件带时间判断
        var lastClickTime = 0L
        subViewBinding.btnConfirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The listener closure holds lastClickTime, so taps within 1000 ms of the last
            // accepted tap are ignored.
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                // 如果存在选择了但是未选择或输入数量的不回填 只提示
                if (list.any { it.isSelect && it.select_unit.isNullOrEmpty() && it.input_unit.isNullOrEmpty() }) {
                    show("请选择或输入克数")
                } else {
                    // With no listener set, confirm does nothing and the sheet stays open.
                    onAuxiliarySelectListener?.run {
                        val selectList = list.filter {
                            it.isSelect
                        }
                        selectList.forEach {
                            // A preset unit wins over typed input. For example, select_unit ""
                            // with input_unit "12" gives drug_num "12".
                            it.drug_num = if (it.select_unit.isNullOrEmpty()) {
                                it.input_unit
                            } else {
                                it.select_unit
                            }
                        }
                        this.invoke(selectList)
                        // The labelled this is needed because inside run the receiver is the
                        // listener lambda, not the fragment.
                        this@AccessoriesDialogFragment.dismiss()
                    }
                }
            }
        }
    }

    private fun initRv() {
        // requireActivity throws if the fragment is not attached to an activity.
        adapter = AccessoriesAdapter(R.layout.item_accessories, requireActivity())
        val layoutManager = LinearLayoutManager(activity)
        subViewBinding.rvAccess.layoutManager = layoutManager
        subViewBinding.rvAccess.adapter = adapter
        adapter.setData(list)
    }
}
