/*
 * Shows a patient's inspection reports as a paged list with pull-to-refresh and load-more. Tapping
 * a row opens its detail route. currentPage is the only paging state: refresh resets it to 1,
 * load-more raises it, and getListData sends it to the view model. On failure a raised page is
 * rolled back so the next attempt asks for it again. The server's current_page decides whether the
 * returned rows replace the adapter's rows or are added to them.
 */
package com.quanonix.record.ui.casefolder.examine

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.def.RecordAdapterType
import com.quanonix.record.databinding.ActivityInspectionReportBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalRecordAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 检查报告单列表
 */
class InspectionReportActivity :
    BaseMVVMActivity<ActivityInspectionReportBinding, InspectionReportViewModel>() {
    // Filled from the "patientId" extra
    @JvmField
    var pId = ""

    var currentPage = 1

    val adapter = ClinicMedicalRecordAdapter(RecordAdapterType.INSPECTION_REPORT)
    val list: MutableList<RecordListBean> = arrayListOf()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("检查报告单")

        enableRefreshLoadMore(true)
        initRv()
    }

    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The adapter starts on the empty list until the first page arrives.
        adapter.setData(list)
        binding.rv.addItemDecoration(
            VerticalDividerItemDecoration(
                ScreenUtils.dip2px(
                    mContext,
                    6f
                )
            )
        )

        adapter.setOnClick {
            // Passes the tapped row's id as the recordId extra.
            ARouter.getInstance().build("/clinic/inspectionRecordDetail").withString("recordId",it.id).navigation()
        }
    }

    override fun initData() {
        getListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Refresh always goes back to the first page, whichever page was loaded last.
        currentPage = 1
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage++
        getListData()
    }

    private fun getListData() {
        viewModel.getInspectionReportList(pId, currentPage.toString(), {
            finishRefresh()
            // Without more pages the no-more-data variant ends load-more instead of the plain one.
            if (it.has_more_pages) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
            // Uses the server's page number, not currentPage: page 1 replaces the rows, and a
            // later page such as 3 is added to the list.
            if (it.current_page == 1) {
                adapter.setData(it.data)
            } else {
                adapter.addData(it.data)
            }
        }, {
            // Undoes the increment from onLoadMore. After a failed page 3 request currentPage is
            // back to 2, so the next load-more asks for 3 again. A failed first page stays at 1.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
            // Null or empty messages show no toast.
            if (!it.isNullOrEmpty()) toast(it)
        })
    }

    override fun initListener() {

    }
}
