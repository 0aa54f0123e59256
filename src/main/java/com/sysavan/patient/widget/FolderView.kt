/*
 * Collapsible text block: tv1 is shown while folded, tv2 while unfolded, and tv3 holds the toggle
 * label, while a tap anywhere on the view switches between the two states. setTvContentText fills
 * both text views and measures tv2 to decide whether the toggle label is shown.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.sysavan.patient.R

class FolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var mView: View? = null

    init {
        // This requires a non-null AttributeSet, and constructing without one throws. It also runs
        // before the properties below are initialised, which works only because the click listener
        // reads them later, on a tap.
        initView(attrs!!)
    }

    //展开和收起的标志
    val unfold = "展开"
    var packUp = "收起"
    var strContent = ""
    var strPackUp = ""

    private fun initView(attrs: AttributeSet) {
        //设置布局
        LayoutInflater.from(context).inflate(R.layout.view_folder, this)

        setOnClickListener {
            // A label equal to the unfold text means the block is folded, so it expands; any other
            // label makes it fold.
            if (unfold == findViewById<TextView>(R.id.tv3).text) {
                findViewById<TextView>(R.id.tv3).text = packUp
                findViewById<TextView>(R.id.tv1).visibility = View.GONE
                findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE

            } else {
                findViewById<TextView>(R.id.tv3).text = unfold
                findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv2).visibility = View.GONE
            }
        }
    }

    /**
     * 获取控件对象，设置显示的文字内容
     */
    fun setTvContentText(str: String) {
        findViewById<TextView>(R.id.tv1).text = str
        findViewById<TextView>(R.id.tv2).text = str
        // INVISIBLE keeps tv2 in the layout, so it gets a line count without being drawn.
        findViewById<TextView>(R.id.tv2).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv2).post {
            // The toggle label tv3 is hidden when tv2's text spans three lines or fewer, and shown otherwise.
            if (findViewById<TextView>(R.id.tv2).lineCount <= 3) {
                findViewById<TextView>(R.id.tv3).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv3).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv2).visibility = View.GONE
        }

    }


}
