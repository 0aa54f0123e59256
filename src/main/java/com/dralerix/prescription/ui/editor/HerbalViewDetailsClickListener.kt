/*
 * Opens the drug details page for the current prescription. After the debounce it clears the smart
 * fragment's keyboards, then routes to /related/drugDetails with the activity's drug list and
 * particle dose bean as Serializable extras.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Ref

class HerbalViewDetailsClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View?,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            // When smartFragment is null the safe call skips it, and navigation still happens.
            activity.smartFragment?.hideAllKeyboardsAndShowCommonDrugEdtView()
            // The keyboard is hidden before leaving the page.
            ARouter.getInstance().build("/related/drugDetails")
                .withSerializable("drugList",activity.list)
                .withSerializable("particleDoseBean",activity.particleDoseBean)
                .navigation()
        }
    }
}
