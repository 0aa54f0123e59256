/*
 * Describes one image entry: its index, image, time, medical texts and structured findings.
 */
package com.dralerix.prescription.bean

data class AiImageInfo(var index: String, var img: String, var time: String, var medical_content: String, var medical_abnormal_content: String, var attachment_structured_data: ArrayList<AiImageContentInfo>)
