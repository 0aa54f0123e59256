/*
 * Copies intent extras into MedicalRecordsActivity's public fields, keeping each field's current
 * value when its extra or the whole extras bundle is missing. The target must be that activity, or
 * the cast throws ClassCastException.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the intent extras into [MedicalRecordsActivity]; ARouter finds this class by its name.
 */
public class `MedicalRecordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any): Unit {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as MedicalRecordsActivity
      // String fields need the null-bundle check because getString is called on extras; getString
      // returns the supplied default when the key is absent. Keys differ from field names, e.g.
      // consultationId comes from "mdtTeamId".
      substitute.medicalRecordId = (if(null == substitute.intent.extras) substitute.medicalRecordId else substitute.intent.extras!!.getString("medical_record_id", substitute.medicalRecordId))
      substitute.pid = (if(null == substitute.intent.extras) substitute.pid else substitute.intent.extras!!.getString("pid", substitute.pid))
      substitute.userInfoId = (if(null == substitute.intent.extras) substitute.userInfoId else substitute.intent.extras!!.getString("userInfoId", substitute.userInfoId))
      substitute.docId = (if(null == substitute.intent.extras) substitute.docId else substitute.intent.extras!!.getString("docId", substitute.docId))
      substitute.registerOrderId = (if(null == substitute.intent.extras) substitute.registerOrderId else substitute.intent.extras!!.getString("register_order_id", substitute.registerOrderId))
      // getBooleanExtra and getIntExtra handle missing extras themselves, so these lines skip the
      // null check.
      substitute.isConsultationOrder = substitute.intent.getBooleanExtra("isConsultationOrder", substitute.isConsultationOrder)
      substitute.consultationId = (if(null == substitute.intent.extras) substitute.consultationId else substitute.intent.extras!!.getString("mdtTeamId", substitute.consultationId))
      substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
    }
}
