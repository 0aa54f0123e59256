/*
 * Base activity that builds every screen by nesting the subclass's data-binding root inside a
 * shared wrapper layout that holds a pull-to-refresh container, then calls the subclass hooks.
 * onCreate runs setup in a fixed order: orientation, context references, window and bar setup,
 * ARouter injection, activity registry, refresh defaults, RxBus registration and content view,
 * then initMVVM, initViews, initListener and initData. Refresh and load-more start disabled and
 * are driven through thin helpers on the wrapper's layout; the empty onRefresh and onLoadMore
 * callbacks are left for subclasses to override. The lifecycle overrides start and stop analytics
 * and the optional download manager on resume and pause, and onDestroy undoes the registrations.
 */
package com.dralerix.xbaselib.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.databinding.ActivityBasexBinding
import com.dralerix.xbaselib.ext.getDbClass
import com.dralerix.xbaselib.ext.initBar
import com.dralerix.xbaselib.ext.initTitle
import com.dralerix.xbaselib.upload.AppDownloadManager
import com.dralerix.xbaselib.utils.XAppUtil
import com.dralerix.xbaselib.widget.XLoadingDialog
import com.dralerix.xbaselib.widget.XSwipeBackLayout
import gorden.rxbus2.RxBus
import java.lang.ref.WeakReference

abstract class XBaseActivity<DB : ViewDataBinding> : AppCompatActivity(),OnRefreshLoadMoreListener {

    private var swipeBackLayout: XSwipeBackLayout? = null

    /**
     * Built on first access, and every later read returns the same instance; NONE skips locking,
     * so it must only be touched from the main thread.
     */
    val binding: DB by lazy(LazyThreadSafetyMode.NONE) {
        getDbClass(this)
    }

    lateinit var mContext: Context

    lateinit var weakContext: WeakReference<Context>

    var netLoading: XLoadingDialog? = null
    /**
     * Wrapper layout: its llytContent receives the subclass root, and its smartRefreshLayout backs
     * all the refresh helpers below.
     */
    val bindingBase: ActivityBasexBinding by lazy {
        ActivityBasexBinding.inflate(layoutInflater)
    }

    var title: String = ""
        set(value) {
            initTitle(value)
        }

    /**
     * setTitle("...") shows the text in the page's own title bar (and keeps the window title).
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        initTitle(title?.toString() ?: "")
    }

    fun getmContext(): Context {
        // Falls back to the application context once the weak reference has been cleared.
        return weakContext.get()?:XBaseApplication.appContext
    }
    var appDownloadManager: AppDownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set again in onConfigurationChanged, so landscapeScreen() decides the orientation for
        // the activity's whole life.
        requestedOrientation = if (landscapeScreen())
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        weakContext = WeakReference(this)
        // The reference was just created from this, so this resolves to the activity itself.
        mContext = weakContext.get()?:XBaseApplication.appContext
        // Runs before setContentView, so subclasses can set window features that must exist before
        // content is added.
        initWindow()
        initBar(false)
        //ARouter注册
        ARouter.getInstance().inject(this)
        ActivityManagers.addActivity(this)
        initSmartRefresh()
        RxBus.get().register(this)
        // Weight 1 with MATCH_PARENT lets the subclass view fill the space the wrapper's linear
        // layout leaves free.
        binding.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        bindingBase.llytContent.addView(binding.root)
        // The subclass hooks run only after this, so they can reach the views of both bindings.
        setContentView(bindingBase.root)
        initMVVM()
        initViews()
        initListener()
        initData()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        appDownloadManager?.resume()
    }

    open fun initMVVM(){

    }

    protected inline fun binding(apply: DB.() -> Unit): DB {
        binding.apply(apply)
        return binding
    }

    open fun landscapeScreen(): Boolean {
        return false
    }

    open fun initWindow(): Unit {
    }

    abstract fun initData()

    abstract fun initListener()

    abstract fun initViews()
    fun initSmartRefresh(){
        // All four switches start off; subclasses opt in through enableRefresh, enableLoadMore or
        // enableRefreshLoadMore.
        bindingBase.smartRefreshLayout.setEnableRefresh(false)
        bindingBase.smartRefreshLayout.setEnableLoadMore(false)
        bindingBase.smartRefreshLayout.setEnableOverScrollBounce(false)
        bindingBase.smartRefreshLayout.setEnableOverScrollDrag(false)
        bindingBase.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
    }

    open fun enableRefreshLoadMore(bool: Boolean){
        enableRefresh(bool)
        enableLoadMore(bool)
    }

    fun autoRefresh(){
        bindingBase.smartRefreshLayout.autoRefresh()
    }
    fun enableRefresh(refresh: Boolean){
        bindingBase.smartRefreshLayout.setEnableRefresh(refresh)
    }
    fun enableLoadMore(loadMore: Boolean){
        bindingBase.smartRefreshLayout.setEnableLoadMore(loadMore)
    }
    fun finishRefresh(){
        bindingBase.smartRefreshLayout.finishRefresh()
    }
    fun finishLoadMore(){
        bindingBase.smartRefreshLayout.finishLoadMore()
    }
    fun finishLoadMoreWithNoMoreData(){
        bindingBase.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }
    fun resetNoMoreData(){
        bindingBase.smartRefreshLayout.resetNoMoreData()
    }
    fun showLoading() {
        if (netLoading == null) {
            netLoading = XLoadingDialog(mContext)
        }
        netLoading?.show()
    }
    /**
     * The message is applied only when the dialog is created here; a dialog that already exists is
     * shown with its earlier text.
     */
    fun showLoading(msg: String) {
        if (netLoading == null) {
            netLoading = XLoadingDialog(this)
            netLoading?.loadingMsg = msg
        }
        netLoading?.show()
    }

    /**
     * Nulling the field makes the next showLoading build a new dialog instead of reusing the
     * dismissed one.
     */
    fun dismissLoading() {
        if (netLoading != null) {
            netLoading?.dismiss()
            netLoading = null
        }
    }

    fun showInput(et: EditText) {
        et.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the keyboard attaches to this field.
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    //关闭键盘
    fun closeKeyBord(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard with no extra conditions; the token is taken from the field,
        // so the field must be attached to a window.
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        appDownloadManager?.onPause()
    }

    override fun onDestroy() {
        // Undoes the registrations made in onCreate before the base class tears the activity down.
        RxBus.get().unRegister(this)
        ActivityManagers.finishActivity(this)
        dismissLoading()
        super.onDestroy()
    }

    /**
     * 初始化滑动返回
     */
    private fun initSwipeBack() {
        swipeBackLayout = XSwipeBackLayout(this)
        swipeBackLayout?.attachToActivity(this)
        swipeBackLayout?.setSwipeBack(isSwipe)
        XAppUtil.convertActivityToTranslucent(this)
    }

    var isSwipe: Boolean = true
        set(value) {
            field = value
            setSwipeBack(value)
        }

    /**
     * 设置单独的Activity 是否支持滑动返回
     */
    fun setSwipeBack(swipeBack: Boolean) {
        // Has no effect while swipeBackLayout is still null.
        swipeBackLayout?.setSwipeBack(swipeBack)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.fontScale != 1f) {//非默认值
            // Reading resources runs the getResources override, which resets a non-default font
            // scale.
            resources
        }
        super.onConfigurationChanged(newConfig)
        requestedOrientation = if (landscapeScreen())
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Pins text to the default scale. For example, a system fontScale of 1.3 is replaced by
     * setToDefaults, so res.configuration reads 1.0 on later calls and sp sizes are no longer
     * enlarged.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        if (res.configuration.fontScale != 1f) {//非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()//设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}
