/*
 * Record of id, logo, name and banner, where only name and banner may be null.
 */
package com.dralerix.common.bean

data class XDiseaseBean(
    var id: String,
    var logo: String,
    var name: String?,
    var banner: String?
)
