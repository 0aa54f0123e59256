/*
 * Read-only row that inflates a data-bound layout, takes its title from the recordTitle XML
 * attribute, and lets callers fill the content text through setContent.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ViewRecordBinding

class RecordView:LinearLayout {

    constructor(context:Context):super(context)

    constructor(context:Context,attrs:AttributeSet?):super(context,attrs){
        initViews(context,attrs)
    }

    constructor(context:Context,attrs:AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initViews(context,attrs)
   }

    lateinit var binding:ViewRecordBinding

    lateinit var mTypedAttributes:TypedArray

    private fun initViews(context:Context,attrs:AttributeSet?){
        binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_record,this,true)
        // A null attrs yields an array with nothing set, so the title is set to null.
        mTypedAttributes=context.obtainStyledAttributes(attrs,R.styleable.RecordView)

        binding.tvTitle.text=mTypedAttributes.getString(R.styleable.RecordView_recordTitle)
        // The array is recycled right after its only read, so mTypedAttributes must not be used
        // later.
        mTypedAttributes.recycle()

    }
    
    /**
     * Replaces the content text on each call and does not change the title.
     */
    fun setContent(content:String){
        binding.tvContent.text=content
    }
    
}
