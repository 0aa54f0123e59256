/*
 * Shows a confirmation dialog with a main text, an optional second text and two buttons, and
 * parses both texts as HTML. newInstance fills the public fields. initViews reads those fields
 * when the dialog view is built, so later changes to them are not applied. Each button dismisses
 * the dialog before running its optional callback.
 */
package com.sysavan.patient.ui.dialog

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sysavan.patient.R
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.show

class StandardDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The left callback and left text are not parameters here, so set onLeftClick and
         * leftBtnText on the returned fragment before it is shown.
         */
        fun newInstance(
            contentStr: String, subContentStr: String? = null,
            rightClick: (() -> Unit)? = null,
            showLeftBtn: Boolean,rightBtntext:String?=null
        ): StandardDialogFragment {
            val fragment = StandardDialogFragment()
            fragment.content = contentStr
            fragment.subContent = subContentStr
            fragment.onRightClick = rightClick
            fragment.isShowLeftBtn = showLeftBtn
            fragment.rightBtnText = rightBtntext
            return fragment
        }

    }

    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null
    var content: String? = ""
    var subContent: String? = null
    var isShowLeftBtn: Boolean = true
    var rightBtnText: String? = null
    var leftBtnText: String? = null

    override fun layout() = R.layout.fragment_dialog_standard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the texts and the button actions are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initViews() {
        baseView.findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)

        // The second text view keeps its layout state unless subContent is set.
        if (subContent != null) {
            baseView.findViewById<TextView>(R.id.tv_subcontent).run {
                show(true)
                text = Html.fromHtml(subContent)
            }
        }

        baseView.findViewById<TextView>(R.id.tv_no).show(isShowLeftBtn)
        // A null text keeps the label defined in the layout.
        if (rightBtnText != null) {
            baseView.findViewById<TextView>(R.id.tv_ok).run {
                text = rightBtnText
            }
        }
        if (leftBtnText != null) {
            baseView.findViewById<TextView>(R.id.tv_no).run {
                text = leftBtnText
            }
        }

        SingleClickUtil.proxyOnClickListener(baseView.findViewById<TextView>(R.id.tv_no), SingleClickUtil.SingleClickListener {
            dismiss()
            onLeftClick?.invoke()
        })
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<TextView>(R.id.tv_ok), SingleClickUtil.SingleClickListener {
            dismiss()
            onRightClick?.invoke()
        })
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. The add is committed asynchronously, not at once.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
