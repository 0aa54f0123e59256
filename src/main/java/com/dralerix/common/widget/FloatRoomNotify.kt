/*
 * Floating notification bar added on top of an Activity's content near the bottom of the screen,
 * showing a message and a tappable entry. Callers chain setMessage() and click() with show().
 * show() attaches and positions the view only while the add flag is false. hide() just makes the
 * view GONE and clears the flag, so the next show() detaches and re-attaches it.
 */
package com.dralerix.common.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dralerix.common.R
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.common.utils.ScreenUtils

class FloatRoomNotify : FrameLayout {

    lateinit var view: View
    /**
     * Must be set through click() before the into view is tapped, because the listener calls it
     * directly.
     */
    lateinit var clickFunc: () -> Unit

    constructor(context: Context) : super(context) {
        initViews()
    }

    var add = false

    private fun initViews() {
        view = LayoutInflater.from(context).inflate(R.layout.layout_float_video_notify, this)
        view.findViewById<TextView>(R.id.into).setOnClickListener {
            clickFunc()
        }
    }

    fun show(act: Activity, bottomHeight: Float): FloatRoomNotify {
        if (!add) {
            add = true
            val screenHeight = ScreenUtils.getScreenHeight(act)
            val bootomPx = DisplayUtils.dp2px(act, bottomHeight)
            // The top edge sits bottomHeight above the screen bottom: if the screen is 2000 px and
            // dp2px returns 300, y is 1700.
            y = screenHeight - bootomPx.toFloat()
            try {
                (parent as? ViewGroup)?.removeView(this)
                act.addContentView(this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                visibility = View.VISIBLE
            } catch (e: Exception) {
                visibility = View.VISIBLE
            }
        } else {
            visibility = View.VISIBLE
        }
        return this
    }

    fun hide(): FloatRoomNotify {
        visibility = View.GONE
        add = false
        return this
    }

    fun setMessage(s: String): FloatRoomNotify {
        view.findViewById<TextView>(R.id.message).text = s
        return this
    }

    fun click(f: () -> Unit): FloatRoomNotify {
        clickFunc = f
        return this
    }
}
