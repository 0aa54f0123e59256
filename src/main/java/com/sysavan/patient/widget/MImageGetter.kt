/*
 * Supplies images for Html.fromHtml: each img source gets an empty LevelListDrawable at once while
 * Glide loads the bitmap in the background. When the bitmap arrives it becomes level 1 and is
 * scaled to the screen width, and the TextView's text is set again so the spans are laid out with
 * the new size.
 */
package com.sysavan.patient.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sysavan.patient.R
import com.fh.baselib.utils.ScreenUtils

public class MImageGetter(private val container: TextView, private val c: Context) : Html.ImageGetter {
    val options: RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_avatar)
        .error(R.drawable.ic_avatar)
        .diskCacheStrategy(DiskCacheStrategy.ALL)


    override fun getDrawable(source: String): Drawable? {
        // The drawable is returned before loading finishes, with zero bounds, so the image takes
        // no space until the callback sets its size.
        val drawable = LevelListDrawable()
        Glide.with(c)
            .asBitmap()
            .load(source).apply(options)
            .into(object : SimpleTarget<Bitmap>() {
                public override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapDrawable: BitmapDrawable = BitmapDrawable(resource)

                    drawable.addLevel(1, 1, bitmapDrawable)
                    val width: Int = ScreenUtils.getScreenWidth(c)
                    // This keeps the aspect ratio: a 400x300 bitmap on a 1080-pixel-wide screen
                    // gives a height of 300 * 2.7 = 810.
                    val height: Int = (resource.height * (width.toDouble() / resource.width)).toInt()

                    drawable.setBounds(0, 0, width, height)
                    drawable.setLevel(1)
                    //加载完成之后重新设置文字以刷新显示
                    container.invalidate()
                    container.text = container.text
                }
            })

        return drawable
    }
}
