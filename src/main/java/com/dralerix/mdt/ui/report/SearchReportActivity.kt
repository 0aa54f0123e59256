/*
 * Searches consultation reports by keyword and shows the paged results in a list with a count
 * label. A search starts from the search button, from pull-to-refresh, or from onResume when the
 * field holds text, and a load-more asks for the next page. getData moves pageIndex before it
 * calls the view model. Its success callback fills the shared reports list that the adapter shows,
 * and its failure callback undoes the page step. Clearing the field empties that list and hides
 * both the list and the count.
 */
package com.dralerix.mdt.ui.report

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.setTextColorResource
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ReportListBean
import com.dralerix.mdt.databinding.ActivitySearchReportBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class SearchReportActivity : BaseMVVMActivity<ActivitySearchReportBinding,ConsultationReportViewModel>(){

    /**
     * Page number of the last request, where 1 is the first page; getData sets or increments it
     * before each request.
     */
    private var pageIndex = 1
    /**
     * Holds every page loaded since the last refresh and is handed whole to the adapter after each
     * successful load.
     */
    private val reports:MutableList<ReportListBean> = mutableListOf()
    private lateinit var adapter:ConsultationReportAdapter

    override fun initViews() {
        enableRefresh(true)
        enableLoadMore(false)
        binding.edtSearch.isFocusable = true
        binding.edtSearch.isFocusableInTouchMode = true
        // Focus goes to the field and the keyboard opens at once, so the user can type without
        // tapping first.
        binding.edtSearch.requestFocus()
        showInput(binding.edtSearch)
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.imageLeft, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        SingleClickUtil.proxyOnClickListener(binding.tvSearch, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // The check trims the text, so a field of only spaces makes no request, but the
                // text that is sent is not trimmed.
                if (binding.edtSearch.getText().toString().trim().isEmpty()) {
                    toast("请输入患者姓名")
                } else {
                    closeKeyBord(binding.edtSearch, this@SearchReportActivity)
                    getData(binding.edtSearch.text.toString(), true)
                }
            }
        })

        binding.edtSearch.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // An emptied field resets paging and the stored results, so the next search starts
                // again from page 1.
                if (s.isNullOrEmpty()) {
                    binding.tvSearch.setTextColorResource(R.color.color_40000000)
                    reports.clear()
                    pageIndex = 1
                    binding.rvReport.show(false)
                    binding.tvListCount.show(false)
                } else {
                    binding.tvSearch.setTextColorResource(R.color.color_A5000000)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun initData() {
        binding.rvReport.show(false)
        binding.tvListCount.show(false)
        adapter = ConsultationReportAdapter(R.layout.item_consultation_report)
        binding.rvReport.layoutManager = LinearLayoutManager(this)
        binding.rvReport.adapter = adapter

    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            // Both the down and up Enter events are consumed here, so Enter only hides the
            // keyboard and never starts a search.
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                closeKeyBord(binding.edtSearch, this)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        getData(binding.edtSearch.text.toString(), false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)

        // No request is made here, so the refresh spinner must be stopped right away.
        if (binding.edtSearch.getText().toString().trim().isEmpty()) {
            toast("请输入患者姓名")
            finishRefresh()
        } else {
            getData(binding.edtSearch.text.toString(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Whenever the screen resumes with text in the field, the current search runs again from
        // page 1.
        if(binding.edtSearch.getText().toString().trim().isNotEmpty()){
            getData(binding.edtSearch.text.toString(), true)
        }
    }

    private fun getData(keyword:String, isRefresh:Boolean) {
        // A refresh restarts at page 1. Any other call asks for the page after the last one
        // loaded.
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        viewModel.getReportList(pageIndex, keyword,{ reportList ->
            endRefresh()
            // A refresh replaces the results and a load-more appends to them; for example, 10 rows
            // plus a page of 10 shows a count of 20.
            if (isRefresh) {
                reports.clear()
            }

            reports.addAll(reportList)
            adapter.setData(reports)
            // With zero results, both the list and the count are hidden.
            binding.rvReport.show(reports.size != 0)
            binding.tvListCount.show(reports.size != 0)
            binding.tvListCount.text = "共" + reports.size + "个会诊报告"
        },{
            // On failure the list stays visible with its earlier rows, but the count is hidden.
            binding.rvReport.show(true)
            binding.tvListCount.show(false)
            endRefresh()
            // The step back lets a retried load-more ask for the same page again; for example, a
            // failure on page 3 leaves pageIndex at 2.
            if (!isRefresh) pageIndex--
            if (it.isNotEmpty()) show(it)
        })
    }

    private fun endRefresh() {
        // Both indicators are stopped, because the same callbacks serve both refresh and
        // load-more.
        finishRefresh()
        finishLoadMore()
    }
}
