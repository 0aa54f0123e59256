/*
 * Adds the two assistant activity routes to the supplied route map, each with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.workbench.assistant.AssistantAddActivity;
import com.sysavan.patient.ui.workbench.assistant.AssistantListActivity;

import java.util.Map;

public class ARouter$$Group$$assistant implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null extras map means the route declares no typed parameters, and the same -1 and
    // Integer.MIN_VALUE values are passed as in every other entry; put replaces any route already
    // stored under the same key.
    atlas.put("/assistant/assistantAdd", RouteMeta.build(RouteType.ACTIVITY, AssistantAddActivity.class, "/assistant/assistantadd", "assistant", null, -1, -2147483648));
    atlas.put("/assistant/assistantList", RouteMeta.build(RouteType.ACTIVITY, AssistantListActivity.class, "/assistant/assistantlist", "assistant", null, -1, -2147483648));
  }
}
