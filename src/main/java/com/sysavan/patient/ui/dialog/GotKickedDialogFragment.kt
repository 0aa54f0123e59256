/*
 * Shows a dialog the user cannot cancel. Its exit button blanks the saved token, asks
 * ActivityManagers to exit the app and then ends the process. The login-again button has an empty
 * handler. show commits with state loss allowed, so the dialog can be added after the host has
 * saved its state. loginOutHx logs out of the EMClient chat SDK, dismissing the dialog on success
 * and quitting the app on error.
 */
package com.sysavan.patient.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.sysavan.patient.R
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.ActivityManagers
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

class GotKickedDialogFragment: BaseDialogFragment() {
    override fun layout(): Int {
        return R.layout.fragment_dialog_gotkicked;
    }

    override fun initViews() {
        // Back presses and outside taps are ignored, so the user has to pick one of the buttons.
        setCancelable(false);
        val tv_exit = baseView.findViewById<TextView>(R.id.tv_exit);
        SingleClickUtil.proxyOnClickListener(tv_exit, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // The token is blanked before exiting, so it is not left stored once the process
                // ends.
                CommonUtil.saveToken("")
                ActivityManagers.getInstance().AppExit()
                dismiss()
                System.exit(0);
            }
        });

        val tv_login_again = baseView.findViewById<TextView>(R.id.tv_login_again);
        SingleClickUtil.proxyOnClickListener(tv_login_again, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
            }
        });
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Unlike commit(), this does not throw once the host state is saved; the dialog may simply
        // be missing after a restore.
        ft.commitAllowingStateLoss()
    }

     fun loginOutHx() {
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                LogUtil.i("IM退出登录成功")
                val activity = activity
                // The SDK callback may run off the main thread, so dismissal is posted to the UI
                // thread; a detached fragment has a null activity, and then nothing is dismissed.
                activity?.runOnUiThread {
                    dismiss()
                }
            }

            override fun onError(code: Int, message: String) {
                LogUtil.e("IM退出登录失败！")
                ActivityManagers.getInstance().AppExit()
                dismiss()
                System.exit(0);
            }

            override fun onProgress(progress: Int, status: String) {

            }
        })
    }
}
