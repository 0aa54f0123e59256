/*
 * Shows a patient's evaluation list with pull-to-refresh and paged load-more. currentPage holds
 * the page to ask for: refresh sets it to 1, load-more raises it, and getListData sends it to the
 * view model. The reply's current_page decides whether the adapter's rows are replaced or
 * appended, and when no rows remain the empty view is resized to fill the screen below the list.
 */
package com.quanonix.record.ui.evaluation

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.R
import com.quanonix.record.bean.EvaluationListBean
import com.quanonix.record.databinding.FragmentEvaluationBinding
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.ScreenUtils
import com.dralerix.xbaselib.utils.XScreenUtils

class EvaluationFragment :
    BaseMVVMFragment<FragmentEvaluationBinding, EvaluationViewModel>() {

    /**
     * getListData reads patientId each time it sends a request, so it must be set before initData
     * runs for the first page to use it.
     */
    var patientId: String = ""

    val adapter = EvaluationAdapter()

    val list: MutableList<EvaluationListBean> = mutableListOf()

    override fun enableRefreshLoadMore(): Boolean = true

    var currentPage: Int = 1

    override fun initViews() {
        initRv()
    }

    fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty_record)
        adapter.setData(list)
        binding.rv.addItemDecoration(
            VerticalDividerItemDecoration(
                ScreenUtils.dip2px(
                    mContext,
                    6F
                )
            )
        )
    }

    override fun initListener() {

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

    override fun initData() {
        getListData()
    }

    private fun getListData() {
        viewModel.getEvaluationListData(patientId, currentPage.toString(), {
            finishRefresh()
            if (it.has_more_pages) {
                finishLoadMore()
            } else {
                finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the rows, so a refresh drops stale items; later pages are appended.
            if (it.current_page == 1) {
                adapter.setData(it.data)
            } else {
                adapter.addData(it.data)
            }
            binding.rv.show(adapter.data.isNotEmpty())
            binding.emptyView.emptyView.show(adapter.data.isEmpty())
            setEmptyViewSize()
        }, {
            // Rolls back the load-more increment so the next attempt asks for the same page: a
            // failed page 3 leaves currentPage at 2, and the next load-more requests 3 again.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
            if (it.isNotEmpty()) toast(it)
        })
    }

    private fun setEmptyViewSize() {
        if (adapter.data.size != 0) return
        try {
            val location = IntArray(2)
            binding.rv.getLocationOnScreen(location)
            // Height is the screen height minus the list's top on screen minus 30 dp; for example,
            // a 2000 px screen with the list at y=400 and 30 dp = 90 px gives 1510 px.
            setEmptyViewHeight(
                XScreenUtils.getScreenHeight(mContext) - location[1] - XScreenUtils.dip2px(
                    mContext,
                    30F
                )
            )
        } catch (e: Exception) {
            loge("滑动错误，${e.message}")
        }
    }

    private fun setEmptyViewHeight(height: Int) {
        if (adapter.data.size == 0) {
            val layoutParam = binding.emptyView.emptyView.layoutParams
            layoutParam.height = height
            binding.emptyView.emptyView.layoutParams = layoutParam
        }
    }
}
