/*
 * Hosts four ReviewedPrescriptionFragment pages, each filtered by a status code, in a ViewPager
 * kept in step with a TabLayout. initTabPrescription fills tabFragments, the pager adapter and the
 * custom text tabs in the same order as tabTitles, so a tab's index, its page and its title line
 * up. tabCount rewrites the tab labels from a PrescriptionabCountEvent by addressing tabs 0 to 3
 * by position, so changing the tab order means changing tabCount as well. The pager never destroys
 * its pages, so each fragment stays in memory while the activity lives.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityReviewedPrescriptionlistBinding
import com.dralerix.prescription.event.PrescriptionabCountEvent
import com.dralerix.xbaselib.ext.setTitleDividerVisible
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 *  待审核/修改处方
 **/
class ReviewedPrescriptionActivity: BaseMVVMActivity<ActivityReviewedPrescriptionlistBinding,PrescriptionListViewModel>() {
	private lateinit var adapter: PrescriptionTabAdapter
	/**
	 * Index of the page shown first, where 0 is the "all" tab.
	 */
	private var defaultPosition = 0
	private val tabTitles = mutableListOf("全部","待审核","医助修改","药师驳回")
	/**
	 * Filled once by initTabPrescription, and it backs both getItem and getCount of the pager
	 * adapter.
	 */
	private val tabFragments: MutableList<Fragment> = ArrayList()
	//全部 0 待审核 1 医助修改 13 药师驳回 12
	val allPrescription by lazy {
		// Created lazily, so each fragment is built once, on its first use in initTabPrescription,
		// with its status already set before the pager attaches it.
		ReviewedPrescriptionFragment().also {
			it.status = 0
		}
	}
	val reviewedPrescription by lazy {
		ReviewedPrescriptionFragment().also {
			it.status = 1
		}
	}
	val assModifyPrescription by lazy {
		ReviewedPrescriptionFragment().also {
			it.status = 13
		}
	}
	val rejectPrescription by lazy {
		ReviewedPrescriptionFragment().also {
			it.status = 12
		}
	}
	override fun initViews() {
		binding.apply {
			tabPrescriptionList.show(true)
			prescriptionPager.show(true)
		}
		setTitle("待审核/修改处方")
		setTitleDividerVisible(true)
		initTabPrescription()
	}

	private fun initTabPrescription() {
		tabFragments.add(allPrescription)
		tabFragments.add(reviewedPrescription)
		tabFragments.add(assModifyPrescription)
		tabFragments.add(rejectPrescription)
		// The adapter serves pages from tabFragments by position.
		adapter = PrescriptionTabAdapter(supportFragmentManager)
		binding.prescriptionPager.adapter = adapter
		// Tabs are added by hand rather than through setupWithViewPager, so the two listeners
		// below link tabs and pager in both directions: swiping selects the tab, and tapping a tab
		// moves the pager.
		setTabs(binding.tabPrescriptionList, layoutInflater, tabTitles)

		//设置TabLayout和ViewPager联动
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

	private fun setTabs(tabLayout: TabLayout, inflater: LayoutInflater, tabItems: List<String>) {
		val size = tabItems.size
		for (i in 0 until size) {
			val tab = tabLayout.newTab()
			// The root of this layout must be a TextView, because both the cast below and tabCount
			// rely on that.
			val view = inflater.inflate(R.layout.my_tab_reviewed, null)
			tab.customView = view
			(view as TextView).text = tabItems[i]
			tabLayout.addTab(tab)
		}
	}

	/**
	 * 显示tab上面的数量
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun tabCount(event: PrescriptionabCountEvent) {
		// A count is appended only when it is above zero. For example, total_number 5 gives 全部(5),
		// while 0 leaves plain 全部.
		var text =
			if (event.total_number > 0) "全部(" + event.total_number + ")" else "全部"
		// A tab with no custom view is skipped rather than failing.
		var v: View? = binding.tabPrescriptionList.getTabAt(0)?.customView
		if (v != null) {
			(v as TextView).text = text
		}
		text =
			if (event.check_count > 0) "待审核(" + event.check_count + ")" else "待审核"
		v = binding.tabPrescriptionList.getTabAt(1)?.customView
		if (v != null) {
			(v as TextView).text = text
		}
		text =
			if (event.editing_count > 0) "医助修改(" + event.editing_count.toString() + ")"
			else "医助修改"
		v = binding.tabPrescriptionList.getTabAt(2)?.customView
		if (v != null) {
			(v as TextView).text = text
		}
		text = if (event.rejected_count > 0) "药师驳回(" + event.rejected_count + ")" else "药师驳回"
		v = binding.tabPrescriptionList.getTabAt(3)?.customView
		if (v != null) {
			(v as TextView).text = text
		}
	}

	override fun initData() {

	}

	override fun initListener() {

	}

	inner class PrescriptionTabAdapter
		(fm: FragmentManager) :
		FragmentPagerAdapter(fm) {
		override fun getItem(position: Int): Fragment {
			return tabFragments[position]
		}

		override fun getCount(): Int {
			return tabFragments.size
		}

		// Not calling the base implementation keeps each fragment attached, so swiping back to a
		// page does not rebuild it.
		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			//页面不销毁
		}
	}


}
