/*
 * Binds each URL string into a rounded image and reports taps to onShowImgListener by bind
 * position. A second tap within one second of the last accepted tap is dropped.
 */
package com.dralerix.prescription.ui.imgupload

import android.content.Context
import com.dralerix.prescription.databinding.ItemImgShowBinding
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ImgShowAdapter(private val layoutId: Int,val context: Context) : XBaseDataBindingAdapter<String, ItemImgShowBinding>() {

    var onShowImgListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(binding: ItemImgShowBinding, bean: String, position: Int) {
        XImgUtil.loadRoundImg(context, bean, binding.img)

        // ignore clicks within 1s of the previous one
        var lastTime = 0L
        // lastTime is local to this bind call, so each rebind starts a fresh one-second window for
        // that row.
        binding.img.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onShowImgListener?.invoke(position)
            }
        }
    }
}
