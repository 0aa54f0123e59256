/*
 * Registers the two ai_chat activity routes into the route map passed to loadInto, keyed by their
 * mixed-case paths; each entry names its target activity, its lowercase path, its group and the
 * extras it declares.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.aichat.ui.consult.AiConsultActivity;
import com.quanonix.aichat.ui.inquiry.AiMedicalConsultationFormActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ai_chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "aiMedicalConsultationForm" in mixed case while the stored path is all
    // lowercase, and map lookup is case-sensitive, so callers must use the key exactly as written
    // here; each route gets a fresh single-entry extras map.
    atlas.put("/ai_chat/aiMedicalConsultationForm", RouteMeta.build(RouteType.ACTIVITY, AiMedicalConsultationFormActivity.class, "/ai_chat/aimedicalconsultationform", "ai_chat", new HashMap<String, Integer>() {{put("register_id", 8); }}, -1, -2147483648));
    atlas.put("/ai_chat/consult", RouteMeta.build(RouteType.ACTIVITY, AiConsultActivity.class, "/ai_chat/consult", "ai_chat", new HashMap<String, Integer>() {{put("tabType", 3); }}, -1, -2147483648));
  }
}
