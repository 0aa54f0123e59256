/*
 * Adds the two empirical-prescription activity routes, each declaring three extras, each with a
 * different type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralerix.prescription.ui.prescription.empirical.EmpiricalPrescriptionActivity;
import com.dralerix.prescription.ui.prescription.empirical.EmpiricalPrescriptionDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$empirical implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // drugStateStoreList and drugStateStoreBean use different codes, 9 and 11, so the list and the
    // single bean are carried as different kinds of values.
    atlas.put("/empirical/empiricalPrescription", RouteMeta.build(RouteType.ACTIVITY, EmpiricalPrescriptionActivity.class, "/empirical/empiricalprescription", "empirical", new HashMap<String, Integer>() {{put("drugStateStoreList", 9); put("doctorId", 8); put("drugStateStoreBean", 11); }}, -1, -2147483648));
    // isSelect, drugListSize and bean each carry their own code, 0, 3 and 10; bean's code differs
    // from both drugStateStore codes above.
    atlas.put("/empirical/empiricalPrescriptionDetails", RouteMeta.build(RouteType.ACTIVITY, EmpiricalPrescriptionDetailsActivity.class, "/empirical/empiricalprescriptiondetails", "empirical", new HashMap<String, Integer>() {{put("isSelect", 0); put("drugListSize", 3); put("bean", 10); }}, -1, -2147483648));
  }
}
