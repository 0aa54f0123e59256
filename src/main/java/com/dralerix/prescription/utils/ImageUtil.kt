/*
 * Holds one Glide helper that sets an ImageView's height in pixels and loads a URL into it with a
 * preview, center crop and rounded corners.
 */
package com.dralerix.prescription.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dralerix.common.utils.DisplayUtils

/**
 * 图片加载
 */
object ImageUtil {

    /**
     * Loads [url] as a rounded (radius [radiusDp] dp), center-cropped image [height] px high, showing a
     * small thumbnail first.
     */
    fun loadRoundImgWidthThumbnail(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholder: Int,
        error: Int,
        radiusDp: Int,
        height: Int
    ) {
        // When the view has no layout params yet, the height is left unchanged. Reassigning the
        // params makes the view request a new layout.
        imageView.layoutParams?.let {
            it.height = height
            imageView.layoutParams = it
        }
        // thumbnail(0.1f) first shows the image at a tenth of its size. CenterCrop runs before
        // RoundedCorners, so the corners are cut from the cropped result.
        Glide.with(context)
            .load(url)
            .thumbnail(0.1f)
            .placeholder(placeholder)
            .error(error)
            .transform(CenterCrop(), RoundedCorners(DisplayUtils.dp2px(context, radiusDp.toFloat())))
            .into(imageView)
    }
}
