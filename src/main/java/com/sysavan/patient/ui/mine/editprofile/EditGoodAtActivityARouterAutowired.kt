/*
 * Fills an EditGoodAtActivity's listDise before use. It fetches ARouter's SerializationService and
 * parses the "listDise" string extra into a MutableList of DiseaseBean. If no such service is
 * registered, it logs an error and leaves the field at its default.
 */
package com.sysavan.patient.ui.mine.editprofile

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.bean.DiseaseBean

// ARouter looks this class up by name
class `EditGoodAtActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as EditGoodAtActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass keeps the full generic type, so the parser knows to
      // build DiseaseBean elements.
      substitute.listDise = service.parseObject(substitute.intent.getStringExtra("listDise"), object : TypeWrapper<MutableList<DiseaseBean>>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'listDise' in class 'EditGoodAtActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
