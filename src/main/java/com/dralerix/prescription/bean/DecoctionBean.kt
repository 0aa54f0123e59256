/*
 * Id and mutable name, with a selected flag that starts false.
 */
package com.dralerix.prescription.bean

data class DecoctionBean(val id: String,var name: String,var selected: Boolean=false)
