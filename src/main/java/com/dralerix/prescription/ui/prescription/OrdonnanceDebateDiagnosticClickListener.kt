/*
 * Debounced click handler that runs the DebateDiseaseFragment diagnosis check before a
 * prescription is sent. If the fragment is not set, it shows a retry toast and nothing is sent.
 * Otherwise deagnosticCheck gets two callbacks: one used when no label dialog is needed and one
 * for the dialog's confirm button. Both callbacks end in sendPrescription.
 */
package com.dralerix.prescription.ui.prescription

import android.view.View
import com.dralerix.prescription.ui.prescription.disease.DebateDiseaseFragment
import com.dralerix.xbaselib.ext.toast
import kotlin.jvm.internal.Ref

/**
 * 点击监听：诊断校验后发送处方，带点击防抖。
 */
class OrdonnanceDebateDiagnosticClickListener(
    private val lastTime: Ref.LongRef,
    private val intervalTime: Long,
    private val thisClick: View,
    private val activity: OrdonnanceActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        if (time - lastTime.element > intervalTime) {
            lastTime.element = time
            activity.diseaseViewClearFocus()
            if (activity.debateDiseaseFragment == null) {
                toast("诊断信息未初始化，请重试")
            } else {
                // The property is nullable, so it is copied into a local and used with a safe
                // call, and a null at this point simply skips the check.
                val fragment: DebateDiseaseFragment? = activity.debateDiseaseFragment
                fragment?.deagnosticCheck(
                    OrdonnanceDiagnosticSkipCallback(activity),
                    OrdonnanceDiagnosticConfirmCallback(activity),
                )
            }
        }
    }
}
