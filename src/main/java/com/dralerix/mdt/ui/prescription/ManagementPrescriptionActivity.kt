/*
 * Builds the three-tab prescription management screen. A tab and a ManagementPrescriptionFragment
 * are added for each status in one loop, so tab index equals pager position. The pager and
 * TabLayout are then linked both ways. initData and initListener are empty.
 */
package com.dralerix.mdt.ui.prescription

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityManagementPrescriptionBinding
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.initTitle

/**
 * 处方管理：MDT处方按支付状态（/mdt/managementPrescription）。
 * One ManagementPrescriptionFragment per tab, each given its status before it is shown (as MdtListActivity does for the
 * consultation list).
 */
class ManagementPrescriptionActivity : XBaseActivity<ActivityManagementPrescriptionBinding>() {

    /**
     * Filled once in initViews; the adapter reads both the page count and the pages straight from
     * this list.
     */
    private val fragmentArray: MutableList<ManagementPrescriptionFragment> = mutableListOf()

    //tab的状态和名称
    private val tabs = listOf("0" to "全部", "1" to "待支付", "2" to "已支付")

    override fun initViews() {
        initTitle("处方管理")
        tabs.forEach { (status, name) ->
            binding.tbPrescription.newTab().apply {
                val tabView = layoutInflater.inflate(R.layout.my_consultation_tab_view, null) as TextView
                tabView.text = name
                customView = tabView
                binding.tbPrescription.addTab(this)
            }
            // Status "0" goes to the all tab, "1" to pending payment and "2" to paid, in tab
            // order.
            fragmentArray.add(ManagementPrescriptionFragment().apply { this.status = status })
        }
        binding.viewPager.adapter = TabAdapter(supportFragmentManager)
        binding.viewPager.setScroll(true)
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tbPrescription))
        binding.tbPrescription.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))
    }

    override fun initData() {}

    override fun initListener() {}

    /**
     * The only page resumed is the current one; pages kept alive nearby are held at most started.
     */
    inner class TabAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = fragmentArray[position]

        /**
         * Three pages, one for each entry of tabs.
         */
        override fun getCount(): Int = fragmentArray.size

        // 保留页面，不销毁
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        }
    }
}
