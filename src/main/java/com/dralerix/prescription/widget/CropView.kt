package com.dralerix.prescription.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Shows a bitmap behind a fixed crop frame. The image can be dragged, zoomed (zoomBy) and turned
 * (rotateImage); cropBitmap returns the part of the image inside the frame at the image's own
 * resolution.
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val frame = RectF()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val maskPath = Path()
    private var lastX = 0f
    private var lastY = 0f

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        resetMatrix()
        invalidate()
    }

    /** Scales the image about the frame centre, e.g. 1.1f enlarges by 10%. */
    fun zoomBy(factor: Float) {
        if (bitmap == null || factor <= 0f) return
        imageMatrix.postScale(factor, factor, frame.centerX(), frame.centerY())
        invalidate()
    }

    /** Turns the image about the frame centre by the given degrees (negative is anticlockwise). */
    fun rotateImage(degrees: Float) {
        if (bitmap == null) return
        imageMatrix.postRotate(degrees, frame.centerX(), frame.centerY())
        invalidate()
    }

    /** The image inside the frame, or null when there is no image or the frame is empty. */
    fun cropBitmap(): Bitmap? {
        val src = bitmap ?: return null
        if (frame.width() <= 0f || frame.height() <= 0f) return null
        val scale = currentScale()
        if (scale <= 0f) return null
        val outW = (frame.width() / scale).toInt()
        val outH = (frame.height() / scale).toInt()
        if (outW <= 0 || outH <= 0) return null
        return try {
            val out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            canvas.drawColor(Color.WHITE)
            canvas.scale(1f / scale, 1f / scale)
            canvas.translate(-frame.left, -frame.top)
            canvas.concat(imageMatrix)
            canvas.drawBitmap(src, 0f, 0f, bitmapPaint)
            out
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val margin = 16f * resources.displayMetrics.density
        frame.set(margin, margin, w - margin, h - margin)
        maskPath.reset()
        maskPath.addRect(0f, 0f, w.toFloat(), h.toFloat(), Path.Direction.CW)
        maskPath.addRect(frame, Path.Direction.CCW)
        resetMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let { canvas.drawBitmap(it, imageMatrix, bitmapPaint) }
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        return true
    }

    /** Fits the whole image into the frame, centred. */
    private fun resetMatrix() {
        val b = bitmap ?: return
        imageMatrix.reset()
        if (frame.width() <= 0f || frame.height() <= 0f || b.width == 0 || b.height == 0) return
        val scale = minOf(frame.width() / b.width, frame.height() / b.height)
        imageMatrix.postScale(scale, scale)
        imageMatrix.postTranslate(
            frame.centerX() - b.width * scale / 2f,
            frame.centerY() - b.height * scale / 2f
        )
    }

    /** Scale of the matrix regardless of rotation. */
    private fun currentScale(): Float {
        val v = FloatArray(9)
        imageMatrix.getValues(v)
        return Math.sqrt((v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]).toDouble()).toFloat()
    }
}
