/*
 * A header view for a record detail screen that shows a title, a department, a time and an
 * optional third line. These are read from XML attributes at construction, or set later through
 * the setters or the binding adapters. setFile then picks how the attached file is shown. A "pdf"
 * type shows a file container whose click opens a PDF route. Any other type shows the path in a
 * RecordImageView whose click opens an image pager. Both handlers ignore clicks that come within
 * one second of the last accepted one.
 */
package com.quanonix.record.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.record.R
import com.quanonix.record.databinding.ViewRecordDetailsTopBinding
import com.dralerix.xbaselib.ext.show

class RecordDetailsTopView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Extra keys for the image pager route, held as per-instance fields.
     */
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"
    lateinit var binding: ViewRecordDetailsTopBinding
    private lateinit var mTypedArray: TypedArray

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        //通过inflate方法将我们创建的视图文件添加到父类之中
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewRecordDetailsTopBinding.inflate(layoutInflater, this, true)

        /**
         * 通用加载属性init
         * */
        try {
            mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordDetailsTopView, defStyle, 0)
            val title = mTypedArray.getString(R.styleable.RecordDetailsTopView_titleName).orEmpty()
            val department = mTypedArray.getString(R.styleable.RecordDetailsTopView_department).orEmpty()
            val times = mTypedArray.getString(R.styleable.RecordDetailsTopView_time).orEmpty()
            val value3 = mTypedArray.getString(R.styleable.RecordDetailsTopView_value3)
            binding.tvTitle.text = title
            binding.tvDepartment.text = department
            binding.tvTime.text = times
            // tv3 is shown only when value3 is non-empty. Otherwise its visibility stays as the
            // layout declares it.
            if (value3.isNullOrEmpty().not()) {
                binding.tv3.show(true)
                binding.tv3.text = value3
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mTypedArray.recycle()
        }

        // Runs pending binding updates now, so the texts set above are applied before the view is
        // first drawn.
        binding.executePendingBindings()
    }

    /**
     * 通用自定义属性
     * */
    fun setTitle(str: String) {
        binding.tvTitle.text = str
    }
    fun setDepartment(str: String) {
        binding.tvDepartment.text = str
    }
    fun setTime(str: String) {
        binding.tvTime.text = str
    }
    fun setTv3Value(str: String) {
        binding.tv3.text = str
    }

    fun setFile(filePath: String, fileType: String) {
        // The match is exact and case-sensitive, so "PDF" or "Pdf" falls into the image branch.
        when(fileType) {
            "pdf"-> {
                binding.llytImg.show(true)
                binding.imgRecord.show(false)
                // lastTime belongs to this setFile call. Calling setFile again replaces the
                // listener and resets the debounce. Example: after an accepted click at t, a click
                // at t+500 ms is dropped and one at t+1200 ms opens the route again.
                var lastTime = 0L
                binding.llytImg.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTime > 1000) {
                        lastTime = currentTime
                        // Sends the path under the key "0" with a fixed title. navigation() is
                        // called without a context here, unlike the image branch.
                        ARouter.getInstance().build("/pdf/xBasepdfView").withString("0",filePath).withString("title","检查报告").navigation()
                    }
                }
            }
            else->{
                // The pager always gets a one-element list holding filePath, together with type
                // and index extras that are fixed at 1.
                val imgList = ArrayList<String>().apply {
                    add(filePath)
                }
                binding.llytImg.show(false)
                binding.imgRecord.show(true)
                // The same path is loaded as a thumbnail here and passed to the pager on click.
                binding.imgRecord.setImagePath(filePath)
                var lastTime = 0L
                binding.imgRecord.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastTime > 1000) {
                        lastTime = currentTime
                        ARouter.getInstance()
                            .build("/images/pager")
                            .withInt(EXTRA_IMAGE_TYPE,1)
                            .withInt(EXTRA_IMAGE_INDEX, 1)
                            .withStringArrayList(EXTRA_IMAGE_URLS, imgList)
                            .navigation(context)
                    }
                }
            }
        }
    }

}
