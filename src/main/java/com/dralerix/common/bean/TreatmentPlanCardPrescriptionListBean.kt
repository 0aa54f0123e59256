/*
 * One prescription entry on a card; it is Serializable because the card's list is serialized with
 * it.
 */
package com.dralerix.common.bean

import java.io.Serializable

data class TreatmentPlanCardPrescriptionListBean(
    val prescriptionMoney: String,
    val prescriptionSn: String,
) : Serializable
