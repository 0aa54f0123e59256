/*
 * Adds three common activity routes, with no declared extras, to the route map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralerix.prescription.ui.asssummary.AssSummaryActivity;
import com.dralerix.prescription.ui.video.VideoEndedActivity;
import com.dralerix.prescription.ui.video.VideoEndedDialogActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/assSummary", RouteMeta.build(RouteType.ACTIVITY, AssSummaryActivity.class, "/common/asssummary", "common", null, -1, -2147483648));
    // The plain and dialog video-ended screens are separate activities under separate keys, so
    // opening one never reaches the other.
    atlas.put("/common/videoEnded", RouteMeta.build(RouteType.ACTIVITY, VideoEndedActivity.class, "/common/videoended", "common", null, -1, -2147483648));
    atlas.put("/common/videoEndedDialog", RouteMeta.build(RouteType.ACTIVITY, VideoEndedDialogActivity.class, "/common/videoendeddialog", "common", null, -1, -2147483648));
  }
}
