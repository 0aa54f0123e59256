/*
 * Shows a circular avatar with a VIP badge and an optional ring background, where the image comes
 * from a drawable resource or from a URL loaded through ImgUtil. The init block inflates the child
 * layout before any setter can run, so mView is always set when a setter is called.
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

class AttentionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mView: View

    init {
        initViews()
    }

    private fun initViews() {
        // No parent is passed here, so the layout_ attributes on the inflated root are dropped.
        mView = LayoutInflater.from(context).inflate(R.layout.view_attention_avatar, null)
        addView(mView)
    }

    fun showCircle(isShow: Boolean) {
        // A resource id of 0 removes the background.
        setBackgroundResource(if (isShow) R.drawable.bg_circle_attention_avatar else 0)
    }

    fun setAvatar(res: Int) {
        mView.findViewById<ImageView>(R.id.img_avatar).setImageResource(res)
    }

    fun setAvatar(imgUrl: String) {
        ImgUtil.loadImgCircle(context, imgUrl, mView.findViewById(R.id.img_avatar))
    }

    fun showVip(isShow: Boolean) {
        mView.findViewById<ImageView>(R.id.img_vip).visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
