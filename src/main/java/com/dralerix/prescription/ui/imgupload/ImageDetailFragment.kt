/*
 * Shows one image from a URL in a zoomable PhotoView and lets the user save it or rotate it in
 * 90-degree steps. The URL and a type flag come in through the arguments that the companion
 * factories set, are read in onCreate, and the first load into the view happens in
 * onActivityCreated. Saving and rotating both go through download, which asks Glide for the cached
 * file. A save copies that file into the camera folder. A rotate decodes the file once into
 * loadBitmap and then redraws a rotated copy.
 */
package com.dralerix.prescription.ui.imgupload

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralerix.prescription.R
import com.dralerix.xbaselib.ext.show
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Fragment used for displaying a details image
 */
class ImageDetailFragment : Fragment() {
    private var mImageUrl: String? = null
    private var mImageView: PhotoView? = null
    /**
     * Chooses the error drawable. The value 0, which is the default when no "fromType" argument
     * was given, reuses the placeholder image.
     */
    private var fromType = 0
    private var download: View? = null
    /**
     * Absolute angle in degrees applied to the unrotated loadBitmap. The rotate handlers keep it
     * at 90, 180, 270 or 360, or at 0 before the first turn.
     */
    var rotation = 0f
    /**
     * Decoded original image, filled by the first rotate request, so later turns don't download
     * again.
     */
    var loadBitmap: Bitmap? = null
    private var rotateLeft: View? = null
    private var rotateRight: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mImageUrl = if (arguments != null) requireArguments().getString("url") else null
        fromType = if (arguments != null) requireArguments().getInt("fromType") else 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_image_detail, container, false)
        mImageView = v.findViewById<View>(R.id.image) as PhotoView?
        download = v.findViewById<View>(R.id.download)
        rotateLeft = v.findViewById<View>(R.id.rotateLeft)
        rotateRight = v.findViewById<View>(R.id.rotateRight)
        mImageView?.maxScale = 6f
        mImageView?.enable()
        // A tap on the image finishes the whole host activity, not only this fragment.
        mImageView?.setOnClickListener { activity?.finish() }
        // Returning true consumes the long press, so the tap listener does not run on release.
        mImageView?.setOnLongClickListener {
            download()
            true
        }
        download?.let {
            // The listener below shares this value through its closure, so taps less than a second
            // apart are dropped. With presses at t, t+600 and t+1200 ms, the first and third save
            // and the second is ignored.
            var lastTime = 0L
            it.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    val nowTime = System.currentTimeMillis()
                    if(nowTime-lastTime > 1000L){
                        lastTime=nowTime
                        download()
                    }
                }
            })
        }
        rotateLeft?.setOnClickListener(View.OnClickListener {
            // Wrapping 0 to 360 first keeps the angle positive: from 0, a left turn gives 270
            // rather than -90.
            if (rotation == 0f) rotation = 360f
            rotation -= 90f
            download(true)
        })
        rotateRight?.setOnClickListener(View.OnClickListener {
            // Wrapping 360 back to 0 keeps the angle at most 360: from 360, a right turn gives 90.
            if (rotation == 360f) rotation = 0f
            rotation += 90f
            download(true)
        })
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Glide.with(requireActivity())
                .load(mImageUrl)
                .placeholder(R.drawable.ic_qr_place_holder)
                .error(if (fromType == 0) R.drawable.ic_qr_place_holder else R.drawable.ic_uploadimg_fail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImageView!!)
    }

    /**
     * Once a bitmap has been decoded, a rotate redraws at once. Otherwise Glide's download-only
     * request fetches the image file, which is then either decoded and rotated or copied to the
     * gallery. The failure message is shown only for saves.
     */
    private fun download(isRotate: Boolean = false) {
        if (isRotate && loadBitmap != null) {    //旋转使用
            rotateImg()        //开始旋转
            return
        }
        Glide.with(requireContext()).downloadOnly().load(mImageUrl).listener(object : RequestListener<File> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                if (!isRotate) show("下载失败，请重试")
                return false
            }

            override fun onResourceReady(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                if (isRotate) {
                    // This branch runs only while loadBitmap is null, because later rotations
                    // return early above.
                    loadBitmap = context!!.contentResolver.openInputStream(Uri.fromFile(resource))?.use { BitmapFactory.decodeStream(it) }
                    rotateImg()        //开始旋转
                } else
                    context!!.saveFileFromUri(Uri.fromFile(resource))
                return true
            }
        }).preload()
    }

    fun rotateImg() {
        val matrix = Matrix()
        matrix.setRotate(rotation)
        // The rotation is applied to the original bitmap each time, so the angle is absolute. Two
        // right turns draw loadBitmap at 180 degrees rather than turning an already turned image
        // again.
        val bitmap = Bitmap.createBitmap(loadBitmap!!, 0, 0, loadBitmap!!.width, loadBitmap!!.height, matrix, true)
        Glide
                .with(requireActivity())
                .load(bitmap)
                .into(mImageView!!)
    }

    fun Context.saveFileFromUri(uri: Uri) {
        // The name comes from the cached file: a cache path ending in abc becomes abc.png, written
        // as DCIM/Camera/new_abc.png on external storage. An existing file of that name is
        // overwritten, since append is false.
        val path: String = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "new_" + File(uri.path + ".png").name

        var inputStream: InputStream? = null
        var bos: BufferedOutputStream? = null
        var saved = false
        try {
            inputStream = contentResolver.openInputStream(uri)
            //原文件路径   设置输出的目标文件路径
            bos = BufferedOutputStream(FileOutputStream(path, false))
            val buffer = ByteArray(1024)
            var len = inputStream!!.read(buffer)   //读入原文件

            while (len != -1) {
                bos.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            // This is set only after the copy loop ends without an IOException, so the finally
            // block announces a file only after a completed copy.
            saved = true
        } catch (e: IOException) {
            e.printStackTrace()
            show("保存失败，请重试")
        } finally {
            if (saved) {
                /** 更新Android系统的相册，将刚刚保存的照片更新到相册中  */
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
                show("已保存到相册")
            }
            try {
                inputStream?.close()
                bos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Leaves "fromType" unset, and getInt in onCreate then reads it as 0.
         */
        fun newInstance(imageUrl: String?): ImageDetailFragment {
            val f = ImageDetailFragment()
            val args = Bundle()
            args.putString("url", imageUrl)
            f.arguments = args
            return f
        }

        fun newInstance(imageUrl: String?, type: Int): ImageDetailFragment {
            val f = ImageDetailFragment()
            val args = Bundle()
            args.putString("url", imageUrl)
            args.putInt("fromType", type)
            f.arguments = args
            return f
        }
    }
}
