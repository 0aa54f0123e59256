/*
 * Builds the title bar in code from four child views stacked in a FrameLayout, each placed only by
 * its gravity. Callers fill it through the setters. The right-hand text and the right-hand icon
 * stay hidden until a setter gives them content, and both sit at the same end-centre spot.
 */
package com.fh.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * The title bar of BaseActivity: a back arrow on the left, the title in the middle and a text or
 * an icon on the right.
 */
class CustomToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val imgLeft = ImageView(context)
    val tvTitle = TextView(context)
    val tvRight = TextView(context)
    val imgRight = ImageView(context)

    /**
     * Reads back the right-hand text as the TextView currently holds it.
     */
    val titleRightText: String get() = tvRight.text.toString()

    init {
        // Converts 44 dp to pixels for this screen, for example 132 px at density 3. It sets the
        // bar's minimum height and the back arrow's height.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        minimumHeight = height
        imgLeft.setImageResource(android.R.drawable.ic_media_previous)
        addView(imgLeft, LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START or Gravity.CENTER_VERTICAL))
        tvTitle.textSize = 17f
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Stays hidden until setTitleRight passes non-empty text.
        tvRight.visibility = View.GONE
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        imgRight.visibility = View.GONE
        addView(imgRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setTitleRight(text: String?) {
        tvRight.text = text
        // Null or empty text hides the right-hand text so it takes no room, and any other text
        // shows it.
        tvRight.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTitleRightColor(color: Int) {
        tvRight.setTextColor(color)
    }

    fun setTitleRightEnabled(enabled: Boolean) {
        tvRight.isEnabled = enabled
    }

    fun setRightIcon(resId: Int) {
        imgRight.setImageResource(resId)
        // Setting an icon always shows it, and no method here hides it again.
        imgRight.visibility = View.VISIBLE
    }
}
