/*
 * Registers thirteen workbench activity routes in the route table handed to loadInto, each keyed
 * by its camel-case path and tagged with group "workbench". The puts run in alphabetical order of
 * key, and since no key repeats, that order has no effect on the resulting map. Some keys differ
 * from their class names, so the class in each entry, not the key, decides which screen opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sysavan.patient.ui.workbench.InvitePatientsActivity;
import com.sysavan.patient.ui.workbench.arrange.ArrangeQuickActivity;
import com.sysavan.patient.ui.workbench.arrange.ArrangeQuickAddActivity;
import com.sysavan.patient.ui.workbench.help.HelpCenterActivity;
import com.sysavan.patient.ui.workbench.inquiry.InquirySetDefaultActivity;
import com.sysavan.patient.ui.workbench.inquiry.InquirySettingActivity;
import com.sysavan.patient.ui.workbench.inquiry.details.InquiryDetailsActivity;
import com.sysavan.patient.ui.workbench.reception.ReceptionActivity;
import com.sysavan.patient.ui.workbench.template.PrescriptionTemplateActivity;
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity;
import com.sysavan.patient.ui.workbench.template.SearchTemplateActivity;
import com.sysavan.patient.ui.workbench.welcome.EditWelcomeActivity;
import com.sysavan.patient.ui.workbench.welcome.WelcomeSettingActivity;

import java.util.Map;

/**
 * The workbench screens (RouteUrl). The template routes of the group (template, searchTemplate, prescriptionTemplate,
 * templateTypes) join when ui/workbench/template is in the build. Arguments are read from the extras, none declared.
 */
public class ARouter$$Group$$workbench implements IRouteGroup {
  /**
   * Each call writes the same thirteen entries again, and Map.put replaces an existing key, so
   * repeated loads leave the map unchanged.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // arrangeQuick and arrangeQuickAdd are separate keys with separate classes; the longer key is
    // not a child route of the shorter one.
    atlas.put("/workbench/arrangeQuick", RouteMeta.build(RouteType.ACTIVITY, ArrangeQuickActivity.class, "/workbench/arrangequick", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/arrangeQuickAdd", RouteMeta.build(RouteType.ACTIVITY, ArrangeQuickAddActivity.class, "/workbench/arrangequickadd", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/editWelcome", RouteMeta.build(RouteType.ACTIVITY, EditWelcomeActivity.class, "/workbench/editwelcome", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/helpCenter", RouteMeta.build(RouteType.ACTIVITY, HelpCenterActivity.class, "/workbench/helpcenter", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/inquiryDetails", RouteMeta.build(RouteType.ACTIVITY, InquiryDetailsActivity.class, "/workbench/inquirydetails", "workbench", null, -1, -2147483648));
    // inquirySetDefault and inquirySetting open two different classes in the same inquiry package.
    atlas.put("/workbench/inquirySetDefault", RouteMeta.build(RouteType.ACTIVITY, InquirySetDefaultActivity.class, "/workbench/inquirysetdefault", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/inquirySetting", RouteMeta.build(RouteType.ACTIVITY, InquirySettingActivity.class, "/workbench/inquirysetting", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/invitePatients", RouteMeta.build(RouteType.ACTIVITY, InvitePatientsActivity.class, "/workbench/invitepatients", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/prescriptionTemplate", RouteMeta.build(RouteType.ACTIVITY, PrescriptionTemplateActivity.class, "/workbench/prescriptiontemplate", "workbench", null, -1, -2147483648));
    // Key receptionSearch opens ReceptionActivity, whose name does not carry the word search.
    atlas.put("/workbench/receptionSearch", RouteMeta.build(RouteType.ACTIVITY, ReceptionActivity.class, "/workbench/receptionsearch", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/searchTemplate", RouteMeta.build(RouteType.ACTIVITY, SearchTemplateActivity.class, "/workbench/searchtemplate", "workbench", null, -1, -2147483648));
    // The bare key /workbench/template opens QuoteTemplateActivity; the stored path equals the key
    // because it has no capitals.
    atlas.put("/workbench/template", RouteMeta.build(RouteType.ACTIVITY, QuoteTemplateActivity.class, "/workbench/template", "workbench", null, -1, -2147483648));
    // welcomeSetting and editWelcome open the two classes of the welcome package.
    atlas.put("/workbench/welcomeSetting", RouteMeta.build(RouteType.ACTIVITY, WelcomeSettingActivity.class, "/workbench/welcomesetting", "workbench", null, -1, -2147483648));
  }
}
