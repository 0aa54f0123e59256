/*
 * Shows the image URLs passed in through an Intent as a grid with a title and image count, and
 * opens a full-screen pager at the tapped image. The launcher stores the list and title under two
 * string keys. onCreate reads them under the same keys before calling super.onCreate. If the list
 * is absent, the screen shows a toast and closes.
 */
package com.dralerix.mdt.ui.medical

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.fh.baselib.utils.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.common.ui.imagepager.ImagePagerActivity
import com.dralerix.mdt.databinding.ActivityImageReportBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.base.XBaseActivity

/**
 * 功能：医疗图片
 *
 */
class ImageReportActivity : XBaseActivity<ActivityImageReportBinding>() {
    var titleInfo = ""
    private var urls: java.util.ArrayList<String>? = null
    private lateinit var tongueDataAdapter: TongueImageAdapter

    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    fun startImageReportActivity(context: Context, list: java.util.ArrayList<String>, titleInfo: String){
        val mIntent = Intent(context, ImageReportActivity::class.java)
        mIntent.putStringArrayListExtra("image_urls", list)
        mIntent.putExtra("title_info", titleInfo)
        context.startActivity(mIntent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing title becomes an empty string. A missing list leaves urls null, which
        // initViews treats as an error.
        titleInfo = intent.getStringExtra("title_info") ?: ""
        urls = intent.getStringArrayListExtra("image_urls")
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle(titleInfo)
        urls?.let {
            // The divider and title row are hidden only when the title equals this exact literal.
            binding.viewLine.show(!TextUtils.equals("舌照/面照", titleInfo))
            binding.llytTitleInfo.show(!TextUtils.equals("舌照/面照", titleInfo))
            // For example, three URLs give the title followed by a count of 3.
            binding.tvTypaNmae.text = "${titleInfo} 共${it.size}张"
            initRv()
        } ?: let {
            toast("数据错误")
            finish()
        }
    }


    /**
     * 初始化列表
     */
    private fun initRv(){
        tongueDataAdapter = TongueImageAdapter()
        tongueDataAdapter.setShowEmptyView(false)
        tongueDataAdapter.setContext(this)
        tongueDataAdapter.setOnTongueImageClickListener { _, position ->
            jumpImagePagerActivity(position)
        }
        // With four columns, nine images fill three rows of 4, 4 and 1.
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.adapter = tongueDataAdapter
        tongueDataAdapter.setData(urls)
    }

    private fun jumpImagePagerActivity(position: Int){
        // urls is non-null here because the click listener is only set up inside initRv, which
        // runs only when urls is non-null.
        ImagePagerActivity.start(this, urls!!, position)
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
