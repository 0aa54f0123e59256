/*
 * Shows an agreement web page in portrait. onCreate sets the layout, builds the header through
 * BaseYwxActivity.initHeader, then loads the URL from the "agreementUrl" intent extra. The WebView
 * runs JavaScript and may open windows, and a window closed by script finishes the activity. File
 * access, file-URL access and password saving are turned off, and three built-in JavaScript
 * interface names are removed.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.sdk.core.utils.ResUtil;

public class AgreementActivity extends BaseYwxActivity {

    private WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //设置布局
        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_agreement"));
        //初始化头部
        initHeader(this);
        //初始化webview
        initWebView();

    }

    private void initWebView() {
        // configureWebView reads wv, so the view must be found first.
        wv = (WebView) findViewByName("ywx_id_agreement_web_view");
        configureWebView();
        Intent intent = getIntent();
        String agreementUrl = intent.getStringExtra("agreementUrl");
        wv.loadUrl(agreementUrl);
    }

    private void configureWebView() {
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A window.close() from the page ends this screen.
                finish();
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                super.shouldOverrideUrlLoading(view, request);
                // Returning false lets the WebView load every navigation itself instead of handing
                // the URL to another app.
                return false;
            }
        });
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);
        // Removes JavaScript interfaces that some older Android WebView versions register by
        // default.
        wv.removeJavascriptInterface("searchBoxJavaBridge_");
        wv.removeJavascriptInterface("accessibility");
        wv.removeJavascriptInterface("accessibilityTraversal");

    }


    @Override
    protected int getHeaderLayoutId() {
        // A non-zero id makes initHeader inflate this header and tint the status bar from its
        // background.
        int layoutId = ResUtil.getLayoutId(this, "mo_ywx_module_header_agreement");
        return layoutId;
    }
}
