/*
 * Pairs a file's type string with its path within a record.
 */
package com.quanonix.record.bean

data class FileInfoRecordBean(
    val file_type: String,
    val file_path: String,
)
