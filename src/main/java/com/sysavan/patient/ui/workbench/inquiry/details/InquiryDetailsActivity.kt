/*
 * Opens a web page for one inquiry form and shows the form title above it. The id, new flag, title
 * and address are read from the intent extras before super.onCreate runs. initView then strips
 * backslashes from the address, sets up the Tencent X5 web view and loads the page. Links tapped
 * inside the page load in the same view and replace the stored address. The web view follows the
 * activity's resume, pause and destroy calls.
 */
package com.sysavan.patient.ui.workbench.inquiry.details

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.sysavan.patient.R
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.github.xubo.statusbarutils.StatusBarUtils
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 问诊详情
 */
class InquiryDetailsActivity :
    MvpBaseActivity<InquiryDetailsContract.InquiryDetailsView, InquiryDetailsPresenter>(),
    InquiryDetailsContract.InquiryDetailsView {

    private var inquiryId = 0
    private var is_new = 0
    private var inquiryName = "问诊单"
    private var url = ""

    override fun layoutId(): Int {
        return R.layout.activity_inquiry_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing intent, missing extras or a missing key all give 0.
        inquiryId = intent?.let {
            if (it.extras != null)
                it.extras!!.getInt(CommonParam.INQUIRY_ID, 0)
            else
                0
        } ?: 0
        is_new = intent?.let {
            if (it.extras != null)
                it.extras!!.getInt(CommonParam.INQUIRYNEW_ID, 0)
            else
                0
        } ?: 0
        // When the key is absent, the default is the same title as the field's initial value.
        inquiryName = intent?.let {
            if (it.extras != null)
                it.extras!!.getString(CommonParam.INQUIRY_TITLE, "问诊单")
            else
                null
        }.toString()
        url = intent?.let {
            if (it.extras != null)
                it.extras!!.getString(CommonParam.WEB_URL)
            else
                null
        }.toString()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setToolbarVisible(false)
        findViewById<TextView>(R.id.tvTitle).text = inquiryName
        if (url.contains("\\")){
           url = url.replace("\\","")
        }
        initX5WebView()
    }

    override fun onResume() {
        super.onResume()
        // The page resumes whenever the activity does, and the status bar is made transparent and
        // light again on each resume.
        findViewById<WebView>(R.id.webview).onResume()
        StatusBarUtils.setStatusBarTransparenLight(this)
    }

    override fun initListener() {
        // Tapping the left title image closes the page.
        SingleClickUtil.proxyOnClickListener(findViewById<ImageView>(R.id.imgTitleLeft)) {
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // The web view is destroyed before the base class tears down the activity.
        findViewById<WebView>(R.id.webview).destroy()
        super.onDestroy()
    }

    private fun initX5WebView() {
        // All settings are applied before the loadUrl at the end of this method, so the first page
        // loads with them.
        var webSettings = findViewById<WebView>(R.id.webview).getSettings()
        webSettings.setAllowFileAccess(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(false)
        webSettings.setBuiltInZoomControls(false)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAppCacheEnabled(true)
        webSettings.setDomStorageEnabled(true)
        // Page scripts can run and can use DOM storage.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setGeolocationEnabled(false)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        // Cache, database and geolocation storage go under the app's own directories; mode 0 is
        // Context.MODE_PRIVATE.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath())
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath())
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath())
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        findViewById<WebView>(R.id.webview).setWebChromeClient(
            object : WebChromeClient() {
                override fun onReceivedTitle(webView: WebView, title: String?) {
                    // The page title is only logged with the current address; tvTitle keeps the
                    // title passed in the intent.
                    LogUtil.i("Title:" + title + "---url:" + url)
                    super.onReceivedTitle(webView, title)
                }
            })

        // Keeps the current page address in sync while navigating inside the web view
        findViewById<WebView>(R.id.webview).setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, newUrl: String?): Boolean {
                // Returning true keeps every link inside this web view instead of handing it to
                // another app.
                url = newUrl.toString()
                view?.loadUrl(url)
                return true
            }
        })

        // The page loads only after both clients are set, so later navigation goes through them.
        findViewById<WebView>(R.id.webview).loadUrl(url)
    }

    override fun onPause() {
        super.onPause()
        // The web view pauses after the activity's own onPause has run.
        findViewById<WebView>(R.id.webview).onPause()
    }

}
