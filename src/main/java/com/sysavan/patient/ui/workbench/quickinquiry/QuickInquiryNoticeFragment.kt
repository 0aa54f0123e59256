/*
 * A fragment that shows a notice number and passes taps on its content area to a callback the host
 * sets. A tap within one second of the last accepted tap is dropped.
 */
package com.sysavan.patient.ui.workbench.quickinquiry

import com.sysavan.patient.databinding.FragmentQuickInquiryNoticeBinding
import com.dralerix.xbaselib.base.XBaseFragment

class QuickInquiryNoticeFragment: XBaseFragment<FragmentQuickInquiryNoticeBinding>() {

    /**
     * Assigned by the host. If it is null, a tap still resets the one-second window but nothing
     * runs.
     */
    var onNoticeClickListener: (() -> Unit)? = null

    override fun initViews() = Unit

    override fun initListener() {

        // Ignore clicks that follow the previous one within 1000 ms
        var lastTime = 0L
        // lastTime is local to this call and captured by the listener, so each call to
        // initListener starts a fresh window.
        binding.clytContent.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onNoticeClickListener?.invoke()
            }
        }

    }

    fun setNoticeNumber(number: String){
        binding.tvNumber.text = number
    }

    override fun initData() = Unit

}
