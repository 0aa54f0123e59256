/*
 * Screen for adding a new quick phrase or editing one passed in the intent under "bean", with a
 * 500-character counter. Typing updates the counter and enables or greys out the title-bar save
 * button. Saving calls the add API when no bean was passed and the update API otherwise; on
 * success it broadcasts a refresh code over RxBus and closes. Leaving asks whether to save when
 * the text differs from what was loaded.
 */
package com.hx.chat.ui.activity.commonwords

import android.text.Editable
import android.text.TextWatcher
import com.fh.baselib.entity.BeanQuickWord
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.no
import com.hx.chat.net.no
import com.hx.chat.net.response
import com.fh.baselib.utils.yes
import com.hx.chat.net.yes
import com.hx.chat.R
import com.hx.chat.databinding.ActivityAddCommonWordsBinding
import com.hx.chat.net.API
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.dialog.dialog
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.toast
import gorden.rxbus2.RxBus

class AddCommonWordsActivity : XBaseActivity<ActivityAddCommonWordsBinding>() {

    var bean: BeanQuickWord? = null

    override fun initViews() {
        // A null bean means add mode; the title, the save path and the exit check in finish all
        // branch on it.
        bean = intent?.getSerializableExtra("bean") as BeanQuickWord?
        setTitle(if (bean == null) "添加常用语" else "编辑常用语")
        titleRight = "保存"
        titleRightColor = R.color.txtGray_3f

        bean?.contents?.let {
            binding.edt.setText(it)
            binding.edt.setSelection(it.length)
            binding.tvNum.text = "${it.length}/500"
        }


    }

    private fun saveContent() {
        bean?.let {
            // An edit bean without an id cannot be updated, so the save button, disabled by the
            // right-click handler, is enabled again.
            if (it.id.isNullOrEmpty()) {
                "数据id为空，无法修改".toast()
                bindingBase.layoutTitle.tvRight.isEnabled = true
            } else {
                updateQuickWords(it.id!!, binding.edt.text.toString())
            }
        } ?: addQuickWords(binding.edt.text.toString())
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvNum.text = if (s.isNullOrEmpty()) "0/500" else "${s.toString().length}/500"
                // Empty text greys out and disables save; any text enables it.
                saveTextColor(s.isNullOrEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        rightClick {
            if (binding.edt.text.isNullOrEmpty()) {

                "请输入常用语内容～".toast()
            } else if (binding.edt.text.trim().isEmpty()) {
                "输入内容不能为空格".toast()
            } else if (binding.edt.text.toString().isNullOrEmpty()) {
                "介绍的文字不能少于1个字".toast()
            } else {
                // Disabling save blocks repeat submits while the request runs; each response
                // handler enables it again.
                bindingBase.layoutTitle.tvRight.isEnabled = false
                saveContent()
            }
        }
    }

    fun saveTextColor(boo: Boolean) {
        titleRightColor = if (boo) R.color.txtGray_3f else R.color.colorPrimary
        bindingBase.layoutTitle.tvRight.isEnabled = !boo
    }

    /**
     *  新增常用语
     * */
    private fun addQuickWords(str: String) {
        response(API.addQuickWords(str)) {
            bindingBase.layoutTitle.tvRight.isEnabled = true
            yes(it) {
                "添加成功".toast()
                RxBus.get().send(RxBusCodes.CHAT_QUICK_WORDS_REFRESH)
                // Calls super.finish directly so the overridden finish does not show the save
                // prompt, which in add mode would appear because the field still holds text.
                super.finish()
            }

            no(it) {
                "添加失败，请重试！".toast()
            }
        }
    }

    /**
     *  修改常用语
     * */
    private fun updateQuickWords(recommendId: String, str: String) {
        response(API.updateQuickWords(recommendId, str)) {
            bindingBase.layoutTitle.tvRight.isEnabled = true
            yes(it) {
                "常用语修改成功".toast()
                RxBus.get().send(RxBusCodes.CHAT_QUICK_WORDS_REFRESH)
                super.finish()
            }

            no(it) {
                "常用语修改失败，请重试！".toast()
            }
        }
    }

    override fun finish() {
        // In add mode, any text triggers the prompt. In edit mode, the prompt appears only when
        // the text differs from the bean's contents, and null contents close directly.
        if (bean == null && !binding.edt.text.isNullOrEmpty()) {
            saveConfirm()
            return
        } else if (bean == null) {
            super.finish()
            return
        } else if (bean!!.contents == null) {
            super.finish()
            return
        }

        if (bean!!.contents!! == binding.edt.text.toString()) {
            super.finish()
        } else saveConfirm()
    }

    private fun saveConfirm() {
        dialog("是否保存本次修改？")
                .l("否") {
                    // Choosing "否" discards the text and closes, bypassing the check in finish.
                    super.finish()
                }
                .r("是") { if (binding.edt.text.isNullOrBlank()) "请输入常用语内容～".toast() else saveContent() }
                .show(this)
    }


}
