/*
 * Success callback for remindFillInfo; it ignores its result and shows a toast saying the patient
 * was reminded to update.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.prescription.utils.ToastUtil

/**
 * remindFillInfo 成功回调：toast 提示。
 */
object OrdonnanceRemindDoneCallback : (Any) -> Unit {
    override fun invoke(result: Any) {
        ToastUtil.show("已提醒患者更新")
    }
}
