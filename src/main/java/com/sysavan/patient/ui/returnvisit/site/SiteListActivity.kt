/*
 * Shows the user's consignee addresses in a list and keeps it current. On start it fetches the
 * list through the presenter when a token exists, and otherwise routes to login. A login-success
 * bus event then fetches again. The presenter answers through consigneeListSuccess, which refills
 * the list the adapter reads. Adding or editing opens the address route for a result, so an OK
 * result triggers a reload.
 */
package com.sysavan.patient.ui.returnvisit.site

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.R
import com.sysavan.patient.bean.ConsigneeSiteBean
import com.sysavan.patient.bean.ConsigneeSiteResponse
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.MyDivider
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import kotlinx.android.synthetic.main.activity_site_list.*

class SiteListActivity : MvpBaseActivity<SiteListContract.SiteListView, SiteListPresenter>(), SiteListContract.SiteListView {


    // The add button and SiteEditClickListener both use this code, so both launches come back
    // through onActivityResult.
    val requestCode = 1001
    // This is the same instance handed to the adapter, so it must be changed in place for the
    // adapter to see updates.
    var list = mutableListOf<ConsigneeSiteBean>()
    var adapter: BaseAdapter<ConsigneeSiteBean>? = null

    override fun initView() {
        super.initView()
        setToolbarTitle("收货地址")
        initRv()
        if (CommonUtil.getToken() != "") {
            getSitelist()
        } else {
            JumpUtil.jumpActivity("/login/login")
        }
    }

    fun getSitelist() {
        mPresenter?.consigneeList()
    }

    override fun initData() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_site_list
    }

    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.addItemDecoration(MyDivider(mContext, 1))
        // Each item opens the address page: edit mode from the edit button, view mode from the item itself
        adapter = BaseAdapter(R.layout.item_sitelist, list) { view, bean, _ ->
            view.findViewById<View>(R.id.iv_edit).setOnClickListener(SiteEditClickListener(this, bean))
            view.setOnClickListener(SiteDetailClickListener(bean))
        }
        rv.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.i("onActivityResult")
        // Only the result code is checked, not the request code, so any OK result causes a reload.
        if (resultCode == Activity.RESULT_OK) {
            getSitelist()
        }
    }

    override fun initListener() {
        llyt_add.setOnClickListener {
            ARouter.getInstance().build("/returnvisit/addsitelist").withInt("0", 1).navigation(this, requestCode)

        }
    }

    override fun consigneeListSuccess(datas: ConsigneeSiteResponse) {
        // Hides llyt_start once any response arrives, even when the returned list is empty.
        llyt_start.visibility = View.GONE
        list.clear()
        list.addAll(datas.consignee_list)
        // A full refresh is used because the whole list is replaced at once.
        adapter?.notifyDataSetChanged()

    }

    // Delivered on the main thread, so the fetch and later UI updates start there.
    @Subscribe(code = RxBusCodes.LOGIN_SUCCESS, threadMode = ThreadMode.MAIN)
    fun loginSuccess() {
        LogUtil.i("登录成功了，调用接口获取数据")
        getSitelist()
    }

    override fun consigneeListFailure(error: String) {

    }

}
