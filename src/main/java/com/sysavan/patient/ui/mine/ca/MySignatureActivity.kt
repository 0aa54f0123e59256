/*
 * Shows the user's stored signature image and lets them redraw it through the BJCA SDK. initData
 * loads the server record: it keeps ca_open_id and loads ca_sign_image into the image view. The
 * title's right button calls drawStamp only when a local certificate exists and its open id
 * matches the stored one. A successful stamp is decoded from Base64 into a bitmap and shown in
 * place of the loaded image.
 */
package com.sysavan.patient.ui.mine.ca

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import cn.org.bjca.sdk.core.kit.BJCASDK

import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.databinding.ActivityMySignatureBinding
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.img.ImgUtil
import com.dralerix.common.bean.UndefinedBean
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.toast

class MySignatureActivity : XBaseActivity<ActivityMySignatureBinding>() {

    /**
     * Filled from the server's ca_open_id when initData's response arrives; the right-button
     * handler compares the local certificate's open id against it.
     */
    var caOpenId=""
    override fun initData() {
        response(
            API().sign()
        ){
            it.yes {
                caOpenId=it.ca_open_id
                ImgUtil.loadImg(this,it.ca_sign_image,binding.imgSignature)
            }

            it.no {

            }
        }
    }

    override fun initViews() {
        setTitle("我的签名")
        titleRight = "修改签章"
    }

    override fun initListener() {
        rightClick {
            // A missing certificate and an open-id mismatch both lead to the same toast.
            if (BJCASDK.getInstance().existsCert(this)) {
                if (BJCASDK.getInstance().getOpenId(this) == caOpenId){
                    //签章，只能是当前人
                    BJCASDK.getInstance().drawStamp(this, AccountConfig.CLIENTID
                    ) { s ->
                        if (GsonUtil.GsonToBean(s,UndefinedBean::class.java).status=="0"){
                            // stampPic holds Base64 image data; the decoded bytes go to
                            // BitmapFactory, and only the view is updated here, with nothing sent
                            // to the server.
                            val data: ByteArray =
                                Base64.decode(GsonUtil.GsonToBean(s,UndefinedBean::class.java).stampPic, Base64.DEFAULT)
                            val bitmap: Bitmap =
                                BitmapFactory.decodeByteArray(data, 0, data.size)
                            binding.imgSignature.setImageBitmap(bitmap)
                        }
                    }
                }else{
                    toast("请先下载数字证书")
                }
            }else{
                toast("请先下载数字证书")
            }
        }
    }
}
