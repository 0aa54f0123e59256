/*
 * Binds a list of image URLs to rounded thumbnails whose height is a third of the screen width
 * less 110dp, and reports taps by position. setContext must be called before any bind, because
 * onBindViewHolder dereferences mContext with !!.
 */
package com.dralerix.prescription.ui.inspectiondata

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemInspectionImageBinding
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.prescription.utils.ImageUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * layoutId defaults to the inspection-image item layout, and a caller can pass a different layout.
 */
class InspectionImageAdapter(@LayoutRes private val layoutId: Int = R.layout.item_inspection_image) :
    XBaseDataBindingAdapter<String, ItemInspectionImageBinding>() {
    /**
     * 点击事件
     */
    var onImageClickListener: ((position: Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    var mContext: AppCompatActivity? = null
    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    override fun onBindViewHolder(
        binding: ItemInspectionImageBinding,
        item: String,
        position: Int
    ) {
        // Example: on a 1080px-wide screen where 110dp is 330px, width is 750 and integer division
        // gives a height of 250.
        val width = mContext!!.windowManager.defaultDisplay.width - DisplayUtils.dp2px(
            mContext!!,
            110F
        )
        val height = width / 3
        ImageUtil.loadRoundImgWidthThumbnail(
            mContext!!,
            item,
            binding.imageInspection,
            R.drawable.ic_qr_place_holder,
            R.drawable.ic_qr_place_holder,
            5,
            height
        )
        // The lambda captures the position from bind time and reports it only if a listener is
        // set.
        binding.imageInspection.setOnClickListener {
            onImageClickListener?.invoke(position)
        }
    }
}
