/*
 * Shows an AI diagnosis screen as tabbed ViewPager2 pages. It opens with one diagnosis page,
 * fetches data for registerOrderId, fills that page, then appends one tab per prescription. The
 * tabs and pageFragments lists are kept index-aligned, and the pager adapter reads pageFragments
 * directly. So appending a page means adding to both lists, notifying the adapter, and then
 * rebuilding the tab mediator. Each tab uses a custom view whose indicator and bold text follow
 * the selected position.
 */
package com.quanonix.aichat.ui.dialectical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiPsBean
import com.quanonix.aichat.databinding.ActivityAiDialecticalTinkingBinding
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.GsonUtil

class AiDialecticalThinkingActivity : BaseMVVMActivity<ActivityAiDialecticalTinkingBinding, AiDialecticalThinkingViewModel>() {

    /**
     * The Autowired injector fills this from the "register_id" intent extra. It stays empty when
     * that extra is absent.
     */
    @Autowired(name = "register_id")
    @JvmField
    var registerOrderId = ""

    private lateinit var pagerAdapter: DialecticalPagerAdapter
    private var tabMediator: TabLayoutMediator? = null
    /**
     * tabs[i] is the title for pageFragments[i], so every change must touch both lists together.
     */
    private val tabs = mutableListOf<String>()
    private val pageFragments = mutableListOf<Fragment>()

    /**
     * Lazy, so the same instance is both the first page and the target of setData in the fetch
     * callback.
     */
    private val diagnosisFragment by lazy { AiDialecticalDiagnosisFragment() }

    override fun initViews() {
        setTitle("AI辨证思路")
        // Both lists are cleared first so a repeated initViews does not add the diagnosis page
        // twice.
        tabs.clear()
        tabs.add("辨病辨证")
        pageFragments.clear()
        pageFragments.add(diagnosisFragment)
        initViewPager()
        // This runs after initViewPager because the mediator needs the pager's adapter to be set
        // already.
        bindTabs()
    }

    override fun initListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0.
                updateTabIndicator(tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {
        fetchDialecticalData()
    }

    private fun fetchDialecticalData() {
        viewModel.fetchDialecticalData(
            registerOrderId,
            {
                ("获取接口数据成功：" + GsonUtil.GsonString(it)).logi()
                // The diagnosis page is updated in place, and prescriptions become new tabs after
                // it.
                diagnosisFragment.setData(it.electronic_medical)
                appendPrescriptionTabs(it.ps)
            },
            {
                it.toast()
            }
        )
    }

    private fun appendPrescriptionTabs(psList: List<AiPsBean>) {
        // With an empty list the screen keeps only the diagnosis tab.
        if (psList.isEmpty()) return
        // Example: with only the diagnosis page, startIndex is 1. Two prescriptions add "处方1" and
        // "处方2" at positions 1 and 2, and the adapter is notified of the range (1, 2).
        val startIndex = pageFragments.size
        psList.forEachIndexed { index, psBean ->
            tabs.add("处方${index + 1}")
            pageFragments.add(AiDialecticalPrescriptionFragment().apply { this.psBean = psBean })
        }
        pagerAdapter.notifyItemRangeInserted(startIndex, psList.size)
        bindTabs()
    }

    private fun initViewPager() {
        pagerAdapter = DialecticalPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
    }

    private fun bindTabs() {
        // The old mediator is detached so the tabs are rebuilt from the longer list. This also
        // gives the former last tab its divider back.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_ai_dialectical_tab, binding.tabLayout, false)
            customView.findViewById<TextView>(R.id.tvTab).text = tabs[position]
            customView.findViewById<TextView>(R.id.tvDivider).visibility =
                if (position == tabs.lastIndex) View.GONE else View.VISIBLE
            tab.customView = customView
        }
        tabMediator?.attach()
        // Posted so the work runs after the mediator has added the tab views to the strip.
        binding.tabLayout.post {
            applyTabItemSpacing()
            updateTabIndicator(binding.viewPager.currentItem)
        }
    }

    private fun applyTabItemSpacing() {
        // This relies on the tab strip being TabLayout's first child. If it is not a LinearLayout,
        // the spacing step is skipped.
        val tabStrip = binding.tabLayout.getChildAt(0) as? LinearLayout ?: return
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            // Wrap width, zero weight, no margins and zero minimum width make each tab only as
            // wide as its content, instead of stretching.
            val params = (tabView.layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                weight = 0f
                marginStart = 0
                marginEnd = 0
            }
            tabView.layoutParams = params
            tabView.minimumWidth = 0
        }
        tabStrip.requestLayout()
    }

    private fun updateTabIndicator(selectedIndex: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            val customView = tab.customView ?: continue
            val isSelected = i == selectedIndex
            customView.findViewById<View>(R.id.viewIndicator)?.visibility =
                if (isSelected) View.VISIBLE else View.INVISIBLE
            customView.findViewById<TextView>(R.id.tvTab)?.apply {
                this.isSelected = isSelected
                paint.isFakeBoldText = isSelected
            }
        }
    }

    /**
     * Item ids are the fragments' hash codes, and containsItem checks them against the current
     * list. This lets FragmentStateAdapter tell appended pages apart from existing ones.
     */
    private inner class DialecticalPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int = pageFragments.size

        /**
         * It returns the prebuilt instance rather than a new one. That keeps the psBean set
         * through apply, and the diagnosisFragment reference, pointing at the page actually shown.
         */
        override fun createFragment(position: Int): Fragment = pageFragments[position]

        override fun getItemId(position: Int): Long = pageFragments[position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean =
            pageFragments.any { it.hashCode().toLong() == itemId }
    }

}
