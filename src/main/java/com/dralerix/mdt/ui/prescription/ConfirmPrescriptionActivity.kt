/*
 * Builds the two-tab prescription confirmation screen. For each status, a tab with a custom text
 * view and a ConfirmPrescriptionFragment are added in one loop, which keeps tab index and pager
 * position in step. The pager and tabs are then set to follow each other. initData and
 * initListener are empty.
 */
package com.dralerix.mdt.ui.prescription

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityConfirmPrescriptionBinding
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.initTitle

/**
 * 确认处方：MDT处方待确认 / 已确认（/mdt/confirmPrescription）。
 * One ConfirmPrescriptionFragment per tab, each given its status before it is shown (as MdtListActivity does for the
 * consultation list).
 */
class ConfirmPrescriptionActivity : XBaseActivity<ActivityConfirmPrescriptionBinding>() {

    private val fragmentArray: MutableList<ConfirmPrescriptionFragment> = mutableListOf()

    //tab的状态和名称
    private val tabs = listOf("2" to "待确认", "1" to "已确认")

    override fun initViews() {
        initTitle("确认处方")
        tabs.forEach { (status, name) ->
            binding.tbPrescription.newTab().apply {
                // Inflated without a parent, so the layout params of the XML root are not applied
                // to the tab view.
                val tabView = layoutInflater.inflate(R.layout.my_consultation_tab_view, null) as TextView
                tabView.text = name
                customView = tabView
                binding.tbPrescription.addTab(this)
            }
            // Pending passes status "2" and confirmed passes "1", so page 0 lists the
            // prescriptions still to confirm.
            fragmentArray.add(ConfirmPrescriptionFragment().apply { this.status = status })
        }
        binding.viewPager.adapter = TabAdapter(supportFragmentManager)
        binding.viewPager.setScroll(true)
        // The two listeners keep tabs and pager in sync in both directions, for swipes as well as
        // taps.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tbPrescription))
        binding.tbPrescription.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
    }

    override fun initData() {}

    override fun initListener() {}

    inner class TabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Returns the stored instance, so the status set in initViews reaches the page that is
         * shown.
         */
        override fun getItem(position: Int): Fragment = fragmentArray[position]

        override fun getCount(): Int = fragmentArray.size

        // 保留页面，不销毁
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        }
    }
}
