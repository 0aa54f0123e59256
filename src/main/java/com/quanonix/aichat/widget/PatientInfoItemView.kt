/*
 * A LinearLayout that inflates a title and value row through view binding attached to itself. It
 * fills both texts from XML attributes when they are present, and it exposes setValue to change
 * only the value text afterwards.
 */
package com.quanonix.aichat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanonix.aichat.R
import com.quanonix.aichat.databinding.ItemPatientInfoViewBinding

class PatientInfoItemView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because property initializers and init blocks run in declaration order;
     * placing it after init would leave binding unset when init uses it.
     */
    private val binding = ItemPatientInfoViewBinding.inflate(LayoutInflater.from(context), this,true)

    init {
        attrs?.let {
            // Passing defStyleAttr lets a theme style supply defaults; the array is recycled early
            // because both strings have already been extracted.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PatientInfoItemView, defStyleAttr, 0)
            val title = typedArray.getString(R.styleable.PatientInfoItemView_titleText)
            val value = typedArray.getString(R.styleable.PatientInfoItemView_valueText)
            typedArray.recycle()

            binding.tvTitle.text= title
            binding.tvValue.text= value
        }
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
    }
}
