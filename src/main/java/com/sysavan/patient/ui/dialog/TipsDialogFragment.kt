/*
 * A dialog tells the user that both agreements must be accepted to continue. It renders the notice
 * with the two bracketed titles colored blue and clickable. The user-agreement title opens the
 * no-login web route with a URL built from DyApi.CP_M_URL, and the privacy title opens the web
 * route with CommonParam.PRIVACY passed as is. The back button only dismisses the dialog.
 */
package com.sysavan.patient.ui.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.common.CommonParam
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.NoLineClickableSpan

class TipsDialogFragment : BaseDialogFragment() {
    override fun layout(): Int = R.layout.fragment_dialog_tips
    override fun initViews() {
        clickBackCancel(true)
        SingleClickUtil.proxyOnClickListener(
            baseView.findViewById<TextView>(R.id.tv_back)
        ) {
            dismiss()
        }
        val spannableStringBuilder = SpannableStringBuilder()
        // Span offsets are found with indexOf on the exact titles, so any rewording must keep each
        // title identical to the searched literal; otherwise indexOf returns -1 and setSpan
        // throws.
        val str = "        您需要同意《示例应用用户协议》及《示例应用隐私协议》，" +
                "才能继续使用我们的产品服务。"
        spannableStringBuilder.append(str)
        // The clickable span and the color span cover the same range but are added separately.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spannableStringBuilder.setSpan(
            object : NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    JumpUtil.jumpActivityWithString(
                        "/web/webViewNoLogin",
                        DyApi.CP_M_URL + CommonParam.TERMS
                    )
                }
            }, str.indexOf("《示例应用用户协议》"),
            str.indexOf("《示例应用用户协议》") + "《示例应用用户协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#289FDD")),
            str.indexOf("《示例应用用户协议》"),
            str.indexOf("《示例应用用户协议》") + "《示例应用用户协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Unlike the terms link, this one uses a different route and passes PRIVACY without the
        // CP_M_URL prefix.
        spannableStringBuilder.setSpan(
            object : NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    JumpUtil.jumpActivityWithString(
                        "/web/webView",
                        CommonParam.PRIVACY
                    )
                }
            }, str.indexOf("《示例应用隐私协议》"),
            str.indexOf("《示例应用隐私协议》") + "《示例应用隐私协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#289FDD")),
            str.indexOf("《示例应用隐私协议》"),
            str.indexOf("《示例应用隐私协议》") + "《示例应用隐私协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView never delivers taps to the ClickableSpan
        // onClick handlers.
        baseView.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        baseView.findViewById<TextView>(R.id.tv_content).text = spannableStringBuilder
    }
}
