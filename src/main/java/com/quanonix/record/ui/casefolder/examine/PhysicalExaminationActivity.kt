/*
 * Shows a patient's physical examination records in a paged list that supports pull-to-refresh and
 * load-more. pId is injected before the data loads, and every request passes it together with
 * currentPage to the view model. Success callbacks close the refresh and load-more states, then
 * replace or extend the adapter's rows. Failure callbacks undo the page step.
 */
package com.quanonix.record.ui.casefolder.examine

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.databinding.ActivityPhysicalExaminationBinding
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 体检记录
 */
class PhysicalExaminationActivity : BaseMVVMActivity<ActivityPhysicalExaminationBinding, PhysicalExaminationViewModel>() {

    // Filled from the "patientId" extra by PhysicalExaminationActivity$$ARouter$$Autowired
    @JvmField
    var pId = ""
    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("体检记录")
        enableRefreshLoadMore(true)
        initRv()
    }

    /**
     * The page requested next starts at 1. Refresh resets it, and load-more advances it before the
     * request goes out.
     */
    var currentPage = 1

    val adapter = PhysicalExaminationAdapter()

    val list = mutableListOf<RecordListBean>()

    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setData(list)
        binding.rv.addItemDecoration(
           VerticalDividerItemDecoration(ScreenUtils.dip2px(mContext,6f))
       )
    }

    override fun initListener() {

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

    private fun getListData(){
        viewModel.getPhysicalExaminationList(pId,currentPage.toString(),{
            finishRefresh()
            // When the page reports no further pages, load-more is closed for good, so later
            // swipes no longer advance currentPage.
            if (it.has_more_pages){
                finishLoadMore()
            }else{
                finishLoadMoreWithNoMoreData()
            }
            // The page number returned by the server decides the case, so page 1 replaces all rows
            // and any later page appends to them.
            if (it.current_page == 1){
                adapter.setData(it.data)
            }else{
                adapter.addData(it.data)
            }
        },{
            // This rolls back a failed load-more, so page 3 failing returns to 2 and the next
            // swipe asks for 3 again. A failed refresh stays at 1.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
            if (it.isNotEmpty()) it.toast()
        })
    }
}
