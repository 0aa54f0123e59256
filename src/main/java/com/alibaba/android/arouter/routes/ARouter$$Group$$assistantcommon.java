/*
 * Adds a single assistantcommon route that opens the prescription details activity with five
 * declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralerix.prescription.ui.assistant.PrescriptionDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$assistantcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three of the five extras share type code 8, while aiDoctorPlanType and isComeFromIm each
    // carry a different code, so a caller must match each name to the kind of value registered for
    // it here.
    atlas.put("/assistantcommon/treatmentPlan", RouteMeta.build(RouteType.ACTIVITY, PrescriptionDetailsActivity.class, "/assistantcommon/treatmentplan", "assistantcommon", new HashMap<String, Integer>() {{put("prescription_order_id", 8); put("prescriptionStatus", 8); put("aiDoctorPlanType", 3); put("prescription_id", 8); put("isComeFromIm", 0); }}, -1, -2147483648));
  }
}
