/*
 * Shows a paged list of today's consultations, fetched five per page through the view model and
 * collected in list, which the adapter renders. Pull-to-refresh is off but load-more is on:
 * onLoadMore advances currentPage before calling getData, and a failed request steps it back so
 * the same page is requested again. refreshData reloads from page 1, whose result replaces the
 * list instead of extending it, and an empty first page hides the list, divider and More link.
 */
package com.dralerix.mdt.ui.todaysconsultation

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.dy.JumpUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.mdt.bean.ReplyBean
import com.dralerix.mdt.databinding.FragmentTodaysConsultationMdtBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class TodaysConsultationFragment
    : BaseMVVMFragment<FragmentTodaysConsultationMdtBinding, TodaysConsultationViewModel>() {
    lateinit var adapter: TodaysConsultationAdapter
    val list = mutableListOf<ReplyBean>()
    private var currentPage = 1
    private val perPage = 5

    fun refreshData() {
        currentPage = 1
        getData()
    }

    override fun initViews() {
        enableRefresh(false)
        initRv()
        // list is still empty here, so the divider stays hidden until a page arrives.
        binding.viewDivider.show(list.isNotEmpty())
    }

    override fun enableRefreshLoadMore(): Boolean = true

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage++
        getData()
    }

    private fun initRv() {
        adapter = TodaysConsultationAdapter()
        adapter.setShowEmptyView(false)
        // Every row opens the same route; the clicked position is not used.
        adapter.onItemClickListener = {
            JumpUtil.jumpActivity("/mdt/workBench")
        }
        binding.rvTodaysConsultation.layoutManager = LinearLayoutManager(mContext)
        binding.rvTodaysConsultation.adapter = adapter
        adapter.setData(list)
    }

    override fun initListener() {
        // Ignore repeated clicks within 1000 ms
        var lastTime = 0L
        // lastTime is declared once, so the throttle spans all clicks on the More link.
        binding.llytMore.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                JumpUtil.jumpActivity("/mdt/mdtList")
            }
        }
    }

    override fun initData() {
        getData()
    }

    fun getData() {
        viewModel.getNewTimesList(currentPage, perPage, {
            finishRefresh()
            if (it.list.isNullOrEmpty() && currentPage == 1) {
                finishLoadMore()
                binding.let { viewBinding ->
                    viewBinding.llytMore.show(false)
                    viewBinding.viewDivider.show(false)
                    viewBinding.rvTodaysConsultation.show(false)
                }
            } else it.list?.let { list ->
                if (list.size < perPage) finishLoadMoreWithNoMoreData() else finishLoadMore()
                // Page 1 replaces earlier results, so refreshData does not duplicate rows.
                if (currentPage == 1) this.list.clear()
                this.list.addAll(list)
                adapter.setData(this.list)
                binding.let { viewBinding ->
                    viewBinding.llytMore.show(this.list.isNotEmpty())
                    viewBinding.viewDivider.show(this.list.isNotEmpty())
                    viewBinding.rvTodaysConsultation.show(this.list.isNotEmpty())
                }
            }


        }, { // 请求失败, 处理逻辑
            // Undoing the increment from onLoadMore makes the next load-more ask for the same
            // page; page 1 is never decremented.
            if (currentPage > 1) currentPage--
            finishLoadMore()
            // An empty message: the thrown failure was already shown by the request.
            if (it.isNotEmpty()) it.show()
        })
    }
}
