/*
 * Shows a confirm dialog with an HTML-formatted message, an optional second message and one or two
 * buttons. Each button runs an action the caller supplies, after closing the dialog. The caller
 * sets the public fields before showing the dialog; initViews copies them into the views and
 * initListener wires the buttons. Each button ignores taps that come within one second of its own
 * last accepted tap.
 */
package com.dralerix.prescription.ui.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDialogStandardBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.show

class StandardDialogFragment : XBaseDialogFragment<FragmentDialogStandardBinding>() {

    /**
     * initViews reads these fields, so changes made after it runs do not reach the views. A null
     * button text keeps the label from the layout.
     */
    var content: String? = ""
    var subContent: String? = null
    var rightBtnText: String? = null
    var leftBtnText: String? = null
    /**
     * When false, the left button and its divider are hidden, which leaves only the right button.
     */
    var isShowLeftBtn = true
    var onRightClick: (() -> Unit)? = null
    var onLeftClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the texts and the button actions are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initViews() {
        baseView.llytContentDialog.setBackgroundResource(R.drawable.bg_standard_dailog)
        subViewBinding.tvContent.text = Html.fromHtml(content)
        // The second message view keeps its layout default unless subContent is non-null.
        if (subContent != null) {
            subViewBinding.tvSubcontent.show(true)
            subViewBinding.tvSubcontent.text = Html.fromHtml(subContent)
        }
        subViewBinding.tvStandardNo.show(isShowLeftBtn)
        subViewBinding.vDivider.show(isShowLeftBtn)

        rightBtnText?.let { subViewBinding.tvStandardYes.text = it }
        leftBtnText?.let { subViewBinding.tvStandardNo.text = it }
    }

    override fun initListener() {
        subViewBinding.tvStandardNo.setOnClickListener(
            object : View.OnClickListener {
                // Each listener keeps its own timestamp. It starts at 0, so the first tap always
                // passes the one-second check.
                var lastTime: Long = 0
                override fun onClick(v: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - lastTime > 1000) {
                        lastTime = nowTime
                        // For both buttons, dismiss() is called before the action runs.
                        dismiss()
                        onLeftClick?.invoke()
                    }
                }
            }
        )
        subViewBinding.tvStandardYes.setOnClickListener(
            object : View.OnClickListener {
                var lastTime: Long = 0
                override fun onClick(v: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - lastTime > 1000) {
                        lastTime = nowTime
                        dismiss()
                        onRightClick?.invoke()
                    }
                }
            }
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where a plain commit would throw.
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

}
