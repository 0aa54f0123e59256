/*
 * Hosts two patient lists in a ViewPager2 under a two-segment TabLayout: page 0 is a
 * PatientsListFragment with patientSource 1, page 1 one with patientSource 2. initViews sets the
 * search hint and builds the pager and tabs. initListener opens the search screen on a tap of the
 * search bar and reloads a page whenever its tab is selected. Swiping is off, so tab selection is
 * how pages change.
 */
package com.sysavan.patient.ui.mail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sysavan.patient.R
import com.sysavan.patient.databinding.FragmentPatientsBinding
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class PatientsFragment : BaseMVVMFragment<FragmentPatientsBinding, PatientsViewModel>() {

    /**
     * Both pages are built once and held here, and createFragment hands back these instances.
     * The tab listener looks up the pages the pager holds, since it may restore its own.
     */
    private val onLineFragment: PatientsListFragment = PatientsListFragment().apply {
        patientSource = 1
    }

    private val doctorsLeadPatients: PatientsListFragment = PatientsListFragment().apply {
        patientSource = 2
    }

    override fun initViews() {
        binding.searchView.templateSearchInput.setText("请输入患者姓名、备注")
        initTabLayout()
    }

    private fun initTabLayout() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> onLineFragment
                else -> doctorsLeadPatients
            }
        }
        // With only two pages, a limit of 1 keeps the other page alive next to the visible one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = (layoutInflater.inflate(R.layout.item_patient_segment_tab, null) as TextView).apply {
                text = when (position) {
                    0 -> "线上患者"
                    else -> "医带患患者"
                }
                setBackgroundResource(
                    when (position) {
                        0 -> R.drawable.selector_patient_segment_tab_left
                        else -> R.drawable.selector_patient_segment_tab_right
                    }
                )
            }
        }.attach()
        // Posted so it runs once the mediator's tabs exist as views. The TabLayout's first child
        // is the strip holding one view per tab; each tab view's padding is cleared and its custom
        // view is stretched to fill it, so the selector background covers the whole segment.
        binding.tabLayout.post {
            (binding.tabLayout.getChildAt(0) as? ViewGroup)?.apply {
                repeat(childCount) { index ->
                    getChildAt(index).setPadding(0, 0, 0, 0)

                    binding.tabLayout.getTabAt(index)?.customView?.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }
    }

    override fun initListener() {
        binding?.apply {
            SingleClickUtil.proxyOnClickListener(searchView.lineSearchTemplate, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    JumpUtil.jumpActivity("/mail/searchpatients")
                }
            })

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls to page 1 like any nonzero position. FragmentStateAdapter
                    // tags each page "f" plus its item id, which defaults to the position, so tab
                    // 1 looks up "f1". A page not yet added gives null, and nothing reloads.
                    val position = if (tab?.position == 0) 0 else 1
                    (childFragmentManager.findFragmentByTag("f$position") as? PatientsListFragment)?.reloadData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun initData() {

    }

}
