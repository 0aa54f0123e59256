/*
 * Parses the stamp-drawing SDK's JSON reply, then either continues to keepPin on the activity
 * reached through the CertDownListener or toasts the reply's message.
 */
package com.sysavan.patient.ui.prescribe.template

import cn.org.bjca.sdk.core.kit.YWXListener
import com.dralerix.common.bean.UndefinedBean
import com.fh.baselib.utils.GsonUtil

/**
 * 绘制印章结果回调
 */
class CertDownCallback(private val listener: CertDownListener) : YWXListener {

    override fun callback(res: String) {
        val bean = GsonUtil.GsonToBean(res, UndefinedBean::class.java)
        // Status "0" is the only success value checked here.
        if ("0" == bean.status) {
            listener.activity.keepPin()
        } else {
            val das = GsonUtil.GsonToBean(res, UndefinedBean::class.java)
            val message = das.message
            listener.activity.toast(message)
        }
    }
}
