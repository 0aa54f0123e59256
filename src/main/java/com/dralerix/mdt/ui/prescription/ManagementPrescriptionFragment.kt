/*
 * Shows a paged list of follow-up prescription plans for one status inside a pull-to-refresh
 * layout. Every resume and every pull reloads page 1, and load-more asks the view model for the
 * next page. Replies accumulate in one list that is handed to the adapter after each success.
 * getData and its two callbacks keep the page counter, that list and the layout's no-more-data
 * state in step.
 */
package com.dralerix.mdt.ui.prescription

import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.PlanlistBean
import com.dralerix.mdt.databinding.FragmentManagementPrescriptionBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

/**
 * mdt 管理随访处方单fragment
 *
 */
class ManagementPrescriptionFragment :
    BaseMVVMFragment<FragmentManagementPrescriptionBinding, ManagementPrescriptionViewModel>() {
    private lateinit var adapter: MdtPrescriptionAdapter
    /**
     * Sent with every list request, but handed to the adapter only once in initRv, so it must be
     * set before that runs.
     */
    var status: String = ""
    /**
     * The same list object goes to the adapter on each update; refresh clears it and load-more
     * appends to it.
     */
    private var prescriptions = mutableListOf<PlanlistBean>()
    private var pageIndex = 1

    override fun initViews() {
        binding.swipePrescription.setEnableRefresh(true)
        binding.swipePrescription.setEnableLoadMore(true)
    }

    override fun initListener() {
        binding.swipePrescription.setOnRefreshListener {
            getData(true)
        }
        binding.swipePrescription.setOnLoadMoreListener {
            getData(false)
        }
    }

    override fun initData() {
        initRv()
    }

    private fun initRv() {
        adapter = MdtPrescriptionAdapter(R.layout.item_confirm_prescription)
        adapter.setContext(mContext)
        adapter.setStatus(status)
        binding.rvPrescription.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ManagementPrescriptionFragment.adapter
        }
        adapter.setData(prescriptions)
    }

    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            // Turns load-more back on after an earlier reply reached the total.
            binding.swipePrescription.resetNoMoreData()
        } else {
            // The page number advances before the request is sent. A failed request moves it
            // back.
            pageIndex++
        }
        viewModel.getPlanList(status, pageIndex, {
            // Both indicators are stopped whichever one started the request.
            endRefresh()
            if (isRefresh) {
                prescriptions.clear()
            }
            if (!it.data.isNullOrEmpty()) {
                prescriptions.addAll(it.data)
            }
            // Example: with a total of 25 and 10 rows per page, load-more stops once the third
            // page brings the size to 25. An empty reply with a total of 0 stops it at once.
            if (prescriptions.size >= it.total) {
                binding.swipePrescription.finishLoadMoreWithNoMoreData()
            }
            adapter.setData(prescriptions)
        }, {
            // The empty message from the view model's onEmpty path shows nothing here.
            endRefresh()
            if (!isRefresh) pageIndex--
            if (it.isNotEmpty()) it.show()
        })
    }

    private fun endRefresh() {
        binding.swipePrescription.finishRefresh()
        binding.swipePrescription.finishLoadMore()
    }
}
