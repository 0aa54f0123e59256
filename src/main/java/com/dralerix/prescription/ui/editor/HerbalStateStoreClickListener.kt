/*
 * On a throttled click, switches the state and store through switchStateStore, unless
 * prescritionTyep is 4, in which case a prohibited_modify toast is shown instead.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.dralerix.prescription.R
import com.dralerix.xbaselib.ext.toast
import kotlin.jvm.internal.Ref

class HerbalStateStoreClickListener (
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            if (activity.prescritionTyep==4){
                toast(activity.mContext.getString(R.string.prohibited_modify))
            }else{
                activity.switchStateStore()
                // The event is recorded only after the switch, and only on the allowed path.
                activity.eventEditor("点击了切换药房药态")
            }
        }
    }
}
