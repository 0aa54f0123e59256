/*
 * Bottom dialog that lets the user pick one replacement for drugBean from its replacement_options
 * and passes the choice to onSelectedDrugListener. The host must set drugBean and listAllDrugs
 * before initViews runs, because both are lateinit and are read there and in the adapter.
 * initViews copies the options into list and binds them to a flexbox adapter, then clamps the list
 * container height after a short delay. Item clicks toggle isSelect on the shared option objects,
 * which also drives the confirm button state, and confirm and cancel reset those flags before
 * dismissing.
 */
package com.dralerix.prescription.ui.editor

import android.os.Bundle
import androidx.core.view.get
import com.google.android.flexbox.FlexboxLayoutManager
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.DialogReplaceDrugBinding
import com.dralerix.prescription.databinding.ItemReplaceDrugBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.utils.XScreenUtils

class ReplaceDrugDialogFragment: XBaseBottomDialogFragment<DialogReplaceDrugBinding>() {

    lateinit var drugBean: XDrugBean
    /**
     * Options contained here (by equals) cannot be selected; tapping them only shows a toast.
     */
    lateinit var listAllDrugs: MutableList<XDrugBean>
    /**
     * Working copy of drugBean.replacement_options holding the same objects, so isSelect changes
     * here are also visible through drugBean.
     */
    private val list: MutableList<XDrugBean> = mutableListOf()
    lateinit var adapter: ReplaceDrugAdapter
    var onSelectedDrugListener: ((XDrugBean) -> Unit)? = null
    var listViewMaxHeight = 0
    var listViewMinHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog ignores back presses and outside taps, so the user closes it through the
        // confirm or cancel buttons.
        isCancelable = false
    }

    override fun initViews() {
        setContentViewBackground(R.drawable.bg_shape_white_top_16)
        subViewBinding.tvDrugName.text = drugBean.show_name
        // Pixel bounds for the list container height, applied by the delayed clamp in initRv.
        listViewMaxHeight = XScreenUtils.dip2px(context, 186f)
        listViewMinHeight = XScreenUtils.dip2px(context, 101f)
        initData()
        initRv()
    }

    private fun initData() {
        list.clear()
        drugBean.replacement_options?.also {
            list.addAll(it)
        }
    }

    private fun initRv() {
        adapter = ReplaceDrugAdapter()
        // Single selection with toggle: with item 1 selected, tapping 1 leaves nothing selected,
        // and tapping 2 selects only 2.
        adapter.onItemClickListener = { position ->
            list.forEachIndexed { index, xDrugBean ->
                if (index == position) {
                    xDrugBean.isSelect = !xDrugBean.isSelect
                }else {
                    xDrugBean.isSelect = false
                }
            }
            adapter.notifyDataSetChanged()
            val canSubmit = list.any { it.isSelect }
            subViewBinding.btnConfirm.let {
                // Confirm stays disabled and dimmed until some option is selected.
                it.isEnabled = canSubmit
                it.alpha = if (canSubmit) 1f else 0.55f
            }
        }
        subViewBinding.rv.layoutManager = FlexboxLayoutManager(context)
        subViewBinding.rv.adapter = adapter
        adapter.setData(list)
        if (list.isNotEmpty()){
            // Clamp the list height and show the mask when more than three rows are visible
            subViewBinding.btnConfirm.postDelayed({
                val clytListHeight = subViewBinding.clytList.height
                if (clytListHeight < listViewMinHeight) {
                    val params = subViewBinding.clytList.layoutParams
                    params.height = listViewMinHeight
                    subViewBinding.clytList.layoutParams = params
                }
                if (clytListHeight > listViewMaxHeight) {
                    val params = subViewBinding.clytList.layoutParams
                    params.height = listViewMaxHeight
                    subViewBinding.clytList.layoutParams = params
                }
                // Three rows are estimated from the first child's height plus the top padding; for
                // example, 40px rows and 8px padding give 128px, and a taller RecyclerView shows
                // the mask.
                val contentHeight = 3 *subViewBinding.rv[0].height +  subViewBinding.rv.paddingTop
                if (subViewBinding.rv.height > contentHeight){
                    subViewBinding.viewMask.show(true)
                }
            }, 80)
        }
    }

    override fun initListener() {
        // Ignore repeated clicks within one second
        var confirmLastTime = 0L
        subViewBinding.btnConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmLastTime > 1000L) {
                confirmLastTime = currentTimeMillis
                val selectList = list.filter { it.isSelect }
                if (selectList.isNotEmpty()) {
                    selectList.forEach {
                        // Flags are cleared before the callback, so reopening the dialog for the
                        // same drugBean starts with nothing selected.
                        it.isSelect = false
                    }
                    onSelectedDrugListener?.invoke(selectList[0])
                } else {
                    "请选择替换的药材".toast()
                }
                dismiss()
            }
        }

        var cancelLastTime = 0L
        subViewBinding.btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancelLastTime > 1000L) {
                cancelLastTime = currentTimeMillis
                // The option objects are shared with drugBean, so selections are cleared here to
                // keep them from showing again on the next open.
                drugBean.replacement_options?.forEach {
                    it.isSelect = false
                }
                dismiss()
            }
        }
    }

    inner class ReplaceDrugAdapter(private val layoutId: Int = R.layout.item_replace_drug): XBaseDataBindingAdapter<XDrugBean, ItemReplaceDrugBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }
        var onItemClickListener: ((Int) -> Unit)? = null

        override fun onBindViewHolder(binding: ItemReplaceDrugBinding, item: XDrugBean, position: Int) {
            // Falls back to sub_drug_name when show_name is null or empty.
            binding.tvName.text = if (item.show_name.isNullOrEmpty()) item.sub_drug_name else item.show_name
            binding.selected = item.isSelect
            binding.root.setOnClickListener {
                if (listAllDrugs.contains(item)) {
                    "${item.show_name}重复了".toast()
                } else {
                    onItemClickListener?.invoke(position)
                }
            }
            // Applies the selected binding at once, so the item's state is drawn during this bind
            // pass.
            binding.executePendingBindings()
        }
    }
}
