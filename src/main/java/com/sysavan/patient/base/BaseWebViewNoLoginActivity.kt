/*
 * Shows the page from the intent extra "0" in a WebView configured like the logged-in variant,
 * with a loading indicator around each page load. Navigation to a quit URL, or to the API domain
 * root followed by "?_v=", closes the screen, and all other navigation goes through the jsbridge
 * client. The toolbar title follows the page title unless the launch URL matches a terms or about
 * page. An empty open RxBus subscriber for code 9101 lets subclasses react to that event.
 */
package com.sysavan.patient.base

import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.sysavan.patient.databinding.ActivityBaseWebViewBinding
import com.fh.baselib.net.BaseApi
import com.fh.baselib.utils.LogUtil
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.dralerix.xbaselib.base.XBaseActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

open class BaseWebViewNoLoginActivity : XBaseActivity<ActivityBaseWebViewBinding>() {
    var webSettings: WebSettings? = null
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // A missing extra gives an empty URL.
        url = extras?.getString("0").orEmpty()
        super.onCreate(savedInstanceState)
    }


    override fun initViews() {
        webSettings = binding.webView.settings
        webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings?.userAgentString = "${webSettings?.userAgentString}; app/lottchina  Android"
        LogUtil.i("userAgent: ${webSettings?.userAgentString}")
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
        webSettings?.javaScriptEnabled = true//open web 使用js
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.domStorageEnabled = true
        binding.webView.addJavascriptInterface(JsOperation(), "lottchina")
        binding.webView.isDrawingCacheEnabled = true //调用系统构建缓存
        binding.webView.buildDrawingCache()
        binding.webView.buildLayer()
        binding.webView.webViewClient = object : BridgeWebViewClient(binding.webView) {
            override fun shouldOverrideUrlLoading(view: WebView?, pageUrl: String?): Boolean {
                LogUtil.i("webViewClient url: $pageUrl")
                var ret = false
                // When the URL matches either exit pattern, the screen finishes and ret stays
                // false. The WebView then handles that navigation itself while the activity
                // closes.
                if (pageUrl!!.contains("quit?mainClient=true") || pageUrl.startsWith(BaseApi.URL_DOMAIN + "?_v=")) {
                    finish()
                } else {
                    ret = super.shouldOverrideUrlLoading(view, pageUrl)
                }
                return ret
            }

            override fun onPageStarted(view: WebView?, pageUrl: String?, bitmap: Bitmap?) {
                super.onPageStarted(view, pageUrl, bitmap)
                // showLoading here and dismissLoading in onPageFinished bracket every page load,
                // redirects included.
                showLoading()
            }

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                super.onPageFinished(view, pageUrl)
                dismissLoading()
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                LogUtil.i("web Title:${pageTitle}---url:${url}")
                // The page title is applied first; the two launch-URL checks below can overwrite
                // it.
                setToolbarTitle(pageTitle!!)

                if (url.contains("passport/?callsource=1")) {
                    setToolbarTitle("服务条款")
                }
                if (url.contains("about/?callsource=1")) {
                    setToolbarTitle("关于我们")
                }
                super.onReceivedTitle(view, pageTitle)
            }
        }

        binding.webView.loadUrl(url)
    }


    private fun setToolbarTitle(str: String) {
        title = str
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class cleanup runs.
        destoryWebView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // History is cleared on each resume, so the back key cannot return to pages seen before
        // this point.
        binding.webView.clearHistory()
    }

    fun destoryWebView() {
        // This is the same teardown order as BaseWebViewActivity: stop, clear, destroy, then
        // detach from a parent assumed to be a ViewGroup.
        binding.webView.stopLoading()
        binding.webView.removeAllViews()
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.destroy()
        val parent = binding.webView.parent
        (parent as ViewGroup).removeView(binding.webView)
    }


    inner class JsOperation {

        /**
         * Exposed to page JavaScript as lottchina.showStationMap(), but the body is empty.
         */
        @JavascriptInterface
        fun showStationMap() {
        }

    }

    /**
     * Runs on the main thread for RxBus events with code 9101. It is open and empty so subclasses
     * can supply the reaction.
     */
    @Subscribe(code = 9101, threadMode = ThreadMode.MAIN)
    open fun receive9101() {
    }

}
