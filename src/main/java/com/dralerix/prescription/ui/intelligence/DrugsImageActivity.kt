/*
 * Loads an image from a URL or path into a crop view, lets the user zoom, rotate or pick a new
 * image, then sends the cropped image for drug recognition and returns the result list. initData
 * reads the extras and posts loadRunnable, which fetches the bitmap through Glide into the crop
 * view. onActivityResult replaces imageUrl and posts the same runnable again. Confirm crops the
 * image, encodes it as a JPEG data URL and hands it to the view model, whose success callback sets
 * RESULT_OK and finishes. onDestroy removes the pending runnable and clears the Glide target.
 */
package com.dralerix.prescription.ui.intelligence

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.imageselector.utils.ImageSelector
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.router.PassParamCommon
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.ActivityDrugsImageBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import java.io.ByteArrayOutputStream

class DrugsImageActivity: BaseMVVMActivity<ActivityDrugsImageBinding, DrugsRecognitionViewModel>() {
    private var imageUrl = ""
    private var requestManager: RequestManager? = null
    private var bitmapTarget: CustomTarget<Bitmap>? = null
    private lateinit var blockSystemBackCallback: OnBackPressedCallback
    /**
     * A single shared instance, so that onDestroy can remove it with removeCallbacks; the state
     * check matters because the post may run after the activity starts finishing.
     */
    private val loadRunnable = Runnable {
        if (!isFinishing && !isDestroyed) loadBitmapIntoCropView()
    }

    /**
     * When this is 10220, "again" opens the gallery picker; any other value opens the camera. It
     * defaults to 10220 when the extra is absent.
     */
    @JvmField
    var type = 10220

    override fun initViews() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.title)
            statusBarDarkFont(true)
            init()
        }

        // Swallow the system back press; leaving goes through ivBack
        blockSystemBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        }
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, blockSystemBackCallback)
    }

    override fun initData() {
        imageUrl = intent.getStringExtra("imageUrl") ?: ""
        type = intent.getIntExtra(PassParamCommon.FROM_TYPE, 10220)
        binding.tvAgain.text = if (type==10220)"重新选择图片" else "重新拍照"
        requestManager = Glide.with(this)
        // Posting defers the load until after the layout pass, so flContent reports its measured
        // size.
        binding.flContent.post(loadRunnable)
    }

    // Click listener that ignores clicks arriving within intervalTime of the last accepted one
    private inline fun View.click(intervalTime: Long = 1000L, crossinline action: () -> Unit) {
        // Each call keeps its own lastTime, and starting at zero lets the first click through. For
        // example, clicks at t and t+500 run the action once, and a third at t+1200 runs it again.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                action()
            }
        }
    }

    override fun initListener() {
        binding.ivBack.click { finish() }
        // Zoom buttons are deliberately not throttled, so repeated taps compound: two zoom-in taps
        // scale by 1.1 × 1.1 = 1.21.
        binding.ivZoomIn.setOnClickListener { binding.cropView.zoomBy(1.1f) }
        binding.ivZoomOut.setOnClickListener { binding.cropView.zoomBy(0.9f) }
        binding.ivLeft.click { binding.cropView.rotateImage(-90f) }
        binding.ivRight.click { binding.cropView.rotateImage(90f) }
        binding.tvAgain.click {
            // Both request codes, 10220 and 10222, are accepted in onActivityResult.
            if ( type == 10220) {
                ImageSelector.builder()
                    .useCamera(false)
                    .setSingle(true)
                    .canPreview(true)
                    .start(this, 10220)
            } else {
                ImageSelector.builder()
                    .useCamera(true)
                    .onlyTakePhoto(true)
                    .setCrop(false)
                    .start(this, 10222)
            }
        }

        binding.tvConfirm.click {
            val croppedBitmap = binding.cropView.cropBitmap()
            // When the crop fails, the user sees a toast and nothing is sent.
            if (croppedBitmap == null) {
                "裁剪失败，请重试".toast()
                return@click
            }
            // Replaces the displayed image with the crop, so the user sees what is being
            // recognised.
            binding.cropView.setBitmap(croppedBitmap)
            // NO_WRAP in bitmapToBase64 keeps the data URL on a single line.
            val imgBase64 = "data:image/jpeg;base64," + croppedBitmap.bitmapToBase64()
            val dataUrlBytes = imgBase64.toByteArray(Charsets.UTF_8)
            val dataUrlBase64Size = dataUrlBytes.size
            Log.d(TAG, "dataUrlBase64 size: $dataUrlBase64Size bytes (${dataUrlBase64Size.formatSize()})")
            base64ImgToDrugs(imgBase64)
            umengPoint(UmengPointEventP.event_Ai_Image, "Confirm", "点击识图录方的录入药材")
        }
    }


    private fun loadBitmapIntoCropView() {
        if (imageUrl.isBlank() || isFinishing || isDestroyed) return
        // Twice the container size, with a floor of 720 pixels. For example, a width of 300 gives
        // 720, and a width of 500 gives 1000.
        val targetWidth = (binding.flContent.width * 2).coerceAtLeast(720)
        val targetHeight = (binding.flContent.height * 2).coerceAtLeast(720)
        val target = object : CustomTarget<Bitmap>(targetWidth, targetHeight) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.cropView.setBitmap(resource)
            }

            // Nothing is cleared from the crop view when Glide releases the target.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        }
        // Kept so that onDestroy can cancel the request through requestManager.clear.
        bitmapTarget = target
        requestManager?.asBitmap()?.load(imageUrl)?.override(targetWidth, targetHeight)?.into(target)
    }

    override fun onDestroy() {
        // The pending load is removed first, so a queued post cannot start a new request after the
        // clear below.
        binding.flContent.removeCallbacks(loadRunnable)
        bitmapTarget?.let { requestManager?.clear(it) }
        bitmapTarget = null
        requestManager = null
        super.onDestroy()
    }

    fun Bitmap.bitmapToBase64(): String {
        val outputStream = ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, 90, outputStream) // 压缩为 JPEG
        val bytes = outputStream.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun Int.formatSize(): String {
        // For example, 1,572,864 bytes gives 1.50MB.
        val mb = this / 1024f / 1024f
        return String.format("%.2fMB", mb)
    }



    fun base64ImgToDrugs(base64:String){
        showLoading("药材识别中")
        // On success, the drug list is returned under "drugList" with RESULT_OK. On failure, the
        // loading dialog is dismissed and the error is shown, and the activity stays open.
        viewModel.base64ImgToDrugs("android/drugs${System.currentTimeMillis()}.png", base64,
            {
                val bundle = Intent()
                bundle.putParcelableArrayListExtra("drugList", it)
                setResult(RESULT_OK,bundle)
                finish()
                dismissLoading()

            },{
                dismissLoading()
                it.show()

            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick or a null intent leaves the current image in place.
        if( resultCode == RESULT_OK && intent != null){
            if( requestCode == 10220 || requestCode == 10222){
                // The first entry of select_result becomes the new image, which is then reloaded
                // through the same runnable.
                imageUrl = (intent.getStringArrayListExtra("select_result") ?: emptyList<String>())[0]
                binding.flContent.post(loadRunnable)
            }
        }
    }

    companion object {
        private const val TAG = "DrugsImageActivity"
    }
}
