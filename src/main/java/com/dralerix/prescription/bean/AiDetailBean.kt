/*
 * Holds one display row: a label, its text and an optional list of flagged entries.
 */
package com.dralerix.prescription.bean

data class AiDetailBean(var num: String, var content: String, var redList: ArrayList<AiImageContentInfo>? = null)
