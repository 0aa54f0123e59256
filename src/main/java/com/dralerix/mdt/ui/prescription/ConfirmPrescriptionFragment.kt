/*
 * Shows a paged, pull-to-refresh list of plans for one status, loading pages through the view
 * model's getPlanList and adding them to prescriptions, which is handed to the adapter after each
 * reply. Refresh restarts at page 1, while load-more advances pageIndex first and rolls it back if
 * the request fails. Status reaches the adapter only in initRv, so it must be set before initData
 * runs.
 */
package com.dralerix.mdt.ui.prescription

import androidx.recyclerview.widget.LinearLayoutManager

import com.dralerix.mdt.R
import com.dralerix.mdt.bean.PlanlistBean
import com.dralerix.mdt.databinding.FragmentConfirmPrescriptionBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class ConfirmPrescriptionFragment :
    BaseMVVMFragment<FragmentConfirmPrescriptionBinding, ConfirmPrescriptionViewModel>() {
    private var pageIndex = 1
    var status = ""
    private lateinit var adapter: MdtConfirmAdapter
    private var prescriptions = mutableListOf<PlanlistBean>()

    override fun initViews() {
        binding.swipePrescription.setEnableRefresh(true)
        binding.swipePrescription.setEnableLoadMore(true)
    }

    override fun initListener() {
        binding.swipePrescription.setOnLoadMoreListener {
            getData(false)
        }
        //刷新
        binding.swipePrescription.setOnRefreshListener {
            getData(true)
        }
    }

    override fun initData() {
        initRv()
    }

    private fun initRv() {
        adapter = MdtConfirmAdapter(R.layout.item_confirm_prescription)
        binding.rvPrescription.layoutManager = LinearLayoutManager(mContext)
        binding.rvPrescription.adapter = adapter
        adapter.setStatus(status)
        adapter.setData(prescriptions)
    }

    override fun onResume() {
        super.onResume()
        //刷新
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            //没有更多数据时,触摸 这里方法用于 重置“没有更多数据的状态”
            binding.swipePrescription.resetNoMoreData()
        } else {
            pageIndex++
        }
        viewModel.getPlanList(status, pageIndex, {
            endRefresh()
            if (isRefresh) {
                // Cleared only when the reply arrives, so old rows stay visible while a refresh is
                // pending.
                prescriptions.clear()
            }
            prescriptions.addAll(it.data)
            // For example, with a total of 25, the footer switches to no-more-data once the loaded
            // pages add up to 25 items.
            if (prescriptions.size >= it.total) {
                //加载完成并到了最后一页
                //finishLoadMoreWithNoMoreData 可以显示 数据加载完成 底部文字
                //finishLoadMoreWithNoMoreData 如果要从头部刷出数据,可以先 resetNoMoreData 重置一下底部状态就行
                binding.swipePrescription.finishLoadMoreWithNoMoreData()
            }
            adapter.setData(prescriptions)
        }, {
            endRefresh()
            // Undoes the earlier increment so the next load-more asks for the same page again.
            if (!isRefresh) pageIndex--
            if (it.isNotEmpty()) show(it)
        })
    }

    /**
     * Called on both success and failure so neither the refresh header nor the load-more footer
     * keeps spinning.
     */
    private fun endRefresh() {
        binding.swipePrescription.finishRefresh()
        binding.swipePrescription.finishLoadMore()
    }
}
