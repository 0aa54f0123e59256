/*
 * Shows a consultation order's QR code image, lets the user refresh it through the view model,
 * share a link to the order through a dialog, and save a composed poster of the code to the
 * gallery. The three fields filled from the launch intent drive all of this: payState picks paid
 * or unpaid wording and share parameters, orderId is needed for refresh and sharing, and qrUrl is
 * the path appended to the API domain to load the image. Saving runs in a fixed order: permission
 * request, then drawing the poster from the currently displayed image, then the gallery write.
 */
package com.dralerix.mdt.ui.shareqr

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.permissions.EsayPermissions
import com.fh.baselib.permissions.OnPermission
import com.fh.baselib.utils.DensityUtil
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.img.SaveBitmapToPhoto
import com.github.yoojia.qrcode.qrcode.QRCodeEncoder
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityMdtQrBinding
import com.dralerix.xbaselib.ext.initTitle
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * description： 会诊的二维码页面
 */
class MdtQrActivity : BaseMVVMActivity<ActivityMdtQrBinding, MdtQrViewModel>() {

    /**
     * Route extra "mdtPayType"; the default "1" makes the page use the paid variant through xlPay
     * unless the intent supplies another value.
     */
    @JvmField
    @Autowired(name = "mdtPayType")
    var payState: String = "1"

    /**
     * An empty order id makes initViews show an error toast and close the page.
     */
    @JvmField
    @Autowired(name = "mdtOrderId")
    var orderId: String = ""

    /**
     * Relative path, always prefixed with DyApi.DO_MAIN before loading; refreshQr replaces it with
     * the server's new value.
     */
    @JvmField
    @Autowired(name = "mdtOrderQrUrl")
    var qrUrl: String = ""

    /**
     * Only write-external-storage is requested, and it is requested again on each save click.
     */
    val permissionsInvite: MutableList<String> = arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun initData() {
    }

    override fun initViews() {
        initTitle("康禾二维码")
        binding.tvQrState.text = if (xlPay()) "康禾支付二维码" else "康禾未支付二维码"
        binding.tvHint.text = "患者扫描上方二维码\n" +
                "关注【${resources.getString(R.string.gzh_name)}】公众号\n" +
                "完成会诊的后续操作"

        // The image load starts before the order id check below, so a page with no id still begins
        // loading before finish() closes it.
        ImgUtil.loadImgPlaceHolderError(mContext, DyApi.DO_MAIN + qrUrl, binding.imgQr, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)

        // finish() does not return from this method, so any code added after this block would
        // still run.
        if (orderId.isNullOrEmpty()) {
            toast("订单异常无法获取二维码信息")
            finish()
        }
    }

    override fun initListener() {
        // Each button keeps its own last-click time in a local variable captured by its listener,
        // so clicks on one button never throttle another. Example: a save at 5000 ms runs, a save
        // at 5800 ms is ignored because 800 is not over 1000, and a save at 6001 ms runs.
        val intervalTime: Long = 1000
        var saveLastTime: Long = 0
        var shareLastTime: Long = 0
        var refreshLastTime: Long = 0
        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime: Long = System.currentTimeMillis()
                if (currentTime - saveLastTime > intervalTime) {
                    saveLastTime = currentTime
                    logi("点击了保存按钮")
                    initPermissions()

                }
            }

        })
        binding.btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime: Long = System.currentTimeMillis()
                if (currentTime - shareLastTime > intervalTime) {
                    shareLastTime = currentTime
                    logi("点击了分享按钮")
                    val shareDialog = ShareXlQrDialog()
                    // The type in the link is the reverse of payState: paid ("1") sends type=2,
                    // and anything else sends type=1.
                    shareDialog.shareUrl = DyApi.DO_MAIN_H5 + "/static/consultationDocForD.html?id=${orderId}&type=${if (xlPay()) "2" else "1"}"
                    shareDialog.shareTitle = if (xlPay()) "${User.zname}医生邀您购买线上会诊" else "您已购买线上会诊服务"
                    shareDialog.shareDesc = if (xlPay()) "支付完成后，关注【${
                        resources.getString(
                            R.string.gzh_name
                        )
                    }】公众号，完成会诊的后续操作" else "这是会诊团队助理的名片，可随时线上咨询"
                    shareDialog.show(supportFragmentManager, "shareQr")
                }
            }

        })
        binding.tvRefresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime: Long = System.currentTimeMillis()
                if (currentTime - refreshLastTime > intervalTime) {
                    refreshLastTime = currentTime
                    logi("点击了刷新按钮")
                    refreshQr()
                }
            }

        })
    }

    /**
     * Any payState other than exactly "1", including an empty string, counts as unpaid.
     */
    private fun xlPay(): Boolean {
        return payState == "1"
    }

    //获取二维码信息
    private fun getQrInfo() {
        viewModel.getQrInfo(orderId, success = {

        }, failure = {


        })
    }

    /**
     * On success both the stored path and the displayed image change, so a later save uses the new
     * code. On failure the old image stays and the error message is shown.
     */
    private fun refreshQr() {
        viewModel.refreshQr(orderId, success = {
            qrUrl = it.qrurl
            ImgUtil.loadImgPlaceHolderError(mContext, DyApi.DO_MAIN + qrUrl, binding.imgQr, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
        }, failure = {
            toast(it)
        })

    }

    /**
     * Builds a poster that is screen-wide and 524 dp tall. Layout in dp from the top: a header
     * stretched to 182 dp, a title baseline at 72, a 156 dp QR square with its top edge at 180 and
     * centered horizontally, and hint lines at baselines 420, 440 and 460. The QR is taken from
     * whatever imgQr currently shows, so the placeholder is drawn if the network image has not
     * loaded yet.
     */
    fun drawDoctorQR(qrName: String): Bitmap {
        var paint: Paint = Paint()
        var can: Canvas = Canvas()
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.color_F4F4F4)
        paint.isAntiAlias = true
        //底图预设尺寸
        val bottomWidth = ScreenUtils.getScreenWidth(mContext)
        val bottomHeight = DensityUtil.dip2px(mContext, 524F)
        //底图
        val bottomBitmap = Bitmap.createBitmap(bottomWidth, bottomHeight, Bitmap.Config.ARGB_8888)
        can.setBitmap(bottomBitmap)
        paint.color = resources.getColor(R.color.white)
        //需要保存的内容背景
        val contentBackRF = RectF(0f, 2f, bottomWidth.toFloat(), bottomHeight.toFloat())

        val radiusX = DensityUtil.dip2px(mContext, 14F).toFloat()
        can.drawRoundRect(
            contentBackRF,
            radiusX,
            radiusX,
            paint
        )
        //标题
        val headBg = BitmapFactory.decodeResource(resources, R.drawable.bg_xl_save_qr)
        // The header image is stretched to screen width by 182 dp regardless of its own aspect
        // ratio.
        val compressBgHead = convertBitmapSize(
            headBg,
            bottomWidth,
            DensityUtil.dip2px(mContext, 182F)
        )
        //绘制标题背景
        can.drawBitmap(compressBgHead, 0f, 0f, paint)

        //标题
        paint.isFakeBoldText = false
        paint.textSize = DensityUtil.dip2px(mContext, 24F).toFloat()
        paint.color = resources.getColor(R.color.white)
        paint.textAlign = Paint.Align.CENTER
        can.drawText(
            "康禾" + (if (xlPay()) "" else "未") + "支付二维码",
            bottomWidth / 2f,
            DensityUtil.dip2px(mContext, 72F)
                .toFloat(),
            paint
        )

        paint.color = 0xff000000.toInt()
        paint.textSize = DensityUtil.dip2px(mContext, 30F).toFloat()
        paint.textAlign = Paint.Align.CENTER

        //二维码
        paint.color = 0xff000000.toInt()
        val ic_qr = binding.imgQr.drawable
        val qrBitMap =
            convertBitmapSize(ic_qr.toBitmap(), DensityUtil.dip2px(mContext, 156f), DensityUtil.dip2px(mContext, 156f))

        can.drawBitmap(
            qrBitMap,
            bottomWidth / 2F - qrBitMap.width / 2,
            DensityUtil.dip2px(mContext, 180f).toFloat(),
            paint
        )

        //二维码下面提示文字
        paint.textSize = DensityUtil.dip2px(mContext, 14F).toFloat()
        paint.color = resources.getColor(R.color.txtBlackD8)
        can.drawText(
            "患者扫描上方二维码",
            bottomWidth / 2F,
            DensityUtil.dip2px(mContext, 420F).toFloat(),
            paint
        )
        can.drawText(
            "关注【${resources.getString(R.string.gzh_name)}】公众号",
            bottomWidth / 2F,
            DensityUtil.dip2px(mContext, 440F).toFloat(),
            paint
        )
        can.drawText(
            "完成会诊的后续操作",
            bottomWidth / 2F,
            DensityUtil.dip2px(mContext, 460F).toFloat(),
            paint
        )

        return bottomBitmap
    }


    /**
     * Scales each axis independently, so the aspect ratio is not kept. Example: a 100×50 bitmap
     * asked for 200×200 gets sx=2 and sy=4. The final true turns on filtering for smoother
     * resampling.
     */
    fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val sx = newWidth.toFloat() / width
        val sy = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(sx, sy) // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * Returns null instead of throwing when the context is null or the resource is missing.
     * Adaptive icons on API 26+ are drawn at their intrinsic size. Any other drawable must be a
     * BitmapDrawable; otherwise the cast fails and the catch block leads to null.
     */
    fun getIconBitmap(context: Context?, iconId: Int): Bitmap? {
        try {
            val drawable = ContextCompat.getDrawable(context!!, iconId) ?: return null
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && drawable is AdaptiveIconDrawable
            ) {
                bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            } else {
                bitmap = (drawable as BitmapDrawable).bitmap
            }
            return bitmap
        } catch (e: java.lang.Exception) {
        }
        return null
    }

    private fun createQr() {
        // Encodes a fixed string with a centered logo into a 160 dp square and shows it directly,
        // without using qrUrl.
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_qr_logo)
        val qrBitmap = QRCodeEncoder.Builder()
            .width(DensityUtil.dip2px(mContext, 160F))
            .height(DensityUtil.dip2px(mContext, 160F))
            .paddingPx(0)
            .marginPt(1).centerImage(logo).build().encode(
                "www.baidu.com"
            )
        binding.imgQr.setImageBitmap(qrBitmap)

    }

    /**
     * 初始化存储相关权限
     */
    fun initPermissions() {
        //每次点击都获取存储权限
        EsayPermissions.with(this).permission(permissionsInvite).request(object :
            OnPermission {
            // Saving runs only when every requested permission was granted.
            override fun hasPermission(granted: MutableList<String>?, isAll: Boolean) {
                if (isAll)
                    savePhoto()
                else
                    toast("部分权限未授予，无法保存")
            }

            override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                // When quick is true the message sends the user to system settings; otherwise a
                // plain denial message is shown.
                if (quick)
                    toast("权限被永久拒绝，无法保存，请去系统设置页面授权！")
                else
                    toast("权限未授予，无法保存")
            }
        })
    }

    private fun savePhoto() {
        // The file name joins the doctor name with the current millisecond, so repeated saves get
        // distinct names. The toast reflects the boolean returned by saveImageToGallery.
        if (SaveBitmapToPhoto.saveImageToGallery(
                mContext, drawDoctorQR(User.zname),
                "${User.zname}${System.currentTimeMillis()}.png"
            )
        )
            toast("二维码保存成功")
        else
            toast("二维码保存失败,请重试！")
    }
}
