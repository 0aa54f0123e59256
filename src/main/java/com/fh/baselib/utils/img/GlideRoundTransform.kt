/*
 * Glide transformation that draws the bitmap through a shader into a rounded rectangle of the same
 * size on a pooled bitmap. The corner radius is dp times the screen density. Cache key, equality
 * and hash all come from the radius, so equal radii reuse cached images.
 */
package com.fh.baselib.utils.img

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation rounding the four corners by dp */
class GlideRoundTransform(context: Context, dp: Int) : BitmapTransformation() {
    private val radius: Float = context.resources.displayMetrics.density * dp

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The source size is kept and outWidth and outHeight are ignored; the pool lends a free
        // bitmap of that size when it has one.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The shader paints the image only inside the rounded shape, so the corners stay
        // transparent.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(result).drawRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), radius, radius, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // If the drawing changes without this key changing, Glide would return stale cached
        // images.
        messageDigest.update("GlideRoundTransform:$radius".toByteArray())
    }

    /**
     * Equality by radius alone, matching updateDiskCacheKey and hashCode.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = "GlideRoundTransform:$radius".hashCode()
}
