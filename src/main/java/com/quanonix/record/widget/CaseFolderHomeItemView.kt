/*
 * A compound row view that inflates its layout into itself, fills a name and a count from XML
 * attributes at construction, and lets callers replace them later. The count text decides
 * visibility. At construction an empty count hides the count block. setTvNum instead hides the
 * count block and shows the upload button only when the count is exactly "0". Callers read the
 * count back with getTvNumValue and attach an upload handler with setUploadClick.
 */
package com.quanonix.record.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanonix.record.R
import com.quanonix.record.databinding.ViewItemHomeCaseFolderBinding

class CaseFolderHomeItemView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: ViewItemHomeCaseFolderBinding
    private lateinit var mTypedArray: TypedArray

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        //通过inflate方法将我们创建的视图文件添加到父类之中
        val layoutInflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this LinearLayout, and binding
        // must be assigned before any setter runs.
        binding = ViewItemHomeCaseFolderBinding.inflate(layoutInflater, this, true)

        /**
         * 通用加载属性init
         * */
        try {
            mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CaseFolderHomeItemView, defStyle, 0)
            val name: String = mTypedArray.getString(R.styleable.CaseFolderHomeItemView_name).orEmpty()
            val num: String = mTypedArray.getString(R.styleable.CaseFolderHomeItemView_num).orEmpty()
            binding.tvName.text = name
            binding.tvNum.text = num
            // Only the empty string hides the count here; a "0" from XML stays visible because
            // this path does not check for zero.
            binding.llytNum.visibility = if (binding.tvNum.text.toString() == "") GONE else VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Returns the TypedArray for reuse; mTypedArray must not be read after this.
            mTypedArray.recycle()
        }
    }

    /**
     * 通用自定义属性
     * */
    fun setTvName(name: String) {
        binding.tvName.text = name
    }

    fun getTvNumValue(): String {
        return binding.tvNum.text.toString()
    }

    fun setTvNum(num: String){
        binding.tvNum.text = num
        // Example: "3" shows the count and hides the upload button, and "0" does the opposite. An
        // empty string is not "0", so it shows the count.
        binding.llytNum.visibility = if (binding.tvNum.text.toString() != "0") VISIBLE else GONE
        binding.btnUpload.visibility = if (binding.tvNum.text.toString() != "0") GONE else VISIBLE
    }

    fun setUploadClick(click: () -> Unit) {
        binding.btnUpload.setOnClickListener { click() }
    }

}
