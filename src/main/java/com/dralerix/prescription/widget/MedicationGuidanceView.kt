/*
 * Shows a title and a value in a layout inflated through data binding, taking both texts from the
 * tvTitle and tvValue XML attributes.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ViewMedicationGuidanceBinding

class MedicationGuidanceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mTypedAttributes: TypedArray
    private var mTvTitle: TextView? = null
    lateinit var mTvValue: TextView
    lateinit var mBinding: ViewMedicationGuidanceBinding

    init {
        // Inflation must come first, because initViews looks up child views and writes to the
        // binding.
        initBinding()
        initViews(attrs)
    }

    private fun initBinding() {
        val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        mBinding = DataBindingUtil.inflate<ViewMedicationGuidanceBinding>(service as LayoutInflater, R.layout.view_medication_guidance, this, true)
    }

    private fun initViews(attrs: AttributeSet?) {
        // Looked up among the children that initBinding has just inflated into this layout.
        mTvValue = findViewById(R.id.tvValue)
        mTypedAttributes = context.obtainStyledAttributes(attrs, R.styleable.MedicationGuidanceView)
        mBinding.tvTitle.text = mTypedAttributes.getString(R.styleable.MedicationGuidanceView_tvTitle)
        mBinding.tvValue.text = mTypedAttributes.getString(R.styleable.MedicationGuidanceView_tvValue)
        // Recycling releases the attribute array, so it must not be read after this line.
        mTypedAttributes.recycle()
    }
}
