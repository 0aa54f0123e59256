/*
 * Shows a paged list of patients and opens a chat when one is tapped. Each fetch goes through
 * PatientsViewModel.getPatients with the current page and patientSource. Refresh and reloadData
 * reset the page to 1, while load-more advances it. The success callback replaces or appends rows
 * and settles the refresh and load-more indicators. A tap asks revisitPatients for the patient's
 * order, which it stores and uses to open the chat screen.
 */
package com.sysavan.patient.ui.mail

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.databinding.FragmentPatientsListBinding
import com.sysavan.patient.utils.PatientChatJump
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.ChatHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class PatientsListFragment : BaseMVVMFragment<FragmentPatientsListBinding, PatientsViewModel>() {
    private lateinit var adapter: PatientsListAdapter
    /**
     * Read on every fetch, so a new value takes effect on the next getPatients call.
     */
    var patientSource: Int = 1
    /**
     * Page the next request asks for; load-more moves it forward before fetching, and failure
     * moves it back.
     */
    private var currentPage = 1
    override fun initViews() {
        initRv()
    }

    private fun initRv() {
        adapter = PatientsListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setShowEmptyView(false)
    }

    override fun initListener() {
        // Uses the adapter that initRv creates, so initRv must have run first.
        adapter.setOnItemClick { i, bean ->
            viewModel.revisitPatients(bean, {
                // The order is saved on ChatHelper before the chat opens.
                ChatHelper.getInstance().saveOrderBean(it)
                PatientChatJump.open(mContext, it,bean)
            }) {
                "获取患者信息失败$it".toast()
                UMengBuriedPoint.umengPointInfo(
                    mContext,
                    UmengPointEventP.Event_GetChatFriendsBean_Error,
                    "patients",
                    "PatientsFragment 173行 点击获取单个患者信息(GET请求)-->revisit/patients 接口返回值：$it"
                )
            }
        }
    }

    /**
     * The first load reuses the currentPage of 1 and the current patientSource.
     */
    override fun initData() {
        getPatientsData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        currentPage = 1
        getPatientsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage += 1
        getPatientsData()
    }

    fun reloadData() {
        currentPage = 1
        getPatientsData()
    }

    private fun getPatientsData() {
        viewModel.getPatients(currentPage, patientSource, { data, currentPage ->
            if (data.current_page == 1) {
                adapter.data = data.data
            } else {
                adapter.addData(data.data)
            }
            adapter.notifyDataSetChanged()
            finishRefresh()
            // For example, current_page 3 with last_page 3 stops further load-more; page 2 of 3
            // keeps it enabled.
            if (data.current_page >= data.last_page) {
                finishLoadMoreWithNoMoreData()
            } else {
                finishLoadMore()
            }
            // total is the server's overall count; listSize is how many rows are loaded so far.
            binding.total = data.total
            binding.listSize = adapter.data.size
        }) {
            // Undoes the load-more increment so the next load-more asks for the same page again.
            // For example, if page 3 fails, the counter goes back to 2, and the next load-more
            // requests 3.
            if (currentPage > 1) currentPage--
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun enableRefreshLoadMore(): Boolean {
        return true
    }
}
