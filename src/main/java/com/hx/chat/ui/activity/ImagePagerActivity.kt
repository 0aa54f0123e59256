/*
 * Shows a set of image URLs as a swipeable full-screen pager with a "current/total" counter and a
 * back button. The launcher drops empty URLs and passes the list with a start index and a type
 * flag. initData reads those extras, pads short lists so the pager can loop, and hands the list to
 * a fragment-state adapter that builds one ImageDetailFragment per page. The counter is recomputed
 * on each page change by mapping the pager position back onto the original list size.
 */
package com.hx.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.SingleClickUtil
import com.hx.chat.R
import com.hx.chat.ui.fragment.ImageDetailFragment
import com.hx.chat.widget.ChatHackyViewPager
import com.hyphenate.easeui.ui.EaseBaseActivity

class ImagePagerActivity : EaseBaseActivity() {

    /**
     * Bundle key for the pager's current item. It is written in onSaveInstanceState and read back
     * in initData, so a restored activity reopens on the same page.
     */
    private val STATE_POSITION = "STATE_POSITION"
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"

    /**
     * These views are looked up lazily, so the first access must come after setContentView in
     * onCreate.
     */
    private val vPager: ChatHackyViewPager by lazy {
        findViewById<ChatHackyViewPager>(R.id.vPager)
    }

    private val tvNum: TextView by lazy {
        findViewById<TextView>(R.id.tvNum)
    }

    private val leftImage: ImageView by lazy {
        findViewById<ImageView>(R.id.leftImage)
    }
    private var pagerPosition = 0
    private var fromType = 0
    /**
     * Number of distinct images before any padding, used as the counter's denominator and modulus.
     */
    var pageSize = 0

    fun startImagePagerActivityByString(context: Context, list: ArrayList<String>, position: Int) {
        val intent = Intent(context, ImagePagerActivity::class.java)
        if (list.size >= 16) {
            intent.putExtra("image_index", position)
        } else {
            intent.putExtra("image_index", position - 1)
        }
        val newList = ArrayList<String>()
        for (s in list) {
            if (s.isNotEmpty()) {
                newList.add(s)
            }
        }
        // This is the index that gets sent, because a later putExtra under the same key replaces
        // the earlier value. With list ["", "a", "b"] and position 2, the filtered list has two
        // entries, so index 1 is sent. With no empty entries, the position is kept as is.
        intent.putExtra("image_index", if (list.size != newList.size) position - 1 else position)
        intent.putStringArrayListExtra("image_urls", newList)
        intent.putExtra("fromType", 1)
        context.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_image_pager)
        AppUtil.convertActivityToTranslucent(this)
        // initData must run after setContentView because it touches the lazily found views.
        initData(savedInstanceState)
        setListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, vPager.currentItem)
    }

    private fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        pagerPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0)
        fromType = intent.getIntExtra(EXTRA_IMAGE_TYPE, 0)
        val urls: ArrayList<String?> =
            intent.getStringArrayListExtra(EXTRA_IMAGE_URLS) ?: arrayListOf()
        pageSize = urls.size
        val newData = ArrayList<String?>()
        // Lists of one to three images are repeated ten times, so two URLs a, b become a, b, a, b,
        // ... with 20 entries. The adapter then sees more than three items, reports an unbounded
        // count and lets the pager loop. An empty list stays empty, and the adapter reports zero
        // pages.
        if (urls.size <= 3) {
            for (i in 0 until urls.size * 10) {
                newData.add(urls[i % urls.size])
            }
            urls.clear()
            urls.addAll(newData)
        }
        val mAdapter = ImagePagerAdapter(supportFragmentManager, urls, fromType)
        vPager.adapter = mAdapter
        tvNum.text = "1/${pageSize}"
        this.vPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageSelected(position: Int) {
                pagerPosition = position + 1
                if (pageSize <= 3) {
                    // Maps any pager position back to a 1-based image number. With two images,
                    // position 5 gives 5 % 2 + 1 = 2, shown as "2/2". The padded list repeats with
                    // period pageSize, so both branches yield the same number.
                    tvNum.text = "${position % pageSize + 1}/${pageSize}"
                } else {
                    tvNum.text = "${position % urls.size + 1}/${pageSize}"
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
        })
        // A saved position overrides the index taken from the intent.
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION)
        }
        vPager.currentItem = pagerPosition
    }

    private fun setListener() {
        // The back image closes the activity through a listener wrapped by SingleClickUtil.
        SingleClickUtil.proxyOnClickListener(
            leftImage, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View) {
                    this@ImagePagerActivity.finish()
                }
            }
        )
    }

    private class ImagePagerAdapter(fm: FragmentManager, var fileList: ArrayList<String?>?, var type: Int) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            if(fileList==null) {
                return 0
            } else {
                // More than three entries gives Integer.MAX_VALUE pages, so swiping never reaches
                // an end, and getItem wraps the position with a modulo. Three or fewer entries map
                // one page to one entry.
                return if (fileList!!.size <= 3) fileList!!.size else Integer.MAX_VALUE
            }
        }

        override fun getItem(position: Int): Fragment {
            if (fileList!!.size <= 3) {
                return ImageDetailFragment.newInstance(fileList!!.get(position)!!, type)
            } else {
                // Wraps a large position onto the list: with 20 entries, position 43 loads entry
                // 3.
                val url = fileList!!.get(position % fileList!!.size)
                return ImageDetailFragment.newInstance(url!!, type)
            }
        }

    }

    fun isFullScreen(): Boolean {
        return false
    }

    fun isSearchContract(): Boolean {
        return false
    }
}
