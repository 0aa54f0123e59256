/*
 * Debounced click handler that works only through HerbalActivity and its binding, ending with the
 * tips row hidden. The only state it touches is the shared lastTime and the activity.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.dralerix.xbaselib.ext.show
import kotlin.jvm.internal.Ref

/**
 * 颗粒换算区域点击：切换小包装视图并关闭换算提示
 */
class HerbalConversionTipsCloseClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime

            // Inside apply, llytConversionTips below refers to the row in activity.binding.
            activity.binding.apply {
                // Order: switch to the small-package view, close the conversion tips, then hide
                // the tips row.
                activity.setSmallPackageView()
                activity.closeConversionTips()
                llytConversionTips.show(false)

            }

        }
    }
}
