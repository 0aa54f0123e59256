/*
 * Shows a pull-to-refreshable list of consultation reports. On every resume and on each pull-down,
 * it resets to the first page, asks the view model for reports and refills the list the adapter
 * draws from. A title-bar icon opens the report search route.
 */
package com.dralerix.mdt.ui.report

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.dy.JumpUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ReportListBean
import com.dralerix.mdt.databinding.ActivityConsultationReportBinding
import com.dralerix.xbaselib.ext.setTitleImgRightClick
import com.dralerix.xbaselib.ext.setTitleImgRightSrc
import com.dralerix.xbaselib.ext.setTitleImgRightVisible
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class ConsultationReportActivity : BaseMVVMActivity<ActivityConsultationReportBinding, ConsultationReportViewModel>() {
    private lateinit var adapter: ConsultationReportAdapter
    /**
     * The adapter gets this same list instance in initData and getData refills it in place, so a
     * refresh clears the old rows before adding the new ones.
     */
    private var reports = mutableListOf<ReportListBean>()
    private var pageIndex = 1

    override fun initViews() {
        setTitle("会诊报告")
        enableRefresh(true)
        enableLoadMore(false)
        setTitleImgRightVisible(true)
        setTitleImgRightSrc(R.drawable.icon_ss)
    }

    override fun initListener() {
        setTitleImgRightClick {
            JumpUtil.jumpActivity("/mdt/searchReport")
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData(true)
    }

    override fun initData() {
        adapter = ConsultationReportAdapter(R.layout.item_consultation_report)
        binding.rvReport.layoutManager = LinearLayoutManager(this)
        binding.rvReport.adapter = adapter
        adapter.setData(reports)
    }

    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A refresh sets pageIndex back to 1, and any other call steps it first, e.g. from 1 to 2.
        if (isRefresh) pageIndex = 1 else ++pageIndex
        viewModel.getReportList(pageIndex, "", {
            endRefresh()
            if (isRefresh) reports.clear()
            reports.addAll(it)
            adapter.setData(reports)
        }, {
            endRefresh()
            // The view model sends an empty message when the request ended with no reply, and that
            // message is not shown.
            if (it.isNotEmpty()) it.show()
        })
    }

    /**
     * Called on both success and failure, so neither the refresh indicator nor the load-more
     * indicator is left running.
     */
    private fun endRefresh() {
        finishRefresh()
        finishLoadMore()
    }
}
