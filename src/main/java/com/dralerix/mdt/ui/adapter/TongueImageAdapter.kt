/*
 * Shows a list of image URLs as rounded thumbnails sized so four fit across the screen, and
 * reports taps to a caller-supplied callback. setContext must be called before any row binds,
 * because binding dereferences mContext with !! and throws while it is null. The click callback is
 * optional; a tap does nothing until setOnTongueImageClickListener has been called.
 */
package com.dralerix.mdt.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ItemTongueImageBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TongueImageAdapter(private val layoutId: Int = R.layout.item_tongue_image)
    : XBaseDataBindingAdapter<String, ItemTongueImageBinding>() {

    var mContext: AppCompatActivity? = null
    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    /**
     * 加载图片并设置点击事件，图片宽度为（屏幕宽度-90dp）的四分之一
     */
    override fun onBindViewHolder(binding: ItemTongueImageBinding, item: String, position: Int) {
        // Worked example: on a 1080px-wide screen at density 3, 90dp is 270px, so each image gets
        // (1080 - 270) / 4 = 202px of width.
        val screenWidth = mContext!!.windowManager.defaultDisplay.width
        val itemWidth = (screenWidth - DisplayUtils.dp2px(mContext!!, 90f)) / 4
        ImgUtil.loadRoundImgWidthThumbnail(mContext!!, item, binding.imageCase, com.hx.chat.R.drawable.ic_qr_place_holder, com.hx.chat.R.drawable.ic_qr_place_holder, 5,itemWidth)
        SingleClickUtil.proxyOnClickListener(binding.imageCase, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                v!!
                // Hands the tapped row's URL and position to the callback; the safe call makes the
                // tap a no-op when no callback is set.
                onTongueImageClickListener?.invoke(item, position)
            }
        })
    }

    private var onTongueImageClickListener: ((item: String, position: Int) -> Unit)? = null

    fun setOnTongueImageClickListener(listener: (item: String, position: Int) -> Unit) {
        onTongueImageClickListener = listener
    }
}
