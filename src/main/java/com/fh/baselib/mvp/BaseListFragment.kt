/*
 * Drives a paged, pull-to-refresh list fragment whose data comes from the subclass's getData and
 * returns through the BaseListView callbacks onSucess and onFail. pageIndex is the shared state:
 * onRefresh sets it to 1, onLoadMore raises it, and onFail lowers it again. onSucess then replaces
 * or extends list according to that page before the adapter is notified. The list setup runs
 * through post in initView, so the three flags are read at that later point.
 */
package com.fh.baselib.mvp

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fh.baselib.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.NetWorkUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_base_list.view.*

abstract class BaseListFragment<V : BaseListView, P : BaseListPresenter<V>> : MvpBaseFragment<V, P>(), BaseListView {

    // These flags are read only inside the posted block in initView, so a subclass must set them
    // before that block runs.
    var loadMoreable = false
    var refreshable = true
    var autoRefresh = true

    val list: MutableList<Any> by lazy { ArrayList<Any>() }
    // Falls back to a generic adapter that delegates item binding to adapterBindView
    val adapter: BaseAdapter<*> by lazy {
        // Being lazy, obtainAdapter is called once, on first access, and a non-null result
        // replaces the generic adapter over list.
        obtainAdapter() ?: BaseAdapter(itemLayout(), list) { itemView, item, position ->
            adapterBindView(itemView, item, position)
        }
    }
    // Page numbers start at 1 and are read by the subclass in getData.
    var pageIndex = 1

    override fun layoutId(): Int = R.layout.fragment_base_list

    open fun clearData() {
        list.clear()
        adapter.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        post {
            setRefreshView(refreshable)
            setLoadMoreView(loadMoreable)
            initRv()
            if (autoRefresh) autoRefresh()
        }
    }

    open fun initRv() {
        rootView?.rv?.let {
            it.layoutManager = layoutMananger()
        }
        rootView?.rv?.adapter = adapter
    }

    fun recylerView(): RecyclerView? = rootView?.rv

    open fun layoutMananger(): LinearLayoutManager {
        return LinearLayoutManager(mContext)
    }

    abstract fun itemLayout(): Int //每个ListFragment都需实现

    abstract fun adapterBindView(itemView: View, t: Any, position: Int) //本方法需要子类来实现

    abstract fun getData(): Unit //获取数据的方法需要子类实现

    open fun obtainAdapter(): BaseAdapter<*>? {
        return null
    }

    override fun initListener() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (NetWorkUtils.isConnectedByState(mContext)) {
            // Raised before getData so the request asks for the next page, for example from 1 to
            // 2.
            pageIndex++
            try {
                getData()
            } catch (e: Exception) {
            }
        } else {
            toast("网络连接失败，请稍后重试")
            finishLoadMore()
            finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        finishLoadMore()
        try {
            getData()
        } catch (e: Exception) {
        }
    }

    override fun onSucess(data: List<Any>, ismor: Boolean) {
        view!!.llyt_start.visibility = LinearLayout.GONE
        finishLoadMore()
        finishRefresh()
        // Page 1 replaces the contents and later pages append: ten items from a refresh plus ten
        // from load-more give twenty.
        if (pageIndex == 1) {
            list.clear()
        }
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // When ismor is false, further load-more is shown as having no more data.
        if (!ismor) {
            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            setLoadMoreView(true)
        }
    }

    override fun onFail(msg: String) {
        // Undoes the increment from onLoadMore so that a retry asks for the same page, for example
        // 3 back to 2; page 1 is left unchanged.
        if (pageIndex > 1) pageIndex--
        finishLoadMore()
        finishRefresh()
    }

    fun showLoading(visibility: Int) {
        rootView?.llyt_start?.visibility = visibility
    }
}
