/*
 * Copies launch extras from an OrdonnanceActivity's intent into its fields when ARouter calls
 * inject. Each read passes the field's current value as the fallback, so an absent key leaves that
 * field as it was. No assignment reads another field, so the order of the assignments has no
 * effect.
 */
package com.dralerix.prescription.ui.prescription

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrdonnanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than an
        // OrdonnanceActivity, before any of its fields is set.
        val substitute = target as OrdonnanceActivity
        // Int and boolean extras use the field as their default. A missing key, or a value stored
        // under another type such as the string "2", keeps the old value. The key spelled
        // "prescritionType" is the one that fills quickType.
        substitute.quickType =
            substitute.intent.getIntExtra("prescritionType", substitute.quickType)
        substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
        // Strings are read from intent.extras, which can be null, hence the check.
        // Bundle.getString returns the default both for a missing key and for a key mapped to
        // null, so a sender cannot reset patientId to null this way.
        substitute.patientId =
            if (substitute.intent.extras == null) substitute.patientId else substitute.intent.extras!!.getString(
                "patientId",
                substitute.patientId
            )
        substitute.doctorId =
            if (substitute.intent.extras == null) substitute.doctorId else substitute.intent.extras!!.getString(
                "doctorId",
                substitute.doctorId
            )
        substitute.prescriptionOrderId =
            if (substitute.intent.extras == null) substitute.prescriptionOrderId else substitute.intent.extras!!.getString(
                "prescriptionOrderId",
                substitute.prescriptionOrderId
            )
        // The key is "register_id" with an underscore, unlike the camel-case keys around it, as
        // are "ct_id", "prescrition_status" and "user_info_id" below.
        substitute.registerId =
            if (substitute.intent.extras == null) substitute.registerId else substitute.intent.extras!!.getString(
                "register_id",
                substitute.registerId
            )
        substitute.doctorName =
            if (substitute.intent.extras == null) substitute.doctorName else substitute.intent.extras!!.getString(
                "doctorName",
                substitute.doctorName
            )
        substitute.mdtPrescribeBool =
            substitute.intent.getBooleanExtra("mdtPrescribe", substitute.mdtPrescribeBool)
        substitute.doctorPatientId =
            if (substitute.intent.extras == null) substitute.doctorPatientId else substitute.intent.extras!!.getString(
                "doctorPatientId",
                substitute.doctorPatientId
            )
        substitute.ctId =
            if (substitute.intent.extras == null) substitute.ctId else substitute.intent.extras!!.getString(
                "ct_id",
                substitute.ctId
            )
        substitute.prescriptionStatus =
            if (substitute.intent.extras == null) substitute.prescriptionStatus else substitute.intent.extras!!.getString(
                "prescrition_status",
                substitute.prescriptionStatus
            )
        substitute.treatmentTodolist =
            substitute.intent.getBooleanExtra("treatment_todolist", substitute.treatmentTodolist)
        substitute.visitFlag = substitute.intent.getBooleanExtra("visitDialogFlag", substitute.visitFlag)
        substitute.isAiPrescription =
            substitute.intent.getBooleanExtra("isAiPrescription", substitute.isAiPrescription)
        substitute.prescriptionId =
            if (substitute.intent.extras == null) substitute.prescriptionId else substitute.intent.extras!!.getString(
                "prescriptionId",
                substitute.prescriptionId
            )
        substitute.userInfoId =
            if (substitute.intent.extras == null) substitute.userInfoId else substitute.intent.extras!!.getString(
                "user_info_id",
                substitute.userInfoId
            )
        // These keys differ from the field names: "prescriptionAgain", "useLocalConversionTatio"
        // and "isRejectPrescription" fill isAgainPrescription, userLocalConversion and
        // rejectPrescription.
        substitute.isAgainPrescription =
            substitute.intent.getBooleanExtra("prescriptionAgain", substitute.isAgainPrescription)
        substitute.userLocalConversion =
            substitute.intent.getBooleanExtra("useLocalConversionTatio", substitute.userLocalConversion)
        substitute.rejectPrescription =
            substitute.intent.getBooleanExtra("isRejectPrescription", substitute.rejectPrescription)
        substitute.pendingReviewPrescription = substitute.intent.getBooleanExtra(
            "pendingReviewPrescription",
            substitute.pendingReviewPrescription
        )
    }
}
