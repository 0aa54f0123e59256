package com.fh.baselib.utils

import android.content.Context
import java.io.File

class CacheUtils {
    /** the app's cache folder, on external storage when there is one */
    fun getCacheDir(context: Context): String {
        val dir: File = context.externalCacheDir ?: context.cacheDir
        return dir.absolutePath
    }
}
