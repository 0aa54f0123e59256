/*
 * Confirmation dialog whose OK button hands control to a caller-supplied OnOkClickLisenter and
 * whose cancel button only dismisses it. The caller registers the listener through
 * setOnOkClickLisenter or the onOkclick field. OK never closes the dialog itself, so the listener
 * must dismiss it if that is wanted.
 */
package com.sysavan.patient.ui.dialog

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil

class OutLoginDialogFragment: BaseDialogFragment() {

    /**
     * Stays null until a listener is set; while it is null, an OK tap only writes a log line.
     */
    var onOkclick: OnOkClickLisenter? = null

    override fun layout(): Int {
        return R.layout.fragment_dialgo_outlogin;
    }

    override fun initViews() {
        val tv_ok = baseView.findViewById<TextView>(R.id.tv_ok);
        SingleClickUtil.proxyOnClickListener(tv_ok, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                LogUtil.i("点击了退出登录按钮")
                if (onOkclick != null) {
                    onOkclick?.onOkclick()
                }
            }
        });

        val tv_cancel = baseView.findViewById<TextView>(R.id.tv_cancel);
        SingleClickUtil.proxyOnClickListener(tv_cancel, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        });
    }

    interface OnOkClickLisenter{
        fun onOkclick();
    }

    fun setOnOkClickLisenter(click: OnOkClickLisenter) {
        this.onOkclick = click;
    }
}
