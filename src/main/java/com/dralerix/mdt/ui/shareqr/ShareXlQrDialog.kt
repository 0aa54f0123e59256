/*
 * Shows a bottom-sheet dialog that shares a web link to a WeChat chat. initViews reads the WeChat
 * app id, registers the API and starts loading the cover image, or a bundled logo when shareAvatar
 * is empty, into imgBitmap. The share button is debounced, checks that WeChat is installed and
 * calls shareToWx. shareToWx refuses until the image has arrived, then builds the message, scales
 * and compresses the thumbnail, sends the request and dismisses. shareAvatar must be set before
 * initViews runs; the other share fields are read when the button is pressed.
 */
package com.dralerix.mdt.ui.shareqr

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dralerix.mdt.R
import com.dralerix.xbaselib.databinding.FragmentDialogShareXlqrBinding
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

import java.io.ByteArrayOutputStream

class ShareXlQrDialog() : XBaseBottomPopDialog<FragmentDialogShareXlqrBinding>() {
    var shareTitle: String? = null//分享标题
    var shareDesc: String? = null//分享描述
    var shareUrl: String? = null//分享连接
    var shareAvatar: String? = null//分享趣点封面
    val options: RequestOptions = RequestOptions()
        .placeholder(com.dralerix.xbaselib.R.color.transparent)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    private var wxApi: IWXAPI? = null //微信API
    private lateinit var wxAppid: String
    /**
     * Stays null until Glide delivers the image, and also after a failed load. shareToWx treats
     * null as "not ready" and shows the failure toast.
     */
    private var imgBitmap: Bitmap? = null

    override fun initViews() {
        wxAppid = ShareAccountConfig.getWxAccount(requireContext())//获取模块微信相关
        regToWx()
        Glide.with(requireContext())
            .asBitmap()
            .load(if (shareAvatar.isNullOrEmpty()) R.mipmap.ic_share_wc_logo else shareAvatar)
            .apply(options)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imgBitmap = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.show("分享失败!请重试")
                }
            })

    }

    override fun initListener() {
        // The listener closure captures lastTime. A click is ignored unless more than 1000 ms have
        // passed since the last accepted click. For example, if a click is accepted at t=5000, a
        // tap at 5800 is dropped and one at 6001 is accepted.
        var lastTime: Long = 0
        subViewBinding.shareWx.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000) {
                lastTime = currentTime
                //判断当前手机是否安有微信
                if (isWeixinAvilible()) {
                    shareToWx(SendMessageToWX.Req.WXSceneSession)
                } else {
                    ToastUtil.show("应用未安装，请安装微信！")
                }
            }
        }
    }

    /*
    *   判断当前手机是否安有微信
     */
    fun isWeixinAvilible(): Boolean {
        //判断当前手机是否安有微信
        var api = WXAPIFactory.createWXAPI(context, wxAppid, true)
        // This check builds its own IWXAPI instance instead of using wxApi.
        return api.isWXAppInstalled
    }

    /**
     * 微信分享
     */
    fun shareToWx(share_type: Int) {
        // Before the image loads, the user gets a toast and the dialog stays open for another try.
        if (imgBitmap == null) {
            ToastUtil.show("分享失败!请重试")
            return
        }
        LogUtil.i("点击了")
        //创建WXWebPageObject
        val wxWebpageObject = WXWebpageObject()
        //分享的连接
        wxWebpageObject.webpageUrl = shareUrl
        //创建WXMediaMessage 并传入WXWebPageObject
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        //分享的标题  截取50个字符
        wxMediaMessage.title = if ((shareTitle?.length ?: 0) > 50) shareTitle?.subSequence(
            0,
            50
        ).toString()
        else shareTitle
        //描述
        wxMediaMessage.description = shareDesc
        //分享的图片 缩放为100x100
        var bitmap = convertBitmapSize(imgBitmap!!, 100, 100)
        // The thumbnail is stretched to exactly 100x100 and then compressed against a 32 KB limit.
        // Titles longer than 50 characters are cut to their first 50.
        wxMediaMessage.thumbData = bmpToByteArray(bitmap!!, 32)
        //SendMessageToWX.Req
        val req = SendMessageToWX.Req()
        // The transaction is "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage")//"webpage"
        req.message = wxMediaMessage
        req.scene = share_type
        //调用Api接口，发送数据到微信
        LogUtil.i("调用微信分享接口")
        // If wxApi is null, nothing is sent, but the dialog is still dismissed.
        wxApi?.sendReq(req)
        dismiss()
    }

    /**
     * 用于唯一标识一个请求
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    //注册到微信
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(context, wxAppid, true)
        //将应用的appId注册到微信
        wxApi?.registerApp(wxAppid)
    }

    /**
     * First writes PNG, where the quality setting has no effect. While the output exceeds
     * maxKb*1024 bytes (32768 for 32), it re-encodes as JPEG at quality 100, 90, … down to 20. It
     * stops at the first result under the limit or when options reaches 10, so the returned bytes
     * may still be over the limit.
     */
    fun bmpToByteArray(bitmap: Bitmap, maxKb: Int, needRecycle: Boolean = false): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        while (output.toByteArray().size > maxKb * 1024) {  //循环判断如果压缩后图片是否大于指定值？
            if (options == 10) {
                break
            }
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)//options%，把压缩后的数据存放到output中
            options -= 10//每次都减少10
        }
        // shareToWx uses the default false, so the scaled bitmap is not recycled here.
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }

    /**
     * 缩放bitmap到指定大小
     */
    fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // 获得图片的宽高
        val width: Int = bm.width
        val height: Int = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
