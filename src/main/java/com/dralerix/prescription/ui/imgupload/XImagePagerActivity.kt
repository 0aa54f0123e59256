/*
 * Shows a full-screen, swipeable preview of image URLs passed in the launching Intent, one
 * ImageDetailFragment per page. initData reads the start index, source type and URL list, repeats
 * short lists, and hands them to ImagePagerAdapter, which reports a near-endless page count and
 * wraps positions with a modulo. The page listener maps the selected position back to a 1-based
 * index over the real image count for the counter label. The back button closes the screen and
 * ignores repeated taps.
 */
package com.dralerix.prescription.ui.imgupload

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.prescription.databinding.ActivityXimagePagerBinding
import com.dralerix.prescription.ui.prescription.EmptyViewModel
import com.dralerix.xbaselib.ext.fullScreen
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 图片预览
 */
class XImagePagerActivity : BaseMVVMActivity<ActivityXimagePagerBinding, EmptyViewModel>(){

    private var pagerPosition = 0
    private var fromType = 0
    var pageSize = 0
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"

    override fun initViews() {
        fullScreen = true
        val bar = ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .titleBar(binding.rlTitle)
        bar.init()
    }

    override fun initData() {
        pagerPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0)
        fromType = intent.getIntExtra(EXTRA_IMAGE_TYPE, 0)
        val urls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS) ?: arrayListOf()
        // pageSize keeps the real image count from before any repetition; the counter label is
        // built from it.
        pageSize = urls.size
        //如果图片不超过三张,则扩展
        if(urls.size <=3){
            val repeatedUrls = ArrayList<String>()
            // Each URL is repeated ten times in order, so [a, b] becomes 20 entries a, b, a, b and
            // so on; an empty list stays empty.
            for(i in 0 until urls.size*10){
                repeatedUrls.add(urls[i % urls.size])
            }
            urls.clear()
            urls.addAll(repeatedUrls)
        }
        val mAdapter = ImagePagerAdapter(supportFragmentManager, urls,fromType)
        binding.vPager.adapter = mAdapter
        binding.tvNum.text = "1/${pageSize}"
        binding.vPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                pagerPosition = position + 1
                if(pageSize<=3){
                    // Example: with 2 images, position 5 gives 5 % 2 + 1 = 2, shown as 2/2.
                    binding.tvNum.text = "${position % pageSize + 1}/${pageSize}"
                }else{
                    binding.tvNum.text = "${position % urls.size + 1}/${pageSize}"
                }

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A non-zero start index fires onPageSelected and updates the counter; index 0 leaves the
        // initial 1/n label.
        binding.vPager.setCurrentItem(pagerPosition)
    }



    override fun initListener() {
        binding.leftImage.setOnClickListener(object :View.OnClickListener{
            private var lastTime = 0L
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // lastTime starts at 0, so the first tap always finishes; later taps within 1000
                // ms of the last accepted one are ignored.
                if(currentTime - lastTime > 1000){
                    lastTime = currentTime
                    finish()
                }
            }
        })
    }

    private class ImagePagerAdapter(fm: FragmentManager?, var fileList: ArrayList<String>?,var type:Int) : FragmentStatePagerAdapter(fm!!) {


        override fun getCount(): Int {
           if(fileList==null) return 0
            if(fileList!!.size <=3){
                return fileList!!.size
            }
            // After initData's expansion, any non-empty list has at least 10 entries, so only an
            // empty list takes the size branch; otherwise the count is Int.MAX_VALUE.
            return Int.MAX_VALUE
        }

        override fun getItem(position: Int): Fragment {
            val url = if(fileList!!.size <=3) fileList!![position] else fileList!![position % fileList!!.size]
            return ImageDetailFragment.newInstance(url, type)
        }
    }

}
