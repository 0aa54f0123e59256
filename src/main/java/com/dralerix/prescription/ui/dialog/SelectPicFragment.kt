/*
 * A bottom popup offering gallery or camera, with each button throttled to one accepted tap per
 * 1000 ms by its own timestamp. Accepted taps call the ImgClickListener set through
 * setClickListener and then dismiss. Unlike SelectDrugsPicFragment, it has no floating-window
 * check and no cancel or width handling.
 */
package com.dralerix.prescription.ui.dialog

import android.view.View
import com.dralerix.prescription.databinding.FragmentSelectPicPrescriptionBinding
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

/**
 * 选图
 */
class SelectPicFragment: XBaseBottomPopDialog<FragmentSelectPicPrescriptionBinding>() {
    private var clickListener: ImgClickListener? = null

    override fun initViews() {
        subViewBinding.tvPic.setOnClickListener(object : View.OnClickListener {
            private var picLastTime: Long = 0
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Same throttle as the drug dialog: taps 1000 ms or less after the last accepted
                // one are dropped.
                if (currentTimeMillis - picLastTime > 1000) {
                    picLastTime = currentTimeMillis
                    clickListener?.imageClick()
                    dismiss()
                }
            }
        })
        subViewBinding.tvCamera.setOnClickListener(object : View.OnClickListener {
            private var cameraLastTime: Long = 0
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - cameraLastTime > 1000) {
                    cameraLastTime = currentTimeMillis

                    // Forwarded unconditionally, since there is no camera-in-use check here.
                    clickListener?.cameraClick()
                    dismiss()
                }
            }
        })
    }

    /**
     * Left empty because all click wiring happens in initViews.
     */
    override fun initListener() {
    }

    /**
     * 设置监听回调
     */
    fun setClickListener(listener: ImgClickListener) {
        clickListener = listener
    }

    interface ImgClickListener {
        fun imageClick()
        fun cameraClick()
    }
}
