/*
 * Shows prescriptions in three swipeable tabs, each page a PrescriptionListFragment filtered by a
 * payStatus value with isConfirm 1. initViews fills tabFragments before it creates PagerAdapter,
 * since the adapter reads that list for its page count and pages. Two listeners keep the pager and
 * the tab strip in step in both directions. The search icon in the title bar opens the search
 * route with a fromType extra.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityPrescriptionlistBinding
import com.dralerix.xbaselib.ext.setTitleDividerColor
import com.dralerix.xbaselib.ext.setTitleDividerVisible
import com.dralerix.xbaselib.ext.setTitleImgRightClick
import com.dralerix.xbaselib.ext.setTitleImgRightSrc
import com.dralerix.xbaselib.ext.setTitleImgRightVisible
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class PrescriptionListActivity :
    BaseMVVMActivity<ActivityPrescriptionlistBinding, PrescriptionListViewModel>() {

    /**
     * Index of the page shown first, applied only at the end of initViews; 0 opens the first tab.
     */
    private var defaultPosition: Int = 0

    /**
     * Titles are matched to pages by index, so their order must follow the order of tabFragments
     * (paid, toPaid, opened).
     */
    private val tabTitles = mutableListOf<String>("已支付", "待支付", "全部")

    /**
     * Holds the same fragment instances the adapter hands out; getItem indexes it directly.
     */
    private val tabFragments = arrayListOf<Fragment>()

    /**
     * payStatus 2 for the first tab; lazy, so the same instance is returned each time it is read.
     */
    val paid by lazy {
        PrescriptionListFragment().apply {
            payStatus = 2
            isConfirm = 1
        }
    }

    /**
     * payStatus 1 for the second tab.
     */
    val toPaid by lazy {
        PrescriptionListFragment().apply {
            payStatus = 1
            isConfirm = 1
        }
    }

    /**
     * payStatus 0 for the third tab, the last title.
     */
    val opened by lazy {
        PrescriptionListFragment().apply {
            payStatus = 0
            isConfirm = 1
        }
    }

    override fun initViews() {
        binding.tabPrescriptionList.show(true)
        binding.prescriptionPager.show(true)
        setTitle("已开处方")
        setTitleImgRightVisible(true)
        setTitleImgRightSrc(R.drawable.icon_sousuoicon)
        setTitleDividerVisible(true)
        setTitleDividerColor(resources.getColor(R.color.color_E8E8E8))

        // Must happen before the adapter is attached, otherwise getCount would report 0 pages.
        tabFragments.add(paid)
        tabFragments.add(toPaid)
        tabFragments.add(opened)

        val supportFragmentManager = supportFragmentManager
        pageAdapter = PagerAdapter(supportFragmentManager)
        binding.prescriptionPager.adapter = pageAdapter
        binding.prescriptionPager.setScroll(true)
        setTabs(binding.tabPrescriptionList, layoutInflater, tabTitles)

        // The tab strip's first child is the LinearLayout holding the tab views, so its dividers
        // appear between tabs.
        val layout1 = binding.tabPrescriptionList.getChildAt(0) as LinearLayout
        layout1.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        layout1.dividerDrawable = resources.getDrawable(R.drawable.item_tab_divider_vertical)
        layout1.dividerPadding = 26

        // Pager swipes move the tab indicator, and the next listener makes tab taps move the
        // pager.
        binding.prescriptionPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabPrescriptionList
            )
        )
        binding.tabPrescriptionList.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(
                binding.prescriptionPager
            )
        )
        binding.prescriptionPager.currentItem = defaultPosition
    }

    override fun initData() {

    }

    override fun initListener() {
        setTitleImgRightClick {
            ARouter.getInstance().build("/prescriptions/search")
                .withString("fromType", "reviewedPrescription").navigation()
        }
    }

    /**
     * Adds one tab per title, each with an inflated custom view; the layout's root must be a
     * TextView or the cast below throws.
     */
    private fun setTabs(
        tabs: TabLayout,
        inflater: LayoutInflater,
        tabTitles: List<String>,
    ) {
        (0 until tabTitles.size).forEach {
            val tab = tabs.newTab()
            val view = inflater.inflate(R.layout.my_tab_view, null)
            tab.setCustomView(view)
            (view as TextView).text = tabTitles[it]
            tabs.addTab(tab)
        }
    }

    /**
     * Assigned in initViews before anything reads it; reading it earlier throws.
     */
    private lateinit var pageAdapter: PagerAdapter

    /**
     * Inner class, so it can read the activity's tabFragments list.
     */
    inner class PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabFragments.size
        }

        // Pages are kept instead of being destroyed when swiped away
        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any,
        ) {

        }

    }
}
