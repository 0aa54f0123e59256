/*
 * Binds QuickPatientBean items into share-prescription patient rows, showing each patient's real
 * name and a circular avatar, and reports taps to the owner by adapter position through
 * onItemClick. When the list holds more than four items, each bound row is switched to
 * wrap-content width with 10dp side margins.
 */
package com.sysavan.patient.ui.share

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.bean.QuickPatientBean
import com.sysavan.patient.databinding.ItemSharePrescriptionPatientBinding
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.utils.XScreenUtils

class SharePrescriptionPatientAdapter(@LayoutRes private val layoutId: Int = R.layout.item_share_prescription_patient) :
    XBaseDataBindingAdapter<QuickPatientBean, ItemSharePrescriptionPatientBinding>() {
    /**
     * Receives the position captured at bind time, not the item, so the caller looks the item up
     * in its own list; while null, taps do nothing.
     */
    var onItemClick: ((pos: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemSharePrescriptionPatientBinding,
        item: QuickPatientBean,
        position: Int,
    ) {

        // Example: with 5 items each row gets wrap-content width and 10dp on both sides; with 4 or
        // fewer the layout's own width and margins are used.
        if (data.size > 4) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.leftMargin = XScreenUtils.dip2px(binding.root.context, 10f)
            params.rightMargin = XScreenUtils.dip2px(binding.root.context, 10f)
        }
        binding.apply {
            tvPaitentName.text = item.realname
            ImgUtil.loadImgCircle(binding.root.context, item.avatar, imgPaitentAvatar)
            root.setOnClickListener(object : View.OnClickListener {
                // A new listener is made on every bind, so this starts at 0 and the first tap
                // always passes; later taps within 1000 ms of the last accepted one are dropped.
                var clickTime = 0L
                override fun onClick(v: View?) {
                    val time = System.currentTimeMillis()
                    if (time - clickTime > 1000) {
                        clickTime = time
                        onItemClick?.invoke(position)
                    }
                }
            })

        }
        binding.executePendingBindings()

    }


}
