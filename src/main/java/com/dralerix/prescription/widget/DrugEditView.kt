/*
 * Wraps a drug-name input and two action texts, and passes their events to optional callbacks set
 * by the host. initView inflates the layout and wires the text watcher and both click listeners
 * once per instance. The public methods let the host clear the field, move focus, set a hint, and
 * toggle viewEdt through the baselib show helper.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.fh.baselib.utils.show
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ViewDrugEditBinding
import com.dralerix.prescription.keyboard.action.UsualDoseActionListener

class DrugEditView : LinearLayout {
    lateinit var binding: ViewDrugEditBinding
    /**
     * Receives the field's full current text on every change, including changes made from code.
     */
    var onEdtTextChangedListener:((CharSequence)->Unit)?=null
    var onImportPrescriptionListener:(()->Unit)?=null
    var onSmartRecordListener:(()->Unit)?=null
    var onButtonClickListener: UsualDoseActionListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_drug_edit, this, true)
        binding.edtDrugName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Only this callback forwards anything; the before and after hooks are left empty.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                onEdtTextChangedListener?.invoke(p0)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        binding.tvImportPrescription.setOnClickListener {
            // Each callback is read at click time, so a null one turns the click into a no-op.
            onImportPrescriptionListener?.invoke()
        }
        binding.tvSmartRecord.setOnClickListener {
            onSmartRecordListener?.invoke()
        }

    }
    fun clearEdtDrugName(){
        // Setting empty text also passes through the text watcher, so onEdtTextChangedListener is
        // called with an empty sequence.
        binding.edtDrugName.setText("")
    }
    fun clearFocusEdtDrugName(){
        binding.edtDrugName.clearFocus()
        // After focus is dropped, the default argument passes true to show for viewEdt.
        setEdtDrugViewCanClick()
    }
    fun requestFocusEdtDrugName(){
        binding.edtDrugName.requestFocus()
    }
    fun setEdtDrugNameNotFocusable(focusable: Boolean) {
        // The argument is inverted: passing true hands false to show for viewEdt, and passing
        // false hands true.
        binding.viewEdt.show(!focusable)
    }
    fun setEdtDrugNameHit(hint:CharSequence){
        binding.edtDrugName.setHint(hint)
    }
    fun setEdtDrugViewCanClick(isCan:Boolean=true) {
        binding.viewEdt.show(isCan)
    }
}
