/*
 * A non-cancelable dialog slides up from the bottom and offers to share the current order to a
 * WeChat mini program. Every exit path calls dismiss and then doPrescription: cancel, a successful
 * share, an image load failure, or WeChat not being installed. Tapping the image loads the doctor
 * background as a bitmap through Glide, scales it to a 100x100 thumbnail, compresses it, and sends
 * a mini-program card to a chat session. orderId must be set before the tap because both share
 * links embed it. The fragment registers with RxBus when its view is created and unregisters in
 * onDestroy.
 */
package com.sysavan.patient.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sysavan.patient.R
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.prescribe.template.TakeMedicineActivity
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.ActivityManagers
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.LoadingDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import gorden.rxbus2.RxBus
import java.io.ByteArrayOutputStream

class SharePatientDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateView before initViews runs, so initViews must not be called earlier.
     */
    lateinit var mView: View
    var wxApi: IWXAPI? = null
    /**
     * With the empty default, both links end in "orderid=" followed by nothing.
     */
    var orderId = ""
    var imgUrl = ""
    val options: RequestOptions = RequestOptions()
        .placeholder(R.color.transparent)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    /**
     * Filled only by the Glide success callback, right before shareWXMini; shareWXMini asserts it
     * is non-null.
     */
    var imgBitmap: Bitmap? = null
    /**
     * The lazy value is computed once, so a null from a missing context stays null for later
     * calls.
     */
    val shareLoading by lazy { context?.let { LoadingDialog(it) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        RxBus.get().register(this)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // requestFeature has to run before the window's content is set, which is why it sits here,
        // ahead of inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        // Inflated without a parent, so the root layout params are ignored; the width is set in
        // onStart instead.
        mView = inflater.inflate(R.layout.fragment_share_patient_dialog, null)
        initViews()
        return mView
    }

    fun initViews() {
        // An empty value makes the Glide call below load the launcher icon instead.
        imgUrl = User.getDoctorBackground()
        regToWx()

        mView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            doPrescription()
        }
        mView.findViewById<ImageView>(R.id.img).setOnClickListener {
            if (CommonUtil.isWeixinAvilible(context!!)) {
                shareLoading?.show()
                Glide.with(context!!).asBitmap()
                    .load(
                        if (imgUrl.isEmpty()) R.mipmap.ic_launcher else imgUrl
                    ).apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        // The loading dialog is hidden first; the bitmap is stored before
                        // shareWXMini reads it, and the dialog is closed only after the request is
                        // sent.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            shareLoading?.dismiss()
                            imgBitmap = resource
                            shareWXMini()
                            dismiss()
                            doPrescription()
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            shareLoading?.dismiss()
                            ToastUtil.show("分享图片地址异常!请重试")
                            dismiss()
                            doPrescription()
                        }
                    })

            } else {
                ToastUtil.show("应用未安装，请安装微信！")
                dismiss()
                doPrescription()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // The factor 1.0 keeps the full screen width, e.g. 1080 px stays 1080; the height
            // wraps the content.
            dialog?.window?.setLayout((1.0 * dm.widthPixels).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * commitAllowingStateLoss does not throw when the dialog is shown after the host saved its
     * state, but the transaction may then be lost.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }

    private fun regToWx() {
        wxApi = WXAPIFactory.createWXAPI(context, AccountConfig.WX_APP_ID, true)
        wxApi?.registerApp(AccountConfig.WX_APP_ID)
    }

    fun shareWXMini() {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl =
            DyApi.CP_M_URL + "/order_pay_detail?orderid=$orderId" //低版本微信打开的网页链接
        miniProgram.miniprogramType = AccountConfig.WX_MINI_PROGRAMTYPE // 可选范围是0,1,2.默认值为0，0-正式版；1-测试版；2-体验版
        miniProgram.userName = AccountConfig.WX_MINI_ID // 小程序原始id
        miniProgram.path = "/pages/order/order-pay?orderid=$orderId&shareid=2" //跳路径
        val mediaMsg = WXMediaMessage(miniProgram)
        mediaMsg.title = "点击下方卡片↓，查看医生为您定制的治疗方案"
        mediaMsg.description = "点击下方卡片↓，查看医生为您定制的治疗方案" //小程序描述
        // The thumbnail is forced to exactly 100x100 and then compressed toward a 32 KB limit.
        val thumbBmp = convertBitmapSize(imgBitmap!!, 100, 100)
        mediaMsg.thumbData = bmpToByteArray(thumbBmp, 32) //小程序消息的封面图片
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("miniProgram")
        req.message = mediaMsg
        req.scene =
            SendMessageToWX.Req.WXSceneSession
        wxApi?.sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // Produces the type name followed by the current milliseconds, or only the milliseconds
        // when type is null.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Tries lossless PNG first; while the result is over maxKb, it re-encodes as JPEG at quality
     * 100, 90 and so on down to 20, stopping before quality 10. Integer division means 32 KB plus
     * up to 1023 bytes still passes a limit of 32, and quality 20 is returned even if it is still
     * too large.
     */
    fun bmpToByteArray(bitmap: Bitmap, maxKb: Int, needRecycle: Boolean = false): ByteArray? {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        while (output.toByteArray().size / 1024 > maxKb && options != 10) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)
            options -= 10
        }
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }

    fun doPrescription() {
        // Opens the prescription route with the int 2 and closes TakeMedicineActivity, so this
        // runs after the dialog is dismissed on every path.
        JumpUtil.jumpActivityWithInt("/prescription/prescription", 2)
        ActivityManagers.getInstance().finishActivity(TakeMedicineActivity::class.java)
    }

    /**
     * 判断微信是否可用
     */
    fun isWeixinAvilible(context: Context): Boolean {
        // Creates a new API instance on each call, separate from wxApi.
        val wxApi = WXAPIFactory.createWXAPI(context, AccountConfig.WX_APP_ID, true)
        return wxApi.isWXAppInstalled
    }

    /**
     * 将图片缩放到指定宽高
     * @param bm 传入Bitmap对象
     */
    fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 得到图片的宽，高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        // Width and height are scaled independently, so the aspect ratio is not kept: 400x200
        // gives factors 0.25 and 0.5, and both produce 100.
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


}
