/*
 * Pairs an image name with that image's content as a Base64 string.
 */
package com.dralerix.prescription.bean

data class ImageOcrBody(
    val img_name: String,
    val image_base64: String
)
