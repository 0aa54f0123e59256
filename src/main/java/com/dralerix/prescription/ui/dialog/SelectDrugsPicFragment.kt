/*
 * A bottom popup for choosing how to get a drug picture: from the gallery or from the camera. The
 * caller registers an ImgClickListener through setClickListener, and each accepted tap is passed
 * to it. Each of the three buttons has its own anonymous listener with a private timestamp, so a
 * tap within 1000 ms of that button's last accepted tap is ignored. The camera choice is refused
 * with a toast while XCommonConfig.isShowFloatWindow is true. onStart stretches the window to the
 * full display width.
 */
package com.dralerix.prescription.ui.dialog

import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.fh.baselib.utils.ToastUtil
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.databinding.FragmentSelectPicDrugsBinding

/**
 * 选中药品获取图片方式
 */
class SelectDrugsPicFragment: XBottomPopDialog<FragmentSelectPicDrugsBinding>() {
    /**
     * Stays null until setClickListener runs; taps before that still dismiss the dialog but notify
     * nobody.
     */
    private var clickListener: ImgClickListener? = null

    override fun initViews() {
        setCancelVisibility(false)

        // The hint is parsed as HTML so the font spans show two phrases in colour.
        subViewBinding.tvHint.text = Html.fromHtml("拍照或选择图片后，请<font color='#FA541C'>手动调整边框</font>位置， 将<font color='#FA541C'>药品信息置于框选范围内</font>即可")

        subViewBinding.tvPic.setOnClickListener(object : View.OnClickListener {
            private var picLastTime: Long = 0
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: picLastTime starts at 0, so the first tap passes. A tap 800 ms later is
                // dropped, since 800 is not above 1000; one 1001 ms later passes.
                if (currentTimeMillis - picLastTime > 1000) {
                    picLastTime = currentTimeMillis
                    // The callback runs before dismiss, while the dialog is still showing.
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

                    // The timestamp is already updated here, so repeated taps within a second
                    // while this flag is set get no further toast.
                    if (XCommonConfig.isShowFloatWindow) {
                        ToastUtil.show("摄像头正在使用中，无法同时用于识图录方")
                    } else {
                        clickListener?.cameraClick()
                        dismiss()
                    }
                }
            }
        })

        subViewBinding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var cancelLastTime: Long = 0
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - cancelLastTime > 1000) {
                    cancelLastTime = currentTimeMillis

                    dismiss()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            val width = dm.widthPixels
            // Full display width, with height taken from the content.
            dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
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
