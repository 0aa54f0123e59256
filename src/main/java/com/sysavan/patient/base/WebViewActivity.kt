package com.sysavan.patient.base

/**
 * 网页 (`/web/webView`): help articles, guides, agreements and the H5 pages; the URL comes in extra "0",
 * `helpCenter`/`showBottomButton` as [BaseWebViewActivity] reads them.
 */
class WebViewActivity : BaseWebViewActivity()
