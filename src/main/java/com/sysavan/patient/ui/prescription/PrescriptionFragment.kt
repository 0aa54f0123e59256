/*
 * Lists prescriptions a page at a time for the filter given by type. In search mode (type 3) it
 * pages through results for a stored search string instead. Requests go through
 * PrescriptionPresenter, and the base list class calls back into getData, adapterBindView,
 * clearData, onSucess and onFail. The RecyclerView is hidden on clearData and in search mode, then
 * shown again on success or failure. type must be set before the view is built, since initView and
 * initRv read it.
 */
package com.sysavan.patient.ui.prescription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.Prescription
import com.fh.baselib.mvp.BaseListFragment
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.item_prescription.view.*

class PrescriptionFragment : BaseListFragment<BaseListView, PrescriptionPresenter>() {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (NetWorkUtils.isConnectedByState(mContext)) {
            // The page number is bumped before the request, so a repeated search or filter fetch
            // asks for the next page. Any exception thrown by the request is dropped.
            pageIndex++
            try {
                if (type == 3) {
                    getSearchData(searchData)
                } else
                    getData()
            } catch (ex: Exception) {
            }
        } else {
            // When offline, both the load-more and refresh indicators are stopped so the list does
            // not keep spinning.
            toast("网络连接失败，请稍后重试")
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun initView() {
        if (type == 3) {
            // These are set before super.initView so the base setup sees search mode with
            // pull-to-refresh and auto refresh turned off.
            refreshable = false
            autoRefresh = false
        }
        super.initView()
        if (type == 3) {
            showLoading(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment returns to the foreground.
        autoRefresh()
    }

    /**
     * 0=all, 1=unpaid, 2=paid, 3=search
     */
    var type = 2

    fun getSearchData(name: String) {
        searchData = name
        // Search always queries status 0 with the name as content. The name is kept so load-more
        // can repeat the same search.
        mPresenter?.getPrescription(0, pageIndex, name)
    }

    override fun itemLayout() = R.layout.item_prescription

    override fun initRv() {
        super.initRv()
        val rootView = rootView
        if (rootView != null) {
            rootView.findViewById<RecyclerView>(com.hx.chat.R.id.rv).setBackgroundResource(R.color.color_f9f9f9)
            if (type == 3)
                rootView.findViewById<RecyclerView>(com.hx.chat.R.id.rv).visibility = View.GONE
            else
                rootView.findViewById<RecyclerView>(com.hx.chat.R.id.rv).visibility = View.VISIBLE
        }
    }

    override fun getData() {
        mPresenter?.getPrescription(type, pageIndex, "")
    }

    var searchData = ""

    override fun clearData() {
        super.clearData()
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.visibility = View.GONE
    }

    override fun adapterBindView(view: View, item: Any, position: Int) {
        val model = item as Prescription
        if (model.sex == "1") {
            view.tvTips.setBackgroundColor(activity!!.resources.getColor(R.color.color_1890FF))
        } else {
            view.tvTips.setBackgroundColor(activity!!.resources.getColor(R.color.color_FB6D3A))
        }
        view.tvName.text = model.patientInfo()
        // Types 1 and 2 show the price, so 12.5 becomes ￥12.5. Every other type shows the status
        // name, coloured by muli_status.
        when (type) {
            1, 2 -> {
                view.tvMoney.text = "￥" + model.yao_money
            }
            else -> {
                view.tvMoney.text = model.muli_name
                when (model.muli_status) {
                    1 -> view.tvMoney.setTextColor(resources.getColor(R.color.color_FB6D3A))
                    2 -> view.tvMoney.setTextColor(resources.getColor(R.color.color_52C41A))
                    3, 4, 5, 6, 7 -> view.tvMoney.setTextColor(resources.getColor(R.color.color_40000000))
                }
            }
        }
        view.tvTime.text = model.ctime
        view.tvDiagnosis.text = "【诊断】${model.sike}"
        SingleClickUtil.proxyOnClickListener(view.linePrescription, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // Opens the /conditioning/program route, passing this prescription's id, yaoid and
                // who_make, with fromType 6 and an empty conversationId.
                ARouter.getInstance()
                    .build("/conditioning/program")
                    .withString("conversationId", "")
                    .withString("pid", model.id)
                    .withString("yaoid", model.yaoid)
                    .withInt("who_make", model.who_make)
                    .withInt("fromType", 6)
                    .navigation()
            }
        })

    }

    override fun onSucess(data: List<Any>, ismor: Boolean) {
        super.onSucess(data, ismor)
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.visibility = View.VISIBLE
    }

    override fun onFail(msg: String) {
        super.onFail(msg)
        rootView?.findViewById<RecyclerView>(com.hx.chat.R.id.rv)?.visibility = View.VISIBLE
    }
}
