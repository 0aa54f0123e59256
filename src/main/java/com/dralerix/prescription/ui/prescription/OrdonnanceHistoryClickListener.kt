/*
 * Debounced click handler that opens the history prescription page for the current patient, and
 * refuses with a message when the consultation order id is empty. The page is started for a result
 * with activity.HISTORY_RESULT, so whatever it returns arrives through the activity's result
 * handling.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import kotlin.jvm.internal.Ref

/**
 * 点击监听：跳转历史处方页，带点击防抖。
 */
class OrdonnanceHistoryClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: OrdonnanceActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            // A null or empty registerId stops here after the message. The debounce time is
            // already updated, so a retry within intervalTime is ignored.
            if (activity.registerId.isNullOrEmpty()) {
                show("咨询订单ID不能为空")
                return
            }
            // doctorId comes from the logged-in XUser when isLibTypeDoctor is true for the
            // activity, and from the activity's own doctorId otherwise. registerId is sent as
            // "orderId".
            ARouter.getInstance().build("/related/ordonnance/History")
                .withString("patientId", activity.patientId)
                .withString(
                    "doctorId",
                    if (activity.isLibTypeDoctor()) XUser.doctorId else activity.doctorId
                )
                .withString("orderId", activity.registerId)
                .navigation(activity, activity.HISTORY_RESULT)
        }
    }
}
