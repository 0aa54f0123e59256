/*
 * Key for one doctor's follow state: equality and hash use doctorId only, so isFan can change
 * without breaking map lookups.
 */
package com.sysavan.patient.utils

class AttentionKey(val doctorId: String, var isFan: Boolean) {
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is AttentionKey) {
            other.doctorId == doctorId
        } else false
    }

    override fun hashCode(): Int {
        return doctorId.hashCode()
    }
}
