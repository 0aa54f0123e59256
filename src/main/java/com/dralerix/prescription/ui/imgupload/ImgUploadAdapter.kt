/*
 * Drives a grid of upload slots. Each UploadImgBean is either an empty "add" placeholder or an
 * image. An image bean with no remotePath is uploaded through the Qiniu UploadManager when bound;
 * on a 200 result its remotePath becomes qiNiuUrl/key. setQiNiuInfo must be called before binding,
 * because the token and base URL are read when each upload starts. uploadingBeans blocks a second
 * upload of the same bean object. boundBeans lets upload callbacks detect that a recycled
 * ImageView now shows another bean.
 */
package com.dralerix.prescription.ui.imgupload

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.alibaba.android.arouter.launcher.ARouter
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.dralerix.common.bean.UploadImgBean
import com.dralerix.common.utils.XDateFormatUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemImgUploadBinding
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.show
import java.io.File
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

class ImgUploadAdapter(
    private val layoutId: Int,val context: Context): XBaseDataBindingAdapter<UploadImgBean, ItemImgUploadBinding>(){

    var onItemDeleteListener : ((Int)->Unit)? = null
    var onSelectImgListener : (()->Unit)? = null

    var qiNiuToken = ""
    var qiNiuUrl = ""
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setQiNiuInfo(qiNiuToken: String,qiNiuUrl:String){
        this.qiNiuToken = qiNiuToken
        this.qiNiuUrl = qiNiuUrl
    }

    override fun onBindViewHolder(
        binding: ItemImgUploadBinding,
        bean: UploadImgBean,
        position: Int
    ) {
            // Records which bean this recycled ImageView now shows. Upload callbacks compare
            // against this entry before touching the view.
            boundBeans[binding.img] = bean
            // The loading overlay shows only for image beans that are not yet uploaded.
            binding.llLoading.show(!bean.isEmpty() && !bean.uploadFlag)
            binding.imgDelete.show(!bean.emptyView)

        if (bean.isEmpty()){
            //最后一个空图片 不显示删除按钮
            XImgUtil.loadImage(context,R.drawable.icon_imgupload,binding.img)
        }

        if (!bean.isEmpty()){
            //添加图片 有一张图片
            binding.img.layoutParams.height =  binding.img.layoutParams.width

            if (!bean.uploadFlag) {
                XImgUtil.loadImage(context,R.drawable.img_null,binding.img)
            }

            // Any bind of a bean without a remote URL starts an upload, including a rebind after a
            // failure. upLoadImg skips a bean that is already in flight.
            if (bean.remotePath.isEmpty()) {
                //没有远程地址开始上传
                upLoadImg(bean, binding.img,binding.progressBar,binding.llLoading)
            } else{
                binding.llLoading.visibility = View.GONE
                // The local file is preferred over the remote URL whenever both are set.
                XImgUtil.loadRoundImg(context,if(bean.localPath.isEmpty()) bean.remotePath
                else bean.localPath,binding.img)
            }
        }
        // ignore clicks within 1s of the previous one
        var lastDeleteTime = 0L
        binding.imgDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastDeleteTime > 1000L) {
                lastDeleteTime = currentTimeMillis
                // Reports the position captured at bind time.
                onItemDeleteListener?.invoke(position)
            }
        }

        var lastImgTime = 0L
        // A tap on the placeholder asks for a new image. A tap on an uploaded bean opens the
        // pager. A tap on an image that is neither uploaded nor has a remote URL retries the
        // upload.
        binding.img.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastImgTime > 1000L) {
                lastImgTime = currentTimeMillis
                if (bean.isEmpty()){
                    onSelectImgListener?.invoke()
                }else{
                    if (bean.uploadFlag || !bean.remotePath.isNullOrEmpty()){
                        val list: MutableList<String> = mutableListOf()
                        // list collects remotePath of every non-empty bean. If data holds three
                        // beans, one of them empty, list holds two, so the index sent is position
                        // - 1.
                        data.forEach {
                            if (!it.isEmpty()) {
                                list.add(it.remotePath)
                            }
                        }
                        ARouter.getInstance().build("/images/pager")
                            .withInt(EXTRA_IMAGE_TYPE, 1)
                            .withInt(
                                EXTRA_IMAGE_INDEX,
                                if (data.size == list.size) position else position - 1
                            )
                            .withStringArrayList(
                                EXTRA_IMAGE_URLS, list as ArrayList<String>
                            )
                            .navigation(context)
                    } else{
                        // The overlay is shown again before retrying, because a failed upload left
                        // it hidden.
                        binding.llLoading.visibility = View.VISIBLE
                        upLoadImg(bean,binding.img,binding.progressBar,binding.llLoading)
                    }
                }
            }
        }
    }

    /**
     * Created on the first upload and reused for later ones.
     */
    private var uploadManager : UploadManager? = null

    /**
     * Membership is by object identity, so two distinct beans that compare equal can each upload.
     */
    private val uploadingBeans: MutableSet<UploadImgBean> =
        Collections.newSetFromMap(IdentityHashMap<UploadImgBean, Boolean>())
    private val boundBeans = WeakHashMap<ImageView, UploadImgBean>()

    fun upLoadImg(bean: UploadImgBean,
                  imgView: ImageView,
                  progressbar: ProgressBar,
                  loading: LinearLayout){
        val file = File(bean.localPath)

        //显示上传中的图片
        XImgUtil.loadRoundImg(context,bean.localPath,imgView)
        // add returns false when this bean is already uploading. The completion callback removes
        // the bean, so a retry is possible after a failure.
        if (!uploadingBeans.add(bean)) {
            return
        }

        // The key is built from the current millisecond time and also becomes the last segment of
        // the remote URL.
        val key = "ass" + System.currentTimeMillis() + ".png"
        if (uploadManager == null) {
            uploadManager = UploadManager()
        }
        val options = UploadOptions(
            null, null, false,
            { _, percent ->
                if (boundBeans[imgView] !== bean) return@UploadOptions
                // The check above drops progress updates once the view shows another bean. percent
                // is a fraction, so 0.5 gives 500, and 1000 means the upload is done.
                val progress = (percent * 1000).toInt()
                progressbar.progress = progress
                if (progress == 1000){
                    loading.gone()
                }
            }, null
        )
        // On completion the bean leaves uploadingBeans. If the view still shows it, the overlay is
        // hidden directly. Otherwise the bean's index is found by identity and the item is
        // refreshed. The callback's key shadows the outer key.
        uploadManager!!.put(file, key, qiNiuToken, { key, info, res ->
            uploadingBeans.remove(bean)
            val viewBound = boundBeans[imgView] === bean
            if (viewBound) loading.visibility = View.GONE
            else data.indexOfFirst { it === bean }.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
            val remoteUrl = "$qiNiuUrl/$key"
            val statusCode = info.statusCode
            // Only 200 sets remotePath. For 401 and any other code, remotePath stays empty, so the
            // next bind or tap uploads again. A reload icon is drawn only while the view still
            // shows this bean.
            when (statusCode) {
                200 -> {
                    bean.remotePath = remoteUrl
                    bean.uploadFlag = true
                    bean.time = XDateFormatUtils.longHMS(System.currentTimeMillis())
                }
                401 -> {
                    bean.uploadFlag = false
                    if (viewBound) XImgUtil.loadRoundImg(context,"",imgView,R.drawable.img_null,R.drawable.icon_imgreload)
                }
                else -> {
                    bean.uploadFlag = false
                    if (viewBound) XImgUtil.loadRoundImg(context,"",imgView,R.drawable.img_null,R.drawable.icon_imgreload)
                }
            }
        }, options)
    }
}
