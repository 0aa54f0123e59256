package com.dralerix.prescription.utils

import android.content.Context
import android.widget.Toast

import com.dralerix.prescription.R
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XToastUtils

class ToastUtil {
    companion object{
        /**
         * 描述: 吐丝自定义短显示
         *
         * @param mContext 上下文
         * @param msg      吐丝内容
         */
        fun show(mContext: Context, msg: String) {
            // The short toast uses the custom centered layout through ToastUtils, while showLong
            // uses the platform Toast, so the two look different.
            val toastUtils = XToastUtils(mContext, R.layout.layout_center_toast, msg)
            toastUtils.show()
        }

        /**
         * 描述: 吐丝自定义长显示
         *
         * @param mContext 上下文
         * @param msg      吐丝内容
         */
        fun showLong(mContext: Context, msg: String) {
            val toast =
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG)
            toast.show()
        }

        /**
         * 描述:吐丝自定义短显示-简易版本
         *
         * @param msg 吐丝内容
         */
        fun show(msg: String) {
            // Uses the application context so callers need no Activity at hand.
            show(XBaseApplication.appContext, msg)
        }

        /**
         * 描述:吐丝自定义长显示-简易版本
         *
         * @param msg 吐丝内容
         */
        fun showLong(msg: String) {
            showLong(XBaseApplication.appContext, msg)
        }
    }
}
