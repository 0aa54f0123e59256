/*
 * Copies extras from the launching intent into the fields of the XTemplateListActivity passed to
 * inject. Each field's current value is the fallback when its extra is absent. Numbers and strings
 * are read directly. The ordonnance arrives as a string and is turned into an object by a
 * serialization service, which is looked up through ARouter on every call.
 */
package com.dralerix.prescription.ui.template;

import android.util.Log;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralerix.common.bean.DrugStateBean;
import com.dralerix.common.bean.OrdonnanceBean;

public class XTemplateListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    XTemplateListActivity substitute = (XTemplateListActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    // The extras bundle is checked for null first, because reading a string from it directly would
    // fail when the intent has no extras; in that case the three string fields keep their values.
    substitute.drugType = substitute.getIntent().getExtras() == null ? substitute.drugType : substitute.getIntent().getExtras().getString("drugStateStore", substitute.drugType);
    substitute.patient_id = substitute.getIntent().getExtras() == null ? substitute.patient_id : substitute.getIntent().getExtras().getString("patientId", substitute.patient_id);
    substitute.doctorId = substitute.getIntent().getExtras() == null ? substitute.doctorId : substitute.getIntent().getExtras().getString("doctorId", substitute.doctorId);
    substitute.quickType = substitute.getIntent().getIntExtra("prescritionType", substitute.quickType);
    if (null != serializationService) {
      // Without a serialization service, oBean is left unchanged and only an error is logged.
      substitute.oBean = serializationService.parseObject(substitute.getIntent().getStringExtra("editOrdonnance"), new TypeWrapper<OrdonnanceBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'oBean' in class 'XTemplateListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Unlike the fields above, this one has no fallback: a missing extra sets defaultDrugState to
    // null.
    substitute.defaultDrugState = (DrugStateBean)substitute.getIntent().getSerializableExtra("defaultDrugState");
  }
}
