/*
 * Loads template or history pages into a list it shares with the adapter, then tells the adapter
 * to redraw. When templateType is 2, patient history comes from getHistory and refresh and
 * load-more are disabled; any other type uses getTemplateList. currentPage drives paging: refresh
 * sets it to 1, load-more adds one, and a failed load undoes the step. The adapter copies
 * templateType when initViews runs, so later changes to that field don't reach it.
 */
package com.dralerix.prescription.ui.template

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.prescription.bean.XTemplateBean
import com.dralerix.prescription.bean.XTemplateListResponse
import com.dralerix.prescription.databinding.FragmentTemplateListBinding
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class XTemplateListFragment : BaseMVVMFragment<FragmentTemplateListBinding, XTemplateListViewModel>() {

    var templateType: Int = 0
    var drugTypeId: String? = null
    var tDoctorId: String? = null
    var drug_process_id: String? = null
    var patientId: String? = null

    var currentPage = 1
    /**
     * The adapter holds this same instance, so clearing it or adding to it and then calling notify
     * is how new data reaches the screen.
     */
    private var list: MutableList<XTemplateBean> = mutableListOf()
    private lateinit var adapter: XTemplateListAdapter

    override fun initViews() {
        initRv()
    }

    private fun initRv() {
        adapter = XTemplateListAdapter(list, mContext, templateType)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.onItemClick = {
            onTempalteSeletectListener?.invoke()
        }
    }

    /**
     * Filtered again on each read, so it reflects the flags the adapter has just toggled.
     */
    val seletecteTemplateList: List<XTemplateBean> get() = list.filter { it.selected }

    override fun enableRefreshLoadMore() = templateType != 2

    override fun initData() {
        getTemplateData()
    }

    override fun initListener() {
    }

    var onTempalteSeletectListener: (() -> (Unit))? = null

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        currentPage = 1
        getTemplateData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage++
        getTemplateData()
    }

    fun getTemplateData() {
        when (templateType) {
            // If patientId is null, "0" is sent in its place.
            2 -> viewModel.getHistory(patientId ?: "0", currentPage, drugTypeId, tDoctorId, {
                setTemplateData(it)
            }, {
                // A 422 error gets no toast but still ends loading through onErrorView.
                if (it.code != 422) {
                    toast(it.message)
                }
                onErrorView()
            })
            else -> {
                viewModel.getTemplateList("", templateType, currentPage, tDoctorId, drug_process_id, {
                    setTemplateData(it)
                    // Only type 0 notifies the host. If the host isn't an XTemplateListActivity,
                    // the cast throws and the error is logged rather than crashing.
                    if (templateType == 0)
                        try {
                            (activity as XTemplateListActivity).nofityBtnOkData()
                        } catch (e: Exception) {
                            e.toString().loge()
                        }
                }, {
                    if (it.isNotEmpty()) toast(it)
                    onErrorView()
                })
            }
        }

    }

    /** A failed load ends the refresh/load-more and shows the empty view if nothing is listed. */
    private fun onErrorView() {
        // If loading page 3 fails, currentPage goes back to 2, so the next load-more asks for 3
        // again. Page 1 is never lowered.
        if (currentPage > 1) currentPage--
        finishRefresh()
        finishLoadMore()
        binding.llytEmpty.show(list.isEmpty())
    }

    private fun setTemplateData(it: XTemplateListResponse) {
        // A first-page result replaces the list and allows load-more again.
        if (currentPage == 1) {
            list.clear()
            resetNoMoreData()
        }
        list.addAll(it.data)
        adapter.notifyDataSetChanged()
        binding.llytEmpty.show(list.isEmpty())
        finishRefresh()
        // When no more pages remain, load-more finishes in its no-more-data state.
        if (it.has_more_pages)
            finishLoadMore()
        else
            finishLoadMoreWithNoMoreData()
    }
}
