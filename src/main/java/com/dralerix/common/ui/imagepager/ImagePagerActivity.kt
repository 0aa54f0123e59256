/*
 * Shows a list of image URLs in a swipeable pager that wraps around, with a "current/total"
 * counter and a back button. Callers go through start, which drops empty URLs, remaps and clamps
 * the index and launches the activity. initData then reads the extras, builds ImagePagerAdapter
 * and places the pager at a virtual position near the middle of its range. For more than one image
 * the adapter reports Int.MAX_VALUE pages and maps each virtual position to a real one with
 * modulo; bindIndicator uses the same modulo for the counter, so the two must stay in step.
 */
package com.dralerix.common.ui.imagepager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dralerix.common.R
import com.dralerix.common.widget.HackyViewPager

/**
 * 图片查看页面
 */
class ImagePagerActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_IMAGE_INDEX = "image_index"
        const val EXTRA_IMAGE_URLS = "image_urls"
        const val EXTRA_IMAGE_TYPE = "fromType"
        const val EXTRA_SESSION_ID = "sessionId"
        const val EXTRA_IMAGE_SHOW_ALL_MATERIALS = "showAllMaterials"

        private const val STATE_POSITION = "STATE_POSITION"

        /**
         * Equal to Int.MAX_VALUE / 2, so the starting virtual position leaves roughly a billion
         * pages to swipe in either direction.
         */
        private const val LOOP_ANCHOR_LIMIT = 1_073_741_823

        @JvmStatic
        fun start(
            context: Context,
            list: ArrayList<String>,
            position: Int,
            fromType: Int = 0
        ) {
            val urlList = ArrayList(list.filter { it.isNotEmpty() })
            // With nothing left to show, the call returns without launching anything.
            if (urlList.isEmpty()) {
                return
            }

            // If any entry was dropped, the index moves back by one for each empty entry before
            // it, but not below 0. Example: 4 entries with one empty at index 0 and position 2 gives 1.
            val adjustedPosition = if (list.size != urlList.size) {
                (position - list.take(position.coerceAtLeast(0)).count { it.isEmpty() }).coerceAtLeast(0)
            } else {
                position
            }

            val intent = Intent(context, ImagePagerActivity::class.java)
            // Clamped again because the adjusted index can still pass the end of the filtered
            // list. Example: position 9 with 3 URLs and no empty ones becomes 2.
            intent.putExtra(EXTRA_IMAGE_INDEX, adjustedPosition.coerceIn(0, urlList.size - 1))
            intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, urlList)
            intent.putExtra(EXTRA_IMAGE_TYPE, fromType)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startImagePagerActivityByString(
            context: Context,
            list: ArrayList<String>,
            position: Int
        ) {
            // Same launch path with fromType fixed at 1; the adapter passes the type on to every
            // page.
            start(context, list, position, fromType = 1)
        }

        private fun loopStartPosition(index: Int, size: Int): Int {
            // A single image gets a count of 1 from the adapter, so it must start at position 0.
            if (size <= 1) {
                return 0
            }
            val safeIndex = index.coerceIn(0, size - 1)
            // Rounds the limit down to a multiple of size so that anchor % size is 0 and the
            // returned position maps back to safeIndex. Example: size 4 gives anchor
            // 1,073,741,820, and index 1 gives 1,073,741,821, whose remainder by 4 is 1.
            val anchor = LOOP_ANCHOR_LIMIT - LOOP_ANCHOR_LIMIT % size
            return anchor + safeIndex
        }
    }

    private val vPager: HackyViewPager by lazy { findViewById(R.id.vPager) }
    private val tvNum: TextView by lazy { findViewById(R.id.tvNum) }
    private val leftImage: ImageView by lazy { findViewById(R.id.leftImage) }

    /**
     * Virtual pager position, not a list index; it can be far above pageSize.
     */
    private var pagerPosition = 0
    private var fromType: Int = 0
    private var showAllMaterials = false
    private var sessionId: String = ""
    /**
     * Count of non-empty URLs; every modulo in this class divides by it.
     */
    private var pageSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        setContentView(R.layout.activity_image_pager)
        initData(savedInstanceState)
        leftImage.setOnClickListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the virtual position so a recreated activity resumes on the same page without
        // recomputing the anchor.
        outState.putInt(STATE_POSITION, vPager.currentItem)
    }

    private fun initData(savedState: Bundle?) {
        fromType = intent.getIntExtra(EXTRA_IMAGE_TYPE, 0)
        showAllMaterials = intent.getBooleanExtra(EXTRA_IMAGE_SHOW_ALL_MATERIALS, false)
        // Read only when showAllMaterials is set. start puts neither extra, so pages opened
        // through it get false and an empty session id.
        if (showAllMaterials) {
            sessionId = intent.getStringExtra(EXTRA_SESSION_ID).toString()
        }

        // Filtered again so that intents built outside start cannot hand blank URLs to the
        // adapter.
        var list = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS)
            ?.filter { it.isNotEmpty() }
            ?.let { ArrayList(it) }
            ?: ArrayList()

        pageSize = list.size
        // With nothing to show the activity closes at once; the return keeps the rest from running
        // on an empty list, where the modulo would divide by zero.
        if (pageSize == 0) {
            finish()
            return
        }

        val initialIndex = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0)
        val safeIndex = initialIndex.coerceIn(0, pageSize - 1)

        // Keeps one page on each side of the current one alive; pages further away are torn down
        // through destroyItem.
        vPager.offscreenPageLimit = 1
        vPager.adapter = ImagePagerAdapter(this, list, fromType, showAllMaterials, sessionId)
        vPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pagerPosition = position
                bindIndicator(position)
            }
        })

        // After recreation the saved position wins, and the computed anchor is only the fallback
        // when the key is missing.
        pagerPosition = if (savedState != null) {
            savedState.getInt(STATE_POSITION, loopStartPosition(safeIndex, pageSize))
        } else {
            loopStartPosition(safeIndex, pageSize)
        }
        // Bound by hand because the listener fires only when the current item changes, which may
        // not happen when the pager already sits on the target item.
        bindIndicator(pagerPosition)
        vPager.currentItem = pagerPosition
    }

    private fun bindIndicator(position: Int) {
        if (pageSize <= 0) {
            tvNum.text = ""
            return
        }
        // Example: 3 images at virtual position 1,073,741,825 gives 1,073,741,825 % 3 + 1 = 3,
        // shown as "3/3".
        val logicalPosition = position % pageSize + 1
        tvNum.text = "$logicalPosition/$pageSize"
    }

    private class ImagePagerAdapter(
        private val activity: ImagePagerActivity,
        private val fileList: List<String>,
        private val type: Int,
        private val showAllMaterials: Boolean,
        private val sessionId: String
    ) : PagerAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(activity)

        override fun getCount(): Int {
            return when {
                fileList.isEmpty() -> 0
                // One image gives a single page that cannot wrap; two or more give the huge count
                // that makes the pager loop.
                fileList.size == 1 -> 1
                else -> Int.MAX_VALUE
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page's key object is its root view, because instantiateItem returns the view
            // itself.
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = inflater.inflate(R.layout.item_image_pager_detail, container, false)
            // Maps the virtual position back into the list. fileList is never empty here, because
            // getCount returns 0 for an empty list.
            val realPosition = position % fileList.size
            val imageUrl = fileList[realPosition]
            // The page object is kept in the view tag so that destroyItem can find it and unbind
            // it.
            view.tag = ImageDetailPage(
                activity,
                view,
                imageUrl,
                type,
                showAllMaterials,
                sessionId
            )
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            val view = obj as View
            // A view without an ImageDetailPage tag is still removed, and only the unbind step is
            // skipped; clearing the tag drops the view's hold on the page.
            val page = view.tag as? ImageDetailPage
            page?.unbind()
            view.tag = null
            container.removeView(view)
        }
    }
}
