package com.fh.baselib.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fh.baselib.utils.ActivityManagers
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.widget.CustomToolBar
import com.fh.baselib.widget.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import gorden.rxbus2.RxBus
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

/**
 * Base of the MVP screens: a title bar above the screen's layoutId(), then initView, initData and
 * initListener in that order; subscribed to RxBus while it lives.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var mContext: Context

    /** the screen's own layout, inflated under the title bar */
    lateinit var layoutView: View

    @get:JvmName("customToolBarProperty")
    lateinit var customToolBar: CustomToolBar

    /** whether swiping back from the left edge may close the screen */
    var swipeBackEnable = true
        private set

    private val destroyed = PublishSubject.create<Any>()

    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        ActivityManagers.getInstance().addActivity(this)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        customToolBar = CustomToolBar(this)
        root.addView(customToolBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val container = FrameLayout(this)
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        layoutView = LayoutInflater.from(this).inflate(layoutId(), container, false)
        container.addView(layoutView)
        setContentView(root)
        SingleClickUtil.proxyOnClickListener(customToolBar.imgLeft) { onClickLeft(it) }
        SingleClickUtil.proxyOnClickListener(customToolBar.tvRight) { onClickTvRight(it) }
        SingleClickUtil.proxyOnClickListener(customToolBar.imgRight) { onClickTvRight(it) }
        RxBus.get().register(this)
        initView()
        initData()
        initListener()
    }

    fun getCustomToolBar(): CustomToolBar = customToolBar

    fun setToolbarTitle(title: String) {
        customToolBar.setTitle(title)
    }

    fun setTitleRight(text: String) {
        customToolBar.setTitleRight(text)
    }

    /** the same as setTitleRight */
    fun showRightTitle(text: String) {
        customToolBar.setTitleRight(text)
    }

    fun setTitleRightColor(color: Int) {
        customToolBar.setTitleRightColor(color)
    }

    /** hides or shows the title bar's right word */
    fun showRightVisible(visible: Boolean) {
        customToolBar.tvRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** dark status bar text over a light title bar */
    fun setStatusTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun setRightIcon(resId: Int) {
        customToolBar.setRightIcon(resId)
    }

    /** hides or shows the title bar */
    fun setToolbarVisible(visible: Boolean) {
        customToolBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** the same as setToolbarVisible (the older screens' call) */
    fun showToolbar(show: Boolean) = setToolbarVisible(show)

    /** shows (View.VISIBLE) or hides the title bar's right icon */
    fun showRightIcon(visibility: Int) {
        customToolBar.imgRight.visibility = visibility
    }

    fun closeKeyBord(editText: EditText, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun setSwipe(enable: Boolean) {
        swipeBackEnable = enable
    }

    open fun onClickLeft(view: View) {
        finish()
    }

    open fun onClickTvRight(view: View) {
    }

    fun toast(msg: String?) {
        ToastUtil.show(msg)
    }

    /** puts fragment into the container viewId (replacing what it holds) */
    fun addFragment(viewId: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(viewId, fragment).commitAllowingStateLoss()
    }

    private var loadingDialog: LoadingDialog? = null

    /** the loading dialog over the screen, until dismissDialog() */
    fun showDialog() {
        if (isFinishing || loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog(this).also { it.show() }
    }

    fun dismissDialog() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
    }

    /** ends a request when this screen is destroyed */
    fun bindToLifecycle(): ObservableTransformer<Any, Any> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed) }

    override fun onDestroy() {
        destroyed.onNext(Unit)
        dismissDialog()
        RxBus.get().unRegister(this)
        ActivityManagers.getInstance().finishActivity(this)
        super.onDestroy()
    }
}
