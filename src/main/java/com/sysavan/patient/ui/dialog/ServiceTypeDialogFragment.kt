/*
 * Shows a two-column grid of ItemWorkbenchSelectedBean entries under a title and hands the
 * confirmed entry to onAffirmListener. Callers set title, list and the listener before the views
 * are built, because initViews and initRv read them at that point.
 */
package com.sysavan.patient.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.bean.ItemWorkbenchSelectedBean
import com.sysavan.patient.databinding.FragmentDialogServiceTypeBinding
import com.dralerix.common.widget.GridSpaceItemDecoration
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.utils.XScreenUtils

class ServiceTypeDialogFragment : XBaseDialogFragment<FragmentDialogServiceTypeBinding>() {
    var title: String = ""
    /**
     * The OK handler reads each bean's selected flag from this same list; when it is null the grid
     * stays empty.
     */
    var list: List<ItemWorkbenchSelectedBean>? = null
    var onAffirmListener: ((itemBean: ItemWorkbenchSelectedBean) -> Unit)? = null

    val adapter: ServiceTypeAdapter by lazy { ServiceTypeAdapter() }

    override fun initViews() {
        setContentViewBackground(R.drawable.bg_workbench_12_selector)
        subViewBinding.tvTitle.text = title
        initRv()
    }

    fun initRv() {
        subViewBinding.rv.layoutManager = GridLayoutManager(context, 2)
        subViewBinding.rv.adapter = adapter
        // Spacing values are given in dp and converted to pixels for the screen density.
        subViewBinding.rv.addItemDecoration(
            GridSpaceItemDecoration(2, XScreenUtils.dip2px(context, 17f), XScreenUtils.dip2px(context, 15f))
        )
        list?.let {
            adapter.setData(it)
        }
    }

    override fun initListener() {
        // Clicks within 1000 ms of the previous accepted click are ignored
        var cancelLastTime = 0L
        subViewBinding.tvCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancelLastTime > 1000L) {
                cancelLastTime = currentTimeMillis
                dismiss()
            }
        }
        // OK keeps its own timestamp, so it is throttled separately from cancel.
        var okLastTime = 0L
        subViewBinding.tvOk.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - okLastTime > 1000L) {
                okLastTime = currentTimeMillis
                // With several beans selected, only the first in list order is passed on; with
                // none selected, or a null list, a toast is shown and the dialog stays open.
                val item: List<ItemWorkbenchSelectedBean>? = list?.filter { it.selected }
                if (!item.isNullOrEmpty()) {
                    onAffirmListener?.invoke(item[0])
                    dismiss()
                } else "请选择类型".toast()
            }
        }
    }
}
