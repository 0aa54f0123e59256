package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.dialog.SharePatientActivity;

import java.util.Map;

/**
 * The share screen's route, in the generated form (WaitInfoActivity opens it after a confirmed order).
 */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/sharePatient", RouteMeta.build(RouteType.ACTIVITY, SharePatientActivity.class, "/share/sharepatient", "share", null, -1, -2147483648));
  }
}
