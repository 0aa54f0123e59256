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
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide 圆角变换：先居中裁剪到目标大小，再按 radius（像素）画圆角；setNeedCorner 可让某几个角保持直角
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /** 每个角是否画成圆角 */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)
        // square off the corners that must stay straight
        val r = radius.coerceAtMost(minOf(width, height) / 2f)
        if (!leftTop) canvas.drawRect(0f, 0f, r, r, paint)
        if (!rightTop) canvas.drawRect(width - r, 0f, width.toFloat(), r, paint)
        if (!leftBottom) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        if (!rightBottom) canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("CornerTransform:$radius:$leftTop$rightTop$leftBottom$rightBottom").toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.leftTop == leftTop &&
            other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom

    override fun hashCode(): Int =
        ("CornerTransform:$radius:$leftTop$rightTop$leftBottom$rightBottom").hashCode()
}
