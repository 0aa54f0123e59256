/*
 * A horizontal compound view that inflates a data-bound layout into itself and shows a title text
 * beside a value text. Both texts can come from XML attributes at construction, or be set later
 * through the two properties. The properties read and write the same two text views directly, so
 * they always reflect what is on screen.
 */
package com.quanonix.aichat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quanonix.aichat.R
import com.quanonix.aichat.databinding.ViewAiDialecticalDiagnosisItemBinding

class AiDialecticalDiagnosisItemView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ViewAiDialecticalDiagnosisItemBinding

    init {
        orientation = HORIZONTAL
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout;
        // the binding must exist before the attributes below are applied to it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_ai_dialectical_diagnosis_item,
            this,
            true
        )
        // Attributes are read only when the view is inflated from XML; a missing attribute leaves
        // that text null, and the array is recycled once both strings are applied.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.AiDialecticalDiagnosisItemView)
            val titleText = typeArray.getString(R.styleable.AiDialecticalDiagnosisItemView_titleDialectical)
            val valueText = typeArray.getString(R.styleable.AiDialecticalDiagnosisItemView_valueDialectical)
            binding.tvTitle.text= titleText
            binding.tvValue.text= valueText
            typeArray.recycle()
        }
    }

    /**
     * The getter returns the displayed text, so after setting null it yields an empty string
     * rather than null.
     */
    var titleDialectical: String?
        get() = binding.tvTitle.text.toString()
        set(value) { binding.tvTitle.text = value }

    var valueDialectical: String?
        get() = binding.tvValue.text.toString()
        set(value) {  binding.tvValue.text = value }
}
