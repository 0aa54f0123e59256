/*
 * Dialog that closes itself when tvKnow is tapped, ignoring taps less than one second after the
 * last accepted one; the first tap always passes because lastTime starts at 0.
 */
package com.sysavan.patient.ui.prescribe.dialog

import com.sysavan.patient.databinding.DialogTodayEarningsBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment

class TodayEarningsDialog : XBaseDialogFragment<DialogTodayEarningsBinding>() {
    override fun initViews() {
        // ignore repeated clicks within one second
        var lastTime = 0L
        subViewBinding.tvKnow.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000L) {
                lastTime = currentTime
                dismiss()
            }
        }
    }

    override fun initListener() {

    }
}
