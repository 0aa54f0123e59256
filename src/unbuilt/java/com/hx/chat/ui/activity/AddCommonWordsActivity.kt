/*
 * Lets the user add a new quick phrase, or edit the one passed in as bean, with a live x/500
 * character counter. Tapping the toolbar's right button validates the text, disables the button
 * and calls the add or update API depending on whether bean is null. On success it sends 9023 over
 * RxBus and closes through super.finish. finish itself is overridden so that leaving with unsaved
 * text asks first, and answering yes reuses saveContent.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fh.baselib.annotation.MyField
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.dialog
import com.fh.baselib.entity.BeanQuickWord
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.no
import com.fh.baselib.utils.response
import com.fh.baselib.utils.yes
import com.hx.chat.R
import com.hx.chat.net.API
import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_add_common_words.*

/**
 * 添加常用语或编辑常用语
 */
class AddCommonWordsActivity : BaseActivity() {

    // A null bean means add mode; a non-null bean means edit mode, and its contents prefill the
    // editor.
    @MyField
    var bean: BeanQuickWord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun layoutId() = R.layout.activity_add_common_words

    override fun initView() {
        if (bean == null)
            setToolbarTitle("添加常用语")
        else setToolbarTitle("编辑常用语")

        customToolBar.setTitleRight("保存")
        setTitleRightColor(resources.getColor(R.color.txtGray_3f))

        // In edit mode the cursor is placed after the text and the counter is set at once, so a
        // 12-character phrase shows 12/500.
        bean?.contents?.let {
            this.edt.setText(it)
            this.edt.setSelection(it.length)
            this.tv_num.text = "${it.length}/500"
        }
    }

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        when {
            this.edt.text.isNullOrEmpty()                 //判断是否输入常用语
            -> toast("请输入常用语内容～")

            // Text made only of spaces, such as three blanks, passes the first check but trims to
            // empty here.
            this.edt.text.trim().isNullOrEmpty()          //判断输入的内容是否全为空格
            -> toast("输入内容不能为空格")

            this.edt.text.toString().isNullOrEmpty()      //判断是否输入符合规范的内容
            -> toast("介绍的文字不能少于1个字")
            else -> {
                // Disabled before sending so another tap cannot start a second request; each API
                // callback and the missing-id branch enable it again.
                customToolBar.setTitleRightEnabled(false)
                saveContent()
            }
        }
    }

    fun saveContent(){
        if (bean==null){
            addQuickWords(this.edt.text.toString())
        }else{
            // An edit bean with no id cannot be updated, so nothing is sent and the button is
            // re-enabled.
            if (bean?.id.isNullOrEmpty()) {
                toast("数据id为空，无法修改")
                customToolBar.setTitleRightEnabled(true)
            }
            else bean?.id?.let { updateQuickWords(it, this.edt.text.toString()) }
        }
    }

    override fun initListener() {
        this.edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The 500 is only displayed; this listener does not cut the text at that length.
                this@AddCommonWordsActivity.tv_num.text = if (s.isNullOrEmpty()) "0/500" else "${s.toString().length}/500"
                saveTextColor(s.isNullOrEmpty())
            }
        })
    }

    // boo is true for empty text, giving a grey, disabled save button; otherwise it is blue and
    // enabled.
    fun saveTextColor(boo: Boolean) {
        setTitleRightColor(resources.getColor(if (boo) R.color.txtGray_3f else R.color.color_1890FF))
        customToolBar.setTitleRightEnabled(!boo)
    }

    /**添加常用语*/
    private fun addQuickWords(str: String) {
        API.addQuickWords(str).response {
            // Re-enabled before the result is checked, so it is usable again after both success
            // and failure.
            customToolBar.setTitleRightEnabled(true)
            it.yes {
                toast("添加成功")
                // super.finish bypasses the overridden finish, so a successful save closes without
                // the unsaved-changes prompt.
                RxBus.get().send(9023)
                super.finish()
                LogUtil.i("添加常用语成功")
            }
            it.no {
                toast("添加失败，请重试！")
                LogUtil.i("添加常用语失败")
            }
        }
    }

    /**编辑常用语*/
    private fun updateQuickWords(recommend_id: String, str: String) {
        API.updateQuickWords(recommend_id, str).response {
            customToolBar.setTitleRightEnabled(true)
            // Same flow as adding: broadcast 9023, then close directly.
            it.yes {
                LogUtil.i("添加常用语成功")
                toast("常用语修改成功")
                RxBus.get().send(9023)
                super.finish()
            }
            it.no {
                LogUtil.i("添加常用语失败")
                toast("常用语修改失败，请重试！")
            }
        }
    }

    // Prompts only in add mode with typed text, or in edit mode when the text differs from the
    // original contents; for example, editing "hello" to "hello!" asks, while leaving it unchanged
    // closes.
    override fun finish() {
        if (bean==null&&!edt.text.isNullOrEmpty()){         //添加但是已经输入文字
            saveConfirm()
        }else if (bean==null){                              //添加但是没有输入文字
            super.finish()
        }else if (bean?.contents==null){                    //编辑但是没有文字内容
            super.finish()
        }else if (bean?.contents==edt.text.toString()){        //编辑但没有修改文字
            super.finish()
        }else{                                              //编辑但是修改了文字
            saveConfirm()
        }
    }

    // "否" closes without saving; "是" runs saveContent, which closes only if the request succeeds.
    private fun saveConfirm(){
        dialog("是否保存本次修改？")
                .l("否"){
                    super.finish()
                }
                .r("是") {
                    saveContent()
                }.show(this)
    }

}
