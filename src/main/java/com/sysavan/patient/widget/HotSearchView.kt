/*
 * Vertical block with a title and a FlowLayout of tappable keyword chips built by setData. Each
 * tap passes its chip's word to flowClick, which is read at tap time and so may be assigned before
 * or after setData.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.sysavan.patient.R
import com.google.android.material.internal.FlowLayout

class HotSearchView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    init {
        initView()
    }

    var flowClick: ((String) -> Unit) = {}

    fun initView() {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_hot_search, this)

    }


    fun setTitle(title: String?) {
        title?.let {
            findViewById<TextView>(R.id.tv_title).text = it
        }
    }

    fun setData(data: MutableList<String>?) {
        // The chips are cleared first, so each call replaces them, and a null or empty list leaves
        // none.
        findViewById<FlowLayout>(R.id.flyt_hotword).removeAllViews()
        data?.let {
            for (i in data.indices) {
                val flytHotword = findViewById<FlowLayout>(R.id.flyt_hotword)
                val view = View.inflate(flytHotword.context, R.layout.item_flow_search, null) as TextView
                view.text = data[i]
                // This reads data[i] from the caller's list at tap time, so later edits to that
                // list change the word passed.
                view.setOnClickListener({
                    flowClick(data[i])
                })
                findViewById<FlowLayout>(R.id.flyt_hotword).addView(view)
            }
        }

    }
}
