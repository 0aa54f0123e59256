/*
 * Fills FaceIdentificationActivity.loginData when ARouter injects the activity. It fetches the
 * registered SerializationService, reads the "loginData" string extra and parses it into a
 * LoginData. Without that service, the field is left untouched and only an error is logged.
 */
package com.sysavan.patient.ui.login

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.bean.login.LoginData

class `FaceIdentificationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as FaceIdentificationActivity
    if (service != null) {
      // The anonymous TypeWrapper subclass carries LoginData as its generic type, which tells the
      // service what type to build from the string.
      substitute.loginData = service.parseObject(substitute.intent.getStringExtra("loginData"), object : TypeWrapper<LoginData>() {

      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'loginData' in class 'FaceIdentificationActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
