/*
 * Finds the receiver for medical-record load callbacks: the parent fragment first, then the
 * activity, or null when neither implements OnMedicalRecordLoadedListener.
 */
@file:JvmName("MedicalRecordDisplayHelperKt")

package com.dralerix.prescription.ui.medicalrecord.data

import androidx.fragment.app.Fragment

fun Fragment.findMedicalRecordLoadedListener(): OnMedicalRecordLoadedListener? {
    val parentFragment = this.parentFragment
    val activity = this.activity
    return when {
        parentFragment is OnMedicalRecordLoadedListener -> parentFragment
        activity is OnMedicalRecordLoadedListener -> activity
        else -> null
    }
}
