/*
 * Copies launch parameters from HerbalActivity's intent into its fields when inject is called with
 * that activity. oBean is parsed from the "editOrdonnance" string extra by the
 * SerializationService that ARouter resolves. Without that service only an error is logged and
 * oBean is left as it was. Every other field is read by its own key and falls back to the value it
 * already holds, so inject must run before the activity reads these fields.
 */
package com.dralerix.prescription.ui.editor

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrdonnanceBean

class `HerbalActivity$$ARouter$$Autowired`: ISyringe {
    /**
     * Looked up again on every inject call, and may be null.
     */
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The as cast throws ClassCastException if target is not a HerbalActivity.
        val substitute = target as HerbalActivity
        if (null != serializationService) {
            // The TypeWrapper subclass gives the parser the full OrdonnanceBean type.
            substitute.oBean = serializationService!!.parseObject<OrdonnanceBean>(
                substitute.intent.getStringExtra("editOrdonnance"),
                object : TypeWrapper<OrdonnanceBean?>() {}.type
            )
        }
        if (null == serializationService) {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'oBean' in class 'HerbalActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // The extras?. call and the elvis both fall back to the current field, so a null bundle, a
        // missing key or a null value leaves hxGroupId unchanged. Each String field below follows
        // the same pattern.
        substitute.hxGroupId = substitute.intent.extras?.getString("hxGroupId", substitute.hxGroupId)?:substitute.hxGroupId
        substitute.patientId = substitute.intent.extras?.getString("patientId", substitute.patientId)?:substitute.patientId
        substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
        substitute.doctorId = substitute.intent.extras?.getString("doctorId", substitute.doctorId)?:substitute.doctorId
        substitute.userInfoId = substitute.intent.extras?.getString("user_info_id", substitute.userInfoId)?:substitute.userInfoId
        // The key "prescritionType" fills quickType, while "prescrition_type" two lines down fills
        // prescritionTyep.
        substitute.quickType = substitute.intent.getIntExtra("prescritionType", substitute.quickType)
        substitute.goBackIMEnable = substitute.intent.getBooleanExtra("goBakcIm", substitute.goBackIMEnable)
        substitute.prescritionTyep = substitute.intent.getIntExtra("prescrition_type", substitute.prescritionTyep)
        substitute.ordinaryRatio = substitute.intent.extras?.getString("drug_ordinary_ratio", substitute.ordinaryRatio)?:substitute.ordinaryRatio
        substitute.toxicRatio = substitute.intent.extras?.getString("drug_toxic_ratio", substitute.toxicRatio)?:substitute.toxicRatio

        substitute.diarrheaRatio = substitute.intent.extras?.getString("drug_diarrhea_ratio", substitute.diarrheaRatio)?:substitute.diarrheaRatio
        substitute.statusRatio = substitute.intent.extras?.getString("drug_status", substitute.statusRatio)?:substitute.statusRatio
        substitute.updateDosageBool = substitute.intent.getBooleanExtra("updateDosage", substitute.updateDosageBool)

        substitute.isAiPrescription = substitute.intent.getBooleanExtra("isAiPrescription", substitute.isAiPrescription)
        substitute.registerId = substitute.intent.extras?.getString("register_id", substitute.registerId)?:substitute.registerId
    }

}
