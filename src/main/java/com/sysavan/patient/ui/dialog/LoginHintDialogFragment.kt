/*
 * Shows a dialog telling the user either that no account is registered yet or that their
 * qualification review is still pending. The type passed to instance is read in onCreate into
 * flagHint. flagHint then picks the message, the button label and what the button does. onStart
 * sizes the window to the display width minus 80 dp, with a height that wraps the content.
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.sysavan.patient.databinding.DialogLoginHintBinding
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.xbaselib.dialog.XBaseDialogFragment

class LoginHintDialogFragment : XBaseDialogFragment<DialogLoginHintBinding>(){

    /**
     * 1 means not registered and 2 means review pending; any other value shows the review text,
     * and the confirm button then does nothing.
     */
    private var flagHint = 1
     companion object {
        fun instance(type: Int): LoginHintDialogFragment {
            val args = Bundle()
            val f = LoginHintDialogFragment()
            // The Int is boxed and stored as a Serializable, which getInt in onCreate can still
            // read under the same key.
            args.putSerializable("0", type)
            f.arguments = args
            return f
        }
    }

    override fun onStart() {
        super.onStart()
        var metrics=DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        dialog?.window?.setLayout(metrics.widthPixels-ScreenUtils.dip2px(context,80f),ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to 1, the registration prompt, when arguments are missing or lack the key.
        flagHint = arguments?.getInt("0", 1) ?: 1
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun initViews() {
        subViewBinding.tvLoginHint.text = if (flagHint == 1) "您还未注册账号，请先注册" else "您的资质信息正在审核中，审核通过后我们会以短信的形式通知您，请耐心等待"
        subViewBinding.btnLoginOk.text = if (flagHint == 1) "去注册" else "知道了"
        SingleClickUtil.proxyOnClickListener(subViewBinding.ivDialogClose, object :SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                dismiss()
            }

        })
        SingleClickUtil.proxyOnClickListener(subViewBinding.btnLoginOk, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                when (flagHint) {
                    1 -> {
                        dismiss()
                        // Dismisses first, then navigates to the registration route.
                        JumpUtil.jumpActivity("/login/register")
                    }
                    2 -> dismiss()
                }
            }

        })

        SingleClickUtil.proxyOnClickListener(subViewBinding.tvLaterSay, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                 dismiss()
            }

        })
    }

    override fun initListener() {

    }

}
