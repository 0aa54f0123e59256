/*
 * Shows a bottom-pop dialog with two share targets in a grid. Tapping either target loads the
 * share thumbnail as a bitmap with Glide, then shares a web page to WeChat as a chat or a Moments
 * post. The thumbnail is kept in imgBitmap between the asynchronous load and the share call, so
 * shareToWx relies on a load having already succeeded. Before the request is sent, the bitmap is
 * scaled to 100x100 and compressed toward a 32 KB limit.
 */
package com.sysavan.patient.ui.dialog

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sysavan.patient.R
import com.sysavan.patient.base.ShareBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.databinding.FragmentShareDialogBinding
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.widget.LoadingDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog

import java.io.ByteArrayOutputStream

/**
 * Shared title, URL, description and thumbnail come from shareInfo. The shareTitle, shareDesc,
 * shareAvatar and shareUrl fields are not read by any of the methods below.
 */
class ShareDialogFragment : XBaseBottomPopDialog<FragmentShareDialogBinding>() {
    var shareInfo: ShareInfo? = null
    lateinit var adapter:BaseAdapter<ShareBean>
    var wxApi: IWXAPI? = null
    /**
     * Rebuilt on each initRv call; the item order fixes the meaning of each position in
     * onShareClick.
     */
    var list: MutableList<ShareBean> = mutableListOf()
    var shareTitle="肿瘤大医生"
    var shareDesc="肿瘤大医生"
    var shareAvatar: String = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3781986836,1571782721&fm=26&gp=0.jpg"
    var shareUrl: String = ""

    override fun initViews() {
        initRv()
        regToWx()
        bindingBase.btnCancel.setTextColor(resources.getColor(R.color.colorTxtDefault))

    }

    override fun initListener() {
    }

    private fun initRv(){
        list.clear()
        list.add(ShareBean(R.drawable.ic_wechat,"微信"))
        list.add(ShareBean(R.drawable.ic_moment,"朋友圈"))

        // Spans one column per item, up to five, so the two targets sit in a single row.
        val min = Math.min(5, list.size)
        subViewBinding.rvShare.layoutManager = GridLayoutManager(context, min)

        adapter = BaseAdapter(
            R.layout.item_share,
            list
        ) { itemView, item, position ->
            itemView.findViewById<ImageView>(R.id.img_share).setBackgroundResource(item.imgSrc);
            itemView.findViewById<TextView>(R.id.tv_share_name).text=item.name


            // Clicks go through SingleClickUtil rather than a plain listener.
            SingleClickUtil.proxyOnClickListener(itemView, object : SingleClickUtil.SingleClickListener{
                override fun onClick(view: View?) {
                    // Sharing only proceeds when thumbnail data is present; otherwise a toast is
                    // shown and nothing is loaded.
                    if(!shareInfo?.findThumbData().isNullOrEmpty()){
                        shareLoading?.show()
                        // Glide delivers the bitmap asynchronously; the loading dialog stays up
                        // until onResourceReady or onLoadFailed dismisses it.
                        Glide.with(subViewBinding.root.context)
                                .asBitmap()
                                .load(if (shareInfo?.findThumbData().isNullOrEmpty()) R.mipmap.ic_launcher else shareInfo?.findThumbData())
                                .apply(options)
                                .into(object : SimpleTarget<Bitmap>(){
                                    override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                    ) {
                                        shareLoading?.dismiss()
                                        // Stores the bitmap before onShareClick so that shareToWx
                                        // finds it set.
                                        imgBitmap = resource
                                        onShareClick(position)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        shareLoading?.dismiss()
                                        ToastUtil.show("分享失败!请重试")
                                    }

                                })

                    }else{
                        ToastUtil.show("医生分享头像不能为空！")

                    }
                }
            })
        }
        subViewBinding.rvShare.adapter=adapter

    }

    /**
     * Position 0 maps to WX_SESSION and scene 0, position 1 to WX_MOMENT and scene 1; any other
     * position does nothing. Each branch first checks that WeChat is installed.
     */
    fun onShareClick(position: Int) {
        if (position==0) {
            share_type = ShareType.WX_SESSION
            if (CommonUtil.isWeixinAvilible(subViewBinding.root.context!!)) {
                shareToWx(0)
            } else {
                ToastUtil.show("应用未安装，请安装微信！")
            }
        } else if (position==1) {
            share_type = ShareType.WX_MOMENT
            if (CommonUtil.isWeixinAvilible(subViewBinding.root.context!!)) {
                shareToWx(1)
            } else {
                ToastUtil.show("应用未安装，请安装微信！")
            }
        }
    }


    /**
     * Runs from initViews, so wxApi exists before any click can reach shareToWx.
     */
    private fun regToWx() {
        wxApi = WXAPIFactory.createWXAPI(context, AccountConfig.WX_APP_ID, true)
        // 将应用的appId注册到微信
        wxApi?.registerApp(AccountConfig.WX_APP_ID)
    }

    var imgBitmap: Bitmap? = null
    var share_type: ShareType = ShareType.WX_SESSION


    /**
     * Lazily built on first access; it stays null if no context is attached at that moment, and
     * the ?. calls then skip showing it.
     */
    val shareLoading: LoadingDialog? by lazy{
        context?.let { LoadingDialog(it) }
    }

    /**
     * The transparent placeholder avoids a visible default image, and the ALL disk strategy caches
     * both the source and the transformed result.
     */
    val options = RequestOptions()
            .placeholder(R.color.transparent)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    // 分享到微信朋友圈/好友
    fun shareToWx(share_type: Int) {
        // Guards against a share being triggered without a successfully loaded bitmap.
        if(imgBitmap==null){
            ToastUtil.show("分享失败!请重试")
            return
        }
        LogUtil.i("点击了")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareInfo?.findShareUrl()
        val msg = WXMediaMessage(webpage)
        // Titles longer than 50 characters are cut to their first 50.
        msg.title =
                shareInfo?.findShareTitle()?.let { if(it.length>50) it.subSequence(0,50).toString() else it }
        msg.description = shareInfo?.findShareDesc()
        // 这里是设置组装缩略图
        val thumb = convertBitmapSize(imgBitmap!!, 100, 100)
        // 设置缩略图
        msg.thumbData = bmpToByteArray(thumb, 32)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Uses the method parameter, not the share_type field; in the SDK, 0 is a chat session and
        // 1 is the Moments timeline.
        req.scene = share_type
        LogUtil.i("调用微信分享接口")
        wxApi?.sendReq(req)
        // Closes the dialog as soon as the request is handed to WeChat, without waiting for a
        // result.
        dismiss()
    }

    /**
     * 生成传递对象
     *
     * @param type 类型
     * @return 对象唯一标识
     */
    private fun buildTransaction(type: String?): String {
        // Appending the current millisecond count gives each request a distinct transaction id,
        // for example "webpage" followed by that number.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Returns the PNG bytes if they fit within maxKb, counted in whole KB. Otherwise it re-encodes
     * as JPEG at quality 100, 90, down to 20, stopping at the first result that fits. After the
     * quality-20 attempt the loop exits, so the result can still exceed maxKb.
     */
    fun bmpToByteArray(bitmap: Bitmap, maxKb: Int, needRecycle: Boolean = false): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument has no effect on this first attempt.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        var options = 100
        // The division is integer: 33,000 bytes gives 32, which is not above 32, so it counts as
        // fitting.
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

    /**
     * 缩放图片
     *
     * @return 新的bitmap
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
        // Width and height scale independently, so the aspect ratio is not kept: a 400x200 image
        // uses factors 0.25 and 0.5 and becomes 100x100.
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    enum class ShareType {
        WX_SESSION, WX_MOMENT
    }
}
