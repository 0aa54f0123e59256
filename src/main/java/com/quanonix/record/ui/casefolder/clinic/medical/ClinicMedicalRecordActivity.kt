/*
 * Lists a patient's outpatient records page by page, with pull-to-refresh and load-more, and opens
 * the details screen when a row is clicked. currentPage is the page to request: refresh resets it
 * to 1, load-more increments it, and getListData sends it with pId to the view model. The
 * current_page of each response decides whether the adapter replaces its rows or appends to them.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.def.RecordAdapterType
import com.quanonix.record.databinding.ActivityClinicMedicalRecordBinding
import com.quanonix.record.ui.ext.setRecordTitle
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.setBaseBgColor
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 门诊病历列表
 */
@Route(path = "/clinic/medicalrecord")
class ClinicMedicalRecordActivity : BaseMVVMActivity<ActivityClinicMedicalRecordBinding, ClinicMedicalRecordViewModel>() {

    @JvmField
    var pId = ""
    /**
     * Changed before each request is made, so the failure handling rolls it back.
     */
    var currentPage = 1

    val adapter = ClinicMedicalRecordAdapter(RecordAdapterType.CLINIC_MEDICAL_RECORD)
    val list: MutableList<RecordListBean> = ArrayList()

    override fun initViews() {
        setBaseBgColor(R.color.bg_record_home)
        setRecordTitle("门诊病历")
        enableRefreshLoadMore(true)

        initRv()
    }

    fun initRv(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setData(list)
        binding.rv.addItemDecoration(
            VerticalDividerItemDecoration(ScreenUtils.dip2px(mContext, 6f))
        )

        // The route and the recordId key match the path ClinicMedicalDetailsActivity is registered
        // under and the key its injector reads.
        adapter.setOnClick {
            ARouter.getInstance().build("/clinic/medicalrecordDetail")
                .withString("recordId", it.id)
                .navigation()
        }
    }

    override fun initData() {
        getListData()
    }

    override fun initListener() {}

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

    /**
     * Both callbacks end the refresh and load-more indicators. If load-more moved from page 2 to 3
     * and the request fails, currentPage drops back to 2, so the next load-more asks for page 3
     * again. The failure message is toasted only when it is non-empty.
     */
    private fun getListData(){
        viewModel.getClinicMedicalList(
            pId,
            currentPage.toString(),
            success = {
                finishRefresh()
                if (it.has_more_pages) finishLoadMore() else finishLoadMoreWithNoMoreData()

                if (it.current_page == 1) {
                    // Page 1 replaces all rows, whether it comes from the first load or from a
                    // refresh; later pages are appended.
                    adapter.setData(it.data)
                } else {
                    adapter.addData(it.data)
                }
            }, failure = {
                if (currentPage > 1) currentPage--
                finishRefresh()
                finishLoadMore()
                if (it.isNotEmpty()) it.toast()
            }
        )
    }
}
