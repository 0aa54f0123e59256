/*
 * Screen that scales a prescription's total herb weight by a multiple. initView reads the current
 * total from the "grammage" extra and shows it. The text watcher previews the multiple times that
 * total as the user types. The confirm button returns the multiple itself, not the product, as a
 * double under "modify_count" with RESULT_OK.
 */
package com.sysavan.patient.ui.editdrug

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.SingleClickUtil
import java.math.BigDecimal

/**
 * 修改药材倍数：显示当前总克数（extra "grammage"），输入倍数时预览修改后的总克数，确定时以 "modify_count"（double）返回。
 */
class ModifyMultipleActivity : BaseActivity() {

    /**
     * A missing or empty extra falls back to "0", so every preview reads 0g.
     */
    private var grammage = "0"

    override fun layoutId(): Int = R.layout.activity_modify_multiple

    override fun initView() {
        setToolbarTitle("修改倍数")
        grammage = intent.getStringExtra("grammage")?.takeIf { it.isNotEmpty() } ?: "0"
        findViewById<TextView>(R.id.tv_current_count).text = "${grammage}g"
    }

    override fun initData() {
    }

    override fun initListener() {
        val edtMultiple = findViewById<EditText>(R.id.edt_multiple)
        edtMultiple.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // e.g. 1.5 × 120g = 180g; text that is no number leaves the preview empty.
                val multiple = s.toString().toBigDecimalOrNull()
                findViewById<TextView>(R.id.tv_modify_count).text =
                    if (multiple == null) "" else "${multiple.multiply(BigDecimal(grammage)).setScale(0, BigDecimal.ROUND_HALF_UP)}g"
            }
        })
        SingleClickUtil.proxyOnClickListener(findViewById(R.id.tv_confirm)) {
            val multiple = edtMultiple.text.toString().toDoubleOrNull()
            // Zero, negative and non-numeric input all show the toast and keep the screen open;
            // for example, "0" or "-1" are rejected.
            if (multiple == null || multiple <= 0) {
                toast("请输入倍数")
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("modify_count", multiple))
                finish()
            }
        }
    }
}
