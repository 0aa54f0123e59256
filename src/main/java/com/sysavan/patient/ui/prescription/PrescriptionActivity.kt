/*
 * Shows prescriptions in three swipeable tabs, each a PrescriptionFragment with its own type
 * filter, and opens the search screen from the toolbar's right icon. initView fills tabFragments,
 * attaches the adapter, builds the tab views from tabTitles and links tab and pager listeners both
 * ways. The opening tab comes from the intent. tabFragments and tabTitles must stay in the same
 * order, because the adapter and the tab strip both index by position.
 */
package com.sysavan.patient.ui.prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sysavan.patient.R
import com.sysavan.patient.widget.ScienceTabLayout
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.BaseFragment
import com.fh.baselib.utils.dy.JumpUtil
import kotlinx.android.synthetic.main.activity_prescription.*

/**
 * 描述　: 处方列表
 */
class PrescriptionActivity : BaseActivity() {

    /**
     * 默认选中状态
     */
    private var defaultPosition = 0
    override fun layoutId(): Int {
        return R.layout.activity_prescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set whenever initView runs. A missing
        // extra or a null intent gives tab 0.
        defaultPosition = intent?.getIntExtra("0",0)?:0
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setToolbarTitle("已开处方")
        showRightIcon(View.VISIBLE)
        setRightIcon(R.mipmap.icon_sousuoicon)

        // This order sets the page positions: the type 2, type 1 and type 0 fragments line up with
        // the three titles in tabTitles.
        tabFragments.add(paid)
        tabFragments.add(toPaid)
        tabFragments.add(opened)

        pageAdapter= PagerAdapter(supportFragmentManager)
        vpPrescription.adapter=pageAdapter
        vpPrescription.setScroll(true)
        setTabs(tabPrescription, layoutInflater, tabTitles)
        // Pager swipes move the tab selection and tab taps move the pager, so the two never point
        // at different pages.
        vpPrescription.addOnPageChangeListener(ScienceTabLayout.TabLayoutOnPageChangeListener(tabPrescription))
        tabPrescription.addOnTabSelectedListener(ScienceTabLayout.ViewPagerOnTabSelectedListener(vpPrescription))
        vpPrescription.currentItem = defaultPosition
    }

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        JumpUtil.jumpActivity("/prescription/search")
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabFragments.size
        }

        // Pages are kept alive instead of being destroyed
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }

    private lateinit var pageAdapter: PagerAdapter

    private var tabTitles= mutableListOf("已支付","待支付","全部")

    private fun setTabs(tabLayout: ScienceTabLayout, inflater: LayoutInflater, tabTitlees: List<String>) {
        for (i in 0 until tabTitlees.size) {
            val tab = tabLayout.newTab()
            // The root of my_tab_view must be a TextView, or the cast below throws a
            // ClassCastException.
            val view  = inflater.inflate(R.layout.my_tab_view, null)
            tab.customView = view
            (view as TextView).text = tabTitlees[i]
            tabLayout.addTab(tab)
        }
    }

    private var tabFragments: MutableList<BaseFragment> = ArrayList()

    val paid by lazy { PrescriptionFragment() }

    val toPaid by lazy { PrescriptionFragment().apply { type=1 } }

    val opened by lazy { PrescriptionFragment().apply { type=0 } }




}
