/*
 * Opens the modifyMultiple screen with the current total weight after the intervalTime throttle.
 * The weight is read from tvGram with every 克 removed, so "120克" is sent as "120" in
 * currentTotalGrams.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.xbaselib.ext.logi
import kotlin.jvm.internal.Ref

class HerbalModifyMultipleClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            activity.binding.apply {
                tvGram.text.toString().replace("克", "").apply {
                    logi("当前克数:$this")
                    // Keyboards are hidden before leaving. Navigating with activity and
                    // MODIFY_CODE starts the screen for a result, which the activity receives
                    // under that request code.
                    activity.smartFragment?.hideAllKeyboardsAndShowCommonDrugEdtView()
                    activity.eventEditor("点击了加倍改量")
                    ARouter.getInstance().build("/related/modifyMultiple").withString("currentTotalGrams",this)
                        .navigation(activity,activity.MODIFY_CODE)
                }

            }

        }
    }
}
