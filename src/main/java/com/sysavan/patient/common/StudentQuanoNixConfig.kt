/*
 * Both the master and alpha lists are empty string arrays.
 */
package com.sysavan.patient.common

object StudentQuanoNixConfig {
    val master = arrayOf<String>()
    val alpha =  arrayOf<String>()
}
