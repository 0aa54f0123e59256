/*
 * Pairs a file's name and url as mutable strings, both empty by default.
 */
package com.dralerix.mdt.bean

data class RestFiles(
    var name: String = "",
    var url: String = ""
)
