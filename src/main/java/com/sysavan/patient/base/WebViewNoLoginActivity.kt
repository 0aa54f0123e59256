package com.sysavan.patient.base

/**
 * 网页, before login (`/web/webViewNoLogin`): the agreements shown from the login screens; the URL comes in extra "0".
 */
class WebViewNoLoginActivity : BaseWebViewNoLoginActivity()
