/*
 * Registers one demo route to DemoTestActivity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralerix.prescription.ui.demo.DemoTestActivity;

import java.util.Map;

public class ARouter$$Group$$demo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/demo/demoTest", RouteMeta.build(RouteType.ACTIVITY, DemoTestActivity.class, "/demo/demotest", "demo", null, -1, -2147483648));
  }
}
