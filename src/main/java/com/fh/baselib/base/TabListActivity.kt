/*
 * Shows a tabbed ViewPager whose tab titles, fragments, toolbar title and start page come from a
 * factory built by ATabListFactory.reflect from the intent extras. initView fills the title and
 * fragment lists, attaches the adapter and adds one custom tab per title. initListener then links
 * the TabLayout and ViewPager in both directions and selects the start tab. Each page change is
 * passed to the factory, rereads the toolbar title and allows swipe-back only on the first page.
 */
package com.fh.baselib.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fh.baselib.R
import com.fh.baselib.databinding.ActivityTabListBinding
import com.google.android.material.tabs.TabLayout

class TabListActivity : BaseActivity(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    private lateinit var binding: ActivityTabListBinding
    private lateinit var pageAdapter: PagerAdapter
    private val tabTitles: ArrayList<String> = ArrayList()
    private val tabFragments: ArrayList<BaseFragment> = ArrayList()
    var factory: ATabListFactory? = null

    override fun layoutId(): Int = R.layout.activity_tab_list

    override fun initView() {
        binding = ActivityTabListBinding.bind(layoutView)
        // The intent must carry extras, since the bundle is read with a non-null assertion.
        factory =  ATabListFactory.reflect(intent.extras!!)
        factory?.tabTitles()?.let { tabTitles.addAll(it) }
        factory?.fragments()?.let { tabFragments.addAll(it) }
        factory?.title()?.let { setToolbarTitle(it) }
        pageAdapter = PagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = pageAdapter
        // Tab i is shown over fragment i, so the title list and the fragment list are expected to
        // line up.
        setTabsImg(binding.tablayout, layoutInflater, tabTitles)
        pageAdapter.notifyDataSetChanged()
        binding.viewpager.currentItem = factory?.startIndex() ?: 0
        // 只有当第一个Tab展示时才允许滑动返回
        setSwipe((factory?.startIndex() ?: 0) == 0)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.viewpager.setScroll(true)
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tablayout))
        binding.tablayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewpager))
        binding.viewpager.setOnPageChangeListener(this)
        // Keeps up to three pages on each side of the current one alive.
        binding.viewpager.offscreenPageLimit = 3
        // The tab listener added above also moves the pager to this tab.
        binding.tablayout.getTabAt(factory?.startIndex() ?: 0)?.select()
    }

    fun setTabsImg(tabLayout: TabLayout, inflater: LayoutInflater, tabTitlees: List<String>) {
        for (i in tabTitlees.indices) {
            val tab: TabLayout.Tab = tabLayout.newTab()
            //自定义布局
            val tabView = inflater.inflate(R.layout.tab_view, null)
            //关联到tab
            tab.customView = tabView
            // The root view of tab_view must be a TextView, or this cast throws.
            val textView = tabView as TextView
            textView.text = tabTitlees[i]
            tabLayout.addTab(tab)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The factory is told first, so the title read next can match the new page.
        factory?.onPageSelected(position)
        factory?.title()?.let { setToolbarTitle(it) }
        // 只有当第一个Tab展示时才允许滑动返回
        setSwipe(position == 0)
    }

    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Fragments are not detached when they leave the offscreen range.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            //不执行销毁
        }

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instances instead of creating a new fragment.
            return tabFragments[position]

        }

        override fun getCount(): Int {
            return tabFragments.size
        }
    }
}
