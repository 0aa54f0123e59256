/*
 * Shows the order-flow records for one order type and month. A refresh resets the page counter and
 * clears the list, and a load-more bumps the counter. Both then send getOrderFlow, whose result
 * HttpOrderObserver routes back to the adapter, refreshTotalPrice and endRefresh. The host must be
 * an OrderFlowActivity, because refreshTotalPrice casts to it.
 */
package com.sysavan.patient.ui.mine.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.bean.BeanOrderFlow
import com.sysavan.patient.databinding.FragmentOrderFlowBinding
import com.sysavan.patient.databinding.ItemOrderFlowBinding
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.SPUtils
import com.fh.baselib.utils.rx.MyRxScheduler
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.base.XBaseFragment
import java.text.DecimalFormat
import java.text.SimpleDateFormat

class OrderListFragment(t:Int,date:Long) : XBaseFragment<FragmentOrderFlowBinding>() {
    /**
     * This page number counts from 1. A refresh resets it to 1, and each load-more adds one.
     */
    private var pageIndex = 1
    private var pageSize = 10

    /**
     * The type is 1 to 4, set by the creating tab. It is sent to getOrderFlow and appended to
     * cache keys.
     */
    private var type = t
    val adapter : OrderFlowAdapter by lazy { OrderFlowAdapter() }
    private var datas = ArrayList<BeanOrderFlow>()
    private var selectDate = date

    private var totalPrice = 187827.0

    /**
     * This pattern groups thousands and always gives two decimals: 1234.5 becomes 1,234.50, and
     * 0.5 becomes .50.
     */
    private var priceFormat = DecimalFormat("#,###.00")

    var ymdFormat = SimpleDateFormat("yyyyMMdd")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        initRefresh()
        loadData(true)
    }

    private fun initRefresh() {
        binding.refresh.setOnRefreshListener {
            loadData(true)
        }
        binding.refresh.setOnLoadMoreListener {
            loadData(false)
        }
    }
    override fun initListener() {}

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            datas.clear()
            adapter.notifyDataSetChanged()
        } else {
            pageIndex++
        }
        httpOrder()
    }

    // 停止刷新
     fun endRefresh() {
        if (binding == null) return
        // Both are finished because the same observer ends either kind of load.
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    fun refreshDate(date:Long) {
        selectDate = date
        // Reloading from page 1 drops the previous month's rows.
        loadData(true)
    }

    fun refreshTotalPrice() {
        var activity: OrderFlowActivity = activity as OrderFlowActivity
        activity.setTotalPrice(totalPrice,priceFormat)
    }

    @Suppress("DEPRECATION")
    private fun initCache() {
        datas.clear()
        // The cache key is the day as yyyyMMdd followed by the type digit.
        val beans = SPUtils.getBeanOrderFlows(activity, ymdFormat.format(selectDate) + type)
        // A null or empty cache leaves the list empty.
        if (beans != null && beans.isNotEmpty()) datas.addAll(beans)
        adapter.notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    private fun putCache(beans: ArrayList<BeanOrderFlow>) {
        SPUtils.putBeanOrderFlows(activity, datas, ymdFormat.format(selectDate) + type)
    }

    /**
     * 订单流水：Dy getOrderFlow（app/video/room_num），结果交给 HttpOrderObserver。
     */
    private fun httpOrder() {
        DyServiceFactory.service.getOrderFlow(type)
            .compose(MyRxScheduler.ioMain())
            .subscribe(HttpOrderObserver(this))
    }

    inner class OrderFlowAdapter(private val layoutId: Int = R.layout.item_order_flow) : XBaseDataBindingAdapter<BeanOrderFlow,ItemOrderFlowBinding>(){
        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(bindingItem: ItemOrderFlowBinding, item: BeanOrderFlow, position: Int) {
            bindingItem.name.text = "处方订单："
            bindingItem.price.text = "￥"+priceFormat.format(0)

            bindingItem.num.text = "订单编号:"
            bindingItem.date.text = dateFormat.format(System.currentTimeMillis())
            bindingItem.executePendingBindings()
        }
    }

    override fun initData() {}
}
