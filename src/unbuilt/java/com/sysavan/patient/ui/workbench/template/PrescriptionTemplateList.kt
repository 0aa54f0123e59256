/*
 * Fragment page of prescription templates that requests pages through
 * PrescriptionTemplateListPresenter and binds each TempBean into an item_template row. When type
 * is 11, tapping a row opens a detail route and the row's swipe menu is enabled for deletion. In
 * the other modes, tapping a row flips its selection, tells the hosting QuoteTemplateActivity, and
 * reports the selected count through onItemClick. The presenter calls back onSucess, deleteSuccess
 * or deleteFail, and each of these updates the list or shows a toast. The host must be a
 * QuoteTemplateActivity, because mActivity casts activity on first use.
 */
package com.sysavan.patient.ui.workbench.template

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.TempBean
import com.fh.baselib.mvp.BaseListFragment
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.show
import com.fh.baselib.widget.MyDivider
import com.fh.baselib.widget.swipedelete.SwipeMenuLayout
import com.fh.baselib.base.TipDialogFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PrescriptionTemplateList : BaseListFragment<PrescriptionTemplateListView,PrescriptionTemplateListPresenter>(),PrescriptionTemplateListView {
    //工序id
    var drug_process_id: String? = null

    /**
     * Receives the number of selected beans in list after each toggle, each loaded page, and each
     * deletion outside type 11.
     */
    var onItemClick: ((checkCount: Int) -> Unit)? = null

    /**
     * Picks the row mode and, through getData, the classic value that is requested.
     */
    var type = 0
    /**
     * Cast only on first access; it throws if the fragment is detached or hosted by a different
     * activity.
     */
    val mActivity: QuoteTemplateActivity by lazy<QuoteTemplateActivity> {
        activity!! as QuoteTemplateActivity
    }

    override fun initView() {
        super.initView()
        adapter.setEmpytView(R.layout.layout_template_empty)
    }

    override fun initRv() {
        super.initRv()
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.addItemDecoration(
            MyDivider(
                mContext
            )
        )
    }

    override fun adapterBindView(view: View, b: Any, position:Int) {
        b as TempBean

        // In type 11 the label shows a fixed detail text and the process name moves to
        // tvDrugProcessName. Otherwise the label shows the process name and is hidden when that
        // name is null or empty.
        val templateName = if (type == 11) "查看详情" else b.drug_process_name
        view.findViewById<ImageView>(R.id.templateBox).visibility =
            if (type == 11) View.GONE else View.VISIBLE
        // Swiping is enabled only in type 11, while the selection box is shown only outside it.
        view.findViewById<SwipeMenuLayout>(R.id.swipelayout).setSwipeEnable(type == 11)

        view.findViewById<ImageView>(R.id.templateBox)
            .setImageResource(
                if (b.isSelected)
                    R.drawable.ic_svg_xuanze
                else
                    R.drawable.ic_svg_weixuanze
            )
        view.findViewById<TextView>(R.id.tvDetails).text = templateName
        view.findViewById<TextView>(R.id.tvDetails).show(!templateName.isNullOrEmpty())

        view.findViewById<TextView>(R.id.tvDetails).setBackgroundResource(if (type == 11) R.color.white else R.drawable.bg_template_type)

        view.findViewById<TextView>(R.id.tvDrugProcessName).show(type == 11 && !b.drug_process_name.isNullOrEmpty())

        view.findViewById<TextView>(R.id.tvDrugProcessName).text = if (type == 11) b.drug_process_name else ""

        // Builds the brief as "name numunit" entries joined by 、. For example, drugs A 10g and B
        // 5g give "A 10g、B 5g" once the trailing separator is removed. An empty content list gives
        // an empty brief.
        val sb = StringBuilder()
        for (dragTable in b.content) {
            sb.append(dragTable.show_name).append(" ")
                .append(dragTable.drug_num)
                .append(dragTable.unit_name).append("、")
        }

        view.findViewById<TextView>(R.id.name).text = b.name
        view.findViewById<TextView>(R.id.brief).text = sb.toString().removeSuffix("、").trimStart()
        SingleClickUtil.proxyOnClickListener(view.findViewById<LinearLayout>(R.id.lineTemplate), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                if (type == 11) {
                    val post =
                        ARouter.getInstance().build("/home/templateDetails")
                            .withString(
                                "tempId",
                                b.id.toString()
                            )
                    post.navigation(activity!!)

                } else {
                    // Selection is stored on the bean itself, so it survives rebinding, and
                    // notifyDataSetChanged redraws every box icon.
                    b.isSelected = !b.isSelected
                    mActivity.nofirySeletedTemp(b)
                    onItemClick?.invoke(list.count { (it as TempBean).isSelected })
                    adapter.notifyDataSetChanged()
                }
            }
        })

        SingleClickUtil.proxyOnClickListener(view.findViewById<TextView>(R.id.tvDelete), object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // Asks for confirmation first. The "是" button calls the presenter's delete, whose
                // result comes back in deleteSuccess or deleteFail; mPresenter!! throws if there
                // is no presenter.
                activity?.supportFragmentManager?.let { fm ->
                    TipDialogFragment.TipDialogBuilder()
                        .content("是否删除模板？")
                        .leftBtnText("否")
                        .rightBtnText("是")
                        .leftClick({

                        }, true)
                        .rightClick({
                            mPresenter!!.delete(b)
                        }, true).show(fm)
                }
            }
        })
    }


    /**
     * Types 11 and 12 both request classic 0 and type 13 requests classic 1. Any other type
     * requests nothing.
     */
    override fun getData() {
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

    /**
     * Lets callers stop both the load-more and refresh indicators together.
     */
    fun setRefreshFinish() {
        finishLoadMore()
        finishRefresh()
    }

    override fun clearData(){
        super.clearData()
        // The recycler stays hidden after clearing until onSucess makes it visible again.
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.visibility = View.GONE
    }
    /**
     * 按模板类型加载当前页的模板列表
     * @param classic 模板类型
     */
    fun loadTemplateListByType(classic:Int){
        // Uses the inherited pageIndex and a possibly null process id. No request is made while
        // mPresenter is null.
        mPresenter?.yaoTempByType(pageIndex,classic,drug_process_id)
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (NetWorkUtils.isConnectedByState(mContext)){
            // The page advances only when connected. When offline, pageIndex is left unchanged, so
            // a later retry asks for the same page.
            pageIndex++
            getData()
        }
        else{
            toast("网络连接失败，请稍后重试")
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun deleteSuccess(bean: TempBean) {
        toast("删除成功!")
        // Removes only the first element equal to the bean, where equality is whatever TempBean's
        // equals defines.
        list.filter { it == bean }.apply {
            if(!this.isNullOrEmpty())
                list.remove(this[0])
        }

        // A list emptied by deletion triggers a refresh that reloads from the server.
        if (list.size == 0)
            autoRefresh()
        adapter.notifyDataSetChanged()
        if (type != 11)
        onItemClick?.invoke(list.count { (it as TempBean).isSelected })
    }

    override fun deleteFail() {
        toast("删除失败!")
    }

    /**
     * The selected count is taken after the inherited onSucess has handled the new page.
     */
    override fun onSucess(data: MutableList<Any>, hasMorePages: Boolean) {
        super.onSucess(data, hasMorePages)
        onItemClick?.invoke(list.count { (it as TempBean).isSelected })

        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.visibility = View.VISIBLE
    }



    /**
     * Returns the selected beans in adapter order. The cast assumes every adapter item is a
     * TempBean.
     */
    fun getSelectedTempData() = (adapter.items as List<TempBean>).map {
        if (it.isSelected) it else null
    }
        .filterNotNull()

    override fun itemLayout(): Int = R.layout.item_template
}
