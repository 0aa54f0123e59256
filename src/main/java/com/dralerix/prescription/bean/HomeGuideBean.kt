/*
 * Carries an integer status together with a mutable list of image strings.
 */
package com.dralerix.prescription.bean

import java.util.ArrayList

data class HomeGuideBean(
    val status: Int,
    var image: ArrayList<String>
)
