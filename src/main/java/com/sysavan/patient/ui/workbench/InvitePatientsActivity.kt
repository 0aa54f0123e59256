/*
 * Shows a doctor's QR business card and lets the doctor share it, refresh it or save it as an
 * image. initData fetches the QR image URL, expiry days, snowflake id and position into private
 * fields, and showDoctorInfo pushes them into the views. codeRefresh re-requests the code by
 * snowflake id and re-renders the same way. Share hands this activity to a dialog as its ShareInfo
 * source. Save first asks for storage permission, then drawDoctorQR paints the name, position,
 * shown QR drawable and hint text onto a new bitmap that is written to the gallery.
 */
package com.sysavan.patient.ui.workbench

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityInvitePatientsBinding
import com.sysavan.patient.ui.dialog.ShareDialogFragment
import com.sysavan.patient.ui.dialog.ShareInfo
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.permissions.EsayPermissions
import com.fh.baselib.permissions.OnPermission
import com.fh.baselib.utils.DensityUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.img.ImgUtil
import com.fh.baselib.utils.img.SaveBitmapToPhoto
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.ext.toast

/**
 * describe ：工作台-邀请患者
 */
class InvitePatientsActivity : XBaseActivity<ActivityInvitePatientsBinding>(), ShareInfo {

    /**
     * Created once on the first share and then reused; its shareInfo points back here, so the
     * dialog reads the URL, title, description and thumbnail from the find* overrides below.
     */
    val shareDialog by lazy {
        ShareDialogFragment().apply {
            shareInfo = this@InvitePatientsActivity
        }
    }

    val permissionsInvite = mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE")

    /**
     * Stays empty until getDoctorInfo or codeRefresh succeeds; share and refresh both stop with a
     * toast while it is empty.
     */
    var snowflakeId = ""
    private var doctorQrCode: String = ""
    private var position: String = ""
    private var qrcodeExpired = ""

    override fun initViews() {
        setTitle("二维码名片")
        binding.tvHint.text = "微信扫描上方二维码，随时复诊\n关注【${resources.getString(R.string.gzh_name)}】公众号"
        // Runs before any data arrives, so the fields are still empty strings: the placeholder QR
        // is shown and the expiry row is hidden.
        showDoctorInfo()
    }

    override fun initListener() {
        // Debounce state captured by the click lambda: a tap counts only if more than 1000 ms have
        // passed since the last accepted one. With an accepted tap at 5000 ms and another at 5800
        // ms, 4800 > 5000 is false, so the second tap is dropped.
        var lastShareId = 0L //保存上次点击的时间
        binding.btnShare.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - 1000 > lastShareId) {   //判断点击不连续
                lastShareId = now //赋值上次点击的事件
                if (snowflakeId.isEmpty()) "snowflake_id参数为空，无法分享".toast()
                else shareDialog.show(supportFragmentManager, "share")
            }
        }
        var lastRefreshId = 0L //保存上次点击的时间
        binding.codeRefresh.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - 1000 > lastRefreshId) {   //判断点击不连续
                lastRefreshId = now //赋值上次点击的事件
                codeRefresh()
            }
        }
        var lastSaveId = 0L //保存上次点击的时间
        binding.btnSave.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - 1000 > lastSaveId) {   //判断点击不连续
                lastSaveId = now //赋值上次点击的事件
                initPermissions()
            }
        }
    }

    override fun initData() {
        getDoctorInfo()
    }

    private fun showDoctorInfo() {
        binding.tvName.text = User.zname
        binding.tvPosition.text = position
        ImgUtil.loadImgPlaceHolderError(mContext, doctorQrCode, binding.qrCode, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
        binding.codeExpired.text = "该二维码将于${qrcodeExpired}天后失效"
        // The expiry text is set on the line above either way; only the row's visibility depends
        // on an empty or "0" value.
        if (qrcodeExpired.isEmpty() || qrcodeExpired == "0") binding.llLose.gone() else binding.llLose.visible()
    }

    fun savePhoto() {
        // The file name is the doctor name plus the current millisecond time. The Boolean result
        // picks the success or failure toast.
        SaveBitmapToPhoto.saveImageToGallery(
            mContext, drawDoctorQR(User.zname), "${User.zname}" + System.currentTimeMillis() + ".png"
        ).let { if (it) "二维码保存成功" else "二维码保存失败" }.toast()
    }

    /**
     * The image is saved only from hasPermission when every permission is granted; a denial or a
     * partial grant just shows a toast.
     */
    fun initPermissions() {
        EsayPermissions.with(this)
                .permission(permissionsInvite)
                .request(object : OnPermission {

                    override fun noPermission(permissions: List<String>, neverAsk: Boolean) {
                        if (neverAsk) {
                            "权限被永久拒绝，无法保存，请去系统设置页面授权！".toast()
                        } else {
                            "权限未授予，无法保存".toast()
                        }
                    }

                    override fun hasPermission(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            savePhoto()
                        } else {
                            "部分权限未授予，无法保存".toast()
                        }
                    }
                })
    }

    /**
     * Lays out a card of screen width by 580dp: a transparent fill, then a white rectangle of the
     * same size with 14dp corners, then the logo at (26dp, 24dp). The name and position are
     * centred at width/2 because textAlign is CENTER. They are read from the bound views rather
     * than from User, so the card matches what is on screen.
     */
    fun drawDoctorQR(qrName: String): Bitmap {
        val mPaint = Paint()
        val mCanvas = Canvas()
        mPaint.style = Paint.Style.FILL
        mPaint.color = resources.getColor(R.color.transparent)
        // 设置抗锯齿效果
        mPaint.isAntiAlias = true
        //设置文字居中显示
        mPaint.textAlign = Paint.Align.CENTER
        // 绘制背景color
        val width = ScreenUtils.getScreenWidth(mContext)
        val height = DensityUtil.dip2px(mContext, 580f)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mCanvas.setBitmap(bitmap)
        mCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
        mPaint.color = Color.WHITE
        val rect = RectF(
            0f,
            0f,
            width.toFloat(),
            DensityUtil.dip2px(mContext, 580f).toFloat()
        )
        mCanvas.drawRoundRect(
            rect,
            DensityUtil.dip2px(mContext, 14f).toFloat(),
            DensityUtil.dip2px(mContext, 14f).toFloat(),
            mPaint
        )
        // getIconBitmap returns null on any failure, and the non-null assertion turns that into an
        // exception here.
        val iconBitmap = getIconBitmap(mContext, R.drawable.ic_logo_qr_top)
        val icon = convertBitmapSize(
            iconBitmap!!,
            DensityUtil.dip2px(mContext, 114f),
            DensityUtil.dip2px(mContext, 38f)
        )
        mCanvas.drawBitmap(
            icon,
            DensityUtil.dip2px(mContext, 26f).toFloat(),
            DensityUtil.dip2px(mContext, 24f).toFloat(),
            mPaint
        )
        // 绘制姓名
        mPaint.color = resources.getColor(R.color.base_text_85)
        mPaint.textSize = DensityUtil.dip2px(mContext, 54f).toFloat()
        mPaint.isFakeBoldText = true
        mCanvas.drawText(binding.tvName.text.toString(), width / 2f, DensityUtil.dip2px(mContext, 156f).toFloat(), mPaint)

        // 绘制职称
        mPaint.isFakeBoldText = false
        mPaint.color = resources.getColor(R.color.base_text_65)
        mPaint.textSize = DensityUtil.dip2px(mContext, 22f).toFloat()
        mCanvas.drawText(binding.tvPosition.text.toString(), width / 2f, DensityUtil.dip2px(mContext, 190f).toFloat(), mPaint)
        //绘制二维码
        mPaint.color = Color.BLACK
        // Takes whatever drawable the view currently holds, so if the image has not loaded yet the
        // placeholder is drawn; either way it is stretched to 240×240dp.
        val qrBitmap = convertBitmapSize(
            binding.qrCode.drawable.toBitmap(),
            DensityUtil.dip2px(mContext, 240f),
            DensityUtil.dip2px(mContext, 240f)
        )
        // Centres the QR horizontally: with a 1080px width and a 720px QR, the left edge is 540 −
        // 360 = 180.
        mCanvas.drawBitmap(qrBitmap, width / 2f - qrBitmap.width / 2
            , DensityUtil.dip2px(mContext, 230f).toFloat(), mPaint)
        //绘制提示
        mPaint.textSize = DensityUtil.dip2px(mContext, 18f).toFloat()
        mCanvas.drawText("微信扫描上方二维码，随时复诊", width / 2f, DensityUtil.dip2px(mContext, 500f).toFloat(), mPaint)
        mCanvas.drawText("关注【${resources.getString(R.string.gzh_name)}】公众号", width / 2f, DensityUtil.dip2px(mContext, 525f).toFloat(), mPaint)
        return bitmap
    }

    /**
     * Scales each axis independently, so the aspect ratio is kept only if the target has the same
     * proportions. For example, 200×200 to 120×60 gives scales of 0.6 and 0.3. The result is built
     * from the whole source bitmap with filtering on.
     */
    fun convertBitmapSize(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // 获得图片的宽高
        val width = bm.width
        val height = bm.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }


    /**
     * The doctor page URL is built from the H5 domain and snowflakeId, so it is only meaningful
     * after the info request has filled that id.
     */
    override fun findShareUrl(): String {
        LogUtil.i("医生分享的URL：" + User.getDoctorInfoUrl(DyApi.DO_MAIN_H5, snowflakeId))
        return User.getDoctorInfoUrl(DyApi.DO_MAIN_H5, snowflakeId)
    }

    override fun findShareTitle(): String {
        return User.zname + "医生的邀请-${resources.getString(R.string.app_name)}"
    }

    override fun findShareDesc(): String {
        return "这是我的二维码名片，如有需要可随时线上咨询"
    }

    override fun findThumbData(): String {
        return User.avatar
    }

    /**
     * On API 26+, an adaptive icon is rendered into a new bitmap at its intrinsic size; any other
     * drawable is cast to BitmapDrawable. Any exception, including a null context or a failed
     * cast, yields null.
     */
    fun getIconBitmap(context: Context?, iconId: Int): Bitmap? {
        return try {
            val drawable = ContextCompat.getDrawable(context!!, iconId) ?: return null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable) {
                // 自适应图标

                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            } else {
                (drawable as BitmapDrawable).bitmap
            }
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * 获取医生相关信息
     */
    private fun getDoctorInfo() {
        // On success it overwrites all four fields and re-renders. On failure it only toasts, and
        // the previous values stay.
        API().doctorNewInfo().response {
            it.yes {
                doctorQrCode = it.qrcode
                qrcodeExpired = it.qrcode_expired
                snowflakeId = it.snowflake_id
                position = it.position_name
                showDoctorInfo()
            }
            it.no { "获取医生信息失败".toast() }
        }
    }

    /**
     * 刷新二维码
     */
    private fun codeRefresh() {
        if (snowflakeId.isEmpty()) {
            "二维码ID为空".toast()
            return
        }
        API().codeRefresh(snowflakeId).response {
            it.yes {
                "刷新成功".toast()
                // The refresh response is read by raw key, and position is not part of it, so the
                // previously fetched position stays on screen.
                doctorQrCode = it["wx_qrcode"].asString
                qrcodeExpired = it["qrcode_expired"].asString
                snowflakeId = it["snowflake_id"].asString
                showDoctorInfo()
            }
            it.no { "刷新失败".toast() }
        }
    }
}
