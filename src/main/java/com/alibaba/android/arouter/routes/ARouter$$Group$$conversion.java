/*
 * Adds three conversion activity routes to the supplied map; only the first declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralerix.prescription.ui.conversion.ConversionActivity;
import com.dralerix.prescription.ui.conversion.ConversionDetailsActivity;
import com.dralerix.prescription.ui.conversion.drugsort.DrugSortActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$conversion implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this entry declares doctorId, so the details and drug-sort screens get no typed extras
    // through routing and must receive any data some other way.
    atlas.put("/conversion/conversion", RouteMeta.build(RouteType.ACTIVITY, ConversionActivity.class, "/conversion/conversion", "conversion", new HashMap<String, Integer>() {{put("doctorId", 8); }}, -1, -2147483648));
    atlas.put("/conversion/conversionDetails", RouteMeta.build(RouteType.ACTIVITY, ConversionDetailsActivity.class, "/conversion/conversiondetails", "conversion", null, -1, -2147483648));
    atlas.put("/conversion/drugSort", RouteMeta.build(RouteType.ACTIVITY, DrugSortActivity.class, "/conversion/drugsort", "conversion", null, -1, -2147483648));
  }
}
