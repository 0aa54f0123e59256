/*
 * Shows a sheet for passing a prescription order to a patient, either through the in-app group
 * chat or as a WeChat web-page card. onCreate reads the order id, chat group id, pid, mode and
 * is_qtype from intent extras; initViews then registers with WeChat and wires the buttons. In mode
 * "2", initViews sends a payment link at once and closes. The WeChat button loads the doctor's
 * avatar with Glide, turns it into a small thumbnail and sends the request. Setting isShare makes
 * the next onResume post the TAKEMEDICINE_SUCCESS bus event and close the screen.
 */
package com.sysavan.patient.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.R
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.databinding.ActivitySharePatientBinding
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.rx.MyRxScheduler
import com.github.xubo.statusbarutils.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dralerix.xbaselib.base.XBaseActivity
import gorden.rxbus2.RxBus
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream

/**
 * 给患者分享处方单
 */
class SharePatientActivity : XBaseActivity<ActivitySharePatientBinding>() {

    /**
     * Filled only in the Glide success callback, right before shareWXMini, which reads it with !!.
     */
    var imgBitmap: Bitmap? = null
    /**
     * Set when the WeChat button is tapped, so returning from WeChat to this screen triggers
     * doPrescription in onResume.
     */
    var isShare = false

    var wxApi: IWXAPI? = null

    var orderId = ""
    var imgUrl = ""
    var pid = ""
    var hxgroupid = ""
    val options = RequestOptions()
        .placeholder(R.color.transparent)//加载成功之前占位图
        .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸

    var fromType = "0" // 0 分享   1 发送消息

    @JvmField
    var is_qtype = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order id comes from the extra keyed "0"; a missing extra leaves an empty string,
        // which makes the chat button do nothing.
        orderId = intent?.getStringExtra("0") ?: ""
        hxgroupid = intent?.getStringExtra("hxgroupid") ?: ""
        pid = intent?.getStringExtra("pid") ?: ""

        fromType = intent?.getStringExtra("fromType") ?: "0"
        is_qtype = intent?.getStringExtra("is_qtype") ?: "1"
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.transparent))
    }

    override fun initViews() {
        imgUrl = User.getAvatar()
        isShare = false

        // With no group id, the row holding the in-app chat option is hidden.
        if (hxgroupid.isEmpty()) {
            binding.llPt.visibility = View.GONE
        } else {
            binding.llPt.visibility = View.VISIBLE
        }

        regToWx()

        initListener()

        // Mode "2" sends the payment link and closes without showing the choices; isShare stays
        // false, so no bus event is posted.
        if (fromType == "2") {
            shareWXPayUrl()
            finish()
        }

    }

    override fun onResume() {
        super.onResume()

        // onResume also runs on the first display, but isShare is false then, so this only fires
        // after a WeChat share attempt.
        if (isShare)
            doPrescription()
    }

    override fun initData() {
    }

    override fun initListener() {
        // Each listener keeps its own timestamp in its closure; a tap within 1000 ms of the last
        // accepted tap is ignored. The first tap always passes because the timestamp starts at 0.
        var lastCancel: Long = 0
        binding.tvCancel.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - lastCancel > 1000) {
                lastCancel = cur
                doPrescription()
            }
        }

        var lastTime: Long = 0
        binding.imgPt.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - lastTime > 1000) {
                lastTime = cur

                // An empty order id makes this button do nothing.
                if (orderId.isNotEmpty()) {
                    // Modes "1" and "6" first post the order to the server and open the chat only
                    // on success. Other modes open the chat directly and finish without posting
                    // the bus event.
                    if (fromType == "1" || fromType == "6") {
                        sendIMMessage()
                    } else {
                        ARouter.getInstance().build("/conversation/free")
                            .withString("userId", hxgroupid)
                            .withInt(CommonParam.MSG_CHATTYPE, 2)
                            .withString("pid", pid)
                            .withString("is_qtype", is_qtype)
                            .navigation()

                        finish()
                    }

                }
            }
        }

        var lastTimeWx: Long = 0
        binding.imgWx.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - lastTimeWx > 1000) {
                lastTimeWx = cur

                // isShare is set before the install check, but the failure paths below close the
                // screen directly through doPrescription.
                isShare = true
                if (CommonUtil.isWeixinAvilible(this@SharePatientActivity)) {
                    // An empty avatar URL falls back to the launcher icon; the cast to Any? lets
                    // the Int resource and the String URL share one load call.
                    Glide.with(this@SharePatientActivity).asBitmap()
                        .load(
                            (if (imgUrl.isEmpty())
                                R.mipmap.ic_launcher
                            else
                                imgUrl
                                    ) as Any?)
                        .apply(options)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                imgBitmap = resource
                                shareWXMini()
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // A failed image load still posts the bus event and closes the
                                // screen.
                                ToastUtil.show("分享图片地址异常!请重试")
                                doPrescription()
                            }
                        })

                } else {
                    ToastUtil.show("应用未安装，请安装微信！")
                    doPrescription()
                }
            }
        }
    }

    /**
     * Must run before either send method, since wxApi stays null otherwise and the ?. calls would
     * skip sending silently.
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, AccountConfig.WX_APP_ID, true)
        //将应用的appId注册到微信
        wxApi?.registerApp(AccountConfig.WX_APP_ID)
    }

    /**
     * Uses the bundled logo scaled to 300x300 and capped at 30 KB, links the qrcode page with
     * type=2 and the platform, and targets a WeChat chat.
     */
    private fun shareWXPayUrl() {
        val bmp = BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_share_wx_logo
        )

        //使用WXWebpageObject对象初始化一个WXMediaMessage对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl =
            DyApi.DO_MAIN_H5 + "/static/qrcode.html?id=" + orderId + "&type=2&platform=" + AccountConfig.PLATFORM_TYPE

        val msg = WXMediaMessage(webpage)
        msg.title = "请支付处方订单"
        msg.description = User.getZname() + "医生已为您开开具处方，点击此处查看详情，并支付"

        val thumbBmp = convertBitmapSize(bmp, 300, 300)
        msg.thumbData = bmpToByteArray(thumbBmp, 30)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg

        req.scene = SendMessageToWX.Req.WXSceneSession

        //调用api接口，发送数据到微信
        wxApi?.sendReq(req)
    }

    /**
     * Like shareWXPayUrl, but the thumbnail is the loaded avatar at 100x100 under a 32 KB cap, and
     * the link carries the env parameter instead of type and platform.
     */
    fun shareWXMini() {
        //使用WXWebpageObject对象初始化一个WXMediaMessage对象
        val webpage = WXWebpageObject()
        //填写网页的url
        webpage.webpageUrl =
            DyApi.DO_MAIN_H5 + "/static/qrcode.html?env=" + AccountConfig.WX_MINI_PROGRAMTYPENAME + "&id=" + orderId

        val msg = WXMediaMessage(webpage)
        msg.title = "来自" + User.getZname() + "医生的方案"
        msg.description = User.getZname() + "医生为您开了一个治疗方案，请尽快查看～"

        val thumbBmp = convertBitmapSize(imgBitmap!!, 100, 100)
        msg.thumbData = bmpToByteArray(thumbBmp, 32)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg

        req.scene = SendMessageToWX.Req.WXSceneSession

        //调用api接口，发送数据到微信
        wxApi?.sendReq(req)
    }

    /**
     * The tag is the type followed by the current milliseconds, for example "webpage" plus the
     * time; a null type gives only the time.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private fun bmpToByteArray(
        bitmap: Bitmap,
        maxKb: Int,
        needRecycle: Boolean = false
    ): ByteArray {
        val output = ByteArrayOutputStream()
        // The first pass is PNG, whose quality setting has no effect; only output over maxKb *
        // 1024 bytes goes on to the JPEG loop, so a 30 KB cap means 30720 bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)

        var options = 100
        // The loop re-encodes as JPEG at quality 100, 90, ... 20 until the byte count is at most
        // maxKb kilobytes. After the quality 20 pass, options is 10 and the loop stops, so the result can
        // still be over the limit.
        while (output.toByteArray().size > maxKb * 1024 && options != 10) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output)
            options -= 10
        }

        // Both callers keep the default false, so the source bitmap is not recycled here.
        if (needRecycle) {
            bitmap.recycle()
        }

        return output.toByteArray()
    }

    fun doPrescription() {
        // Posts TAKEMEDICINE_SUCCESS on RxBus before closing, so any subscriber hears of the
        // handoff whichever path ended the screen.
        RxBus.get().send(RxBusCodes.TAKEMEDICINE_SUCCESS)
        finish()
    }

    private fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽，高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        // The two scales are independent, so the aspect ratio is not kept: a 600x300 bitmap sent
        // to 100x100 gets factors 1/6 and 1/3.
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    internal fun sendIMMessage() {

        // Sends the user token and order id on the io scheduler, with results delivered through
        // MyRxScheduler.ioMain. Only onSuccess is overridden, so on failure the screen stays open
        // and BaseObserver handles the error. On success the chat opens and doPrescription closes
        // the sheet.
        DyServiceFactory.service
            .sendIM(User.getToken(), orderId)
            .subscribeOn(Schedulers.io())
            .compose(MyRxScheduler.ioMain(this, true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    ARouter.getInstance().build("/conversation/free")
                        .withString("userId", hxgroupid)
                        .withInt(CommonParam.MSG_CHATTYPE, 2)
                        .withString("pid", pid)
                        .withString("is_qtype", is_qtype)
                        .navigation()

                    doPrescription()
                }
            })
    }
}
