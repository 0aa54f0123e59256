/*
 * Shows notice items in a horizontal, card-scaled list with a "current / total" counter. The host
 * must call getBannerData to fill the list. On success, the view model's callback replaces the
 * contents of the shared listBanner, redraws the adapter and scrolls to the first item with its
 * counter. It then reports the new size through onListEmptyListener. As the user swipes,
 * ScalableCardHelper calls onPageSelected, which updates the counter.
 */
package com.sysavan.patient.ui.workbench.notice

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.bean.HomeNoticeBean
import com.sysavan.patient.databinding.FragmentNoticeBinding
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class NoticeFragment :
    BaseMVVMFragment<FragmentNoticeBinding, NoticeViewModel>(),ScalableCardHelper.OnPageChangeListener {

    /**
     * Receives the list size after each successful load, including 0, so the host can react to an
     * empty list.
     */
    var onListEmptyListener: ((size: Int) -> Unit)? = null

    private var listBanner: MutableList<HomeNoticeBean> = mutableListOf()
    private val adaprerBanner by lazy {
        NoticeAdapter(
            listBanner
        )
    }

    override fun initViews() {
            initBanner()
    }

    private fun initBanner() {
        binding.banner.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.banner.adapter = adaprerBanner
        ScalableCardHelper(this).attachToRecyclerView(binding.banner)
    }

    fun resetBanner() {
        binding.banner.adapter = adaprerBanner
    }

    private fun setNumIndexText(i: Int) {
        binding.tvNumIndex.text = (i + 1).toString()
        binding.tvNumAmount.text = "/" + listBanner.size
    }

    /**
     * 获取头部下方广告条消息
     */
    fun getBannerData() {
        viewModel.getBannerData({ data ->
            listBanner.clear()
            listBanner.addAll(data)
            adaprerBanner.notifyDataSetChanged()
            if (listBanner.size > 0) {
                binding.banner.scrollToPosition(0)
                setNumIndexText(0)
            }
            onListEmptyListener?.invoke(listBanner.size)
        }, {
        })
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    /**
     * 页面划动回调
     */
    override fun onPageSelected(position: Int) {
        if (listBanner.isEmpty()) return
        val curPosition = getBannerPosition(position)
        setNumIndexText(curPosition)
    }

    /**
     * Wraps any position into the list range. For example, position 7 with 3 items gives index 1,
     * shown as "2". The empty check in onPageSelected keeps the divisor nonzero.
     */
    private fun getBannerPosition(position: Int) = if (position > 0) position % listBanner.size else 0

}
