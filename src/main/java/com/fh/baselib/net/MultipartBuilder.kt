/*
 * Turns a list of files into one multipart form body for upload, with each file as its own part.
 */
package com.fh.baselib.net

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object MultipartBuilder {
    /** a multipart form with each file as a "file" part */
    @JvmStatic
    fun filesToMultipartBody(files: List<File>): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in files) {
            builder.addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        return builder.build()
    }
}
