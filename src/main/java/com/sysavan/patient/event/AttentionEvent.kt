/*
 * Pairs a doctor id with an isFan flag; both fields can be reassigned after construction.
 */
package com.sysavan.patient.event

class AttentionEvent(
    var doctorId: String,
    var isFan: Boolean
)
