/*
 * Shows a paged list of records. Page 1 is reloaded on every onResume and on pull-to-refresh, and
 * the next page is appended on load-more. getData alone manages current_page, and
 * revieweMedicalBeans is the single list handed to the adapter after each response. Tapping an
 * item's review button opens "/reviewe/medicalDetail" through ARouter, passing the record id,
 * patient id and register order id.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.prescription.bean.RevieweMedicalData
import com.dralerix.prescription.databinding.ActivityRevieweMedicalListBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class RevieweMedicalListActivity :
    BaseMVVMActivity<ActivityRevieweMedicalListBinding, RevieweMedicalListViewModel>() {
    /**
     * The last page requested. It is advanced before the request and rolled back if a load-more
     * fails.
     */
    private var current_page = 1
    private var revieweMedicalBeans = mutableListOf<RevieweMedicalData>()
    private lateinit var adapter: RevieweMedicalListAdapter
    override fun initViews() {
        setTitle("待审核病历")
        enableRefresh(true)
        enableLoadMore(true)
        binding.rvMedical.layoutManager = LinearLayoutManager(this)
        adapter = RevieweMedicalListAdapter()
        adapter.setData(revieweMedicalBeans)
        adapter.onRevieweMedicalClickListener = {
            ARouter.getInstance().build("/reviewe/medicalDetail")
                .withString("medical_record_id", it.id)
                .withString("pid", it.patient_id)
                .withString("register_order_id", it.register_order_id)
                .navigation()
        }
        adapter.setShowEmptyView(true)
        binding.rvMedical.adapter = adapter
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Because of this call, returning from the detail screen reloads the list from page 1.
        getData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        getData(false)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            current_page = 1
            // Clears the no-more-data state a previous last page may have set, so load-more works
            // again after a refresh.
            resetNoMoreData()
        } else {
            current_page++
        }
        viewModel.getData(current_page = current_page, success = {
            endRefresh()
            if (isRefresh) {
                // Cleared only once the refresh succeeds, so the old items stay on screen while
                // the request is pending or if it fails.
                revieweMedicalBeans.clear()
            }
            if (!it.data.isNullOrEmpty()) {
                revieweMedicalBeans.addAll(it.data)
            }
            if (!it.has_more_pages) {
                // Once the server reports no further pages, load-more stays disabled until the
                // next refresh.
                finishLoadMoreWithNoMoreData()
            }
            adapter.setData(revieweMedicalBeans)
        }, failure = {
            if (!isRefresh) {
                // Undoes the earlier increment; for example, if page 3 fails, current_page goes
                // back to 2 and the next load-more asks for page 3 again.
                current_page--
            }
            endRefresh()
            if (it.isNotEmpty()) show(it)
        })
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one started the request.
     */
    private fun endRefresh() {
        finishRefresh()
        finishLoadMore()
    }
}
