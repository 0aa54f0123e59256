/*
 * Lets the user edit the welcome text passed in through the intent, shows a live character count
 * out of 100, checks the input, and saves it through EditWelcomViewModel. On success it sends the
 * text on RxBus under SAVE_WELCOME and closes; on failure it toasts the server message.
 */
package com.sysavan.patient.ui.workbench.welcome

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.sysavan.patient.databinding.ActivityEditWelcomeBinding
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.RxBusCodes
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

class EditWelcomeActivity :
    BaseMVVMActivity<ActivityEditWelcomeBinding, EditWelcomViewModel>() {
    var welcomeTxt = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is filled before super.onCreate, and initViews later uses it to prefill the editor,
        // the cursor position and the counter; it stays empty when the extra is absent.
        intent.getStringExtra(CommonParam.HOME_WELCOMESETTING_TEXT)?.let {
            welcomeTxt = it
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("编辑欢迎语")
        titleRight = "保存"
        binding.edtWelcome.setText(welcomeTxt)
        binding.edtWelcome.setSelection(welcomeTxt.length)
        binding.tvNum.text = "${welcomeTxt.length}/100"
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.edtWelcome.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current text is counted, so typing "Hello" shows 5/100.
                binding.tvNum.text = if (s.isNullOrEmpty()) "0/100" else "${s.toString().length}/100"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        rightClick {
            val strWelcome = binding.edtWelcome.text.toString()
            // Both checks use the untrimmed text: an empty text is rejected, one character is
            // rejected, and two or more pass.
            if (strWelcome.isEmpty()) {
                "欢迎语不能为空".toast()
            } else if (binding.edtWelcome.text.toString().length < 2) {
                "欢迎语不能少于2个字".toast()
            } else {
                viewModel?.saveWelcome(binding.edtWelcome.text.toString().trim(), {
                    // This sends the untrimmed editor text, even though the trimmed value was
                    // saved.
                    RxBus.get().send(RxBusCodes.SAVE_WELCOME, binding.edtWelcome.text.toString())
                    finish()
                }, {
                    it.toast()
                })
            }
        }
    }
}
