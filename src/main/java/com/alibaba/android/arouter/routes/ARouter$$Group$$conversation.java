/*
 * Maps "/conversation/free" to ChatActivity, which the chat group also maps under another key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hx.chat.ui.activity.ChatActivity;

import java.util.Map;

public class ARouter$$Group$$conversation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/conversation/free", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/conversation/free", "conversation", null, -1, -2147483648));
  }
}
