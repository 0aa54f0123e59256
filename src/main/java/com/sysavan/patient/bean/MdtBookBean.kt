/*
 * Pairs a BookData payload with a type string, both non-null.
 */
package com.sysavan.patient.bean

data class MdtBookBean(val data: BookData, val type: String)
