/*
 * Callback for a loaded record or for no record; onEmrEmpty does nothing unless overridden.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.TopData

interface OnMedicalRecordLoadedListener {
    fun onEmrLoaded(emr: Emr, topData: TopData?)

    fun onEmrEmpty() {}
}
