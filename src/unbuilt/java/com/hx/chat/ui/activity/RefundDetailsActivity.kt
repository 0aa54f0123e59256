/*
 * Shows one refund, received as a `RefundDetails` parcelable under the extra "bean": patient,
 * doctor, amount, time and reason.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.fh.baselib.base.BaseActivity
import com.hx.chat.R
import com.hyphenate.easeui.entity.RefundDetails

//退款详情页面
class RefundDetailsActivity : BaseActivity(){
    private lateinit var refundDetails: RefundDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before `super.onCreate`, so it is set before `initView` uses it. A
        // missing extra makes the cast throw, so callers must always supply it.
        refundDetails = intent.getParcelableExtra<RefundDetails>("bean") as RefundDetails
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_refund_details
    }

    override fun initView() {
        setToolbarTitle("退款详情")
        findViewById<TextView>(R.id.tvPatientName).text = refundDetails.nikeName
        findViewById<TextView>(R.id.tvDoctorName).text = refundDetails.docName
        findViewById<TextView>(R.id.tvAmount).text = refundDetails.amount
        findViewById<TextView>(R.id.tvTime).text = refundDetails.refundTime
        findViewById<TextView>(R.id.tvReason).text = refundDetails.refundReason
    }

    override fun onResume() {
        super.onResume()
        // The status bar text colour is set again on every resume, not only once at creation.
        setStatusTextColor()
    }

    override fun initData() {
    }

    override fun initListener() {

    }
}
