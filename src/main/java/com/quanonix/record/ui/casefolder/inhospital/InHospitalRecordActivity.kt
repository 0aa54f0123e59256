/*
 * Shows a paged list of in-hospital records for one patient, with pull-to-refresh and load-more.
 * initData loads the current page; onRefresh resets currentPage to 1 and onLoadMore advances it
 * before each calls getListData, which asks the view model for that page. On success the adapter
 * data is replaced when the server reports page 1 and appended otherwise, and on failure the page
 * counter is rolled back. Tapping a row opens the detail route with that row's id as "recordId".
 */
package com.quanonix.record.ui.casefolder.inhospital

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.def.RecordAdapterType
import com.quanonix.record.databinding.ActivityInHospitalRecordBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalRecordAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * desc 住院记录列表
 */
class InHospitalRecordActivity :
    BaseMVVMActivity<ActivityInHospitalRecordBinding, InHospitalRecordViewModel>() {
    @JvmField
    @Autowired(name = "patientId")
    var pId = ""
    /**
     * One-based page number, sent to the server as a string; it is changed before each request and
     * rolled back if the request fails.
     */
    var currentPage = 1
    val adapter = ClinicMedicalRecordAdapter(RecordAdapterType.IN_HOSPITAL_RECORD)
    val list: MutableList<RecordListBean> = ArrayList()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("住院记录")
        enableRefreshLoadMore(true)
        initRv()
    }

    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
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
            ARouter.getInstance().build("/clinic/inHospitalRecordDetail")
                .withString("recordId",it.id).navigation()
        }
    }

    override fun initData() {
        getListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        currentPage = 1
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage += 1
        getListData()
    }

    private fun getListData() {
        viewModel.getInHospitalRecordList(pId, currentPage.toString(), {
            finishRefresh()
            if (it.has_more_pages) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
            // This checks the server's current_page, not currentPage: a page-1 response replaces
            // the rows and any later page appends them, so a page-3 response adds to pages 1 and
            // 2.
            if (it.current_page == 1) {
                adapter.setData(it.data)
            } else {
                adapter.addData(it.data)
            }
        }, {
            // Undoes the increment from onLoadMore so the next attempt asks for the same page
            // again; the floor keeps a failed refresh at page 1.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
            if (it.isNotEmpty()) toast(it)
        })
    }

    override fun initListener() {
    }
}
