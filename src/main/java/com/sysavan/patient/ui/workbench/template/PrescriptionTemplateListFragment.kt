/*
 * Shows a paged list of prescription templates inside a QuoteTemplateActivity, and the `type`
 * field picks one of two modes. With type 11 the list is for browsing: rows can be swiped to
 * delete and tapped to open a details route. With types 12 and 13 tapping a row toggles its
 * selection instead. getData sends the request through loadTemplateListByType, whose view-model
 * callback replaces or appends adapter data and then reports the selected count through
 * onItemClick. Refresh resets pageIndex to 1, load-more increments it, and a failed later page
 * steps it back.
 */
package com.sysavan.patient.ui.workbench.template

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.databinding.FragmentPrescriptionTemplateListBinding
import com.sysavan.patient.databinding.ItemTemplateBinding
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.setTextColorResource
import com.fh.baselib.utils.show
import com.fh.baselib.widget.MyDivider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class PrescriptionTemplateListFragment : BaseMVVMFragment<FragmentPrescriptionTemplateListBinding, PrescriptionTemplateListViewModel>() {

    /**
     * 当前页码
     */
    var pageIndex = 1

    /**
     * Lazy, so the cast runs on first use and throws if the fragment is hosted by any other
     * activity.
     */
    val mActivity: QuoteTemplateActivity by lazy {
        activity as QuoteTemplateActivity
    }


    /**
     * Read by getData and by every row bind; with the default 0 getData sends no request.
     */
    var type = 0

    /**
     * 剂型
     */
    var drug_process_id:String? = null

    /**
     * Receives the number of selected rows after each load, toggle or delete.
     */
    var onItemClick: ((Int)->Unit)? = null

    val adapter by lazy { TemplateListAdapter() }

    override fun initViews() {

        initRv()
    }

    private fun initRv() {
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.addItemDecoration(MyDivider(mContext))
        binding.rv.adapter = adapter
        // Starts with an empty list so the adapter has data before the first response arrives.
        adapter.setData(listOf())

    }


    override fun initData() {

        getData();
    }


    fun getData() {


        // Types 11 and 12 both request classic 0 and type 13 requests classic 1; any other value
        // loads nothing.
        when (type) {
            11 -> {
                loadTemplateListByType(0)
            }
            12 -> {
                loadTemplateListByType(0)
            }

            13 -> {
                loadTemplateListByType(1)
            }
        }

    }

    fun clearData() {
        adapter.setData(listOf())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)

        // When offline the page index is not incremented, so both indicators are stopped by hand
        // here.
        if (NetWorkUtils.isConnectedByState(mContext)) {
            pageIndex++
            getData()
        } else {
            "网络连接失败，请稍后重试".toast()
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Page 1 makes the success callback replace the list rather than append to it.
        pageIndex = 1
        getData()
    }


    override fun enableRefreshLoadMore(): Boolean {
        return true
    }

    override fun initListener() {

    }

    /**
     * 获取选中的处方数据
     */
    fun getSelectedTempData(): List<TempBean> {
        val listData = adapter.getData()
        // Covers every page loaded so far, since pages are appended to one list.
        return listData.filter { it.isSelected }
    }


    /**
     * 药
     */
    fun loadTemplateListByType(classic: Int) {

        // On failure, a page above 1 is decremented so the next load-more asks for the same page
        // again, and non-empty messages are shown.
        viewModel.yaoTempByType(pageIndex, classic,drug_process_id, success = { listData, hasMore ->
            finishRefresh()
            if (hasMore) finishLoadMore() else finishLoadMoreWithNoMoreData()

            if (pageIndex == 1) {
                // Replacing the data drops any earlier selections, so the count sent below starts
                // again from the new page's flags.
                adapter.setData(listData)
            } else {
                adapter.addData(listData)
            }
            onItemClick?.invoke(adapter.getData().count { it.isSelected })
            binding.emptyView.show(adapter.getData().size == 0)
        }, failure = {
            if (pageIndex > 1) pageIndex--
            if (it.isNotEmpty()) it.toast()
            finishRefresh()
            finishLoadMore()
        })
    }


    inner class TemplateListAdapter(private val layoutId: Int = R.layout.item_template) : XBaseDataBindingAdapter<TempBean, ItemTemplateBinding>() {

        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(bindingItem: ItemTemplateBinding, bean: TempBean, position: Int) {
            // In browse mode the label always reads the details text; otherwise it is the dosage
            // form name, and a null or empty name hides the label.
            val templateBrief = if (type == 11) "查看详情" else bean.drug_process_name

            bindingItem.templateBox.visibility = if (type == 11) View.GONE else View.VISIBLE

            // Only browse mode can swipe open the delete action.
            bindingItem.swipelayout.setSwipeEnable(type == 11)

            //模板是否选中
            bindingItem.templateBox.setImageResource( if(bean.isSelected)  R.drawable.ic_svg_xuanze else R.drawable.ic_unselected)
            //模板类型

            bindingItem.tvDetails.text = templateBrief
            bindingItem.tvDetails.show(!templateBrief.isNullOrEmpty())

            bindingItem.tvDetails.setBackgroundResource(if (type == 11) R.color.white else R.drawable.bg_template_type)
            bindingItem.tvDetails.setTextColorResource(if (type == 11) R.color.colorPrimary else R.color.base_text_65)
            // The separate dosage form line appears only in browse mode and only when the name is
            // non-empty; other modes show it in tvDetails instead.
            bindingItem.tvDrugProcessName.show(if (type == 11) !bean.drug_process_name.isNullOrEmpty() else false)
            bindingItem.tvDrugProcessName.text = if (type == 11)  bean.drug_process_name else ""

            //模板明细
            val carrierBuild= StringBuilder()
            for (i in 0 until bean.content.size) {
                val details = bean.content[i]
                carrierBuild.append("${details.show_name} ${details.drug_num}${details.unit_name}、")
            }
            val carrier = carrierBuild.toString()

            bindingItem.name.text = bean.name
            bindingItem.brief.text = carrier.removeSuffix("、").trimStart()

            SingleClickUtil.proxyOnClickListener(bindingItem.lineTemplate, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {

                    if(type == 11){
                        ARouter.getInstance().build("/home/templateDetails")
                            .withString("tempId",bean.id.toString())
                            .navigation(activity)
                    }else{
                        // Flips the flag on the shared bean, tells the activity about it, recounts
                        // the selections and redraws every row.
                        bean.isSelected = !bean.isSelected
                        mActivity.nofirySeletedTemp(bean)
                        onItemClick?.invoke(adapter.getData().count { it.isSelected })
                        adapter.notifyDataSetChanged()
                    }
                }
            })


            SingleClickUtil.proxyOnClickListener(bindingItem.tvDelete, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {

                    activity?.supportFragmentManager?.let { it1 ->
                        TipDialogFragment.TipDialogBuilder()
                            .content("是否删除模板？")
                            .leftBtnText("否")
                            .rightBtnText("是")
                            .leftClick({
                                //取消按钮回调
                            }, true)
                            .rightClick({

                                viewModel.delete(bean,{
                                    "删除成功!".toast()

                                    // Removes the first loaded entry equal to the deleted bean.
                                    adapter.getData().firstOrNull { it == bean }?.let {
                                        adapter.getData().remove(it)
                                    }
                                    // An emptied list triggers a refresh, which reloads page 1.
                                    if(adapter.getData().size == 0){
                                        autoRefresh()
                                    }

                                    adapter.notifyDataSetChanged()

                                    // Browse mode has no selection, so the count is reported only
                                    // in the other modes.
                                    if(type != 11){
                                        onItemClick?.invoke(adapter.getData().count { it.isSelected })
                                    }

                                },{
                                    "删除失败!".toast()
                                })

                            }, true).show(it1)
                    }
                }
            })
            bindingItem.executePendingBindings()
        }
    }

}
