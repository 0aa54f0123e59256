/*
 * Registers the call-phone dialog route, which targets an activity with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.dialog.CallPhoneDialogActivity;

import java.util.Map;

public class ARouter$$Group$$dialog implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dialog/callphone", RouteMeta.build(RouteType.ACTIVITY, CallPhoneDialogActivity.class, "/dialog/callphone", "dialog", null, -1, -2147483648));
  }
}
