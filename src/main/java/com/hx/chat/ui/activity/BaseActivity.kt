package com.hx.chat.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fh.baselib.widget.LoadingDialog
import gorden.rxbus2.RxBus

/**
 * Base of the chat module's plain activities (the chat screen): subscribed to RxBus while it
 * lives, with a loading dialog.
 */
open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxBus.get().register(this)
    }

    fun showLoading(msg: String) {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        // The dialog builds its view in onCreate, so the message is set once it is shown.
        dialog.show()
        dialog.mView.tvLoading.text = msg
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        RxBus.get().unRegister(this)
        super.onDestroy()
    }
}
