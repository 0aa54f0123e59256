/*
 * Shows one case image as a rounded thumbnail sized for a four-column grid and opens the
 * full-screen image pager at that image when tapped. The activity supplies the window size, the
 * context, the extra keys and the full image list, so the pager can page through every case image.
 */
package com.hx.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.utils.DisplayUtils

/**
 * 绑定病例图片，点击查看大图
 */
class CaseItemBinder(private val activity: MedicalRecordActivity) :
    Function3<View, String, Int, Unit> {
    override fun invoke(itemView: View, bean: String, position: Int) {
        val screenWidth: Int = activity.windowManager.defaultDisplay.width
        // Each thumbnail gets a quarter of the screen width left after 90dp is taken off. For
        // example, on a 1080px screen where 90dp comes to 270px, the width is (1080 - 270) / 4 =
        // 202px after integer division.
        val viewWidth: Int = (screenWidth - DisplayUtils.dp2px(activity, 90F)) / 4
        ImgUtil.loadRoundImgWidthThumbnail(
            activity, bean, itemView.findViewById<ImageView>(R.id.imageCase),
            R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder,
            5, viewWidth
        )
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<ImageView>(R.id.imageCase),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    val intent = Intent(activity.mContext, ImagePagerActivity::class.java)
                    // The pager gets the activity's whole image list rather than this one URL, so
                    // the list must be an ArrayList at runtime for the cast to work. Position must
                    // also index the same image in that list.
                    intent.putStringArrayListExtra(
                        activity.EXTRA_IMAGE_URLS,
                        activity.allCaseBean as ArrayList<String>
                    )
                    intent.putExtra(activity.EXTRA_IMAGE_INDEX, position)
                    activity.startActivity(intent)
                }
            })
    }
}
