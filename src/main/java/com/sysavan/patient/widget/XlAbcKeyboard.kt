/*
 * On-screen letter keyboard that writes into one bound EditText. Key clicks and the long-touch
 * delete edit a private StringBuffer, then copy the whole buffer into the field with setText and
 * move the cursor to the end, so typing always lands at the end of the text. bindToEditor must be
 * called before keys reach any field; it also reseeds the buffer from the field on focus changes
 * and forwards every text change to the registered listener.
 */
package com.sysavan.patient.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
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

class XlAbcKeyboard @JvmOverloads constructor(private val mContext: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0) : LinearLayout(mContext,attrs,defStyleAttr), View.OnClickListener {


    /**
     * The init block runs before the property declarations below; the lateinit fields have no
     * initializer, but editText and the listener are set to null after init, so init must not
     * assign them.
     */
    init {
        initViews()
        setListener()
    }

    private lateinit var mView: View
    /**
     * Mirror of the bound field's text; this class only sets the field from this buffer, so a
     * change made elsewhere is overwritten on the next key unless a focus change has copied it
     * back first.
     */
    private lateinit var sbEdtContent: StringBuffer
    private var editText: EditText? = null
    private var abcKeyBoardListener: AbcKeyBoardListener? = null

    private fun initViews() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_xl_abc_keyboard, this, true)
        sbEdtContent = StringBuffer()
    }


    /**
     * Every letter button and the hide row share onClick; the delete button gets its own
     * long-touch handler.
     */
    private fun setListener() {
        mView.findViewById<Button>(R.id.btn_a).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_b).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_c).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_d).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_e).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_f).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_g).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_h).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_i).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_j).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_k).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_l).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_m).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_n).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_o).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_p).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_q).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_r).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_s).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_t).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_u).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_v).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_w).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_x).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_y).setOnClickListener(this)
        mView.findViewById<Button>(R.id.btn_z).setOnClickListener(this)
        mView.findViewById<LinearLayout>(R.id.llyt_hide).setOnClickListener(this)
        mView.findViewById<LongTouchBtn>(R.id.llyt_delete).setOnClickListener {

        }
        mView.findViewById<LongTouchBtn>(R.id.llyt_delete).setOnLongTouchListener(object : LongTouchBtn.LongTouchListener {
            override fun onLongTouch() {
                Log.e("aabb", "setOnLongTouchListener" )
                // Drops the last buffered character, pushes the buffer into the field and moves
                // the cursor to the end; an empty buffer is left alone.
                if (sbEdtContent.toString().length > 0) {
                    sbEdtContent.deleteCharAt(sbEdtContent.toString().length - 1)
                    editText?.setText(sbEdtContent.toString())
                    editText?.getText()?.length?.let { editText?.setSelection(it) }
                }
            }
        }, 100)
    }

    override fun onClick(v: View?) {
        when (v?.id)  {
            // GONE removes the keyboard from layout; nothing in this class makes it visible again.
            R.id.llyt_hide -> visibility = View.GONE
            R.id.llyt_delete -> {
                if (sbEdtContent.toString().length > 0) {
                    sbEdtContent.deleteCharAt(sbEdtContent.toString().length - 1)
                    editText?.setText(sbEdtContent.toString())
                    editText?.getText()?.length?.let { editText?.setSelection(it) }
                }
            }
            else -> {
                // The appended text is the clicked view's tag, not its label; e.g. tag "a" on
                // buffer "xy" gives field text "xya" with the cursor at 3.
                sbEdtContent.append(v?.tag.toString())
                editText?.setText(sbEdtContent.toString())
                editText?.getText()?.length?.let { editText?.setSelection(it) }
            }
        }
    }

    fun bindToEditor(edt: EditText) {

        this.editText = edt

        // Returning true consumes each touch, so the field reacts only through the explicit
        // onTouchEvent call below.
        editText?.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                Log.e("aabb", "touch" )
                // Temporarily clear the input type so the touch moves the cursor without opening the system keyboard
                val oldInputType = editText?.getInputType()
                editText?.setInputType(InputType.TYPE_NULL)
                editText?.onTouchEvent(event)
                editText?.setInputType(oldInputType!!)
                // After the touch is handled the cursor is forced back to the end, where keys
                // append.
                editText?.getText()?.length?.let { editText?.setSelection(it) }
                return true
            }
        })

        editText?.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Runs on both gaining and losing focus, so text set on the field by other code is
                // kept when keys are next pressed.
                sbEdtContent.setLength(0)
                if (edt.text.toString().length > 0)
                    sbEdtContent.append(edt.text.toString())
                if (hasFocus) {
                    editText?.setSelection(edt.text.length)
                }
            }
        })

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires for every change to the field, including each setText from this keyboard, so
            // the listener gets one call per key.
            override fun afterTextChanged(editable: Editable?) {
                if (abcKeyBoardListener != null)
                    abcKeyBoardListener?.afterTextChanged(editable)
            }
        })
    }

    /**
     * 禁止系统软键盘弹出
     *
     * @param editText
     */
    fun hideSystemSoftKeyboard(editText: EditText) {
        // setShowSoftInputOnFocus is looked up by reflection and called with false; any failure is
        // only printed, leaving the field's default soft-input behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.java)
                method.isAccessible = true
                method.invoke(editText, false)
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Older platforms fall back to TYPE_NULL, which stays set on the field.
            editText.setInputType(InputType.TYPE_NULL)
        }

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnAbcKeyBoardListener(listent: AbcKeyBoardListener) {
        abcKeyBoardListener = listent
    }

    interface AbcKeyBoardListener {
        fun afterTextChanged(editable: Editable?)
    }

}
