/*
 * Handles the clear button by opening a confirmation dialog once a click passes the debounce.
 * Clearing happens later, through the activity's clearDrugs, and only if the dialog's right button
 * is pressed.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.dralerix.prescription.ui.dialog.DrugsDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogType
import kotlin.jvm.internal.Ref

class HerbalClearClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            // The timestamp is taken before the dialog opens, so a second tap within intervalTime
            // cannot open another dialog.
            lastTime.element = currentTime
            // Asks for confirmation before clearing. Only the right button calls clearDrugs, and
            // the left button does nothing. "drugsDialog14" is the tag in supportFragmentManager.
            DrugsDialogFragment(DrugsDialogType.DRUGS14).apply {
                show(this@HerbalClearClickListener.activity.supportFragmentManager, "drugsDialog14")
                // Inside apply, a plain this would be the dialog, so the callback reaches the
                // activity through the qualified this.
                setClickListener(
                    object : DrugsDialogFragment.ClickListener {
                        override fun rightClick() {
                            this@HerbalClearClickListener.activity.clearDrugs()
                        }

                        override fun leftClick() {}
                    })
            }
        }
    }
}
