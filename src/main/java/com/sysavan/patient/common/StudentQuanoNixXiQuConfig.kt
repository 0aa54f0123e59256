/*
 * Same shape as the other variants, with both arrays left empty.
 */
package com.sysavan.patient.common

object StudentQuanoNixXiQuConfig {
    val master = arrayOf<String>()
    val alpha =  arrayOf<String>()
}
