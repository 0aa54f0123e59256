/*
 * A title bar that inflates its own layout, shows a title read from the XML attribute titleValue,
 * and by default finishes the current activity when the back image is tapped. Taps that come
 * within one second of the last accepted tap are ignored. Callers can change the title later with
 * setTitle. setBackClick replaces the default back action with their own handler, which gets its
 * own one-second throttle.
 */
package com.quanonix.record.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanonix.record.R
import com.quanonix.record.databinding.ViewTitleRecordBinding
import com.dralerix.common.utils.ActivityManagers

class TitleRecordView : LinearLayout {
    /**
     * Assigned first thing in initView, so it is ready once any constructor returns and callers
     * may reach the child views through it.
     */
    lateinit var binding: ViewTitleRecordBinding
    /**
     * Only read inside initView and recycled before it returns on both the normal and the catch
     * path.
     */
    private lateinit var mTypedArray: TypedArray

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each constructor ends in initView, so the inflate, attribute and listener setup is the
        // same whichever one the framework or code calls.
        initView(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)

    }

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Passing this with attachToRoot true adds the inflated children straight under this
        // LinearLayout.
        binding = ViewTitleRecordBinding.inflate(LayoutInflater.from(context), this, true)
        try {
            mTypedArray = context
                .obtainStyledAttributes(attrs, R.styleable.TitleRecordView, defStyle, 0)
            // getString gives null when the attribute is absent, and a null text leaves the title
            // empty.
            val title: String? = mTypedArray.getString(R.styleable.TitleRecordView_titleValue)
            binding.tvTitle.text = title
            // Ignore repeated clicks within one second
            var lastTime = 0L
            binding.imgBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    // Nothing happens if no current activity is reported.
                    ActivityManagers.getCurrentActivity()?.finish()
                }
            }
            mTypedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
            // Recycling here as well releases the array when reading the title fails after the
            // array was obtained.
            mTypedArray.recycle()
        }
    }

    fun setTitle(name: String) {
        binding.tvTitle.text = name
    }

    /**
     * A view keeps one click listener, so this fully replaces the default finish behaviour set up
     * in initView.
     */
    fun setBackClick(listener: (View) -> Unit) {
        val imgBack = binding.imgBack
        // Ignore repeated clicks within one second
        var lastTime = 0L
        imgBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                // The handler receives the back image as its view argument.
                listener(imgBack)
            }
        }
    }
}
