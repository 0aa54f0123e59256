/*
 * Shows a modal loading dialog with either a fixed default message or text supplied by the caller.
 * The view is inflated in onCreate, which runs on the first show. show(msg) stores the text before
 * showing so that onCreate can apply it, and on later shows it updates the existing view directly.
 */
package com.dralerix.xbaselib.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.dralerix.xbaselib.R

class XLoadingDialog(context: Context) : AlertDialog(context, R.style.xloading_dialog) {

    var mView: View? = null
    var loadingMsg: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    fun initViews(){
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xloading, null)
        setContentView(mView!!)
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false)
        setDialogLayout(getContext(), getWindow()!!)
        // A null message, as when the inherited show() is used, falls back to the default text.
        if (loadingMsg == null) {
            if (mView != null) {
                val content = mView!!.findViewById<TextView>(R.id.tv_loading)
                content?.setText("加载中…")
            }

        } else {
            if (mView != null) {
                val content = mView!!.findViewById<TextView>(R.id.tv_loading)
                content?.setText(loadingMsg)
            }
        }
    }

    private fun setDialogLayout(context: Context, dialogWindow:Window){
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        // Sets the width to 80% of the screen width, e.g. 864 px on a 1080 px display, and leaves
        // the height as is.
        lp.width = (context.getResources().getDisplayMetrics().widthPixels * 0.8).toInt() // 宽度
        dialogWindow.setAttributes(lp)
    }

    fun show(msg: String) {
        // Before the first show the view is null, so msg is kept in loadingMsg for onCreate
        // to display.
        loadingMsg = msg
        if (mView != null) {
            val content = mView!!.findViewById<TextView>(R.id.tv_loading)
            content?.setText(msg)
        }
        // On the first call this triggers onCreate, which reads loadingMsg.
        super.show()
    }
}
