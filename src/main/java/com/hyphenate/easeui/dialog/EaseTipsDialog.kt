/*
 * Shows a tip dialog with a message and one button that only dismisses it. content and confirm are
 * read once in onCreateView, so they must be set before the view is created. An empty confirm
 * falls back to a default close label.
 */
package com.hyphenate.easeui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.hyphenate.easeui.R

class EaseTipsDialog : DialogFragment() {
    var content: String = ""
    var confirm: String = ""
    lateinit var mView:View

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Inflated with a null parent, so the root's XML layout params are not applied here.
        mView = inflater.inflate(R.layout.ease_tips_dialog, null)
        if (content.length != 0)
        mView.findViewById<TextView>(R.id.alert_message).text = content
        else
        mView.findViewById<TextView>(R.id.alert_message).text = ""
        if (confirm.length != 0)
        mView.findViewById<Button>(R.id.btn_ok).text = confirm
        else
        mView.findViewById<Button>(R.id.btn_ok).text = "关闭"
        mView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            this.dismiss()
        }
        return mView
    }
}
