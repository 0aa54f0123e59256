/*
 * Lists drug names by category in three tabs, loading them a page at a time through
 * DrugSortViewModel and showing them with DrugSortAdapter. The selected tab index and the current
 * page number are shared state. Tab selection and pull-to-refresh reset the page to 1, so the
 * reply replaces the list, while load-more bumps the page, so the reply is appended. After every
 * reply the refresh layout's spinners are stopped, and a failed later page steps the page counter
 * back.
 */
package com.dralerix.prescription.ui.conversion.drugsort

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DrugSortBean
import com.dralerix.prescription.databinding.ActivityDrugSortBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class DrugSortActivity : BaseMVVMActivity<ActivityDrugSortBinding, DrugSortViewModel>() {
    lateinit var adapter: DrugSortAdapter
    /**
     * Index of the selected tab, sent to the request as the category type, so its values follow
     * the order of tabTitles.
     */
    private var selectType = 0
    private var tabTitles: MutableList<String> = mutableListOf("普通药材", "毒性药材", "泻下药材")
    var list: MutableList<DrugSortBean> = mutableListOf()
    private var currentPage = 1
    override fun initViews() {
        setTitle("分类药材详情")
        setTabs()
        initRv()
    }


    private fun initRv() {
        adapter = DrugSortAdapter()
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setData(list)
    }

    private fun setTabs() {
        for (tab in 0 until tabTitles.size) {
            val tablayout = binding.tabLayout.newTab()
            val view = layoutInflater.inflate(R.layout.my_tab_view, null)
            tablayout.customView = view
            val textView = view as TextView
            textView.text = tabTitles[tab]
            binding.tabLayout.addTab(tablayout)


        }
    }
    override fun initListener() {
        binding.refresh.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        binding.refresh.setOnRefreshListener {
            // Clears an earlier no-more-data state so load-more works again on the new first page.
            binding.refresh.resetNoMoreData()
            currentPage = 1
            loadData()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectType = tab!!.position
                binding.refresh.resetNoMoreData()
                currentPage = 1
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun initData() {
        loadData()
    }

    private fun endRefresh() {
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    private fun loadData() {
        // On failure a load-more page is undone, so from page 3 the counter returns to 2 and the
        // next load-more asks for page 3 again.
        viewModel.getDrugSortList(selectType, currentPage, success = {
            endRefresh()
            binding.refresh.setEnableRefresh(true)
            binding.refresh.setEnableLoadMore(true)
            if (!it.has_more_pages) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            if (currentPage == 1) {
                adapter.setData(it.data)
            } else {
                adapter.addData(it.data)
            }
        }, failure = {
            endRefresh()
            if (currentPage > 1) currentPage--
            if (it.isNotEmpty()) it.show()
        })
    }

}
