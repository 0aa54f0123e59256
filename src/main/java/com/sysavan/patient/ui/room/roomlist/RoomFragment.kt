/*
 * Shows two RoomListFragment pages, type 0 and type 1, in a ViewPager and keeps a two-button radio
 * group in step with the visible page. initViews must fill fs before building the adapter.
 * initListener then links tabs and pages in both directions: checking a tab sets currentItem, and
 * selecting a page checks the matching tab.
 */
package com.sysavan.patient.ui.room.roomlist

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sysavan.patient.R
import com.sysavan.patient.base.FragmentAdapter
import com.sysavan.patient.databinding.FragmentRoomBinding
import com.dralerix.xbaselib.base.XBaseFragment

class RoomFragment : XBaseFragment<FragmentRoomBinding>() {

    /**
     * The list order fixes the page index: index 0 holds the type 0 fragment and index 1 holds the
     * type 1 fragment.
     */
    var fs: ArrayList<Fragment> = arrayListOf()

    private val roomListFragment: RoomListFragment by lazy {
        RoomListFragment().apply { type = 0 }
    }

    private val historyRoomListFragment: RoomListFragment by lazy {
        RoomListFragment().apply { type = 1 }
    }

    override fun initViews() {

        fs.add(roomListFragment)
        fs.add(historyRoomListFragment)

        binding.viewpager.adapter = FragmentAdapter(fs, childFragmentManager)  //这里是给ViewPager设置适配器
        binding.viewpager.setScroll(true)
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        binding.viewpager.setOffscreenPageLimit(2)
    }

    override fun initData() {


    }

    override fun initListener() {

        binding?.apply {
            tab1.setChecked(true)
            radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                when (i) { //这里是ViewPager的布局切换监听
                    R.id.tab1 -> {
                        viewpager.currentItem = 0
                    }
                    R.id.tab2 -> {
                        viewpager.currentItem = 1
                    }
                }
            }

            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener { //这里是ViewPager的滑动监听
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Checking a tab here also fires the radio group listener, which sets currentItem
                // to the page already showing.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            tab1.setChecked(true)
                        }
                        1 -> {
                            tab2.setChecked(true)
                        }
                    }
                }
            })
        }
    }
}
