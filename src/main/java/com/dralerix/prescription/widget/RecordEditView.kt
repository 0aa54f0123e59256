/*
 * Compound row that inflates a data-bound layout with a title, an edit field and its character
 * counter, an optional right-hand text action and a yes/no radio group, then sets them up from XML
 * attributes. initViews reads the attributes once and then wires the listeners. Callers read or
 * set the text through edtCount and the choice through radioFlag, and get events through the three
 * nullable function properties.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ViewEidtRecordBinding
import com.dralerix.xbaselib.ext.show

class RecordEditView:LinearLayout {

    constructor(context:Context): super(context)

    constructor(context:Context,attrs:AttributeSet?):super(context,attrs){
        initViews(context,attrs)
    }

    constructor(context:Context,attrs:AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initViews(context,attrs)
   }

    lateinit var binding:ViewEidtRecordBinding

    /**
     * Used only inside initViews and recycled there, so it must not be read after construction.
     */
    lateinit var mTypedAttributes:TypedArray

    private fun initViews(context:Context,attrs:AttributeSet?){
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_eidt_record,this,true)
        mTypedAttributes=context.obtainStyledAttributes(attrs,R.styleable.RecordEditView)

        binding.tvConditionDescription.text=mTypedAttributes.getString(R.styleable.RecordEditView_recordTitle)
        binding.ediRecord.hint=mTypedAttributes.getString(R.styleable.RecordEditView_recordHint)
        // Each boolean falls back to the default given here when the attribute is absent. So the
        // right text, radio group, divider and edit line start hidden, while the edit field stays
        // focusable and the counter shows.
        binding.tvRecordRightTv.visibility=if(mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowTextView,false)) View.VISIBLE else View.GONE
        binding.tvRecordRightTv.text=mTypedAttributes.getString(R.styleable.RecordEditView_recordRightText)
        binding.rdoGrpRecord.visibility=if(mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowRadioGroup,false)) View.VISIBLE else View.GONE

        binding.recordDivider.visibility=if(mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowDivider,false)) View.VISIBLE else View.GONE
        binding.lineConditionDescription.visibility=if(mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowEditView,false)) View.VISIBLE else View.GONE
        binding.ediRecord.isFocusable=mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordEditFocusable,true)
        binding.tvNum.visibility=if(mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowCountView,true)) View.VISIBLE else View.GONE

        // When the counter is hidden, this replaces any existing filters on the edit field with a
        // single 100000-character LengthFilter.
        if(!mTypedAttributes.getBoolean(R.styleable.RecordEditView_recordShowCountView,true)) binding.ediRecord.filters=arrayOf(InputFilter.LengthFilter(100000))
        // Every attribute must be read above this call, since the array cannot be used once
        // recycled.
        mTypedAttributes.recycle()

        // Listeners are attached last, so the setup above fires no callbacks.
        initListener()

    }

    fun getEditText():EditText = binding.ediRecord

    /**
     * The getter returns the last value passed to the setter, not the live field text, and a null
     * value reads as "".
     */
    var edtCount:String?=""
    get() = field?:""
    set(value){
        // setText runs the TextWatcher at once, so onTextChangedListener fires before field is
        // updated. The next line puts the cursor at the end of the new text.
        binding.ediRecord.setText(value?:"")
        binding.ediRecord.setSelection(binding.ediRecord.text.length)
        field=value
    }

    /**
     * "1" means rdoNo is checked, "2" means rdoYes, and "0" means neither is checked.
     */
    var radioFlag:String
    get(){
        return when{
            binding.rdoNo.isChecked->"1"
            binding.rdoYes.isChecked->"2"
            else->"0"
        }
    }
    set(flag){
        // A null or empty flag leaves the buttons unchanged. Any other value unchecks both buttons
        // unless it is "1" or "2".
        if(!flag.isNullOrEmpty()){
            binding.rdoNo.isChecked=flag=="1"
            binding.rdoYes.isChecked=flag=="2"
            // The edit line is toggled only when the field has a hint. It is passed true only for
            // "2".
            if(!binding.ediRecord.hint.isNullOrEmpty()){
                binding.lineConditionDescription.show(flag=="2")
            }
        }
    }

    var onRadioClickListener:((Boolean)->Unit)?=null

    var onTextChangedListener:((String)->Unit)?=null

    var onRecordRightTvClickListener:(()->Unit)?=null

    private fun initListener() {
        // ignore repeated taps within one second
        var lastTime = 0L
        binding.tvRecordRightTv.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The window counts from the last accepted tap, because ignored taps do not update
            // lastTime. With taps at t, t+500 and t+1001 ms, the first and third pass.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onRecordRightTvClickListener?.invoke()
            }
        }

        // Checking a button from code, as the radioFlag setter does, also reaches this listener.
        binding.rdoGrpRecord.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rdoNo -> {
                    onRadioClickListener?.invoke(false)
                    if(!binding.ediRecord.hint.isNullOrEmpty()){
                        binding.lineConditionDescription.show(false)
                    }
                }
                R.id.rdoYes -> {
                    onRadioClickListener?.invoke(true)
                    if(!binding.ediRecord.hint.isNullOrEmpty()){
                        binding.lineConditionDescription.show(true)
                    }
                }
            }

        }

        binding.ediRecord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, "abc" shows "3/1000" in the non-gray color, and empty text shows
                // "0/1000" in gray.
                val count = s?.toString()?.length ?: 0
                binding.tvNum.text ="$count/1000"
                binding.tvNum.setTextColor(resources.getColor(if (count == 0) R.color.txtGray_3f else R.color.color_D8000000 ))
                onTextChangedListener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

}
