/*
 * Bottom dialog that lists drug states in a wrapping flexbox grid, lets SelectedDrugProcessAdapter
 * keep one selected, and on OK passes that bean to onAffirmListener before closing. Callers set
 * list and onAffirmListener before the views are built. The adapter flips selected flags on its
 * own data, while OK reads them back from list, so both must hold the same bean objects.
 */
package com.dralerix.prescription.ui.template

import android.os.Bundle
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentSelectedDrugProcessBinding
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.toast

class SelectedDrugProcessDialogFragment :
    XBaseBottomDialogFragment<FragmentSelectedDrugProcessBinding>() {

    private lateinit var adapter: SelectedDrugProcessAdapter
    var onAffirmListener: ((DrugStateBean) -> Unit)? = null
    var list: MutableList<DrugStateBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps no longer close the dialog, so only Cancel or a confirmed OK
        // dismisses it.
        isCancelable = false
    }

    override fun initViews() {
        initRv()
    }

    private fun initRv() {
        adapter = SelectedDrugProcessAdapter(R.layout.item_selected_drug_process, requireContext())
        subViewBinding.rvProcess.apply {
            layoutManager = FlexboxLayoutManager(this@SelectedDrugProcessDialogFragment.context).apply {
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@SelectedDrugProcessDialogFragment.adapter
        }
        adapter.data = list
    }

    override fun initListener() {
        var cancelLastTime = 0L
        subViewBinding.tvCancel.setOnClickListener {
            // 1 秒内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            if (currentTime - cancelLastTime > 1000L) {
                cancelLastTime = currentTime
                dismiss()
            }
        }
        var okLastTime = 0L
        subViewBinding.tvOk.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - okLastTime > 1000L) {
                okLastTime = currentTime
                // Each tap clears the other flags, so this normally holds one bean; if several
                // arrive preselected and none is tapped, stateBean[0] takes the first in list
                // order.
                val stateBean = list.filter { it.selected }
                // With nothing selected, the dialog stays open and a toast prompts for a choice.
                if (stateBean.isEmpty()) {
                    "请选择药态".toast()
                } else {
                    onAffirmListener?.invoke(stateBean[0])
                    dismiss()
                }
            }
        }
    }
}
