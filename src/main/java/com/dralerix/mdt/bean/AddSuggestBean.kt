package com.dralerix.mdt.bean

/**
 * Reply of hz/suggest/create: the id of the opinion just saved.
 */
data class AddSuggestBean(
    val csl_id: String = "",
)
