/*
 * Makes an image view square by measuring it against its width alone.
 */
package com.fh.baselib.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** a square image: its height follows its width */
class EqualImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passes the width spec as the height spec too, so an exact width of 300 px gives a height
        // of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
