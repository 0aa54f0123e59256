/*
 * A form screen that collects an assistant's name and phone number and checks them locally before
 * passing them to AssistantAddViewModel.assistantAdd. On success it posts
 * RxBusCodes.refreshAssistantList so the list screen reloads, then closes itself. On failure it
 * shows the server message as a toast.
 */
package com.sysavan.patient.ui.workbench.assistant

import android.view.View
import com.sysavan.patient.databinding.ActivityAssistantAddBinding
import com.fh.baselib.utils.ToastUtil
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus

class AssistantAddActivity : BaseMVVMActivity<ActivityAssistantAddBinding, AssistantAddViewModel>() {
    override fun initViews() {
        setTitle("添加助手")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.btnAddassistant.setOnClickListener(object : View.OnClickListener {
            // This field lives on the listener instance, so its value carries from one click to
            // the next and drives the throttle below.
            private var lastClickTime: Long = 0
            override fun onClick(p0: View?) {
                val nowTime = System.currentTimeMillis()
                // A click within one second of the last accepted click is ignored, so taps at 0 ms
                // and 600 ms submit only once; a click that then fails validation still resets the
                // timer.
                if (nowTime - lastClickTime > 1000) {
                    lastClickTime = nowTime
                    val name = binding.etAssName.text.trim().toString()
                    val mberId = binding.etAssPhone.text.trim().toString()
                    if (binding.etAssName.text.trim().isEmpty()) {
                        ToastUtil.show("请输入助手姓名")
                        return
                    }

                    if (binding.etAssPhone.text.trim().isEmpty()) {
                        ToastUtil.show("请输入助手手机号码")
                        return
                    }

                    // Only the trimmed length is checked: exactly 11 characters passes, whatever
                    // they are.
                    if (binding.etAssPhone.text.trim().length != 11) {
                        ToastUtil.show("手机号格式不正确")
                        return
                    }
                    viewModel.assistantAdd(name, mberId, success = {
                        // 通知助手列表刷新并关闭页面
                        RxBus.get().send(RxBusCodes.refreshAssistantList)
                        finish()
                    }, failure = {
                        it.toast()
                    })
                }
            }
        })

    }
}
