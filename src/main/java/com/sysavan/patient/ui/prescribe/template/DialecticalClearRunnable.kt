/*
 * Clears both the given label adapter and the fragment's current one; posted after a delay once
 * dialectical text becomes empty.
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.ui.prescribe.adapter.DiseaseLabelAdapter

class DialecticalClearRunnable(private val listener: DialecticalTextChangeListener, private val adp: DiseaseLabelAdapter?) : Runnable {
    override fun run() {
        adp?.clearAdapter()
        listener.fragment.adapterLabel?.clearAdapter()
    }
}
