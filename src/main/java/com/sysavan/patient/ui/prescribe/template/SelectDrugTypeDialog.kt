/*
 * Bottom popup that lets the user choose between the type codes "1" and "2". The caller sets
 * selectType through setData before the views are built, and initViews highlights the matching
 * option. A tap reports the chosen code through SetOnClickListener and then dismisses the dialog.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.base.BottomPopDialog

class SelectDrugTypeDialog : BottomPopDialog(){
    /**
     * Read only in initViews, so it must be set before the views are built; the empty default
     * highlights tvExternal.
     */
    var selectType:String = ""
    fun  setData(selectType:String){
        this.selectType = selectType
    }
    /**
     * If this is left null, a tap only dismisses the dialog.
     */
    var setOnClickListener: SetOnClickListener? = null

    override fun initViews() {
        super.initViews()
        // "1": taken orally, otherwise external use
        if (selectType == "1"){
            mView.findViewById<TextView>(R.id.tvTakenOrally).isSelected = true
            mView.findViewById<TextView>(R.id.tvExternal).isSelected = false
        }else{
            mView.findViewById<TextView>(R.id.tvTakenOrally).isSelected = false
            mView.findViewById<TextView>(R.id.tvExternal).isSelected = true
        }

        mView.findViewById<TextView>(R.id.tvTakenOrally).setOnClickListener {
            this.setOnClickListener?.setSelectItem("1")
            dismiss()
        }

        mView.findViewById<TextView>(R.id.tvExternal).setOnClickListener {
            this.setOnClickListener?.setSelectItem("2")
            dismiss()
        }
    }
    fun setOnClickListener(setOnClickListener: SetOnClickListener?){
        this.setOnClickListener = setOnClickListener
    }

    interface SetOnClickListener{
        fun setSelectItem(type:String)
    }

    override fun layoutId(): Int = R.layout.fragment_drug_type

}
