/*
 * Screen shown once a video consultation has ended, built around the OrderBean passed in the
 * "orderBean" intent extra. initViews reads that order, mounts VideoEndedFragment in flView and
 * hands it the order id. One button simply closes the screen. The other routes to
 * "/related/ordonnance" with the order's patient and registration ids and then closes this screen.
 */
package com.dralerix.prescription.ui.video

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityVideoEndedBinding
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class VideoEndedActivity : BaseMVVMActivity<ActivityVideoEndedBinding, VideoEndedViewModel>() {

    private var orderBean = OrderBean()
    /**
     * The lazy delegate makes initViews attach and configure one and the same fragment instance.
     */
    private val fragment: VideoEndedFragment by lazy {
        VideoEndedFragment()
    }

    override fun initViews() {
        title = "视频已结束"
        // If the extra is missing, getSerializableExtra returns null and this non-null cast
        // throws.
        orderBean = intent.getSerializableExtra("orderBean") as OrderBean

        addFragment(R.id.flView, fragment)
        // orderId is set on the instance already passed to addFragment.
        fragment.orderId = orderBean.id
    }

    override fun initListener() {
        // Clicks within 1s of the previous accepted click are ignored
        var backLastTime = 0L
        binding.tvBackChat.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - backLastTime > 1000L) {
                backLastTime = currentTimeMillis
                finish()
            }
        }

        var onLineLastTime = 0L
        binding.tvOnLine.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - onLineLastTime > 1000L) {
                onLineLastTime = currentTimeMillis
                // prescritionType is fixed at 1, and the three ids come from the order read in
                // initViews.
                ARouter.getInstance().build("/related/ordonnance")
                    .withInt("prescritionType",1)
                    .withString("patientId",orderBean.patient_id)
                    .withString("register_id",orderBean.id)
                    .withString("doctorPatientId",orderBean.doctor_patient_id)
                    .navigation()
                // Finishing after navigation takes this screen off the back stack, so going back
                // from the next screen skips it.
                finish()
            }
        }
    }

    override fun initData() {

    }
}
