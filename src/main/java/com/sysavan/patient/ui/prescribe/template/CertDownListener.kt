/*
 * Handles the BJCA SDK's certificate-download result for TakeMedicineActivity. On success it
 * either draws a stamp first or goes straight to keepPin. The stamp path chains to
 * CertDownCallback, which reaches the activity through this listener's activity field.
 */
package com.sysavan.patient.ui.prescribe.template

import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener
import com.dralerix.common.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.fh.baselib.utils.GsonUtil

/**
 * 证书下载结果回调
 */
class CertDownListener(val activity: TakeMedicineActivity, private val imgUrl: String) : YWXListener {

    override fun callback(res: String) {
        val bean = GsonUtil.GsonToBean(res, UndefinedBean::class.java)
        if ("0" == bean.status) {
            // With an empty imgUrl, keepPin is deferred until CertDownCallback reports the stamp
            // drawn.
            if (imgUrl.isEmpty()) {
                //没有印章图片时先绘制印章
                BJCASDK.getInstance().drawStamp(
                    activity,
                    AccountConfig.CLIENTID,
                    CertDownCallback(this)
                )
            } else {
                activity.keepPin()
            }

        } else {
            val das = GsonUtil.GsonToBean(res, UndefinedBean::class.java)
            val message = das.message
            activity.toast(message)
        }
    }
}
