/*
 * Shows a transparent dialog-style screen where the user types a multiplier on a custom digit
 * keyboard and sees the current total grams scaled by it. The total arrives as the
 * currentTotalGrams string, which ARouter injection fills before the views read it. A TextWatcher
 * keeps the input to a non-negative number with at most one decimal digit and recomputes the
 * preview on each change. The keyboard's complete action returns the typed multiplier to the
 * caller as the "modifyMultiple" result extra.
 */
package com.dralerix.prescription.ui.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityXmodifyMultipleBinding
import com.dralerix.prescription.keyboard.action.KeyBoardActionListener
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import java.math.BigDecimal

class XModifyMultipleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityXmodifyMultipleBinding

    @JvmField//由路由参数注入
    var currentTotalGrams = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent theme and the transparent window background set below keep the caller's
        // screen visible behind the dialog layout.
        setTheme(R.style.TransparentActivity)
        binding =
            DataBindingUtil.setContentView<ActivityXmodifyMultipleBinding>(this, R.layout.activity_xmodify_multiple)
        val window = window
        window.decorView.setBackgroundColor(resources.getColor(R.color.transparent))
        window.setBackgroundDrawableResource(R.color.transparent)
        // Injection must run before initViews, which prints currentTotalGrams into the label;
        // before injection the field still holds its empty default.
        ARouter.getInstance().inject(this)//给路由参数字段赋值
        initViews()
        initListener()
    }

    private fun initViews() {
        logi("当前总克数：$currentTotalGrams")
        // Binds the custom digit keyboard to the multiplier field, so its keys write there and its
        // complete key reaches the listener set in initListener.
        binding.digitKeyboard.setEditText(binding.edtDouble)
        binding.tvCurrentCount.text = "${currentTotalGrams}g"
    }

    private fun initListener() {
        //防止重复点击，间隔1秒
        var lastTime = 0L
        // Clicks within 1000 ms of the last accepted one are ignored, so a double tap cannot call
        // finish twice.
        binding.imgDeleteDialog.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                finish()
            }
        }
        binding.digitKeyboard.setOnKeyboardActionListener(object : KeyBoardActionListener {
            override fun onComplete() {
                // An empty field shows a toast and keeps the screen open with no result set.
                if (binding.edtDouble.text == null || binding.edtDouble.text.isEmpty()) {
                    toast("倍数不能为空")
                    return
                }
                // A trailing dot is completed with a zero, so "2." is returned as "2.0"; any other
                // text is returned unchanged.
                setResult(
                    Activity.RESULT_OK, Intent().putExtra(
                        "modifyMultiple",
                        if (binding.edtDouble.text.toString()
                                .endsWith(".")
                        ) binding.edtDouble.text.toString() + "0"
                        else binding.edtDouble.text.toString()
                    )
                )
                finish()
            }

            override fun onCancelKeyboard() {

            }

        })
        binding.edtDouble.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val contceinfo = s.toString()
                //判断第一个字符是否为.点
                if (contceinfo.startsWith(".")) {
                    // A leading dot becomes "0." with the cursor placed after the dot, and the
                    // preview is not computed on this pass.
                    binding.edtDouble.setText("0.")//给控件设置内容
                    binding.edtDouble.setSelection(2)//光标移动
                    return
                }
                //.点后面只有一位数字
                if (contceinfo.contains(".")) {
                    // Truncates to one decimal digit: for "1.25" the dot index is 1 and the length
                    // is 4, so 4 - 1 = 3 > 2 and the text becomes subSequence(0, 3) = "1.2".
                    if ((s?.toString()?.indexOf(".") ?: 0) > 0 && (s?.length
                            ?: 0) - (s?.toString()?.indexOf(".") ?: 0) > 2
                    ) {
                        //只保留小数点后一位
                        val mstr = s!!.subSequence(0, contceinfo.indexOf(".") + 2)
                        binding.edtDouble.setText(mstr)//把修改后的值给editview
                        binding.edtDouble.setSelection(mstr.length)//把光标设置到当前字符串的末尾
                        toast("小数点后最多一位数")
                    }
                }
                if (s.isNullOrEmpty()) {
                    return
                }
                // The preview is the multiplier times currentTotalGrams, rounded half up to one
                // decimal; for example "1.5" with a total of "30" shows 45.0g.
                binding.tvModifyCount.text =
                    "${
                        binding.edtDouble.text.toString().toBigDecimal()
                            .multiply(currentTotalGrams.toBigDecimal())
                            .setScale(1, BigDecimal.ROUND_HALF_UP)
                    }g"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }
}
