/*
 * Debounced click handler that clears disease-view focus and routes to "/institutional/case",
 * passing the activity's patientId, registerId and picture URL list.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Ref

/**
 * 点击监听：跳转病例页，带点击防抖。
 */
class OrdonnanceCaseClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: OrdonnanceActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // The timestamp in lastTime is updated only on accepted clicks, so clicks that are ignored
        // do not extend the wait.
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            activity.diseaseViewClearFocus()
            // patientId is sent under "patient_case_id" and registerId under "id", with type fixed
            // at 1.
            ARouter.getInstance()
                .build("/institutional/case")
                .withString("patient_case_id", activity.patientId)
                .withInt("type", 1)
                .withString("id", activity.registerId)
                .withStringArrayList("image_urls", activity.allPicImages as ArrayList<String>)
                .navigation()
        }
    }
}
