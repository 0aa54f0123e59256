/*
 * A bottom pop-up dialog that lets the user pick either a picture or the camera. When type is "1"
 * the choice goes out as an RxBus event (selectPic or selectCamera). Otherwise it goes to the
 * registered SetOnCheckedListener as a string code. Either way the dialog then dismisses itself.
 * Set type and the listener before the dialog is shown.
 */
package com.hyphenate.easeui.ui

import android.text.TextUtils
import android.view.View

import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.hyphenate.easeui.databinding.FragmentSelectPicOldBinding
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

import gorden.rxbus2.RxBus

class SelectPicFragment: XBaseBottomPopDialog<FragmentSelectPicOldBinding>() {
    var setOnCheckedListener: SetOnCheckedListener? = null
    /**
     * Only the exact value "1" selects the RxBus route; the default "0", or any other value, falls
     * through to the listener.
     */
    var type:String="0"
    override fun initViews() {

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(
            subViewBinding.tvPic,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    if (TextUtils.equals(type,"1")){
                        RxBus.get().send(RxBusCodes.selectPic)
                    }else{
                        // Codes here are reversed from the tap order: picture reports "2" and
                        // camera reports "1". If no listener is set, the tap only closes the
                        // dialog.
                        setOnCheckedListener?.setCheckedItem("2")
                    }
                    dismiss()
                }
            })
        SingleClickUtil.proxyOnClickListener(
            subViewBinding.tvCamera,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    if (TextUtils.equals(type,"1")){
                        RxBus.get().send(RxBusCodes.selectCamera)
                    }else{
                        setOnCheckedListener?.setCheckedItem("1")
                    }
                    dismiss()
                }
            })
    }

    /**
     * Has the same effect as assigning the property directly, for callers that prefer a method
     * call.
     */
    fun setOnCheckedListener(setOnCheckedListener: SetOnCheckedListener?){
        this.setOnCheckedListener=setOnCheckedListener
    }
    interface SetOnCheckedListener {
        fun setCheckedItem(position:String)
    }
}
