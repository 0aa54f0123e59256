/*
 * Adds three chatAi activity routes to the supplied map, two of them with typed extras and one
 * with none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.aichat.ui.chat.AiChatActivity;
import com.quanonix.aichat.ui.dialectical.AiDialecticalThinkingActivity;
import com.quanonix.aichat.ui.materials.AiAllMaterialsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$chatAi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string is the lowercase "chatai" while the key prefix is "/chatAi/", so the key
    // and the group name differ in case for every route in this file.
    atlas.put("/chatAi/aiAllMaterials", RouteMeta.build(RouteType.ACTIVITY, AiAllMaterialsActivity.class, "/chatai/aiallmaterials", "chatai", null, -1, -2147483648));
    atlas.put("/chatAi/aiDialecticalThinking", RouteMeta.build(RouteType.ACTIVITY, AiDialecticalThinkingActivity.class, "/chatai/aidialecticalthinking", "chatai", new HashMap<String, Integer>() {{put("register_id", 8); }}, -1, -2147483648));
    // fromType and orderBean carry different type codes, 8 and 9, so orderBean must be sent as a
    // different kind of value than the string-like fromType.
    atlas.put("/chatAi/chat", RouteMeta.build(RouteType.ACTIVITY, AiChatActivity.class, "/chatai/chat", "chatai", new HashMap<String, Integer>() {{put("fromType", 8); put("orderBean", 9); }}, -1, -2147483648));
  }
}
