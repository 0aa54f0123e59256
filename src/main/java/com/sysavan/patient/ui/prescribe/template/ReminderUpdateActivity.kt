/*
 * Edits a doctor's common advice text that arrives in the "reminder" extra. A live counter shows
 * the text length out of 500. Tapping the right-hand 完成 title validates the text and returns it to
 * the caller.
 */
package com.sysavan.patient.ui.prescribe.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity

/**
 *  修改常用医嘱
 */
class ReminderUpdateActivity : BaseActivity() {

    private var reminder=""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set while the base class's onCreate
        // runs; a missing extra becomes an empty string.
        reminder=intent.getStringExtra("reminder")?:""
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbarTitle("常用医嘱")
        showRightTitle("完成")
        findViewById<EditText>(R.id.et_reminder_uptext).setText(reminder)
        // Puts the cursor at the end of the prefilled text.
        findViewById<EditText>(R.id.et_reminder_uptext).setSelection(reminder.length)
        // For example, a 12-character reminder shows 12/500 on open.
        findViewById<TextView>(R.id.et_reminder_upnum).text="${reminder.length}/500"
    }

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        if(findViewById<EditText>(R.id.et_reminder_uptext).text.isNullOrEmpty())
            toast("请填写医嘱")
        else if(findViewById<EditText>(R.id.et_reminder_uptext).text.toString().length<2)
            toast("医嘱长度不能少于两个字")
        else{
            // The result carries the edited text under "reminder" with RESULT_OK.
            setResult(Activity.RESULT_OK, Intent().putExtra("reminder", findViewById<EditText>(R.id.et_reminder_uptext).text.toString()))
            finish()
        }
    }

    override fun initListener() {
        findViewById<EditText>(R.id.et_reminder_uptext).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the characters in the current text; for empty or null text it shows
                // 0/500.
                findViewById<TextView>(R.id.et_reminder_upnum).text = if(s.isNullOrEmpty())"0/500" else "${s.toString().length}/500"
            }

        })
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_reminder_update
    }
}
