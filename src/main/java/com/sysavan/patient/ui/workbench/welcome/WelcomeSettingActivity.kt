/*
 * Shows the current welcome text and auto-send switch that WelcomeSettingViewModel.getWelcome
 * loads, opens the editor route with the displayed text, and sends switch changes back through
 * updateAutoSendStatus. After an edit, the SAVE_WELCOME RxBus event from EditWelcomeActivity
 * updates the displayed text on the main thread without reloading.
 */
package com.sysavan.patient.ui.workbench.welcome

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityWelcomeSettingBinding
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.RxBusCodes
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class WelcomeSettingActivity : BaseMVVMActivity<ActivityWelcomeSettingBinding, WelcomeSettingViewModel>() {
    override fun initViews() {
        setTitle(getString(R.string.welcome_setting))

        viewModel.getWelcome(
            {
                binding.tvWelcomeing.text = it.welcoming
                binding.tvWelcomeing.setTextColor(resources.getColor(R.color.color_A6000000))
                // A swith_wel of 1 means on; if the switch listener is already attached, this
                // assignment fires it whenever the state changes.
                binding.switchAuto.isChecked = it.swith_wel == 1
            }, {
                it.toast()
            }
        )
    }

    override fun initData() {

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.tvModification, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Forward the current extras along with the displayed welcome text
                ARouter.getInstance().build("/workbench/editWelcome").with(intent.extras?.apply {
                    putString(CommonParam.HOME_WELCOMESETTING_TEXT, binding.tvWelcomeing.text.toString())
                }).navigation()
            }
        })

        binding.switchAuto.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateAutoSendStatus(if (isChecked) 1 else 0, {

            }, {

            })
        }
    }

    @Subscribe(code = RxBusCodes.SAVE_WELCOME, threadMode = ThreadMode.MAIN)
    fun onWelcomeSaved(strWelcome: String) {
        binding.tvWelcomeing.text = strWelcome
    }
}
