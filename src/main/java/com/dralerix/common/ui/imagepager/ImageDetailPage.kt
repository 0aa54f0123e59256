/*
 * Shows one remote image in a zoomable PhotoView with left/right rotation, saving to the DCIM
 * Camera folder, and an optional jump to an all-materials route. Glide loads the preview, and its
 * bitmap is cached as the unrotated source. Rotation either reuses that cached source or decodes a
 * downsampled copy from Glide's download cache, then displays a rotated copy that this object
 * owns. The `bound` flag is cleared by unbind so that any Glide callback still in flight does
 * nothing, and unbind also recycles the rotated copy.
 */
package com.dralerix.common.ui.imagepager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralerix.common.R

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 图片详情页：支持左右旋转、下载保存、查看全部素材；unbind 后回收旋转生成的 Bitmap。
 */
class ImageDetailPage(
    private val host: Activity,
    root: View,
    private val imageUrl: String,
    private val fromType: Int,
    private val showAllMaterials: Boolean,
    private val sessionId: String,
) {
    private val imageView: PhotoView = root.findViewById(R.id.image)
    private val download: View = root.findViewById(R.id.download)
    private val rotateLeft: View = root.findViewById(R.id.rotateLeft)
    private val rotateRight: View = root.findViewById(R.id.rotateRight)
    private val allMaterials: View = root.findViewById(R.id.allMaterials)

    /**
     * Cleared only by unbind; every async callback checks it so nothing touches the view or caches
     * after teardown.
     */
    private var bound = false
    /**
     * Always normalized to 0, 90, 180 or 270 degrees by rotateBy.
     */
    private var rotation = 0f
    /**
     * True while a background decode for rotation is pending; further rotate taps are ignored
     * until it finishes.
     */
    private var rotating = false
    private var sourceBitmap: Bitmap? = null
    /**
     * Owned by this page and recycled by recycleRotated; null whenever the shown bitmap is the
     * source itself.
     */
    private var rotatedBitmap: Bitmap? = null

    init {
        bound = true
        // Lets the user zoom up to six times the fitted size.
        imageView.setMaxScale(6f)
        imageView.enable()
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        allMaterials.visibility = if (showAllMaterials) View.VISIBLE else View.GONE

        imageView.setOnLongClickListener {
            saveToAlbum()
            true
        }
        download.setOnClickListener { saveToAlbum() }
        rotateLeft.setOnClickListener { rotateBy(-90f) }
        rotateRight.setOnClickListener { rotateBy(90f) }
        allMaterials.setOnClickListener {
            // The route needs a session id, so an empty one only shows a toast.
            if (sessionId.isEmpty()) {
                toast("sessionId不能为空")
            } else {
                ARouter.getInstance()
                    .build("/chatAi/aiAllMaterials")
                    .withString("sessionId", sessionId)
                    .navigation()
            }
        }
        loadPreview()
    }

    /**
     * Must be called when the page is discarded; afterwards pending loads, decodes and downloads
     * return without side effects.
     */
    fun unbind() {
        bound = false
        recycleRotated()
        Glide.with(imageView).clear(imageView)
        // The source reference is only dropped, not recycled.
        sourceBitmap = null
    }

    private fun loadPreview() {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(imageView)
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.drawable.ic_qr_place_holder)
            .error(if (fromType == 0) R.drawable.ic_qr_place_holder else R.drawable.ic_uploadimg_fail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Bitmap> {
                // Returning false lets Glide show the error drawable chosen above.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false in both branches still lets Glide set the bitmap on the
                    // view; only the caching of the source depends on the page being bound.
                    if (!bound) return false
                    sourceBitmap = resource
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    return false
                }
            })
            .into(imageView)
    }

    private fun rotateBy(degrees: Float) {
        if (!bound || rotating) return
        // Kotlin's % keeps the sign, so turning left from 0 gives -90, which the next line maps to
        // 270.
        rotation = (rotation + degrees) % 360f
        if (rotation < 0f) rotation += 360f
        // When the preview bitmap is already cached, rotation runs synchronously with no decode.
        val cached = sourceBitmap
        if (cached != null && !cached.isRecycled) {
            applyRotation(cached)
            return
        }
        // The angle was already updated, so when the decode finishes it applies the latest angle.
        rotating = true
        decodeSource { bitmap ->
            rotating = false
            if (!bound) return@decodeSource
            if (bitmap == null) {
                toast("旋转失败，请重试")
                return@decodeSource
            }
            sourceBitmap = bitmap
            applyRotation(bitmap)
        }
    }

    private fun applyRotation(bitmap: Bitmap) {
        // A full turn back to 0 shows the source directly and frees the rotated copy.
        if (rotation == 0f) {
            recycleRotated()
            bindToPhotoView(bitmap)
            return
        }
        val matrix = Matrix().apply { setRotate(rotation) }
        val turned = try {
            // Filtering smooths the resampled pixels; createBitmap may return the input itself
            // when no transform is needed.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            toast("旋转失败，请重试")
            return
        }
        // The old copy is freed only after the new one exists, so the view never holds a recycled
        // bitmap.
        recycleRotated()
        // Only a distinct copy is tracked, so recycleRotated can never free the source.
        if (turned !== bitmap) rotatedBitmap = turned
        bindToPhotoView(turned)
    }

    private fun bindToPhotoView(bitmap: Bitmap) {
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setImageBitmap(bitmap)
    }

    /**
     * Calls onReady with null on a blank URL, a failed download or a failed decode, and otherwise
     * with a downsampled bitmap.
     */
    private fun decodeSource(onReady: (Bitmap?) -> Unit) {
        if (imageUrl.isBlank()) {
            onReady(null)
            return
        }
        Glide.with(imageView)
            .downloadOnly()
            .load(imageUrl)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                    onReady(null)
                    // Returning true marks the event as handled; preload has no view target to
                    // update.
                    return true
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    onReady(resource?.let { decodeSampledBitmap(it) })
                    return true
                }
            })
            .preload()
    }

    /**
     * First decodes only the bounds to learn the image size, then decodes with a power-of-two
     * sample size aimed at twice the screen size.
     */
    private fun decodeSampledBitmap(file: File): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.absolutePath, bounds)
            val metrics = host.resources.displayMetrics
            // coerceAtLeast(1) keeps the target positive even if the display metrics report zero.
            val reqWidth = (metrics.widthPixels * 2).coerceAtLeast(1)
            val reqHeight = (metrics.heightPixels * 2).coerceAtLeast(1)
            val options = BitmapFactory.Options().apply {
                inSampleSize = calculateInSampleSize(bounds, reqWidth, reqHeight)
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: OutOfMemoryError) {
            // Out-of-memory yields null, which rotateBy reports as a failed rotation.
            null
        }
    }

    /**
     * Doubles the sample size while both halved dimensions still reach the target. For example,
     * with a 1080x2400 screen the target is 2160x4800; an 8000x12000 image gives halves 4000x6000,
     * the size becomes 2, and the loop stops because 6000/2 is below 4800, so the decode is
     * 4000x6000.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            var halfH = height / 2
            var halfW = width / 2
            while (halfH / inSampleSize >= reqHeight && halfW / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        // If the bounds are unknown (-1), no branch runs and 1 is returned.
        return inSampleSize.coerceAtLeast(1)
    }

    private fun saveToAlbum() {
        if (!bound) return
        val displayed = currentDisplayBitmap()
        // A rotated view is saved as the on-screen bitmap re-encoded as JPEG; otherwise the
        // original downloaded bytes are copied unchanged.
        if (displayed != null && rotation != 0f) {
            saveBitmapToAlbum(host, displayed)
            return
        }
        Glide.with(imageView)
            .downloadOnly()
            .load(imageUrl)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                    if (bound) toast("下载失败，请重试")
                    return true
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any?,
                    target: Target<File>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (!bound) return true
                    if (resource == null) {
                        toast("下载失败，请重试")
                        return true
                    }
                    val uri = Uri.fromFile(resource)
                    saveFileFromUri(host, uri)
                    return true
                }
            })
            .preload()
    }

    private fun currentDisplayBitmap(): Bitmap? {
        val rotated = rotatedBitmap
        if (rotated != null && !rotated.isRecycled) return rotated
        val source = sourceBitmap
        if (source != null && !source.isRecycled) return source
        return null
    }

    /**
     * The file name uses the current millisecond time, so repeated saves produce distinct files.
     */
    private fun saveBitmapToAlbum(context: Context, bitmap: Bitmap) {
        val path = Environment.getExternalStorageDirectory().toString() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator +
                "new_" + System.currentTimeMillis() + ".jpg"
        try {
            FileOutputStream(path).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            // The media-scanner broadcast asks the gallery to index the new file.
            context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(File(path))))
            toast("已保存到相册")
        } catch (e: IOException) {
            toast("保存失败，请重试")
        }
    }

    private fun saveFileFromUri(context: Context, uri: Uri) {
        // The name becomes the Glide cache file name plus ".png", giving a target of
        // new_<cacheName>.png in the Camera folder.
        val name = File(uri.path + ".png").name
        val path = Environment.getExternalStorageDirectory().toString() + File.separator +
                Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator +
                "new_" + name
        var input: InputStream? = null
        var output: BufferedOutputStream? = null
        try {
            input = context.contentResolver.openInputStream(uri)
            // false truncates any existing file with the same name.
            output = BufferedOutputStream(FileOutputStream(path, false))
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            val buffer = ByteArray(1024)
            var count = input!!.read(buffer)
            while (count != -1) {
                output.write(buffer, 0, count)
                count = input.read(buffer)
            }
            output.flush()
            context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(File(path))))
            toast("已保存到相册")
        } catch (e: IOException) {
            e.printStackTrace()
            toast("保存失败，请重试")
        } finally {
            // 无论复制是否成功，都会关闭输入输出流
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun recycleRotated() {
        val bitmap = rotatedBitmap ?: return
        // A rotated copy that is also the current source is only forgotten, not recycled.
        if (bitmap !== sourceBitmap && !bitmap.isRecycled) bitmap.recycle()
        rotatedBitmap = null
    }

    private fun toast(message: String) {
        // Uses the application context so the toast does not hold a reference to the activity.
        Toast.makeText(host.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
