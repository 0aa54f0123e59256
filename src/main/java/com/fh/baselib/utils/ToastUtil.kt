package com.fh.baselib.utils

import android.content.Context
import android.widget.Toast
import com.fh.baselib.BaseApplication

class ToastUtil {
    companion object {
        /** shows a short toast; empty text shows nothing */
        @JvmStatic
        fun show(msg: String?) {
            if (msg.isNullOrEmpty()) return
            Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show()
        }

        /** the same, shown through context */
        @JvmStatic
        fun show(context: Context?, msg: String?) {
            if (msg.isNullOrEmpty()) return
            Toast.makeText(context ?: BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
