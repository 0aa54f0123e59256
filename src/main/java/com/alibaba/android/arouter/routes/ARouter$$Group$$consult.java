/*
 * Registers the consult search route, whose key and stored path are the same lowercase string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.consult.SearchConsultActivity;

import java.util.Map;

public class ARouter$$Group$$consult implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/consult/searchconsult", RouteMeta.build(RouteType.ACTIVITY, SearchConsultActivity.class, "/consult/searchconsult", "consult", null, -1, -2147483648));
  }
}
