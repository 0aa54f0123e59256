package com.sysavan.patient.utils

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * 清除缓存（设置页“清除缓存”）。
 */
object DataCleanManager {

    /**
     * 清除外部缓存目录（/mnt/sdcard/android/data/<包名>/cache）下的文件；外部存储未挂载时不做处理。
     */
    @JvmStatic
    fun cleanExternalCache(context: Context) {
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    private fun deleteFilesByDirectory(directory: File?) {
        if (directory != null && directory.exists() && directory.isDirectory) {
            directory.listFiles()?.forEach {
                if (it.isDirectory) deleteFilesByDirectory(it)
                it.delete()
            }
        }
    }
}
