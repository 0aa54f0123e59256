/*
 * Binds each suggestion list item and its suggestInfo to a row layout, and forwards taps on the
 * row's opinion area to an optional listener.
 */
package com.dralerix.mdt.ui.opinions

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.mdt.bean.SuggetListBean
import com.dralerix.mdt.databinding.ItemTreatmentOpinionsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TreatmentOpinionsAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<SuggetListBean, ItemTreatmentOpinionsBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemTreatmentOpinionsBinding,
        item: SuggetListBean,
        position: Int
    ) {
        binding.data = item
        binding.bean = item.suggestInfo
        SingleClickUtil.proxyOnClickListener(binding.llytOpinion, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                view!!
                // The listener is read at click time, so one assigned after binding still gets
                // taps. If it is null, the tap is ignored.
                onOpinionClickListener?.let { it(item) }
            }
        })
    }

    var onOpinionClickListener: ((SuggetListBean) -> Unit)? = null

}
