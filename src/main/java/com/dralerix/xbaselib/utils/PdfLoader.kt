/*
 * Downloads a PDF over HTTP into the app cache directory and shows it in a PDFView.
 * loadAndDisplayPdf downloads the file and writes it on the IO dispatcher, then switches to Main
 * only to configure and load the view. Any failure, including a non-success status, is printed and
 * the view is left unchanged.
 */
package com.dralerix.xbaselib.utils

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfLoader {
    suspend fun loadAndDisplayPdf(context: Context, pdfUrl: String, pdfView: PDFView) {
        withContext(Dispatchers.IO) {
            try {
                // 1. 下载PDF文件
                val client = OkHttpClient()
                val request = Request.Builder().url(pdfUrl).build()
                val response = client.newCall(request).execute()

                // 2. 将PDF写入缓存目录
                val inputStream = response.body?.byteStream()
                // The millisecond timestamp gives each download a separate name; nothing here
                // deletes these files, so they stay in the cache directory.
                val file = File(context.cacheDir, "temp_${System.currentTimeMillis()}.pdf")

                response.use {
                    // A non-2xx status throws before the output stream opens, so no file is
                    // created and the catch skips the display step.
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    FileOutputStream(file).use { output ->
                        inputStream?.copyTo(output)
                    }
                }

                // 3. 切换到主线程加载PDF
                withContext(Dispatchers.Main) {
                    // The view is touched only here on the main thread, opening at the first page
                    // with vertical scrolling.
                    pdfView.fromFile(file)
                        .defaultPage(0)
                        .swipeHorizontal(false)
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .spacing(10)
                        .load()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
