/*
 * Holds a single ctId string, carried as MdtBookBean's data payload.
 */
package com.sysavan.patient.bean

data class BookData(val ctId: String)
