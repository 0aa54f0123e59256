/*
 * A custom on-screen numeric keypad view that collects tapped digits in its own buffer and mirrors
 * that buffer into one bound EditText. Digit, delete and hide keys go through onClick; done and
 * long-press delete have their own listeners. Every edit rewrites the whole field from the buffer
 * and moves the cursor to the end. bindToEditor must be called before keys affect any field. The
 * buffer, not the field's current text, decides what each key produces.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.sysavan.patient.R
import com.fh.baselib.utils.SingleClickUtil

class XlNumberKeyboard @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    /**
     * 输入框显示的数值
     */
    private lateinit var sbEdtContent: StringBuffer

    private lateinit var mView: View

    /**
     * 绑定的输入框
     */
    private var editText: EditText? = null
    private var numberKeyboardListener: NumberKeyboardListener? = null

    private fun initViews() {
        // Attaching to this view (the third argument) makes the inflated keys children of the
        // keyboard itself.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_xl_number_keyboard, this, true)
        sbEdtContent = StringBuffer()
    }

    private fun setListener() {
        mView.findViewById<Button>(R.id.btn_1).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_2).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_3).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_4).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_5).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_6).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_7).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_8).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_9).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_0).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.llyt_hide).setOnClickListener(this)
        SingleClickUtil.proxyOnClickListener(mView.findViewById<LongTouchBtn>(R.id.llyt_delete), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {}
        })
        mView.findViewById<LongTouchBtn>(R.id.llyt_delete).setOnLongTouchListener(object :
            LongTouchBtn.LongTouchListener {
            // Repeated long-press delete removes one trailing character per callback and rewrites
            // the field, like a single delete tap.
            override fun onLongTouch() {
                Log.e("aabb", "setOnLongTouchListener")
                if(sbEdtContent.toString().isNotEmpty()){
                    sbEdtContent.deleteCharAt(sbEdtContent.toString().length - 1)
                    editText?.setText(sbEdtContent.toString())
                    editText?.text?.let { editText?.setSelection(it.length) }
                }

            }

        }, 100)

        // Done passes the buffered string to the listener, then empties only the buffer. The field
        // keeps showing the number until the next key replaces it.
        SingleClickUtil.proxyOnClickListener(mView.findViewById<Button>(R.id.btn_done), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                if (numberKeyboardListener != null) {
                    val number = sbEdtContent.toString()
                    numberKeyboardListener!!.doneClick(number)
                }
                sbEdtContent.setLength(0)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llyt_hide -> visibility = View.GONE
            R.id.llyt_delete -> {
                if (sbEdtContent.toString().isNotEmpty()) {
                    sbEdtContent.deleteCharAt(sbEdtContent.toString().length - 1)
                    editText?.setText(sbEdtContent.toString())
                    editText?.text?.let {
                        editText?.setSelection(it.length)
                    }
                }
            }
            else -> {
                // Each digit button supplies its value through its view tag. For example, buffer
                // "12" plus a tap on a key tagged "3" sets the field to "123", with the cursor
                // after the 3.
                sbEdtContent.append(v?.tag.toString())
                editText?.setText(sbEdtContent.toString())
                editText?.text?.let {
                    editText?.setSelection(it.length)
                }
            }
        }
    }

    fun bindToEditor(edt: EditText) {
        editText = edt
        // A touch on the field shows this keyboard instead of the system one.
        edt.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                Log.e("aabb", "touch")
                val inType = editText?.inputType
                // With input type TYPE_NULL, forwarding the touch lets the field take focus and
                // place its cursor without opening a soft input method. The saved type is restored
                // right after.
                editText?.inputType = InputType.TYPE_NULL
                editText?.onTouchEvent(event)
                editText?.inputType = inType!!
                editText?.text?.let {
                    editText?.setSelection(it.length)
                }

                visibility = VISIBLE
                // 关闭事件传播
                return true
            }
        })
        editText?.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                // Clearing on every focus gain or loss means the next digit starts a new number. A
                // field showing "45" becomes "7" after refocusing and tapping 7.
                sbEdtContent.setLength(0)
                if (hasFocus) {
                    editText?.setSelection(edt.text.length)
                }
            }
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This also fires for the keyboard's own setText calls, so the listener sees every
                // key's result.
                numberKeyboardListener?.let { it.numberAfterTextChanged(s) }
            }
        })
    }

    fun setNumberKeyboardListener(listener: NumberKeyboardListener) {
        numberKeyboardListener = listener
    }

    interface NumberKeyboardListener {
        fun doneClick(num: String)
        fun numberAfterTextChanged(s: Editable)
    }

    init {
        initViews()
        setListener()
    }

}
