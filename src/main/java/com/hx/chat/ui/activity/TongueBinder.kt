/*
 * Binds one tongue image as a rounded thumbnail and, on a tap, opens ImagePagerActivity over the
 * activity's allTongueRecord list, starting at the tapped index.
 */
package com.hx.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils

class TongueBinder(private val activity: MedicalRecordActivity) : Function3<View, String, Int, Unit>{
    override fun invoke(hedar: View, bean: String, index: Int) {
        // four thumbnails per row after 90dp of padding
        val width: Int = (activity.windowManager.defaultDisplay.width - DisplayUtils.dp2px(activity, 90f)) / 4
        // For the width passed here, a 720 px display at density 2 makes 90dp equal 180 px, giving
        // (720 - 180) / 4 = 135 px per thumbnail.
        ImgUtil.loadRoundImgWidthThumbnail(
            activity,
            bean,
            hedar.findViewById<ImageView>(R.id.imageCase), R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder, 5, width
        )
        SingleClickUtil.proxyOnClickListener(hedar.findViewById<ImageView>(R.id.imageCase),object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity.mContext, ImagePagerActivity::class.java)
                // The list is read from the activity when tapped, not when bound, and it must be
                // an ArrayList or the cast throws.
                intent.putStringArrayListExtra(activity.EXTRA_IMAGE_URLS, activity.allTongueRecord as java.util.ArrayList<String>)
                intent.putExtra(activity.EXTRA_IMAGE_INDEX, index)
                activity.startActivity(intent)
            }
        })
    }

}
