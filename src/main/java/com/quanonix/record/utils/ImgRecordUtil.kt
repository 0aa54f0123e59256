/*
 * Wraps ImgUtil.loadRoundImg with the shared placeholder for both its placeholder and error slots
 * and 8 as the last argument.
 */
package com.quanonix.record.utils

import android.content.Context
import android.widget.ImageView
import com.fh.baselib.R
import com.fh.baselib.utils.img.ImgUtil

object ImgRecordUtil {

    fun loadRecordImgDefault(
        mContext: Context, imgUrl: String, imgView: ImageView
    ) {
        ImgUtil.loadRoundImg(
            mContext, imgUrl, imgView,
            R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder, 8
        )
    }

}
