/*
 * Fills the basicinfo group with four activity routes, all with no declared extras, adding them to
 * the map passed in without clearing it first.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.record.ui.basicinfo.detail.BasicChartAllActivity;
import com.quanonix.record.ui.basicinfo.detail.BasicInfoDetailActivity;
import com.quanonix.record.ui.basicinfo.step.StepNumberAllActivity;
import com.quanonix.record.ui.basicinfo.step.StepNumberDetailActivity;

import java.util.Map;

public class ARouter$$Group$$basicinfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says bar chart but the target is StepNumberAllActivity; callers reach that screen
    // only through this key string, so renaming the key breaks every caller that uses it.
    atlas.put("/basicinfo/basicBarChartAll", RouteMeta.build(RouteType.ACTIVITY, StepNumberAllActivity.class, "/basicinfo/basicbarchartall", "basicinfo", null, -1, -2147483648));
    atlas.put("/basicinfo/basicChartAll", RouteMeta.build(RouteType.ACTIVITY, BasicChartAllActivity.class, "/basicinfo/basicchartall", "basicinfo", null, -1, -2147483648));
    // The two detail routes below go to different activities, one for basic info and one for step
    // counts, though both keys start with "basic".
    atlas.put("/basicinfo/basicInfoDetail", RouteMeta.build(RouteType.ACTIVITY, BasicInfoDetailActivity.class, "/basicinfo/basicinfodetail", "basicinfo", null, -1, -2147483648));
    atlas.put("/basicinfo/basicStepNumberDetail", RouteMeta.build(RouteType.ACTIVITY, StepNumberDetailActivity.class, "/basicinfo/basicstepnumberdetail", "basicinfo", null, -1, -2147483648));
  }
}
