/*
 * Shows the web page whose URL arrives in the intent extra "0" inside the binding's WebView, with
 * the helpCenter and showBottomButton extras shaping the screen. The WebViewClient keeps
 * navigation inside the same WebView and remembers a doctor profile URL, while the WebChromeClient
 * turns the page title and the launch URL into the toolbar title. Two jsbridge handlers let the
 * page show a toast or open the registration route. Back presses walk the WebView history first.
 * Tapping readAgreeView broadcasts READ_AND_AGREE over RxBus and closes the screen, and onDestroy
 * tears the WebView down.
 */
package com.sysavan.patient.base

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.databinding.ActivityBaseWebViewBinding
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.show
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.dralerix.common.bean.MdtBookBean
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.toast
import gorden.rxbus2.RxBus

open class BaseWebViewActivity : XBaseActivity<ActivityBaseWebViewBinding>() {
    var webSettings: WebSettings? = null
    var url: String = ""
    var doctorHomeUrl: String = ""
    var helpCenter: Boolean = false
    var showBottomButton = false


    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // A missing extra gives an empty URL rather than null.
        url = extras?.getString("0").orEmpty()
        // Both flags fall back to false when the key is absent or there are no extras at all.
        helpCenter = extras?.getBoolean("helpCenter") ?: false
        showBottomButton = extras?.getBoolean("showBottomButton") ?: false
        super.onCreate(savedInstanceState)

        // finish() only schedules closing, so the title and bottom-bar lines below still run when
        // offline.
        if (!NetWorkUtils.isConnectedByState(this)) {
            toast("网络异常请检查网络")
            finish()
        }
        // Placeholder title that onReceivedTitle replaces once the page reports its own title.
        title = "·"
        binding.llytBottomWeb.show(showBottomButton)
    }

    override fun initViews() {
        webSettings = binding.webView.settings
        // Lets an https page load http sub-resources instead of blocking them.
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Keeps the system user agent and appends a marker the page can read.
        webSettings?.userAgentString = "${webSettings?.userAgentString}; app/lottchina  Android"
        LogUtil.i("userAgent: ${webSettings?.userAgentString}")
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.javaScriptEnabled = true//open web 使用js
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.domStorageEnabled = true
        // Page JavaScript reaches JsOperation through a global object named lottchina; only its
        // @JavascriptInterface methods are callable.
        binding.webView.addJavascriptInterface(JsOperation(), "lottchina")
        binding.webView.isDrawingCacheEnabled = true //调用系统构建缓存
        binding.webView.buildDrawingCache()
        binding.webView.buildLayer()
        binding.webView.webViewClient = object : BridgeWebViewClient(binding.webView) {
            override fun shouldOverrideUrlLoading(view: WebView?, pageUrl: String?): Boolean {
                LogUtil.i("webViewClient url: $pageUrl")
                // Any navigation to a doctor profile is remembered so the bridge branch below can
                // reload it.
                if (pageUrl?.contains("guahao/outpatient/getinfobydocid?docid=")!!) {
                    doctorHomeUrl = pageUrl
                }
                if (pageUrl.startsWith("yy://")) {
                    // the bridge's own pings are no pages: only a doctor's page that shows is loaded again
                    if (pageUrl.startsWith("yy://return/_fetchQueue") && view?.url == doctorHomeUrl) view?.loadUrl(doctorHomeUrl)
                } else {
                    // Ordinary links are loaded into this same WebView, so they never open in an
                    // outside browser.
                    view?.loadUrl(pageUrl)
                }
                return super.shouldOverrideUrlLoading(view, pageUrl)
            }

            override fun onPageStarted(view: WebView?, pageUrl: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, pageUrl, bitmap)
            }

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                super.onPageFinished(view, pageUrl)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Title rules run in order and each later match overwrites the earlier one. Example:
            // with helpCenter true and a url containing "kfzn", the title ends as "开方指南". The URL
            // checks read the launch url field, not the page currently shown.
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                LogUtil.i("web Title:${pageTitle}---url:${url}")
                pageTitle?.apply {
                    // Any page title containing "报告" is replaced by the fixed title "查看报告".
                    if (pageTitle.contains("报告")) {
                        setToolbarTitle("查看报告")
                    } else{
                        setToolbarTitle(pageTitle)
                    }
                }

                if (url.contains("passport/?callsource=1")) {
                    setToolbarTitle("服务条款")
                }
                if (url.contains("about/?callsource=1")) {
                    setToolbarTitle("关于我们")
                }
                // The launch URL can itself be a doctor profile, so it is recorded here as well as
                // in shouldOverrideUrlLoading.
                if (url.contains("guahao/outpatient/getinfobydocid?appmark=2&fromApp=2&docid=")) {
                    doctorHomeUrl = url
                }
                if (helpCenter) {
                    setToolbarTitle("帮助中心")
                }
                if (url.contains("kfzn")) {
                    setToolbarTitle("开方指南")
                }
                super.onReceivedTitle(view, pageTitle)
            }
        }

        binding.webView.loadUrl(url)
        // Test-style handler that toasts whatever the page sends and answers with a fixed string.
        binding.webView.registerHandler("registrationNavite") { data, function ->
            toast("JS调用原生传递给Android的值:$data")
            function.onCallBack("我是js调用Android返回数据111")
        }
        binding.webView.registerHandler("callNativeHandler") { data, function ->
            LogUtil.i("H5页面预约按钮传过来的参数：$data")
            // The page's JSON becomes an MdtBookBean, and its data.ctId is passed as the string
            // extra ct_id to the registration route.
            val bean = GsonUtil.GsonToBean(data, MdtBookBean::class.java)
            ARouter.getInstance()
                .build("/smalldoctor/registration")
                .withString("ct_id", bean.data.ctId.toString()).navigation()

            function.onCallBack("return data from Android")
        }
    }


    private fun setToolbarTitle(str: String) {
        title = str
    }

    override fun initListener() {
        // The click goes through SingleClickUtil. It notifies RxBus subscribers of READ_AND_AGREE
        // and then closes this screen.
        SingleClickUtil.proxyOnClickListener(binding.readAgreeView, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                RxBus.get().send(RxBusCodes.READ_AND_AGREE)
                finish()
            }
        })
        // Started here and cancelled in onDestroy, so both calls stay paired.
        binding.readAgreeView.start()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The WebView is torn down before the base class finishes destruction.
        destoryWebView()
        binding.readAgreeView.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clearing history on every resume leaves canGoBack false until the page navigates again,
        // so back then closes the screen.
        binding.webView.clearHistory()
    }

    fun destoryWebView() {
        // Loading is stopped before destroy. The view is detached from its parent last, after
        // destroy. The cast assumes the WebView sits directly in a ViewGroup.
        binding.webView.stopLoading()
        binding.webView.removeAllViews()
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.destroy()
        val parent = binding.webView.parent
        (parent as ViewGroup).removeView(binding.webView)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key steps back through page history first and only falls through to the
        // activity when there is nothing left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * JS调用android接口
     */
    inner class JsOperation {

        /**
         * Callable from the page as lottchina.showStationMap(), but the empty body means nothing
         * happens.
         */
        @JavascriptInterface
        fun showStationMap() {
        }

    }
}
