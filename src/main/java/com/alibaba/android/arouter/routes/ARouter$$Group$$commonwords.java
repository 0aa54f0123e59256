/*
 * Registers one commonwords route that opens the activity for adding common words; it declares no
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.hx.chat.ui.activity.commonwords.AddCommonWordsActivity;

import java.util.Map;

public class ARouter$$Group$$commonwords implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/commonwords/addCommonWords", RouteMeta.build(RouteType.ACTIVITY, AddCommonWordsActivity.class, "/commonwords/addcommonwords", "commonwords", null, -1, -2147483648));
  }
}
