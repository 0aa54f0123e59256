/*
 * A labelled row view: it inflates a data-bound row layout into itself and reads its label text,
 * label colour, value text, left icon and right-arrow flag from XML attributes. Callers can then
 * change the label, the value and a small tip bubble through the setters, which all write straight
 * to the binding's views.
 */
package com.fh.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.fh.baselib.R
import com.fh.baselib.databinding.LayoutItemTextviewBinding

class ItemTextView : LinearLayout {
    lateinit var binding: LayoutItemTextviewBinding
    lateinit var mTypedArray: TypedArray

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    /**
     * Runs only from the constructors that receive an AttributeSet, and the binding must exist
     * before any setter is called.
     */
    private fun initViews(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_item_textview,
            this,
            true
        )
        // The typed array is read once here and then recycled, so the mTypedArray field must not
        // be used after this method returns.
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemTextView)
        binding.tvItemName.text = mTypedArray.getString(R.styleable.ItemTextView_item_text)
        // If item_text_color is not set, the label falls back to the library colour
        // color_A6000000.
        binding.tvItemName.setTextColor(
            mTypedArray.getColor(
                R.styleable.ItemTextView_item_text_color,
                resources.getColor(R.color.color_A6000000)
            )
        )
        binding.tvItemNameValue.text = mTypedArray.getString(R.styleable.ItemTextView_item_text_value)

        // A missing item_img_left yields resource id 0, which leaves the left icon with no image
        // and hides it with GONE.
        binding.imgLeft.setImageResource(mTypedArray.getResourceId(R.styleable.ItemTextView_item_img_left, 0))
        binding.imgLeft.visibility =
            if (mTypedArray.getResourceId(R.styleable.ItemTextView_item_img_left, 0) != 0) View.VISIBLE else View.GONE
        // The arrow is shown unless item_show_img_right is explicitly set to false.
        binding.imgArrow.visibility =
            if (mTypedArray.getBoolean(R.styleable.ItemTextView_item_show_img_right, true)) View.VISIBLE else View.GONE
        mTypedArray.recycle()
    }

    fun setItemText(str: String) {
        binding.tvItemName.text = str
    }

    fun setItemTextValue(str: String) {
        binding.tvItemNameValue.text = str
    }

    /**
     * 设置气泡显示与否
     */
    fun setTipVisibility(visibility:Int){
        binding.tvTips.visibility  = visibility
    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden bubble takes up no space.
     */
    fun setTipVisibility(bool:Boolean){
        setTipVisibility(if (bool) View.VISIBLE else GONE)
    }

    /**
     * 设置气泡值
     */
    fun setTipValue(value:Int =0){
        // A count of 0 hides the bubble, but its text is still set, so it reads "0" if it is later
        // made visible through setTipVisibility.
        binding.tvTips.visibility = if (value == 0) GONE else View.VISIBLE
        binding.tvTips.text = value.toString()
    }
}
