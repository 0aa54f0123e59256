/*
 * Registers three chat activity routes, with no declared extras, into the map supplied by the
 * caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hx.chat.ui.activity.ChatActivity;
import com.hx.chat.ui.activity.commonwords.QuickWordsActivity;
import com.hx.chat.ui.activity.student.SelectStudentActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/SelectStudent", RouteMeta.build(RouteType.ACTIVITY, SelectStudentActivity.class, "/chat/selectstudent", "chat", null, -1, -2147483648));
    // ChatActivity is also reachable as "/conversation/free" in another group, so changes to it
    // affect both entry points; here it is keyed as history.
    atlas.put("/chat/history", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/chat/history", "chat", null, -1, -2147483648));
    atlas.put("/chat/quickwords", RouteMeta.build(RouteType.ACTIVITY, QuickWordsActivity.class, "/chat/quickwords", "chat", null, -1, -2147483648));
  }
}
