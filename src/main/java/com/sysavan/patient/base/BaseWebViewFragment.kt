/*
 * Hosts a page in a bridge-enabled WebView and connects it to native screens. The page address
 * comes from the fragment arguments written by instance and read in onCreate, and initView then
 * loads it. initView also sets up settings, link handling, two bridge handlers that the page can
 * call, a button that calls the page, and back-key handling. loadReservation swaps the page when
 * an ATTENTION event arrives. Cookie helpers and destoryWebView act on the same WebView, which
 * each method finds by its id in the root view.
 */
package com.sysavan.patient.base

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button

import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.R
import com.sysavan.patient.bean.JsPhoneBean
import com.sysavan.patient.bean.JsRegisteredBean
import com.sysavan.patient.ui.dialog.CallPhoneDialogFragment
import com.sysavan.patient.utils.CommonUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.base.BaseFragment
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.widget.LollipopFixedWebView
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

open class BaseWebViewFragment : BaseFragment() {
    companion object {
        /**
         * Stores the address under key "0", which is the key onCreate reads back into url.
         */
        fun instance(urlPath: String): BaseWebViewFragment {
            var fragment = BaseWebViewFragment()
            var bundle = Bundle()
            bundle.putString("0", urlPath)
            fragment.arguments = bundle
            return fragment
        }
    }

    var webSettings: WebSettings? = null
    var url: String = ""
    /**
     * Set whenever a followed link contains the doctor-info path, so a later bridge ping can
     * reload that doctor page.
     */
    var doctorHomeUrl: String = ""

    override fun layoutId(): Int = R.layout.fragment_base_web_view

    override fun initView() {
        webSettings = getRootView()?.findViewById<LollipopFixedWebView>(R.id.webView)?.settings
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings?.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        var userAgent = webSettings?.getUserAgentString()
        // Appends a fixed marker to the default user agent, so pages can see that they are running
        // inside the app.
        webSettings?.setUserAgentString(userAgent + "; app/lottchina  Android")
        LogUtil.i("userAgent: " + webSettings?.getUserAgentString())
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.javaScriptEnabled = true
        webSettings?.setAppCacheEnabled(true)
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.domStorageEnabled = true
        val rootView: View? = getRootView()
        if (rootView != null) {
            // Exposes JsOperation to page scripts as a global object under this name.
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.addJavascriptInterface(JsOperation(), "lottchina")
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.isDrawingCacheEnabled = true
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.buildDrawingCache()
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.buildLayer()
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.setWebViewClient(object : BridgeWebViewClient(rootView.findViewById<LollipopFixedWebView>(R.id.webView)) {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    LogUtil.i("webViewClient url: " + url)
                    // Uses !! on the result, so a null url throws here instead of being skipped.
                    if (url?.contains("guahao/outpatient/getinfobydocid?docid=")!!) {
                        doctorHomeUrl = url!!
                    }
                    if (url?.startsWith("yy://")!!) {
                        // the bridge's own pings are no pages: only a doctor's page that shows is loaded again
                        if (url?.startsWith("yy://return/_fetchQueue")!! && view?.url == doctorHomeUrl + "&appmark=2") view?.loadUrl("" + doctorHomeUrl + "&appmark=2")
                    } else {
                        // Any ordinary link is loaded again with "&appmark=2" appended, so the
                        // marked address is what ends up in the WebView.
                        view?.loadUrl(url + "&appmark=2")
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            });
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.setWebChromeClient(object : WebChromeClient() {});

            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.loadUrl(url)
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.registerHandler("registrationNavite", object : BridgeHandler {
                override fun handler(data: String, function: CallBackFunction) {
                    LogUtil.i("JS调用原生传递给Android的值:" + data)
                    // The page must send JSON matching JsRegisteredBean, because its param field
                    // is passed on to the login route.
                    var jsFartengBean: JsRegisteredBean = GsonUtil.GsonToBean(data, JsRegisteredBean::class.java)
                    LogUtil.i("解析后的参数为:" + jsFartengBean.param)
                    // The reply goes back to the page before navigation starts.
                    function.onCallBack("我是js调用Android返回数据111")
                    // Opens the login route with int 1 under "0" and the page's param under "1".
                    ARouter.getInstance().build("/login/login")
                            .withInt("0", 1)
                            .withString("1", jsFartengBean.param)
                            .navigation()
                }
            })
            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.registerHandler("phoneNavite", object : BridgeHandler {
                override fun handler(data: String, function: CallBackFunction) {
                    LogUtil.i("H5页面拨打电话按钮出来的参数：" + data)
                    var jsFartengBean: JsPhoneBean = GsonUtil.GsonToBean(data, JsPhoneBean::class.java)
                    var phone = jsFartengBean.phone
                    val popWindowDialog = CallPhoneDialogFragment.instance(phone)
                    val manager = childFragmentManager
                    // Uses the child fragment manager, so the dialog is tied to this fragment, and
                    // tags it "callphone".
                    popWindowDialog.show(manager, "callphone")
                }
            })
            val btn = rootView.findViewById<Button>(R.id.btn1)
            // The single-click proxy filters out rapid repeated taps, so the page handler is not
            // called twice.
            SingleClickUtil.proxyOnClickListener(btn, object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // 我是原生调用Js方法
                    rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.callHandler("functionInJs111", "我是原生调用Js方法", object : CallBackFunction {
                        override fun onCallBack(data: String?) {
                            toast("返回的值" + data)
                        }
                    })
                }
            })

            rootView.findViewById<LollipopFixedWebView>(R.id.webView)?.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    LogUtil.i("webView返回键")
                    if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//只处理back事件,否则可能会执行两次canGoBack
                        if (rootView.findViewById<LollipopFixedWebView>(R.id.webView).canGoBack()) {
                            LogUtil.i("canGoBack")
                            rootView.findViewById<LollipopFixedWebView>(R.id.webView).goBack()//返回上一页面
                        } else {
                            LogUtil.i("No canGoBack")
                            // When the WebView has no history left, the decision goes to
                            // subscribers of WEBVIEW_NO_CAN_GO on the bus.
                            RxBus.get().send(RxBusCodes.WEBVIEW_NO_CAN_GO)
                        }
                    }
                    // Returning false lets the key event keep propagating even after goBack was
                    // called.
                    return false
                }

            })
        }
    }

    override fun initData() {}

    override fun initListener() {}

    // 提供给H5页面调用的接口，目前为空实现
    inner class JsOperation {
        /**
         * Only methods carrying this annotation can be called through the "lottchina" object.
         */
        @JavascriptInterface
        fun showStationMap() {
        }
    }

    /**
     * 销毁webView
     */
    override fun onDestroy() {
        // The WebView is torn down before the base fragment's own destruction runs.
        destoryWebView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume clears back history, so after returning to this screen the back key goes
        // straight to the bus event.
        getRootView()?.findViewById<LollipopFixedWebView>(R.id.webView)?.clearHistory()
    }


    fun destoryWebView() {
        val rootView = getRootView()
        if (rootView != null) {
            // Stops loading, frees children and cache, clears history and destroys the view, then
            // detaches it. The cast below requires the WebView to still have a parent.
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).stopLoading()
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).removeAllViews()
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).clearCache(true)
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).clearHistory()
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).destroy()
            (rootView.findViewById<LollipopFixedWebView>(R.id.webView).parent as ViewGroup).removeView(rootView.findViewById<LollipopFixedWebView>(R.id.webView))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // url must be set before initView loads it, and the argument is required: if it is
        // missing, !! throws.
        url = arguments?.getString("0")!!
        LogUtil.i("WebView地址：" + url)
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on the main thread because it touches the WebView.
     */
    @Subscribe(code = RxBusCodes.ATTENTION, threadMode = ThreadMode.MAIN)
    fun loadReservation(dId: String) {
        val rootView: View? = getRootView()
        if (rootView != null) {
            LogUtil.i("登录成功后的跳转:" + dId)
            // Rebuilds url from the received id plus the current token, and this replaces the
            // address that came from the arguments.
            url = "http://m.dev.clinic.example/guahao/reservation/getinfobyid?id=$dId&app_token=${CommonUtil.getToken()}"
            rootView.findViewById<LollipopFixedWebView>(R.id.webView).loadUrl(url)
        }
    }

    fun synCookies(url: String, cookie: String) {
        CookieSyncManager.createInstance(mContext)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Every existing cookie is wiped, so afterwards only the single "saltkey" cookie for this
        // url remains.
        cookieManager.removeAllCookie()
        cookieManager.setCookie(url, "saltkey=$cookie")
        CookieSyncManager.getInstance().sync()
    }

    /**
     * setting Cookies
     */
    fun setCookies(cookiesPath: String) {

        var token: String = CommonUtil.getToken()
        if (token.length > 0) {

            // Splits the token on ";" and drops trailing empty parts, so "a=1;b=2;" yields the two
            // pairs "a=1" and "b=2".
            val pairs = token.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            while (i < pairs.size) {
                // Each pair must contain "=". Otherwise indexOf returns -1 and substring(0, -1)
                // throws.
                var indexofEq = pairs[i].indexOf("=")
                var name = pairs[i].substring(0, indexofEq)
                var value = pairs[i].substring(indexofEq + 1)
                var cookie = name + "=" + value
                Log.e("cookie", name)
                // Each pair is set as a cookie on the host part of cookiesPath, not on the full
                // address.
                CookieManager.getInstance().setCookie(getDomain(cookiesPath), cookie)
                i++
            }


        }

    }

    /**
     * 根据url获取domain
     */
    private fun getDomain(url: String): String {
        var url = url.replace("http://", "").replace("https://", "")
        if (url.contains("/")) {
            val index = url.indexOf('/')
            url = url.substring(0, index)
        }
        return url
    }
}
