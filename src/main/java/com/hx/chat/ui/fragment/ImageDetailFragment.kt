/*
 * Shows one image in a zoomable PhotoView and lets the user rotate it in 90-degree steps or save a
 * copy to the camera folder. The URL and a type flag arrive through the arguments bundle built by
 * newInstance. onCreateView wires the buttons, and onActivityCreated starts the Glide load into
 * the view. Saving and the first rotation both fetch the image as a file through Glide's
 * downloadOnly. Rotation decodes that file once into loadBitmap, and later rotations reuse it with
 * the absolute angle held in rotation.
 */
package com.hx.chat.ui.fragment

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
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.hx.chat.R

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ImageDetailFragment : Fragment() {
    private var mImageUrl: String? = null
    private var mImageView: PhotoView? = null
    private var download: View? = null
    private var rotateLeft: View? = null
    private var rotateRight: View? = null
    private var fromType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave the URL null. The one-argument newInstance stores no "fromType",
        // so getInt falls back to 0.
        mImageUrl = if (arguments != null) arguments!!.getString("url") else null
        fromType = if (arguments != null) arguments!!.getInt("fromType") else 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_image_detail, container, false)
        mImageView = view.findViewById<View>(R.id.image) as PhotoView?
        download = view.findViewById(R.id.download)
        rotateLeft = view.findViewById(R.id.rotateLeft)
        rotateRight = view.findViewById(R.id.rotateRight)
        // Zoom is capped at six times.
        mImageView?.maxScale = 6f
        mImageView?.enable()
        // A tap closes the host activity. A long press saves the image, the same as the download
        // button.
        mImageView?.setOnClickListener {
            activity?.finish()
        }
        mImageView?.setOnLongClickListener { download();return@setOnLongClickListener true }
        download?.let {
            SingleClickUtil.proxyOnClickListener(
                it,
                object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View) {
                        download()
                    }
                }
            )
        }
        rotateLeft?.setOnClickListener {
            // Keeps rotation within 0..360: from 0 it jumps to 360 before subtracting, so pressing
            // left twice from 0 gives 270, then 180. download(true) then redraws with the new
            // angle.
            if (rotation == 0f) {
                rotation = 360f
            }
            rotation -= 90f
            download(true)
        }
        rotateRight?.setOnClickListener {
            // Mirror of the left button: from 360 it drops to 0 before adding, so pressing right
            // from 270 gives 360, and pressing again gives 90.
            if (rotation == 360f) {
                rotation = 0f
            }
            rotation += 90f
            download(true)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // image loader params
        val builder = Glide.with(requireActivity())
            .load(mImageUrl)
            .placeholder(R.drawable.ic_qr_place_holder)
            .error(if (fromType == 0) R.drawable.ic_qr_place_holder else R.drawable.ic_uploadimg_fail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        builder.into(mImageView!!)
    }

    companion object {

        fun newInstance(imageUrl: String): ImageDetailFragment {
            val f = ImageDetailFragment()

            val args = Bundle()
            args.putString("url", imageUrl)
            f.arguments = args

            return f
        }

        fun newInstance(imageUrl: String, type: Int): ImageDetailFragment {
            val f = ImageDetailFragment()

            val args = Bundle()
            args.putString("url", imageUrl)
            args.putInt("fromType", type)
            f.arguments = args

            return f
        }
    }

    private fun download(flag: Boolean = false) {
        // Once a decoded bitmap exists, rotation reuses it. The first rotation and every save go
        // through a file download.
        if (flag && loadBitmap != null) {
            rotateImg()
        } else {
            Glide.with(requireContext())
                .downloadOnly()
                .load(mImageUrl)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (!flag)
                            ToastUtil.show("下载失败，请重试")
                        // Returning false lets Glide continue its normal failure handling. The
                        // failure toast is shown only for a save, not for a rotation.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any?,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (flag) {
                            // Decodes the downloaded file once into loadBitmap so later rotations
                            // skip the download. Returning true below tells Glide the result has
                            // been consumed.
                            loadBitmap = context!!.contentResolver.openInputStream(Uri.fromFile(resource))?.use { BitmapFactory.decodeStream(it) }
                            rotateImg()
                        } else
                            saveFileFromUri(context!!, Uri.fromFile(resource))
                        return true
                    }

                })
                .preload()
        }
    }

    /**
     * Unrotated source image. rotateImg always rotates this original, so rotation is an absolute
     * angle rather than one added to earlier turns.
     */
    var loadBitmap: Bitmap ?= null
    var rotation = 0f
    internal fun rotateImg() {
        val matrix = Matrix()
        matrix.setRotate(rotation)// 旋转的角度
        // Builds a new bitmap covering the full width and height of loadBitmap under the rotation
        // matrix; loadBitmap itself is left unchanged.
        val rotatingBitmap =
            Bitmap.createBitmap(loadBitmap!!, 0, 0, loadBitmap!!.width, loadBitmap!!.height, matrix, true)
        val builder = Glide.with(requireActivity())
            .load(rotatingBitmap)
        builder.into(mImageView!!)
    }

    internal fun saveFileFromUri(context: Context, uri: Uri) {
        // The target name is "new_" plus the source file's name with ".png" appended. For example,
        // a cached file named abc.0 becomes DCIM/Camera/new_abc.0.png on external storage.
        val newFilePath =
            Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + "new_" + File(
                uri.path + ".png"
            ).name
        var inStream: InputStream? = null
        var outStream: BufferedOutputStream? = null
        var saved = false
        try {
            inStream = context.contentResolver.openInputStream(uri)
            // Passing false opens the file for overwrite, so saving the same image again replaces
            // the earlier copy.
            outStream = BufferedOutputStream(FileOutputStream(newFilePath, false))
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            val buf = ByteArray(1024)
            var len = inStream!!.read(buf)
            while (len != -1) {
                outStream.write(buf, 0, len)
                len = inStream.read(buf)
            }
            outStream.flush()
            // Set only after a full copy and flush. The finally block checks it to decide whether
            // to announce the file.
            saved = true
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtil.show("保存失败，请重试")
        } finally {
            if (saved) {
                val uri = Uri.fromFile(File(newFilePath))
                // The media scanner broadcast makes the new file visible to gallery apps, and a
                // success toast follows.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
                ToastUtil.show("已保存到相册")
            }
            // Each stream is closed whether or not the copy succeeded; close errors are only
            // logged.
            try {
                if (null != inStream) {
                    inStream.close()
                }
                if (null != outStream) {
                    outStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }
}
