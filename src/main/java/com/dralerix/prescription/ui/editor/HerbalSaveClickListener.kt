/*
 * Saves the activity's drug list when the top-right save button is tapped, after recording an
 * editor event, with repeat taps throttled by intervalTime.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import kotlin.jvm.internal.Ref

class HerbalSaveClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            activity.eventEditor("点击了右上角保存按钮")
            // saveDrugs receives activity.list as it stands at the moment of the click.
            activity.saveDrugs(activity.list)
        }
    }
}
