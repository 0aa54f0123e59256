/*
 * Opens the conversion details route on click, ignoring clicks that arrive within intervalTime of
 * the last accepted one.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.fh.baselib.utils.dy.JumpUtil
import kotlin.jvm.internal.Ref

/**
 * 颗粒换算，跳转换算详情
 */
class HerbalConversionExplainClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater: with interval 500 and lastTime 1000, a click at 1500 is
        // dropped and one at 1501 passes.
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            JumpUtil.jumpActivity("/conversion/conversionDetails")
        }
    }
}
