/*
 * Shows the image URLs passed in the intent as a titled grid and opens the full image pager at the
 * tapped position; a missing URL list shows an error toast and closes the screen.
 */
package com.dralerix.mdt.ui.consultation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.fh.baselib.utils.show
import com.dralerix.common.ui.imagepager.ImagePagerActivity
import com.dralerix.mdt.databinding.ActivityMdtImageReportBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.toast

class MdtImageReportActivity : XBaseActivity<ActivityMdtImageReportBinding>() {

    private lateinit var tongueDataAdapter: TongueImageAdapter
    private var urls: ArrayList<String>? = null
    var titleInfo: String = ""
    /**
     * The "image_urls" and "title_info" keys must match the ones onCreate reads back.
     */
    fun startImageReportActivity(
        context: Context,
        list: ArrayList<String>,
        titleInfo: String
    ) {
        val intent = Intent(context, MdtImageReportActivity::class.java)
        intent.putStringArrayListExtra("image_urls", list)
        intent.putExtra("title_info", titleInfo)
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so both fields are already filled while the
        // base class's onCreate runs.
        titleInfo = intent.getStringExtra("title_info") ?: ""
        urls = intent.getStringArrayListExtra("image_urls")
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle(titleInfo)

        if (urls != null) {
            // The divider and title info row are hidden only when the title is exactly 舌照/面照.
            binding.viewLine.show(!TextUtils.equals("舌照/面照", titleInfo))
            binding.llytTitleInfo.show(!TextUtils.equals("舌照/面照", titleInfo))
            // With three URLs, the label is the title followed by " 共3张".
            binding.tvTypaNmae.text = titleInfo + " 共" + urls!!.size + "张"
            initRv()
        } else {
            "数据错误".toast()
            finish()
        }
    }

    private fun initRv() {
        tongueDataAdapter = TongueImageAdapter()
        tongueDataAdapter.setShowEmptyView(false)
        tongueDataAdapter.setContext(this)
        tongueDataAdapter.setOnTongueImageClickListener { _, position ->
            jumpImagePagerActivity(position)
        }
        // The grid has four columns, and the pager later gets this same list, so grid positions
        // match pager positions.
        binding.rvImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvImage.adapter = tongueDataAdapter
        tongueDataAdapter.setData(urls)
    }

    /**
     * urls is non-null here because initRv, which installs the click listener, only runs when urls
     * was non-null.
     */
    private fun jumpImagePagerActivity(position: Int) {
        ImagePagerActivity.startImagePagerActivityByString(
            this,
            urls!!,
            position
        )
    }

    override fun initData() {

    }

    override fun initListener() {
    }
}
