/*
 * Shows a non-cancelable dialog with a text message, two optional buttons and a dismiss image.
 * contentCs, leftClick and rightClick are read once in initViews during onCreateView, so they must
 * be set before the dialog is shown. imgDismissClick is read when the image is tapped. onStart
 * sizes the window to the display width minus ScreenUtils.dip2px(context, 84f).
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sysavan.patient.R
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.SingleClickUtil

class SaveDrugDialogFragment : DialogFragment() {
    lateinit var baseView: View
    var leftClick : View.OnClickListener? = null
    var rightClick : View.OnClickListener? = null
    var imgDismissClick : View.OnClickListener? = null
    var contentCs : CharSequence? = null
    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.apply {
            setLayout(dm.widthPixels - ScreenUtils.dip2px(context, 84f), ViewGroup.LayoutParams.WRAP_CONTENT)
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
        baseView = inflater.inflate(R.layout.fragment_dialog_save_drug, null)
        initViews()
        return baseView
    }
    fun initViews() {
        // A null contentCs leaves the message empty.
        baseView.findViewById<TextView>(R.id.tv_content).text = contentCs
        leftClick?.let {
            // Nothing here adds a dismiss to these buttons, so any closing is up to the supplied
            // listener.
            baseView.findViewById<TextView>(R.id.tv_left).setOnClickListener(leftClick)
        }
        rightClick?.let {
            baseView.findViewById<TextView>(R.id.tv_right).setOnClickListener(rightClick)
        }
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<ImageView>(R.id.img_dismiss), object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                // The image click dismisses first, then forwards the tapped view to
                // imgDismissClick if one was set.
                dismiss()
                imgDismissClick?.onClick(v)
            }

        })

    }
}
