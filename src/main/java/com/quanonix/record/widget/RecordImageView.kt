/*
 * A square image with an overlay mask of the same size, configured from XML attributes at
 * construction. setImagePath later loads a path with Glide, and showViewLarge toggles the mask.
 * The image and the mask always get the same width and height, so the mask covers the whole image.
 */
package com.quanonix.record.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.quanonix.record.R
import com.quanonix.record.databinding.ViewRecordImageBinding
import com.dralerix.xbaselib.ext.show

class RecordImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewRecordImageBinding
    private lateinit var mTypedArray: TypedArray

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        //通过inflate方法将我们创建的视图文件添加到父类之中
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewRecordImageBinding.inflate(layoutInflater, this, true)

        /**
         * 通用加载属性init
         * */
        try {
            mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordImageView, defStyle, 0)
            // The mask stays hidden unless showViewLarge is set to true in XML.
            val showLarge = mTypedArray.getBoolean(R.styleable.RecordImageView_showViewLarge,false)
            binding.viewMaskLayer.show(showLarge)
            // getDimension returns pixels. The fallback 70f is also taken as pixels, and toInt
            // truncates, so 70.6 becomes 70.
            val size = mTypedArray.getDimension(R.styleable.RecordImageView_size,70f).toInt()
            binding.img.run {
                // This edits the params the layout already assigned. Passing them back through
                // setLayoutParams makes the new size trigger a relayout.
                val layoutParams= layoutParams
                layoutParams.width = size
                layoutParams.height = size
                setLayoutParams(layoutParams)
            }
            // Gets the same size as the image so the overlay lines up with it exactly.
            binding.viewMaskLayer.run {
                val layoutParams= layoutParams
                layoutParams.width = size
                layoutParams.height = size
                setLayoutParams(layoutParams)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mTypedArray.recycle()
        }
        binding.executePendingBindings()
    }

    /**
     * 通用自定义属性
     * */
    fun setImagePath(path:String) {
        // One drawable serves as both the loading placeholder and the error image, so a failed
        // load looks the same as a pending one.
        Glide.with(binding.root.context).load(path).placeholder(R.drawable.ic_qr_place_holder).error(R.drawable.ic_qr_place_holder).into(binding.img)
    }

    fun showViewLarge(show:Boolean) {
        binding.viewMaskLayer.show(show)
    }
}
