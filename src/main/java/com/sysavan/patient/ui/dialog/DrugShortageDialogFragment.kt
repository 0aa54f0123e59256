/*
 * Shows a non-cancelable dialog whose message embeds contentCs in a colored span, with two
 * optional buttons. Callers set contentCs, leftClick and rightClick before the view is created,
 * because initViews reads them only once. onStart then sizes the window from the display width.
 */
package com.sysavan.patient.ui.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.os.Bundle
import com.sysavan.patient.R
import com.fh.baselib.base.BaseLeakDialogFragment
import com.fh.baselib.utils.ScreenUtils

class DrugShortageDialogFragment : BaseLeakDialogFragment() {
    lateinit var baseView: View
    var leftClick : View.OnClickListener? = null
    var rightClick : View.OnClickListener? = null
    var imgDismissClick : View.OnClickListener? = null
    var contentCs : CharSequence = ""
    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            // The width is the display width minus ScreenUtils.dip2px(context, 84f). For example,
            // a 1080 display and a returned 252 give 828. The height wraps the content.
            setLayout(dm.widthPixels - ScreenUtils.dip2px(context, 84f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches will not close it, so closing depends on the button
        // listeners or an explicit dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The layout is inflated with no parent, so its root size is dropped and the setLayout
        // call in onStart decides the size.
        baseView = inflater.inflate(R.layout.fragment_dialog_drug_shortage, null)
        initViews()
        return baseView
    }
    fun initViews() {
        val span = SpannableStringBuilder("该药房缺少${contentCs}，是否继续切换？")
        // highlight the missing items that follow the 5-character prefix
        span.setSpan(ForegroundColorSpan(Color.parseColor("#FFFA541C")), 5, 5 + contentCs.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        baseView.findViewById<TextView>(R.id.tv_content).text = span
        leftClick?.let {
            baseView.findViewById<TextView>(R.id.tv_left).setOnClickListener(leftClick)
        }
        rightClick?.let {
            baseView.findViewById<TextView>(R.id.tv_right).setOnClickListener(rightClick)
        }
    }
}
