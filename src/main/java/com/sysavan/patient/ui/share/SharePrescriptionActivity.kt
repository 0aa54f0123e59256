/*
 * Shows a share dialog for a prescription order and sends it either to WeChat as a web page link
 * or into an in-app group conversation. onCreate copies the order, group, patient and plan-card
 * extras into fields that every later step reads. The WeChat path loads the avatar through Glide,
 * shrinks and compresses it into a thumbnail, sends the request and reports share type 2. The
 * in-app path may first post the share to the server or fetch patient info, then opens the
 * conversation and reports type 1. Closing goes through doPrescription, which finishes the screen
 * and sends 9050 over RxBus.
 */
package com.sysavan.patient.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sysavan.patient.R
import com.sysavan.patient.bean.QuickPatientBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.databinding.ActivitySharePrescriptionBinding
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.show
import com.sysavan.patient.utils.yes
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import com.github.xubo.statusbarutils.StatusBarUtils
import com.hx.chat.ChatHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean
import com.dralerix.common.config.PlatformConfig
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.utils.DingDingUtils
import gorden.rxbus2.RxBus
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

class SharePrescriptionActivity : AppCompatActivity() {
    lateinit var mContext: Context
    lateinit var binding: ActivitySharePrescriptionBinding
    lateinit var mView: View
    /**
     * Set only in the Glide success callback of the WeChat button; shareWXMini needs it non-null,
     * so it must run after that callback.
     */
    var imgBitmap: Bitmap? = null
    /**
     * Set when the WeChat button is tapped and cleared in initView; onResume closes the screen
     * while it is true, so coming back from WeChat ends the flow.
     */
    var isShare: Boolean = false
    var wxApi: IWXAPI? = null
    /**
     * Falls back to empty when the extra is missing; the group button refuses to share with an
     * empty id, and the value goes into the shared URL and every server call.
     */
    var prescriptionOrderId: String = ""
    /**
     * An empty value or "0" hides the group share row; toPatientIM overwrites it together with the
     * patient ids below.
     */
    var hxgroupid = ""
    var userInfoId = ""
    var patientId = ""
    var doctorPatientId = ""
    var recoveryScheme: String? = null
    var imgUrl: String = ""
    /**
     * When non-null, the group button skips the server share call, and the bean is forwarded to
     * the conversation route with a flag saying it exists.
     */
    var treatmentPlanCardBean: TreatmentPlanCardImMsgBean? = null
    val options: RequestOptions = RequestOptions()
        .placeholder(R.color.transparent)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    var fromType = 1
    /**
     * Defaults to 0 when absent; forwarded to the share call and to the conversation route.
     */
    var refund_record_id = 0
    /**
     * Backing list for the patient picker, filled by getPatientList when the server returns more
     * than one patient and read by position in the adapter's click callback.
     */
    private val listPatient: MutableList<QuickPatientBean> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_prescription)
        StatusBarUtils.setStatusBarColor(
            this, this.resources.getColor(R.color.transparent)
        )
        // Each extra falls back to an empty string or its default, so later steps test for
        // emptiness rather than null.
        prescriptionOrderId = intent?.getStringExtra("prescription_order_id") ?: ""
        hxgroupid = intent?.getStringExtra("hxgroupid") ?: ""
        patientId = intent?.getStringExtra("pid") ?: ""
        userInfoId = intent?.getStringExtra("userInfoId") ?: ""
        doctorPatientId = intent?.getStringExtra("doctorPatientId") ?: ""
        recoveryScheme = intent?.getStringExtra("recoveryScheme") ?: ""
        fromType = intent?.getIntExtra("fromType", 1) ?: 1
        // The nullable cast yields null when the extra is missing, which selects the sendIMMessage
        // route on the group button.
        treatmentPlanCardBean =
            intent?.getSerializableExtra("treatmentPlanCardBean") as TreatmentPlanCardImMsgBean?
        refund_record_id = intent?.getIntExtra("refund_record_id", 0) ?: 0
        mContext = this@SharePrescriptionActivity
        // The recovery row appears only when a scheme was passed and isLibTypeDoctor() returns
        // true.
        binding.llRecovery.show(!recoveryScheme.isNullOrEmpty() && isLibTypeDoctor())
        initView()
        DingDingUtils.sendText("分享弹框弹出", "1005")
    }

    private fun initView() {
        // Avatar used for the WeChat thumbnail; when empty, the click handler loads the launcher
        // icon instead.
        imgUrl = User.avatar
        isShare = false
        binding.llPt.show(hxgroupid.isNotEmpty() && hxgroupid != "0")
        // The WeChat API is created before listeners are attached, so any tap that reaches sendReq
        // finds wxApi set.
        this.regToWx()
        initListener()
        // Runs with the still-empty list, giving a one-column grid; getPatientList rebuilds the
        // picker once the list is filled.
        this.initRv()
    }

    override fun onResume() {
        super.onResume()
        // True only after the WeChat button was tapped, so a plain resume leaves the dialog open.
        if (isShare) {
            this.doPrescription()
        }
    }

    private fun initListener() {
        //取消
        binding.tvCancel.setOnClickListener {
            umengPoint(
                UMengBuriedPoint.event_Share_Dialog,
                "cancel",
                "分享弹框" + "----" + "用户点击了取消按钮"
            )
            // Cancelling closes the screen and also tells the prescribing screen to close.
            doPrescription()
        }

        SingleClickUtil.proxyOnClickListener(binding.imgPt, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // With no order id, only a toast is shown and the dialog stays open. Without a
                // plan card, the share is posted first via sendIMMessage. With a card and a cached
                // order record for the group, the conversation opens directly. With a card but no
                // cached record, revisitPatients fetches one first.
                if (prescriptionOrderId.isNotEmpty()) {
                    ("发送的气泡消息内容：" + treatmentPlanCardBean).logi()
                    DingDingUtils.sendText("点击了分享到IM按钮", "1006")
                    if (treatmentPlanCardBean != null) {
                        if (ChatHelper.getInstance().getOrderBean(hxgroupid) != null) {
                            umengPoint(
                                UMengBuriedPoint.event_Share_Dialog,
                                "shareHx",
                                "分享弹框" + "----" + "用户点击了分享环信按钮，调用gotoHxIm方法"
                            )
                            DingDingUtils.sendText(
                                "分享弹框1" + "----" + "用户点击了分享环信按钮，调用gotoHxIm方法",
                                "1006"
                            )
                            gotoHxIm()
                        } else {
                            umengPoint(
                                UMengBuriedPoint.event_Share_Dialog,
                                "shareHx",
                                "分享弹框" + "----" + "用户点击了分享环信按钮，调用revisitPatients方法"
                            )
                            DingDingUtils.sendText(
                                "分享弹框2" + "----" + "用户点击了分享环信按钮，调用revisitPatients方法",
                                "1006"
                            )
                            revisitPatients()
                        }
                    } else {
                        umengPoint(
                            UMengBuriedPoint.event_Share_Dialog,
                            "shareHx",
                            "分享弹框" + "----" + "用户点击了分享环信按钮，调用sendIMMessage方法"
                        )
                        DingDingUtils.sendText(
                            "分享弹框3" + "----" + "用户点击了分享环信按钮，调用sendIMMessage方法",
                            "1006"
                        )

                        sendIMMessage()
                    }
                } else {
                    umengPoint(
                        UMengBuriedPoint.event_Share_Dialog,
                        "shareHxFail",
                        "分享弹框" + "----" + "用户点击了分享环信按钮，分享失败，原因数据异常"
                    )
                    DingDingUtils.sendText(
                        "分享弹框4" + "----" + "用户点击了分享环信按钮，分享失败，原因数据异常",
                        "1006"
                    )
                    "数据异常无法发送给平台患者".toast()
                }
            }
        })

        //分享到微信
        SingleClickUtil.proxyOnClickListener(binding.imgWx, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Set before the install check; the failure branches below close the screen
                // themselves through doPrescription.
                isShare = true
                if (CommonUtil.isWeixinAvilible(this@SharePrescriptionActivity)) {
                    umengPoint(
                        UMengBuriedPoint.event_Share_Dialog,
                        "shareWx",
                        "分享弹框" + "----" + "用户点击了分享微信按钮"
                    )
                    // The options give a transparent placeholder and full disk caching; the bitmap
                    // is delivered to the callbacks below.
                    Glide.with(this@SharePrescriptionActivity).asBitmap().load(if (imgUrl.isEmpty()) R.mipmap.ic_launcher else imgUrl).apply(
                        options
                    )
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
                                ToastUtil.show("分享图片地址异常!请重试")
                                umengPoint(
                                    UMengBuriedPoint.event_Share_Dialog,
                                    "shareWxFail",
                                    "分享弹框" + "----" + "用户点击了分享微信按钮，失败，原因分享图片地址异常"
                                )
                                // A failed image load ends the flow instead of sending a share
                                // without a thumbnail.
                                doPrescription()
                            }
                        })
                } else {
                    ToastUtil.show("应用未安装，请安装微信！")
                    umengPoint(
                        UMengBuriedPoint.event_Share_Dialog,
                        "shareWxFail",
                        "分享弹框" + "----" + "用户点击了分享微信按钮，失败，原因微信应用未安装"
                    )
                    doPrescription()
                }
            }
        })
    }

    /**
     * 第三方 注册WX-API
     */
    private fun regToWx() {
        wxApi = WXAPIFactory.createWXAPI(this, AccountConfig.WX_APP_ID, true)
        wxApi?.registerApp(AccountConfig.WX_APP_ID)
    }

    fun shareWXMini() {
        // Reported before the request is sent, and the response is ignored, so the state is
        // recorded even if WeChat never delivers.
        shareState(2)
        val miniProgramObj = WXWebpageObject()
        // For order id 42 the URL ends with /static/qrcode.html?id=42&type=2&platform= followed by
        // the platform type.
        val pathParams =
            DyApi.DO_MAIN_H5 + "/static/qrcode.html?id=" + this.prescriptionOrderId + "&type=2&platform=" + PlatformConfig.platformType
        //用于分享的url地址
        miniProgramObj.webpageUrl = pathParams
        LogUtil.i("分享的地址为：$pathParams")

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = "来自${User.zname}医生的方案"
        //描述
        msg.description = "${User.zname}医生为您开了一个治疗方案，请尽快查看～"
        val bmp = imgBitmap
        // The thumbnail is scaled to 100 by 100 and then compressed against a 32 KB limit.
        val resultBitmap = convertBitmapSize(bmp!!, 100, 100)
        //转换
        msg.thumbData = bmpToByteArray(resultBitmap, 32)

        val req = SendMessageToWX.Req()
        //透传信息，回调时，微信会回传
        req.transaction = buildTransaction("webpage")
        req.message = msg
        //分享至聊天界面
        req.scene = SendMessageToWX.Req.WXSceneSession
        // 调用api接口，发送数据到微信
        wxApi?.sendReq(req)
        //关闭当前开方页
        this.finishOrdonnance()
    }

    private fun buildTransaction(type: String?): String {
        // A null type gives just the milliseconds, with no prefix.
        return if ((type == null)) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    /**
     * 将图片压缩为字节数组，超过 maxKb 时逐步降低 JPEG 质量
     * @param needRecycle 压缩后是否回收原图
     */
    private fun bmpToByteArray(
        bitmap: Bitmap, maxKb: Int, needRecycle: Boolean = false
    ): ByteArray {
        var output = ByteArrayOutputStream()
        // The first pass is lossless PNG, where the quality argument has no effect; smaller images
        // are returned from this pass unchanged.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        // With maxKb 32 the limit is 32768 bytes. Each pass re-encodes as JPEG at 100, 90 and so
        // on down to 20, then stops when options reaches 10. If quality 20 is still too large,
        // that output is returned anyway.
        while (output.toByteArray().size > maxKb * 1024 && options != 10) {
            output.reset() //清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output) //这里压缩options%，把压缩后的数据存放到output中
            options -= 10
        }
        // shareWXMini uses the default false, so the scaled thumbnail is not recycled here.
        if (needRecycle) {
            bitmap.recycle()
        }
        return output.toByteArray()
    }

    fun doPrescription() {
        // Finishes this screen and then sends 9050 so the prescribing screen closes too.
        finish()
        this.finishOrdonnance()
    }

    /**
     * 按缩放比例缩放图片
     */
    private fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        //获得图片的宽高
        val width = bm.width
        val height = bm.height
        //计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        //取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        //得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    private fun sendIMMessage() {
        // Posts the order, group and refund ids with a literal 1. On success, a cached order
        // record for the group leads straight to the conversation, and otherwise revisitPatients
        // fetches one. A failure is only logged, and the dialog stays open.
        DyServiceFactory.service.shareHx(
            this.prescriptionOrderId, hxgroupid, 1, refund_record_id
        ).subscribeOn(Schedulers.io()).compose(
            MyRxScheduler.ioMain(
                this, true
            )
        ).subscribe(object : BaseObserver<Any>() {
            override fun onSuccess(o: Any?) {
                DingDingUtils.sendText(
                    "分享弹框31" + "----" + "用户点击了分享环信按钮，调用sendIMMessage方法,成功",
                    "1006"
                )
                if (ChatHelper.getInstance().getOrderBean(hxgroupid) != null) {
                    gotoHxIm()
                } else {
                    revisitPatients()
                }
            }

            override fun onFail(msg: String) {
                super.onFail(msg)
                DingDingUtils.sendText(
                    "分享弹框32" + "----" + "用户点击了分享环信按钮，调用sendIMMessage方法,失败${msg}",
                    "1006"
                )
            }
        })
    }

    fun revisitPatients() {
        // Only the request runs on IO through flowOn. catch turns a thrown exception into a toast
        // without emitting anything, so collect does not run in that case.
        GlobalScope.launch {
            flow {
                emit(API().getPatientInfo(patientId, userInfoId))
            }.flowOn(Dispatchers.IO).catch {
                "接口请求异常".toast()
            }.collect {
                // A success with null data does nothing. A successful fetch is cached under the
                // group before gotoHxIm runs, so later taps take the direct route.
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.apply {
                        DingDingUtils.sendText(
                            "分享弹框21" + "----" + "用户点击了分享环信按钮，调用revisitPatients方法，成功",
                            "1006"
                        )
                        ChatHelper.getInstance().saveOrderBean(it.data)
                        gotoHxIm()
                    }
                } else if (403 == it.code) {
                    ("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效").sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                // A 403 also reaches this check, so the user is sent to log in again and also gets
                // the failure toast.
                if (it.code != HttpCode.SUCCESS) {
                    DingDingUtils.sendText("分享弹框22" + "----" + "用户点击了分享环信按钮，调用revisitPatients方法，失败：" + it.message, "1006")
                    "获取患者信息失败".toast()
                }
            }
        }

    }

    /***
     * 去患者聊天页面
     */
    fun gotoHxIm() {
        // Reports share type 1 and ignores the response, as in the WeChat path.
        shareState(1)
        DingDingUtils.sendText("分享弹框" + "----" + "用户点击了分享环信按钮，跳转到IM", "1006")
        RxBus.get().send(9070)
        // Opens the group conversation with chat type 2, carrying the patient, refund id and plan
        // card, plus a flag that is true only when a card exists.
        ARouter.getInstance().build("/conversation/free")
            .withString("userId", hxgroupid)
            .withInt(CommonParam.MSG_CHATTYPE, 2)
            .withString("pid", patientId)
            .withInt("refund_record_id", refund_record_id)
            .withSerializable("treatmentPlanCardBean", treatmentPlanCardBean)
            .withBoolean("sendTreatmentPlanCardBool", treatmentPlanCardBean != null).navigation()

        // The screen closes right after navigating, so the back button returns past this dialog.
        this.doPrescription()
    }


    /***
     * 通知关闭当前开方页面
     */
    fun finishOrdonnance() {
        "关闭当前开方页面111".logi()
        RxBus.get().send(9050)

    }

    private fun getPatientList() {
        // An empty list and a failed request both show the same toast. One patient is sent
        // directly, while several fill the list and reveal the picker.
        API().quickPaitentList(patientId).response {
            it.yes {
                if (it.isEmpty()) {
                    "数据异常无法发送给平台患者".toast()
                } else {

                    binding.llPt.show(true)
                    if (it.size == 1) {
                        binding.viewInterval.show(true)
                        toPatientIM(it[0])
                    } else {
                        binding.llytSendPaitent.show(true)
                        binding.imgArrowtop.show(true)
                        binding.viewInterval.show(false)
                        listPatient.clear()
                        listPatient.addAll(it)
                        this@SharePrescriptionActivity.initRv()
                    }
                }
            }
            it.no {
                "数据异常无法发送给平台患者".toast()
            }
        }
    }

    private fun initRv() {
        // A new adapter is made on each call, and its click callback reads listPatient by
        // position, so the list must not change between setData and a tap.
        this.adapter = SharePrescriptionPatientAdapter()
        adapter.onItemClick = {
            this.toPatientIM(listPatient[it])
        }
        //控制下方显示
        if (listPatient.size > 4) {
            binding.rvPatient.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        } else {
            binding.rvPatient.layoutManager =
                GridLayoutManager(this, if (listPatient.isNotEmpty()) listPatient.size else 1)
        }
        binding.rvPatient.adapter = adapter
        adapter.setData(listPatient)
    }

    private fun toPatientIM(bean: QuickPatientBean) {
        // Overwrites the current ids, so the following sendIMMessage, revisitPatients and gotoHxIm
        // all act on the chosen patient.
        patientId = bean.patient_id
        userInfoId = bean.uid
        doctorPatientId = bean.doctor_patient_id
        hxgroupid = bean.hxgroupid
        sendIMMessage()
    }

    private lateinit var adapter: SharePrescriptionPatientAdapter

    private fun shareState(shareType: Int) {
        // Fire and forget: the success block is empty and failures are not handled here.
        API().updateShareState(prescriptionOrderId, shareType)
            .response {
                it.yes {
                }
            }
    }
}
