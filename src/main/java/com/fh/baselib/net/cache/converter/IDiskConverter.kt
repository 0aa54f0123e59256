package com.fh.baselib.net.cache.converter

import java.io.InputStream
import java.io.OutputStream

/** how RxCache writes an answer to disk and reads it back */
interface IDiskConverter {
    fun load(source: InputStream): Any?
    fun writer(sink: OutputStream, data: Any?): Boolean
}
