/*
 * A non-cancelable dialog asks the user either to complete signature certification or, when
 * fromFlag is set, to set a signature password. It forwards the confirm and close taps to a
 * registered FinishClickListener. imgUrl and fromFlag are read only once, in initView during
 * onCreateView, so callers must set them before the dialog is shown; changing them later does not
 * update the text.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.DialogHomeCaBinding
import com.dralerix.xbaselib.ext.dip2px

class CaHomeDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: DialogHomeCaBinding

    /**
     * Recomputed from imgUrl in initView, so any value a caller sets here is overwritten.
     */
    var oldNew: Boolean = false

    var imgUrl: String = ""

    // true 时显示设置签名密码的内容
    var fromFlag: Boolean = false

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = dialog?.window
        // Width is the screen width minus 80dp and height wraps the content. For example, a 1080px
        // screen at density 3 gives 1080 − 240 = 840px.
        params?.setLayout(dm.widthPixels - 80.dip2px(context as Context), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_ca, container, false)
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        // An empty imgUrl selects the first-certification hint, and a non-empty one selects the
        // re-certification hint.
        oldNew = imgUrl.isEmpty()
        binding.caHint.text =
            if (oldNew) "应国家监管要求，请您进行签名认证？" else "电子签名已更新新版本，请您重新进行签名认证？"

        // Runs after the hint is set, so fromFlag overrides the imgUrl-based text.
        if (fromFlag) {
            binding.caBg.setImageResource(R.drawable.dialog_ca_pwd_bg)
            binding.caTitle.text = "密码设置"
            binding.caHint.text = "首次开方，请前往设置签名密码"
            binding.caCertification.text = "去设置"
        }

    }

    private fun initListener() {
        // 防止 1 秒内重复点击
        var certificationLastTime = 0L
        binding.caCertification.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - certificationLastTime > 1000L) {
                certificationLastTime = currentTimeMillis
                // If no listener has been set, the tap does nothing, and the dialog does not
                // dismiss itself here.
                finishClickListener?.finishClick()
            }
        }
        var closeLastTime = 0L
        binding.close.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeLastTime > 1000L) {
                closeLastTime = currentTimeMillis
                finishClickListener?.cancelClick()
            }
        }

    }

    interface FinishClickListener {
        fun finishClick()
        fun cancelClick()
    }

    private var finishClickListener: FinishClickListener? = null

    fun setFinishClickListener(listener: FinishClickListener) {
        finishClickListener = listener
    }

}
