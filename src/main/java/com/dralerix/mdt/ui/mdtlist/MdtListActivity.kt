/*
 * Shows three consultation lists, one MdtListFragment per status, in a ViewPager kept in step with
 * a TabLayout whose custom tab labels carry counts. initViews builds the tabs and fragments
 * together from the ItemBean list, so tab positions and fragment positions match. Each fragment's
 * onTabTypeChangeListener rewrites all three tab labels with the counts it reports. When the
 * activity is opened with fromType 1, it registers itself in Constents, and the back action starts
 * MdtVideoActivity before finishing.
 */
package com.dralerix.mdt.ui.mdtlist

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityMdtListBinding
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class MdtListActivity  : BaseMVVMActivity<ActivityMdtListBinding, MdtListViewModel>() {


    private val fragmentArray: MutableList<MdtListFragment> = mutableListOf()
    private lateinit var adapter: MdtTabAdapter

    var list: MutableList<ItemBean> = mutableListOf()
    /**
     * Read from the intent extra in initViews, defaulting to 0; only the value 1 changes
     * registration and back navigation.
     */
    var fromType = 0;

    override fun initViews() {
        intent.apply {
            fromType = getIntExtra("fromType",0)
        }
        if(fromType==1){
            Constents.mdtListActivity=this
        }

        setTitle("会诊列表")


        list.add(ItemBean("1","待会诊"))
        list.add(ItemBean("2","会诊中"))
        list.add(ItemBean("3","已会诊"))
        // Tab i and fragmentArray[i] come from the same bean, which the pager and tab sync
        // listeners rely on.
        list.forEach { bean ->
            binding.tbTeam.newTab().apply {
                val tabView = layoutInflater.inflate(R.layout.my_consultation_tab_view, null) as TextView
                tabView.setText(bean.itemName)
                customView = tabView
                binding.tbTeam.addTab(this)
            }
            MdtListFragment().apply {
                status=bean.status
                fragmentArray.add(this)
            // Every fragment installs this same listener. A count of zero or less restores the
            // plain label; for example, schedule 3 gives the first tab its label followed by (3).
            onTabTypeChangeListener = { schedule, join, joined->
                this@MdtListActivity.binding.tbTeam.getTabAt(0)!!.apply {
                    (customView as TextView).setText(if (schedule > 0) "待会诊(" + schedule + ")" else "待会诊")
                }
                this@MdtListActivity.binding.tbTeam.getTabAt(1)!!.apply {
                    (customView as TextView).setText(if (join > 0) "会诊中(" + join + ")" else "会诊中")
                }
                this@MdtListActivity.binding.tbTeam.getTabAt(2)!!.apply {
                    (customView as TextView).setText(if (joined > 0) "已会诊(" + joined + ")" else "已会诊")
                }

            }
            }

        }

        adapter=MdtTabAdapter(supportFragmentManager)
        binding.viewPager.adapter=adapter
        binding.viewPager.setScroll(true)
        // Sync is registered in both directions, so swiping moves the tab indicator and tapping a
        // tab moves the pager.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tbTeam));
        binding.tbTeam.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager))

        val tabCount: Int = binding.tbTeam.tabCount
        for (i in 0..tabCount) {
            // 拿到单个 tab 布局
            (binding.tbTeam.getChildAt(i) as? LinearLayout)?.apply {
                // Any LinearLayout found among the TabLayout's direct children gets the vertical
                // divider drawable with 30 px divider padding.
                this.showDividers = 2
                this.dividerDrawable= ContextCompat.getDrawable(this@MdtListActivity, R.drawable.item_tab_divider_vertical)
                this.dividerPadding=30

            }
        }
    }

    override fun initData() {}
    override fun initListener() {
        leftClick {
            if(fromType==1){
                startActivity(Intent(this@MdtListActivity,MdtVideoActivity  ::class.java))

            }
            finish()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED. Pages
     * come from the prebuilt fragmentArray rather than being created here.
     */
    inner class MdtTabAdapter(fm: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) :
        FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment = fragmentArray[position]

        override fun getCount(): Int = fragmentArray.size

        // 保留页面，不销毁
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        }
    }

    inner class ItemBean(
        var status:String="",
        var itemName: String = ""
    )

}
