/*
 * Lets the user edit a free-text introduction that arrives as an Intent extra. A counter under the
 * field shows the live length out of 1000. The title's right-side action checks the text and
 * passes it to IntroViewModel. When the view model's success callback runs, the edited text goes
 * back to the calling activity as its result and the screen closes.
 */
package com.sysavan.patient.ui.mine.editprofile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.sysavan.patient.databinding.ActivityIntroBinding
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class IntroActivity : BaseMVVMActivity<ActivityIntroBinding, IntroViewModel>() {


    var intro = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val introF = intent.getStringExtra(CommonParam.MINE_INTRO)
        // A missing extra becomes an empty string, so the later setText and length calls never see
        // null.
        intro = introF ?: ""
        LogUtil.i("上个页面传过来的医生介绍："+intro)
        super.onCreate(savedInstanceState)

    }


    @SuppressLint("SetTextI18n")
    override fun initViews() {

        setTitle("编辑介绍")
        titleRight = "保存"

        binding.edtIntroduce.setText(intro)
        // Puts the cursor after the existing text: for a 12-character intro the selection index is
        // 12 and the counter reads 12/1000.
        binding.edtIntroduce.setSelection(intro.length)
        binding.tvNum.setText(intro.length.toString() + "/1000")

    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {

        binding.edtIntroduce.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Recounts the UTF-16 length on every change, so typing into an empty field shows
            // 1/1000 and clearing it uses the fixed 0/1000 branch.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if( s.isNullOrEmpty()){
                    binding.tvNum.text = "0/1000"
                }else{
                    binding.tvNum.text = s.toString().length.toString() + "/1000"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        rightClick {
            if (binding.edtIntroduce.text.isNullOrEmpty()) {
                toast( "请填写您的介绍")
                return@rightClick
            }

            if (binding.edtIntroduce.text.toString().length <= 2) {
                toast( "介绍的文字不能少于2个字")
                return@rightClick
            }

            // The success list is ignored, and the result Intent carries the saved text under the
            // same key it arrived with, so the caller can read it back in its result handler.
            viewModel.introduce(binding.edtIntroduce.text.toString(), {
                toast("保存成功")
                val intent = Intent()
                intent.putExtra(CommonParam.MINE_INTRO, binding.edtIntroduce.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }, {
                // it is the message chosen by the view model's failure path.
                toast( it)
            })
        }

    }

    override fun initData() {

    }


}
