/*
 * Handles taps on the drug count and price area after the intervalTime throttle. When
 * prescritionTyep is 4 it refuses the change; otherwise it calls switchStateStore and records an
 * editor event.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.dralerix.prescription.R
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import kotlin.jvm.internal.Ref

class HerbalCountAreaClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            // Type 4 only toasts the prohibited_modify string and leaves the state untouched.
            if (activity.prescritionTyep==4){
                toast(activity.mContext.getString(R.string.prohibited_modify))
            }else{
                logi("点击了药房药态按钮")
                activity.switchStateStore()
                activity.eventEditor("点击了切换药房药态,共几味药材，多少钱区域")
            }
        }
    }
}
