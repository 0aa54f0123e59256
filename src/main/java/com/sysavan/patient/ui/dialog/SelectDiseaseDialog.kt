/*
 * Shows a popup list of DiagnosisBean names and highlights inputStr in orange inside each name
 * that contains it. The list, adapter and row bindings are built once in the constructor from the
 * arguments passed in. Tapping a row builds new text from the value last given to setData. That
 * text goes with the bean to the listener set through setSelectDiseaseClickListener, so setData
 * needs a non-null value before rows are tapped. With no listener set, a tap does nothing.
 */
package com.sysavan.patient.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.TextHighLight

class SelectDiseaseDialog(context: Context, searchDiseaseList:List<DiagnosisBean>, inputStr:String) : PopupWindow(context) {
    private val view: View
    private var disease: String? = null

    private var selectDiseaseClickListener: SelectDiseaseClickListener? = null

    init {
        var mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = mInflater.inflate(R.layout.layout_select_disease, null)
        val weightFourAdapter = view.findViewById<RecyclerView>(R.id.diseaseRv)

        weightFourAdapter.layoutManager =
            LinearLayoutManager(context)
        var baseAdapter= BaseAdapter<DiagnosisBean>(R.layout.item_disease,searchDiseaseList){
            itemView, bean, position ->
            var tvDisease=itemView.findViewById<TextView>(R.id.tvDisease)
            val lineDisease =itemView.findViewById<LinearLayout>(R.id.lineDisease)

            // An empty input shows every name plain. Otherwise the name is highlighted only when
            // it contains inputStr, and the same check is made once per character.
            if(!inputStr.isNullOrEmpty()){
                bean.name.toCharArray().forEach {
                    if(bean.name.contains(inputStr)){
                        val string = TextHighLight.matcherSearchTitle(Color.parseColor("#FA541C"), bean.name, inputStr)
                        tvDisease.text = string
                    }else{
                        tvDisease.text = bean.name
                    }
                }
            }else{
                tvDisease.text = bean.name
            }

            SingleClickUtil.proxyOnClickListener(lineDisease, SingleClickUtil.SingleClickListener {
                if(null != selectDiseaseClickListener){
                    // Replaces the last space-separated word of the stored text with the chosen
                    // name and adds a trailing space: for "flu co" and name "cough", lastIndexOf
                    // gives 3, so the result is "flu cough ". Text with no space is replaced whole
                    // by the name.
                    if (disease!!.contains(" ")){
                        selectDiseaseClickListener!!.setdiseaseInfo(disease!!.substring(0,disease!!.lastIndexOf(" "))+" "+bean.name+" ", bean)
                    }else{
                        selectDiseaseClickListener!!.setdiseaseInfo(bean.name+" ", bean)
                    }
                }
            })
        }
        weightFourAdapter.adapter = baseAdapter

        initPopWindow(context)
    }

    fun setData(disease:String?){
        this.disease = disease
    }

    private fun initPopWindow(context: Context){
        setContentView(view)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The popup does not take focus, so the window below keeps input, and touches outside the
        // popup dismiss it.
        setFocusable(false)
        setOutsideTouchable(true)
        setBackgroundDrawable(BitmapDrawable())
    }

    fun setSelectDiseaseClickListener(selectDiseaseClickListener:SelectDiseaseClickListener?){
        this.selectDiseaseClickListener = selectDiseaseClickListener
    }

    interface SelectDiseaseClickListener{
        fun setdiseaseInfo(disease:String, bean:DiagnosisBean)
    }
}
