/*
 * As a fun interface it accepts a lambda; SystemKeyboard forwards the string of each dose-bar tap
 * here.
 */
package com.dralerix.prescription.keyboard.action

/**
 * 常用剂量（数字键盘上方的常用克数）点击回调
 */
fun interface UsualDoseActionListener {
    fun onUsualDoseClick(dose: String)
}
