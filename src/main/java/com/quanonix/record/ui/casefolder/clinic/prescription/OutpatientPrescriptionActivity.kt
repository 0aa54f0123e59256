/*
 * Shows one patient's outpatient prescription records as a paged list with pull-to-refresh and
 * load-more. initViews sets up the list, and initData loads the first page. onRefresh and
 * onLoadMore move currentPage and then call getListData, which asks the view model for that page.
 * On success, the callback settles the refresh and load-more states and replaces or appends the
 * adapter's rows. On failure, it undoes the page step. Tapping a row opens the detail screen with
 * that row's id.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.def.RecordAdapterType
import com.quanonix.record.databinding.ActivityOutpatientPrescriptionBinding
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalRecordAdapter
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class OutpatientPrescriptionActivity : BaseMVVMActivity< ActivityOutpatientPrescriptionBinding, OutpatientPrescriptionViewModel >() {

    // Filled from the "patientId" extra by OutpatientPrescriptionActivity$$ARouter$$Autowired
    @JvmField
    var pId: String = ""

    /**
     * Page to request next, where 1 is the first page; only onRefresh, onLoadMore and the failure
     * rollback in getListData change it.
     */
    var currentPage = 1

    val adapter = ClinicMedicalRecordAdapter( RecordAdapterType.OUTPATIENT_PRESCRIPTION )

    val list = mutableListOf<RecordListBean>()

    override fun initViews() {
        setBaseBgColor(com.quanonix.record.R.color.bg_record_home)
        setRecordTitle("门诊处方")
        enableRefreshLoadMore(true)
        initRv()
    }

    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setData(list)
        binding.rv.addItemDecoration(
            VerticalDividerItemDecoration(ScreenUtils.dip2px(mContext, 6f))
        )

        // The detail screen reads this value from its "recordId" extra.
        adapter.setOnClick {
            //跳转详情

            ARouter.getInstance()
                .build("/clinic/outpatientprescriptionDetail")
                .withString("recordId", it.id)
                .navigation()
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
        currentPage++
        getListData()
    }

    private fun getListData() {
        viewModel.getOutpatientPrescriptionList(pId,currentPage.toString(),{
            finishRefresh()
            // When has_more_pages is false, the footer switches to its no-more-data state instead
            // of just ending the load.
            if (it.has_more_pages) {
                finishLoadMore()
            }else{
                finishLoadMoreWithNoMoreData()
            }

            // The page number the server reports decides replace or append, not currentPage: a
            // reply for page 1 replaces all rows, and any other page is added after the current
            // ones.
            if (it.current_page == 1) {
                adapter.setData(it.data)
            } else {
                adapter.addData(it.data)
            }
        }){
            // Roll back the page step so the next load-more asks for the same page again; for
            // example, at page 3 a load-more raises it to 4, and a failure brings it back to 3,
            // while page 1 is never lowered.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
            if (!it.isNullOrEmpty()) toast(it)
        }
    }

    override fun initListener() {
    }
}
