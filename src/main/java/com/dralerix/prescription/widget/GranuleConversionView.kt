/*
 * A numeric entry field whose minus and plus buttons step the value by 0.1; in read-only mode it
 * shows the number as plain text instead. The initial title, number and mode come from XML
 * attributes. setInputNumber fills both the text and the field, while getInputNumber and
 * isEmptyOrZero read the field. A text watcher trims each edit back to at most two integer digits
 * and one decimal place. Losing focus drops a trailing decimal point.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ViewGranuleConversionBinding
import com.dralerix.xbaselib.ext.afterTextChange
import com.dralerix.xbaselib.ext.show
import java.math.BigDecimal

class GranuleConversionView : LinearLayout {
    lateinit var binding: ViewGranuleConversionBinding
    lateinit var mTypedAttributes: TypedArray
    var onTextChangedListener: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_granule_conversion, this, true)
        mTypedAttributes = context.obtainStyledAttributes(attrs, R.styleable.GranuleView)
        binding.tvTitle.text = mTypedAttributes.getString(R.styleable.GranuleView_granuleTitle)
        binding.tvNumber.text = mTypedAttributes.getString(R.styleable.GranuleView_granuleNumber)
        binding.etNumber.setText(mTypedAttributes.getString(R.styleable.GranuleView_granuleNumber))
        val isReadOnly = mTypedAttributes.getBoolean(R.styleable.GranuleView_granuleReadOnly, false)
        mTypedAttributes.recycle()
        binding.llInput.show(isReadOnly.not())
        binding.tvNumber.show(isReadOnly)
        initListener()
    }

    /**
     * Switches to read-only display after inflation, hiding the input row and showing the plain
     * number.
     */
    fun isReadOnly() {
        binding.llInput.show(false)
        binding.tvNumber.show(true)
    }

    fun setInputNumber(number: String) {
        val oneDigits = XCommonUtil.getOneDigits(number)
        binding.tvNumber.text = oneDigits
        binding.etNumber.setText(oneDigits)
    }

    fun getInputNumber(): String {
        return binding.etNumber.text.toString().trim()
    }

    /**
     * An empty field counts as zero; otherwise the text is parsed as a float, so any value up to 0
     * returns true.
     */
    fun isEmptyOrZero(): Boolean {
        return if (binding.etNumber.text.isEmpty().not()) {
            binding.etNumber.text.toString().toFloat() <= 0f
        } else true
    }

    private fun initListener() {
        binding.ivMinus.setOnClickListener {
            // If the field had focus, clearing it first runs the focus listener below, so a
            // trailing point is removed before the value is read.
            binding.etNumber.clearFocus()
            try {
                val oldValueStr = binding.etNumber.text.toString().trim()
                if (oldValueStr.isNotEmpty()) {
                    val oldValueBigDecimal = BigDecimal(oldValueStr)
                    // The step only applies above 0.1, so 0.2 becomes 0.1 but 0.1 stays unchanged.
                    if (oldValueBigDecimal.compareTo(BigDecimal("0.1")) > 0) {
                        val result = oldValueBigDecimal.subtract(BigDecimal("0.1")).toString()
                        binding.etNumber.setText(result)
                    }
                }
            } catch (e: NumberFormatException) {

            }
        }
        binding.ivAdd.setOnClickListener {
            binding.etNumber.clearFocus()
            try {
                val oldValueStr = binding.etNumber.text.toString().trim()
                if (oldValueStr.isNotEmpty()) {
                    val oldValueBigDecimal = BigDecimal(oldValueStr)
                    // BigDecimal keeps the decimal scale, so 9.9 becomes 10.0 and 1 becomes 1.1.
                    val result = oldValueBigDecimal.add(BigDecimal("0.1")).toString()
                    binding.etNumber.setText(result)
                }
            } catch (e: NumberFormatException) {

            }
        }
        //限制输入：不以00或.开头，整数最多两位，小数最多一位
        binding.etNumber.afterTextChange { s, t ->
            if (t.indexOf("00") == 0 || t.indexOf(".") == 0 || t.contains("..")) {
                // Drops the character just before the cursor, which is the rejected character
                // that was typed.
                val pos = binding.etNumber.selectionStart.takeIf { it > 0 } ?: t.length
                s?.delete(pos - 1, pos)
                return@afterTextChange
            }
            // A leading zero must be followed by a point, so typing 05 is cut back to 0.
            if (t.length > 1 && t.indexOf("0") == 0 && t[1].toString() != ".") {
                s?.delete(t.length - 1, t.length)
                return@afterTextChange
            }
            // Without a point, at most two digits are kept, so 123 becomes 12.
            if (t.contains(".").not() && t.length > 2) {
                s?.delete(t.length - 1, t.length)
                return@afterTextChange
            }
            // A point three places from the end means two decimals were typed, so 1.25 becomes
            // 1.2.
            if (t.contains(".") && t.indexOf(".") == t.length - 3) {
                s?.delete(t.length - 1, t.length)
                return@afterTextChange
            }
            // Values strictly between 99 and 100, such as 99.5, are replaced by 99 with the cursor
            // placed after it.
            if (t.isNotEmpty() && t.toFloat() > 99f && t.toFloat() < 100f) {
                binding.etNumber.setText("99")
                binding.etNumber.setSelection(2)
            }
        }

        binding.etNumber.setOnFocusChangeListener { v, hasFocus ->
            val numberStr = binding.etNumber.text.toString()
            // When focus leaves, a value ending in a point, such as 12., loses that point and
            // becomes 12.
            if (hasFocus.not()) {
                if (numberStr.isNotEmpty() && numberStr.indexOf(".") == numberStr.length - 1) {
                    val substring = numberStr.substring(0, numberStr.length - 1)
                    binding.etNumber.setText(substring)
                }
            }
        }
    }
}
