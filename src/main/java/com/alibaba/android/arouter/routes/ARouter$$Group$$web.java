/*
 * Registers the web group's three activity routes in the route table: two web view screens and the
 * PDF screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.base.PdfActivity;
import com.sysavan.patient.base.WebViewActivity;
import com.sysavan.patient.base.WebViewNoLoginActivity;

import java.util.Map;

/**
 * The web view screens and the PDF screen; the URL comes in extra "0".
 */
public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key keeps its camel case, such as pdfView, while the stored path is lower-cased, as in
    // /web/pdfview.
    atlas.put("/web/pdfView", RouteMeta.build(RouteType.ACTIVITY, PdfActivity.class, "/web/pdfview", "web", null, -1, -2147483648));
    atlas.put("/web/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/web/webview", "web", null, -1, -2147483648));
    // All three routes share the web group, so one call to loadInto adds them together.
    atlas.put("/web/webViewNoLogin", RouteMeta.build(RouteType.ACTIVITY, WebViewNoLoginActivity.class, "/web/webviewnologin", "web", null, -1, -2147483648));
  }
}
