/*
 * Shows a payment QR code dialog with the order number and patient name, and can save or share a
 * poster image built from it. setData must run before the view is created, because onCreateView
 * reads those fields once through initViews. fromType picks the wording and the share path.
 * drawDoctorQR builds the poster from the QR image view's current drawable and the text views, so
 * it only works after the view exists. Saving goes through a permission check before writing to
 * the gallery. Sharing either calls the FinishClickListener or passes the composed bitmap to
 * shareRegImgClickListener.
 */
package com.dralerix.prescription.ui.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.fh.baselib.utils.DensityUtil
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.img.SaveBitmapToPhoto
import com.dralerix.common.utils.PermissionList
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.DialogReminderPayBinding
import com.dralerix.xbaselib.dialog.XBaseLeakDialogFragment
import com.dralerix.xbaselib.ext.check

/**
 * <pre>
 *     name  : ReminderToPayDialog
 *     desc  : 提醒支付弹窗
 * </pre>
 */
class ReminderToPayDialog : XBaseLeakDialogFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: DialogReminderPayBinding

    /**
     * These four fields are filled by setData and read only in initViews, so changing them after
     * the view exists does not update the dialog.
     */
    private var doctorName: String = ""
    private var qrCode: String = ""
    private var orderNum: String = ""
    private var patientName: String = ""

    private var finishClickListener: FinishClickListener? = null
    /**
     * Used only when fromType is not 1, and receives a freshly drawn poster on each accepted
     * click.
     */
    var shareRegImgClickListener: ((Bitmap) -> Unit)? = null

    //类型（1：处方）
    var fromType: Int = 1

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The width is the screen width minus 40dp, and the height wraps the content. For example,
        // a 1080px screen at density 3 gives 1080 - 120 = 960px.
        dialog?.window?.setLayout(dm.widthPixels - ScreenUtils.dip2px(context, 40f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        //不允许点击对话框之外的窗口
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout draws.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reminder_pay, container, false)
        initViews()
        return binding.root
    }

    fun initViews() {
        initListener()
        ImgUtil.loadImgPlaceHolderError(context, qrCode, binding.qrCode, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
        // A fromType of 1 shows the doctor-name text, and any other value shows the fixed payment
        // prompt.
        binding.tvHint.text = if (fromType == 1) "${doctorName}医生的处方" else "请在60分钟内完成挂号支付"
        ImgUtil.loadImgPlaceHolderError(context, qrCode, binding.qrCode, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
        binding.tvOrderNum.text = "${if (fromType == 1) "处方订单号" else "咨询订单号"}：$orderNum"
        binding.tvPatientName.text = "姓名：$patientName"
    }

    private fun initListener() {
        //防止重复点击，1秒内只响应一次
        var saveLastTime = 0L
        binding.btnSave.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The first click always passes, because the stored time starts at 0. After a click at
            // t=5000ms, a click at t=5800 gives 800, which is not over 1000, so it is ignored.
            if (currentTime - saveLastTime > 1000L) {
                saveLastTime = currentTime
                // The save runs only in the permission callback. The file name is the current
                // millis plus .png, so each save gets its own file.
                PermissionList.saveImage.check(requireActivity()) {
                    val result = SaveBitmapToPhoto.saveImageToGallery(context, drawDoctorQR(), System.currentTimeMillis().toString() + ".png")
                    ToastUtil.show(if (result) "二维码保存成功" else "二维码保存失败")
                }
            }
        }
        var shareLastTime = 0L
        binding.btnShare.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - shareLastTime > 1000L) {
                shareLastTime = currentTime
                if (fromType == 1) {
                    finishClickListener?.shareClick()
                } else {
                    shareRegImgClickListener?.invoke(drawDoctorQR())
                }
            }
        }
        var closeLastTime = 0L
        binding.ivClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - closeLastTime > 1000L) {
                closeLastTime = currentTime
                dismiss()
            }
        }
    }

    /**
     * 绘制分享和保存的二维码
     */
    fun drawDoctorQR(): Bitmap {
        // One Paint is reused for every draw, so each block below sets its own color, size and
        // boldness before drawing, and the order of these steps matters.
        val paint = Paint()
        val canvas = Canvas()
        paint.color = Color.WHITE
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER
        // The poster is 365 by 525 dp in pixels, for example 1095 by 1575 at density 3.
        val width = DensityUtil.dip2px(context, 365f)
        val height = DensityUtil.dip2px(context, 525f)
        val shareBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(shareBitmap)
        val bgSource = BitmapFactory.decodeResource(resources, R.drawable.img_video_code_bg)
        // The background is stretched to the exact poster size whatever its aspect ratio.
        val bgBitmap = convertBitmapSize(bgSource, width, height)
        canvas.drawBitmap(bgBitmap, 0f, 0f, paint)

        val qrSource = binding.qrCode.drawable.toBitmap()
        val qrBitmap = convertBitmapSize(qrSource, DensityUtil.dip2px(context, 208f), DensityUtil.dip2px(context, 208f))
        // This centers the QR code horizontally at 190dp from the top. At density 3, 1095/2f -
        // 624/2 = 547.5 - 312 = 235.5px.
        canvas.drawBitmap(qrBitmap, width / 2f - qrBitmap.width / 2, DensityUtil.dip2px(context, 190f).toFloat(), paint)

        paint.color = resources.getColor(R.color.colorPrimary)
        paint.isFakeBoldText = true
        paint.textSize = DensityUtil.dip2px(context, 32f).toFloat()
        // With CENTER alignment, x is the midpoint of the text and y is its baseline.
        canvas.drawText("支付二维码", width / 2f, DensityUtil.dip2px(context, 60f).toFloat(), paint)
        paint.isFakeBoldText = false

        paint.color = resources.getColor(R.color.base_text_65)
        paint.textSize = DensityUtil.dip2px(context, 15f).toFloat()
        // The text is read back from the views rather than the fields, so the poster matches what
        // the dialog shows.
        canvas.drawText(binding.tvOrderNum.text.toString(), width / 2f, DensityUtil.dip2px(context, 90f).toFloat(), paint)

        paint.isFakeBoldText = true
        paint.color = resources.getColor(R.color.base_text_85)
        paint.textSize = DensityUtil.dip2px(context, 20f).toFloat()
        canvas.drawText(binding.tvPatientName.text.toString(), width / 2f, DensityUtil.dip2px(context, 125f).toFloat(), paint)

        paint.isFakeBoldText = false
        paint.textSize = DensityUtil.dip2px(context, 16f).toFloat()
        paint.color = resources.getColor(R.color.base_text_85)
        canvas.drawText(binding.tvHint.text.toString(), width / 2f, DensityUtil.dip2px(context, 460f).toFloat(), paint)
        canvas.drawText("长按识别，完成支付", width / 2f, DensityUtil.dip2px(context, 480f).toFloat(), paint)
        return shareBitmap
    }

    /**
     * 转换图片尺寸
     *
     * @param bm：要缩放的图片
     * @param newWidth：新的宽
     * @param newHeight：新的高
     */
    fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        //图片源
        val bitmap = bm
        //获取图片的宽和高
        val width = bitmap.width;
        val height = bitmap.height;
        // 创建操作图片用的matrix对象
        val matrix = Matrix();
        // 计算缩放率，新尺寸除原始尺寸
        val scaleWidth = newWidth.toFloat() / width
        // Each axis is scaled on its own and the aspect ratio is not kept. For example, 100x50
        // scaled to 208x208 gives factors 2.08 and 4.16.
        val scaleHeight = newHeight.toFloat() / height
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // The filter flag true smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * This must be called before the dialog is shown for the values to appear.
     */
    fun setData(docName: String, qrCode: String, orderNum: String, patientName: String) {
        this.doctorName = docName
        this.qrCode = qrCode
        this.orderNum = orderNum
        this.patientName = patientName
    }

    fun setFinishClickListener(listener: FinishClickListener) {
        this.finishClickListener = listener
    }

    /**
     * Only the share button uses this, when fromType is 1.
     */
    interface FinishClickListener {
        fun shareClick()
    }

}
