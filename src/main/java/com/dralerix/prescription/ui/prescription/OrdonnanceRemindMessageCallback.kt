/*
 * Message callback for remindFillInfo that shows the received text through show.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.ext.show

/**
 * remindFillInfo 消息回调：toast 显示消息。
 */
object OrdonnanceRemindMessageCallback : (String) -> Unit {
    override fun invoke(message: String) {
        show(message)
    }
}
