/*
 * A loading dialog that builds its data-bound view in onCreate and stretches its window to 80% of
 * the screen width. show(msg) fills in the message after the dialog has been shown.
 */
package com.fh.baselib.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.fh.baselib.R
import com.fh.baselib.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : AlertDialog(context, R.style.loading_dialog) {
    lateinit var mView: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * Called from onCreate, where the window already exists, which is why window!! is expected to
     * succeed.
     */
    fun initViews() {
        mView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false)
        setContentView(mView.root)
        setCanceledOnTouchOutside(false)
        setDialogLayout(context, window!!)
    }

    private fun setDialogLayout(context: Context, dialogWindow:Window) {
        val attrs = dialogWindow.attributes
        // Only the width is changed. On a 1080 px wide screen it becomes (1080 * 0.8).toInt() =
        // 864 px.
        attrs.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
        dialogWindow.attributes = attrs
    }

    fun show(msg: String) {
        // Shows the dialog first (its view is built in onCreate on the first show), then sets the message.
        show()
        mView.tvLoading.text = msg
    }
}
