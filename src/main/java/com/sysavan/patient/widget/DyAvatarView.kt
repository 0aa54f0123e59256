/*
 * Shows an avatar image inside a child layout, set either from a drawable resource or loaded as a
 * circle from a URL through ImgUtil. The init block inflates and attaches that layout during
 * construction, so mView is ready before either setter is called.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sysavan.patient.R
import com.fh.baselib.utils.img.ImgUtil

class DyAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mView: View

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        mView = LayoutInflater.from(context).inflate(R.layout.view_dy_avatar, null)
        addView(mView)
    }


    fun setAvatar(res: Int) {
        mView.findViewById<ImageView>(R.id.img_avatar).setImageResource(res)
    }

    fun setAvatar(imgUrl: String) {
        ImgUtil.loadImgCircle(context, imgUrl, mView.findViewById<ImageView>(R.id.img_avatar))
    }
}
