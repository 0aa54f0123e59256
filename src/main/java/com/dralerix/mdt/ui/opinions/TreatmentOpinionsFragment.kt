/*
 * Shows a pull-to-refresh list of treatment suggestions filtered by status, loaded through the
 * view model's getSuggetList. Every resume and every pull reloads page 1. Load-more is disabled,
 * and getData is only called with true here. Tapping a row opens the suggestion details route with
 * the row's order id, its csc_id and the current status as from_type.
 */
package com.dralerix.mdt.ui.opinions

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.SuggetListBean
import com.dralerix.mdt.databinding.FragmentTreatmentOpinionsBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class TreatmentOpinionsFragment :
    BaseMVVMFragment<FragmentTreatmentOpinionsBinding, TreatmentOpinionsListViewModel>() {
    private lateinit var adapter: TreatmentOpinionsAdapter
    private var pageIndex = 1
    private val opinions = mutableListOf<SuggetListBean>()

    /**
     * Sent as the status filter of each list request and as from_type when opening details. It
     * stays empty unless assigned from outside.
     */
    var status = ""

    override fun initViews() {
        binding.swipeOpinions.setEnableRefresh(true)
        binding.swipeOpinions.setEnableLoadMore(false)
        initRv()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.swipeOpinions.setOnRefreshListener {
            getData(true)
        }
    }


    private fun initRv() {
        adapter = TreatmentOpinionsAdapter(R.layout.item_treatment_opinions)
        adapter.onOpinionClickListener = {
            //跳转治疗建议详情
            ARouter.getInstance().build("/mdt/opinionsDetails")
                .withString("fuzhen_id", it.csc_order_id)
                .withString("from_type", status)
                .withString("csc_id", it.csc_id)
                .navigation()
        }
        binding.rvOpinions.layoutManager = LinearLayoutManager(mContext)
        binding.rvOpinions.adapter = adapter
        adapter.setData(opinions)
    }

    override fun onResume() {
        super.onResume()
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Example: a refresh resets the page to 1, while any other call moves page 3 to page 4.
        pageIndex = if (isRefresh) 1 else pageIndex.plus(1)
        viewModel.getSuggetList(status, pageIndex, {
            endRefresh()
            binding.apply {
                if (isRefresh) {
                    // Clearing on refresh stops repeated resumes from piling up duplicate rows.
                    // The adapter gets only the newly fetched page, while opinions accumulates.
                    opinions.clear()
                }
                opinions.addAll(it)
                adapter.setData(it)
            }
        }, {
            // Both callbacks finish the refresh first, so a failed load does not leave the layout
            // stuck refreshing.
            endRefresh()
            show(it)
        })

    }


    private fun endRefresh() {
        binding.swipeOpinions.finishRefresh()
    }

}
