/*
 * Carries one drug's id and display name inside a process lookup request.
 */
package com.dralerix.common.bean

data class ListUnionProcessDrugsRequestBean(
    val drug_id: String,
    val show_name: String,
)
