/*
 * Adds the four home-group activity routes to the supplied map: the home screen, template details,
 * and the wait info and wait list screens. None declares extras, and each uses the same -1 and
 * Integer.MIN_VALUE values as the other files.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.home.HomeActivity;
import com.sysavan.patient.ui.workbench.template.details.TemplateDetailsActivity;

import com.sysavan.patient.ui.workbench.waitlist.WaitInfoActivity;
import com.sysavan.patient.ui.workbench.waitlist.WaitListActivity;
import java.util.Map;

/**
 * Home routes without declared arguments. "/home/templateDetails" is stored lowercased, but
 * HashMap lookup is case-sensitive, so callers must use the mixed-case key.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * The method only puts entries and never clears the map, so routes already loaded from other
   * groups stay in place unless one of these keys matches them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/home", "home", null, -1, -2147483648));
    atlas.put("/home/templateDetails", RouteMeta.build(RouteType.ACTIVITY, TemplateDetailsActivity.class, "/home/templatedetails", "home", null, -1, -2147483648));
    // Both wait routes use all-lowercase keys, unlike "/home/templateDetails" above, so callers
    // must spell "waitinfo" and "waitlist" in lowercase.
    atlas.put("/home/waitinfo", RouteMeta.build(RouteType.ACTIVITY, WaitInfoActivity.class, "/home/waitinfo", "home", null, -1, -2147483648));
    atlas.put("/home/waitlist", RouteMeta.build(RouteType.ACTIVITY, WaitListActivity.class, "/home/waitlist", "home", null, -1, -2147483648));
  }
}
