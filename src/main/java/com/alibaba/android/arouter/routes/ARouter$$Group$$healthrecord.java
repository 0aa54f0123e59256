/*
 * Registers the health-record home route, which declares four ID extras that all share type code
 * 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quanonix.record.ui.home.HealthRecordHomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$healthrecord implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // doctorId, patientId, doctorPatientId and userInfoId all use code 8, so each is sent as the
    // same kind of value; swapping two of them would not show up as a type mismatch.
    atlas.put("/healthrecord/home", RouteMeta.build(RouteType.ACTIVITY, HealthRecordHomeActivity.class, "/healthrecord/home", "healthrecord", new HashMap<String, Integer>() {{put("doctorId", 8); put("patientId", 8); put("doctorPatientId", 8); put("userInfoId", 8); }}, -1, -2147483648));
  }
}
