/*
 * Shows a patient's medication-usage list as a paged RecyclerView with pull-to-refresh and an
 * empty placeholder. Refresh resets the page counter to 1 and load-more increments it, and both
 * then request that page from the view model. The reply decides whether rows replace or extend the
 * adapter and how load-more ends. A failed request rolls the counter back.
 */
package com.quanonix.record.ui.drugusage

import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quanonix.record.bean.DrugUsageListBean
import com.quanonix.record.databinding.FragmentDrugUsageBinding
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.XScreenUtils

/*
* 服药管理
* */
class DrugUsageFragment : BaseMVVMFragment<FragmentDrugUsageBinding,DrugUsageViewModel>(){
    val adapter = DrugUsageAdapter()
    val list:MutableList<DrugUsageListBean> = arrayListOf()
    var patientId = ""
    /**
     * The 1-based page last requested, sent as a string.
     */
    var currentPage:Int = 1
    override fun initListener() {
    }

    override fun initViews() {
        initRv()
    }

    fun initRv(){
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setData(list)
        binding.rv.addItemDecoration(VerticalDividerItemDecoration(ScreenUtils.dip2px(mContext, 6f)))
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        currentPage += 1
        getListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        currentPage = 1
        getListData()
    }

    override fun initData() {

        getListData()

    }

    private fun getListData(){
        viewModel.getDrugUsageListData(patientId,currentPage.toString(),{
            finishRefresh()
            // has_more_pages decides whether load-more stays available or is closed as finished.
            if (it.has_more_pages){
                finishLoadMore()
            }else{
                finishLoadMoreWithNoMoreData()
            }
            // The page number in the reply, not the local counter, decides this: page 1 replaces
            // every row and later pages append.
            if (it.current_page == 1){
                adapter.setData(it.data)
            }else{
                adapter.addData(it.data)
            }
            binding.rv.show(!adapter.data.isEmpty())
            binding.emptyView.emptyView.show(adapter.data.isEmpty())
            setEmptyViewSize()
        },{
            // Undoes the increment from onLoadMore so a retry asks for the same page, and it never
            // drops below 1.
            if (currentPage > 1) currentPage--
            if (it.isNotEmpty()) it.toast()
            finishRefresh()
            finishLoadMore()
        })
    }

    /**
     * Only an empty list resizes the placeholder; with rows present it returns at once.
     */
    private fun setEmptyViewSize(){
        if (adapter.data.size != 0){
            return
        }
        try {
            val location = IntArray(2)
            binding.rv.getLocationOnScreen(location)
            // Free height below the list's top edge minus 30dp, for example a 2000px screen with
            // the list at y=400 and 30dp as 90px gives 1510px.
            val mEmptyViewHeight = XScreenUtils.getScreenHeight(
                mContext
            ) - location[1] - XScreenUtils.dip2px(mContext, 30f)
            setEmptyViewHeight(mEmptyViewHeight)
        } catch (e: Exception) {
            loge("滑动错误，" + e.message)
        }
    }

    private fun setEmptyViewHeight(height: Int) {
        if (adapter.data.size == 0) {
            val params = binding.emptyView.emptyView.layoutParams
            params.height = height
            binding.emptyView.emptyView.layoutParams = params
        }
    }
    override fun enableRefreshLoadMore(): Boolean {
        return true
    }


}
