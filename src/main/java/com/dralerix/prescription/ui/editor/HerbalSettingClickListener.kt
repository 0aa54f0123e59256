/*
 * Opens the settings popup menu on a throttled click after closing keyboards and input focus in
 * the herbal, smart and western fragments.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import kotlin.jvm.internal.Ref

class HerbalSettingClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: HerbalActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            // Null fragments are skipped by the safe calls, so the menu still opens when only some
            // fragments exist.
            thisClick.apply {
                //隐藏所有界面操作
                //草药界面
                activity.herbalFragment?.hideAllKeyboardsAndSearchDataViewAndEdtClearFocus()
                //智精界面
                activity.smartFragment?.hideAllKeyboardsAndShowCommonDrugEdtView()
                //西药界面
                activity.westernFragment?.hideAllKeyboardsAndDrugEdtClearFocus()
                // The menu is anchored to the thisClick given at construction, not to the clicked
                // v.
                activity.showCustomPopupMenu(thisClick)
            }

        }
    }
}
