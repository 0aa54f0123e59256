/*
 * Mutable holder for a title, an image string list and an imgMost count.
 */
package com.quanonix.aichat.bean

class AiMaterialsBean {
    var title: String = ""
    var imgMost: Int = 0
    var images: MutableList<String> = ArrayList()
}
