/*
 * Copies the extras that start EmpiricalPrescriptionActivity into its fields: inject casts the
 * target, looks up ARouter's SerializationService, then fills storeBean, doctorId and list in
 * turn. storeBean is parsed into a DrugStateStoreBean only when a serialization service is
 * registered; without one, an error is logged and storeBean is left as it was.
 */
package com.dralerix.prescription.ui.prescription.empirical

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.XDrugBean

/**
 * Injects the intent extras into [EmpiricalPrescriptionActivity]; ARouter looks this class up by name.
 */
class `EmpiricalPrescriptionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EmpiricalPrescriptionActivity
    // "drugStateStoreBean" is sent with withObject, i.e. as a serialized string.
    if (null != serializationService) {
      substitute.storeBean = serializationService!!.parseObject(substitute.intent.getStringExtra("drugStateStoreBean"), object : TypeWrapper<DrugStateStoreBean>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'storeBean' in class 'EmpiricalPrescriptionActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The current doctorId is both the default for a missing key and the fallback when the intent
    // carries no extras.
    substitute.doctorId = substitute.intent.extras?.getString("doctorId", substitute.doctorId) ?: substitute.doctorId
    // A missing list extra gives null, so the field keeps its current list.
    substitute.list = substitute.intent.getParcelableArrayListExtra<XDrugBean>("drugStateStoreList") ?: substitute.list
  }
}
