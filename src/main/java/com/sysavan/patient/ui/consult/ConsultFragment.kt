/*
 * Hosts three conversation lists in a swipeable pager with a matching tab strip. The tabs are
 * filled from tabTitles. Page changes and tab taps keep each other in step. Only the visible list
 * is flagged as shown, and all three lists are reloaded on each page change. Count events from the
 * bus rewrite the tab labels. A search bar opens the search screen, and its clicks are debounced.
 */
package com.sysavan.patient.ui.consult

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.sysavan.patient.R
import com.sysavan.patient.databinding.FragmentConsultBinding
import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.utils.dy.JumpUtil
import com.google.android.material.tabs.TabLayout
import com.hx.chat.ui.fragment.conversation.EaseRecycleConversationListFragment
import com.dralerix.xbaselib.base.XBaseFragment
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class ConsultFragment : XBaseFragment<FragmentConsultBinding>(){

    private lateinit var adapter: ConsultAdapter
    /**
     * Title order must match fragmentArray order, because both are read by position 0 to 2.
     */
    private val tabTitles = mutableListOf<Int>(R.string.answered, R.string.prescribed_drugs, R.string.not_today)

    /**
     * Each list is created on first access and kept for the fragment's life; the lists differ only
     * in the inquiry status passed here ("3", "2" and "4").
     */
    private val answeredConversationFragment by lazy { EaseRecycleConversationListFragment().apply {
        setInquiryStatus("3")
        setStatusType("")
    } }

    private val prescribedConversationFragment by lazy {EaseRecycleConversationListFragment().apply {
        setInquiryStatus("2")
        setStatusType("")
    } }

    private val allConversationFragment by lazy {EaseRecycleConversationListFragment().apply {
        setInquiryStatus("4")
        setStatusType("")
    } }

    /**
     * Starts empty and is filled in initViews; the adapter reads it by position, so nothing may
     * query the adapter before then.
     */
    private val fragmentArray = mutableListOf<androidx.fragment.app.Fragment>()

    override fun initData() {
    }

    override fun initViews() {
        binding.run {
            searchView.templateSearchInput.text = "输入患者姓名、备注"
            // Insertion order fixes the page positions that onPageSelected and
            // getAllConversationSize rely on.
            fragmentArray.add(answeredConversationFragment)
            fragmentArray.add(prescribedConversationFragment)
            fragmentArray.add(allConversationFragment)
            adapter = ConsultAdapter(childFragmentManager)
            consultPager.adapter = adapter
            consultPager.setScroll(true)
            setTabs(binding.titleBar, layoutInflater, tabTitles)
            // This listener moves the tab indicator when the pager moves, and the listener added
            // on the tab layout further down moves the pager when a tab is tapped.
            consultPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(titleBar))
            consultPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // For example, selecting position 1 marks only the prescribed list as shown, yet
                // all three lists still receive loadData(true,true).
                override fun onPageSelected(position: Int) {
                    answeredConversationFragment.setShow(position == 0)
                    prescribedConversationFragment.setShow(1 == position)
                    allConversationFragment.setShow(2 == position)
                    answeredConversationFragment.loadData(true,true)
                    prescribedConversationFragment.loadData(true,true)
                    allConversationFragment.loadData(true,true)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            titleBar.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(
                consultPager
            ))
            // The pager starts on page 0 without calling onPageSelected, so the first page's flag
            // is set here by hand.
            answeredConversationFragment.setShow(true)
        }
    }

    override fun initListener() {
        binding?.run {
            searchView.lineSearchTemplate.let {
                // Captured by the listener below, so the last-click time persists between clicks;
                // with a start of 0 the first click always passes.
                var lastTime = 0L
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val current = System.currentTimeMillis()
                        if (current - lastTime > 1000L) { // 防抖：至少间隔1秒才执行
                            lastTime = current;
                            JumpUtil.jumpActivity("/consult/searchconsult")
                        }
                    }

                })
            }
        }
    }

    /**
     * The page index that setWaitInquiryQuickInquirySelected moves the pager to; it starts at 0.
     */
    var currentIndex = 0
    /**
     * 设置tab页签
     */
    private fun setTabs(tabLayout: TabLayout, inflater: LayoutInflater, tab_entries: List<Int>) {
        var tab: TabLayout.Tab
        // Clears existing tabs so a repeated call does not append duplicates.
        tabLayout.removeAllTabs()
        var size = tab_entries.size
        for (i in 0 until size) {
            tab = tabLayout.newTab()
            // The layout's root must be a TextView, since it is cast to one below and again in
            // getAllConversationSize.
            var view = inflater.inflate(R.layout.my_tab_view, null)
            tab.setCustomView(view)
            (view as TextView).setText(tab_entries[i])
            tabLayout.addTab(tab)
        }
    }

    inner class ConsultAdapter : FragmentPagerAdapter {
        constructor(fm: androidx.fragment.app.FragmentManager) : super(fm) {}

        override fun getCount(): Int {
            return fragmentArray.size
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragmentArray[position]
        }

        /**
         * Left empty, so the base class never detaches pages that scroll off screen, and all three
         * list fragments stay attached.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }
    }

    /**
     * Runs on the main thread for each bus event; for example, wtotal = 5 puts "(5)" after the
     * first tab's text, while 0 or less shows the plain text. A missing tab or binding is skipped
     * by the safe calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAllConversationSize(consultListEvent: ConversationListEvent) {
        var waitTest = if (consultListEvent.wtotal > 0) "问诊中(" + consultListEvent.wtotal + ")" else "问诊中"
        binding?.titleBar?.getTabAt(0)?.customView?.let { (it as TextView).text = waitTest }
        var allWaitTest = if (consultListEvent.dtotal > 0) "待问诊(" + consultListEvent.dtotal + ")" else "待问诊"
        binding?.titleBar?.getTabAt(1)?.customView?.let { (it as TextView).text = allWaitTest }
        var inquiryTest = if (consultListEvent.ftotal > 0) "非今日(" + consultListEvent.ftotal + ")" else "非今日"
        binding?.titleBar?.getTabAt(2)?.customView?.let { (it as TextView).text = inquiryTest }
    }

    /**
     * 已接诊 待问诊 选中快捷入诊页签
     */
    fun setWaitInquiryQuickInquirySelected(){
        // After switching pages, sets the prescribed list's default tab and a status type of "100"
        // before asking it to select its quick inquiry tab.
        binding.consultPager.currentItem = currentIndex
        prescribedConversationFragment.tabDefaultSelectedPosition = prescribedConversationFragment.quickInquiryTabIndex
        prescribedConversationFragment.setStatusType("100")
        //快捷入诊
        prescribedConversationFragment.setQuickInquirySelected()
    }
}
