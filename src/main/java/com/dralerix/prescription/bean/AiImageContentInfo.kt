/*
 * Pairs one structured finding's text with its abnormal_mark value.
 */
package com.dralerix.prescription.bean

data class AiImageContentInfo(var content: String, var abnormal_mark: String)
