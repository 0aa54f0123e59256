// Stand-in for the Tencent X5 WebView SDK (not served for this build): navigation callbacks, fed by the platform WebView inside the X5 WebView stand-in.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** false: the web view loads the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
