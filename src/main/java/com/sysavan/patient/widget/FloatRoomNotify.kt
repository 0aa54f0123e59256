/*
 * Provides a floating bar that is attached to an activity's content view near the bottom of the
 * screen and reacts to taps. Calls can be chained: setMessage and click configure the bar, show
 * attaches it or makes it visible again, and hide makes it GONE. The add flag records whether show
 * has attached the view since the last hide, so the next show after a hide re-attaches it. click
 * must be called before the user taps the bar, because clickFunc is lateinit.
 */
package com.sysavan.patient.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sysavan.patient.R
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil
import com.hx.chat.utils.DisplayUtils
import com.dralerix.common.databinding.LayoutFloatVideoNotifyBinding

/**
 * 悬浮问诊室控件
 */
class FloatRoomNotify : FrameLayout {

    lateinit var binding: LayoutFloatVideoNotifyBinding
    lateinit var clickFunc: () -> Unit
    var add = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun initViews() {
        binding = LayoutFloatVideoNotifyBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(binding.root)
        // SingleClickUtil wraps the listener on binding.into, and each tap invokes whatever
        // function click stored last.
        SingleClickUtil.proxyOnClickListener(binding.into) {
            clickFunc.invoke()
        }
    }

    fun show(act: Activity): FloatRoomNotify {
        if (!add) {
            add = true
            // Sets the top edge 110dp above the screen height: with a 2000px screen and 3x
            // density, y = 2000 - 330 = 1670.
            y = (ScreenUtils.getScreenHeight(act) - DisplayUtils.dp2px(act, 110f)).toFloat()
            try {
                // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2).
                (parent as? ViewGroup)?.removeView(this)
                act.addContentView(this, ViewGroup.LayoutParams(-1, -2))
                visibility = VISIBLE
            } catch (e: Exception) {
                // Even if attaching fails, the view is still made visible and add stays true.
                visibility = VISIBLE
            }
        } else {
            visibility = VISIBLE
        }
        return this
    }

    fun hide(): FloatRoomNotify {
        visibility = GONE
        // Resets add so that the next show runs the attach branch again.
        add = false
        return this
    }


    fun setMessage(s: String): FloatRoomNotify {
        binding.message.text = s
        return this
    }


    fun click(f: () -> Unit): FloatRoomNotify {
        clickFunc = f
        return this
    }

}
