/*
 * Binds one earlier case image as a rounded thumbnail. On a tap it opens ImagePagerActivity with
 * every URL in the list, starting at the tapped position.
 */
package com.hx.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils

class OldCaseBinder(private val activity: MedicalRecordActivity,private val oldallcaseBean: List<String>) : Function3<View, String, Int, Unit>{
    override fun invoke(hedar: View, bean: String, index: Int) {
        // four thumbnails per row after 90dp of padding
        val width: Int = (activity.windowManager.defaultDisplay.width - DisplayUtils.dp2px(activity, 90f)) / 4
        // For the width passed here, a 1080 px display at density 3 makes 90dp equal 270 px, so
        // each thumbnail is (1080 - 270) / 4 = 202 px.
        ImgUtil.loadRoundImgWidthThumbnail(
            activity,
            bean,
            hedar.findViewById<ImageView>(R.id.imageCase), R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder, 5, width
        )
        SingleClickUtil.proxyOnClickListener(hedar.findViewById<ImageView>(R.id.imageCase),object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(activity.mContext, ImagePagerActivity::class.java)
                // The list must be an ArrayList at runtime, otherwise this cast throws.
                intent.putStringArrayListExtra(activity.EXTRA_IMAGE_URLS, oldallcaseBean as ArrayList<String>)
                intent.putExtra(activity.EXTRA_IMAGE_INDEX, index)
                activity.startActivity(intent)
            }
        })
    }

}
