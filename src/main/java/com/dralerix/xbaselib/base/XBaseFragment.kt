/*
 * Base fragment that returns the subclass's data-binding root as its view, optionally wrapped in a
 * refresh layout built in code. onCreateView registers with RxBus, runs initViews, initListener
 * and initData, then picks the view to return through initSmartRefresh; onDestroyView unregisters.
 * The refresh helpers act on smartRefreshLayout, which stays null unless enableRefreshLoadMore()
 * returns true, so otherwise they do nothing.
 */
package com.dralerix.xbaselib.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.dralerix.xbaselib.ext.getDbClass
import com.dralerix.xbaselib.widget.XLoadingDialog
import gorden.rxbus2.RxBus
import java.lang.ref.WeakReference

abstract class XBaseFragment<DB : ViewDataBinding> : Fragment(),OnRefreshLoadMoreListener {

    /**
     * Created once per fragment instance, so a recreated view reuses the same binding and root.
     */
    val binding: DB by lazy(LazyThreadSafetyMode.NONE) {
        getDbClass(this)
    }

    var smartRefreshLayout: SmartRefreshLayout? = null

    /**
     * requireContext throws if this is first read before the fragment is attached; after that the
     * value is cached for the fragment's lifetime.
     */
    val mContext: Context by lazy {
        requireContext()
    }

    /**
     * One dialog per fragment: dimissLoading only dismisses it, so later showLoading calls show
     * the same instance.
     */
    val netLoading by lazy {
        XLoadingDialog(mContext)
    }

    val weakContext by lazy {
        WeakReference(mContext)
    }

    private var umengPageName: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        RxBus.get().register(this)
        initViews()
        initListener()
        // The subclass hooks run before the view is returned to the fragment manager, so they work
        // on the binding rather than on a view already attached to the container.
        initData()
        return initSmartRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unRegister(this)
    }
    open fun initMVVM(){

    }
    protected inline fun binding(apply: DB.() -> Unit): DB {
        binding.apply(apply)
        return binding
    }

    abstract fun initViews()

    abstract fun initData()

    abstract fun initListener()

    fun initSmartRefresh():View{
        // With the default of false, the binding root is returned directly and smartRefreshLayout
        // stays null.
        if (!enableRefreshLoadMore()){
            return binding.root
        }
        smartRefreshLayout = SmartRefreshLayout(mContext)
        binding.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        smartRefreshLayout?.addView(binding.root)
        smartRefreshLayout?.setEnableRefresh(true)
        smartRefreshLayout?.setEnableLoadMore(true)
        smartRefreshLayout?.setEnableOverScrollBounce(false)
        smartRefreshLayout?.setEnableOverScrollDrag(false)
        smartRefreshLayout?.setOnRefreshLoadMoreListener(this@XBaseFragment)
        return smartRefreshLayout!!
    }

    open fun enableRefreshLoadMore():Boolean{
        return false
    }

    fun autoRefresh(){
        smartRefreshLayout?.autoRefresh()
    }
    fun enableRefresh(refresh: Boolean){
        smartRefreshLayout?.setEnableRefresh(refresh)
    }
    fun enableLoadMore(loadMore: Boolean){
        smartRefreshLayout?.setEnableLoadMore(loadMore)
    }
    fun finishRefresh(){
        smartRefreshLayout?.finishRefresh()
    }
    fun finishLoadMore(){
        smartRefreshLayout?.finishLoadMore()
    }
    fun resetNoMoreData(){
        smartRefreshLayout?.resetNoMoreData()
    }
    fun finishLoadMoreWithNoMoreData(){
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    fun showLoading() {
        netLoading.show()
    }

    fun dimissLoading() {
        netLoading.dismiss()
    }

    fun setUmengPageName(strName: String) {
        // The name is only stored here.
        umengPageName = strName
    }
}
