/*
 * Binds RestFiles items into the consultation image data layout and passes taps on each row's
 * documents view to a listener set from outside.
 */
package com.dralerix.mdt.ui.consultation

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.RestFiles
import com.dralerix.mdt.databinding.ItemConsultationImageDataBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ConsultationImageDataAdapter(private val layoutId: Int = R.layout.item_consultation_image_data) :
    XBaseDataBindingAdapter<RestFiles, ItemConsultationImageDataBinding>() {

    /**
     * This stays null until setOnDocumentsClickListener is called, and the safe call below drops
     * taps made before then.
     */
    private var onDocumentsClickListener: ((RestFiles) -> Unit)? = null

    fun setOnDocumentsClickListener(listener: (RestFiles) -> Unit) {
        onDocumentsClickListener = listener
    }

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemConsultationImageDataBinding,
        item: RestFiles, position: Int
    ) {
        binding.data = item
        // Clicks go through SingleClickUtil's proxy, not a plain listener, and each one hands over
        // the item bound in this call.
        SingleClickUtil.proxyOnClickListener(binding.tvDocuments, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                view!!
                onDocumentsClickListener?.invoke(item)
            }
        })
    }
}
