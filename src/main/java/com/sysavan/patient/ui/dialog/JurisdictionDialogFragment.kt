/*
 * Displays a non-cancelable dialog whose only wired control is a close image. That image reports
 * through FinishClickListener instead of dismissing. onStart sizes the window to the display width
 * minus ScreenUtils.dip2px(context, 80f), with wrapped height.
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.sysavan.patient.R
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil

class JurisdictionDialogFragment : DialogFragment() {
    lateinit var mView: View
    /**
     * This listener is read at click time, so it can be set before or after the view exists. While
     * it is null, a close click does nothing.
     */
    private var finishClickListener :FinishClickListener?= null

    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setLayout(dm.widthPixels - ScreenUtils.dip2px(context, 80f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // No parent is passed, so the size comes from setLayout in onStart rather than from the
        // layout root.
        mView = inflater.inflate(R.layout.fragment_dialog_jurisdiction, null)
        initListener()
        return mView
    }

    private fun initListener() {
        SingleClickUtil.proxyOnClickListener(mView.findViewById<ImageView>(R.id.close), object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                // Nothing here calls dismiss, so closing is left to the listener.
                finishClickListener?.finishClick()
            }
        })
    }
    fun setFinishClickListener(listener: FinishClickListener){
        this.finishClickListener = listener
    }
    interface FinishClickListener{
        fun finishClick()
    }
}
