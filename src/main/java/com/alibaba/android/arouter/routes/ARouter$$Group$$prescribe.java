/*
 * Fills the route table passed to loadInto with the prescribe group's two activity routes, mapping
 * each path key to the screen class it opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.prescribe.template.ReminderUpdateActivity;
import com.sysavan.patient.ui.prescribe.template.TakeMedicineActivity;

import java.util.Map;

/**
 * The older prescription screens' routes, in the generated form (WaitInfoActivity and ReminderActivity open them).
 */
public class ARouter$$Group$$prescribe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key and stored path match here, both lower case.
    atlas.put("/prescribe/template/takemedicine", RouteMeta.build(RouteType.ACTIVITY, TakeMedicineActivity.class, "/prescribe/template/takemedicine", "prescribe", null, -1, -2147483648));
    // The key keeps the capital R of updateReminder, while the path stored in RouteMeta is all
    // lower case.
    atlas.put("/prescribe/template/updateReminder", RouteMeta.build(RouteType.ACTIVITY, ReminderUpdateActivity.class, "/prescribe/template/updatereminder", "prescribe", null, -1, -2147483648));
  }
}
