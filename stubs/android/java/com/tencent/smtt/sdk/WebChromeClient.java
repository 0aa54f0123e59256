// Stand-in for the Tencent X5 WebView SDK (not served for this build): chrome callbacks, fed by the platform WebView inside the X5 WebView stand-in.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onReceivedTitle(WebView view, String title) {
    }
}
