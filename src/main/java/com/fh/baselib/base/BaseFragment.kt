/*
 * Builds each fragment's view as its layoutId() content inside a SmartRefreshLayout.
 * Pull-to-refresh and load-more stay off until setRefreshView or setLoadMoreView enables them, and
 * this fragment listens for both. The order is onAttach (mContext, mActivity), then onCreateView
 * (rootView and the wrapper), then onViewCreated (RxBus registration, then initView, initData,
 * initListener). onDestroy ends every stream wrapped by bindToLifecycle and unregisters from
 * RxBus.
 */
package com.fh.baselib.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fh.baselib.utils.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import gorden.rxbus2.RxBus
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

/**
 * Base of the MVP fragments: the layoutId() view inside a refresh layout (refresh and load-more
 * off until asked for), then initView, initData and initListener.
 */
abstract class BaseFragment : Fragment(), OnRefreshListener, OnLoadMoreListener {

    lateinit var mContext: Context
    // Callers read both rootView and getRootView(); the property's JVM accessors are moved aside.
    @get:JvmName("rootViewProperty") @set:JvmName("rootViewProperty")
    var rootView: View? = null

    fun getRootView(): View? = rootView
    var smartRefreshLayout: SmartRefreshLayout? = null
    var mActivity: BaseActivity? = null

    private val destroyed = PublishSubject.create<Any>()

    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Null when the host activity is not a BaseActivity.
        mActivity = context as? BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(layoutId(), container, false)
        // mContext is already set here, because onAttach runs before onCreateView.
        smartRefreshLayout = SmartRefreshLayout(mContext).apply {
            addView(this@BaseFragment.rootView)
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener(this@BaseFragment)
            setOnLoadMoreListener(this@BaseFragment)
        }
        // The fragment's view is the wrapper, so getView() returns the SmartRefreshLayout while
        // rootView is the inflated layout inside it.
        return smartRefreshLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxBus.get().register(this)
        initView()
        initData()
        initListener()
    }

    fun post(action: () -> Unit) {
        // Queues action on the view's message queue, so it runs later on the UI thread; does
        // nothing while rootView is null.
        rootView?.post { action() }
    }

    fun setRefreshView(enable: Boolean) {
        smartRefreshLayout?.setEnableRefresh(enable)
    }

    fun setLoadMoreView(enable: Boolean) {
        smartRefreshLayout?.setEnableLoadMore(enable)
    }

    fun autoRefresh() {
        smartRefreshLayout?.autoRefresh()
    }

    fun finishRefresh() {
        // Ends the refreshing state that a pull or autoRefresh started.
        smartRefreshLayout?.finishRefresh()
    }

    fun finishLoadMore() {
        smartRefreshLayout?.finishLoadMore()
    }

    /**
     * Empty hook for subclasses that turn refresh on with setRefreshView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    fun toast(msg: String?) {
        ToastUtil.show(msg)
    }

    /** ends a request when this fragment is destroyed */
    fun bindToLifecycle(): ObservableTransformer<Any, Any> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed) }

    override fun onDestroy() {
        // Emitting first ends the takeUntil streams before RxBus is unregistered.
        destroyed.onNext(Unit)
        RxBus.get().unRegister(this)
        super.onDestroy()
    }
}
