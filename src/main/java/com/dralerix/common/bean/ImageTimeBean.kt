/*
 * Pairs an image string with a time string, both defaulting to empty.
 */
package com.dralerix.common.bean

data class ImageTimeBean(
    var img: String = "",
    var time: String = ""
)
