/*
 * Shows refund details taken from the "bean" Parcelable extra, copying its names, amount, time and
 * reason into the bound text views as they are, with no formatting.
 */
package com.hx.chat.ui.activity.refunddetails

import android.os.Bundle
import com.hx.chat.databinding.ActivityRefundDetailsBinding
import com.hyphenate.easeui.entity.RefundDetails
import com.dralerix.xbaselib.base.XBaseActivity

class RefundDetailsActivity: XBaseActivity<ActivityRefundDetailsBinding>() {
    private var refundDetails: RefundDetails? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate. If the extra is absent, the field stays null and
        // every text view is given null.
        refundDetails = intent.getParcelableExtra<RefundDetails>("bean")
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("退款详情")
        binding.tvPatientName.text = refundDetails?.nikeName
        binding.tvDoctorName.text = refundDetails?.docName
        binding.tvAmount.text = refundDetails?.amount
        binding.tvTime.text = refundDetails?.refundTime
        binding.tvReason.text = refundDetails?.refundReason

    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
