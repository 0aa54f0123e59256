/*
 * Handles a CA info response for the owner's activity by re-enabling the submit button and then
 * choosing one of three outcomes: submit directly, ask for a PIN, or show the CA dialog. The
 * choice depends on the response's ca_status and ca_open_id compared with the local certificate
 * that BJCASDK holds. When those match, it also depends on the device check returned by the SDK's
 * asynchronous getUserInfo callback, so the final step runs later, inside that callback.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.Button
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.sysavan.patient.R
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.fh.baselib.utils.GsonUtil

class CaInfoCallback(owner: TakeMedicineCaCertification) : (CaInfoBean) -> Unit {
    private val owner: TakeMedicineCaCertification = owner
    override fun invoke(bean: CaInfoBean) {
        owner.activity.findViewById<Button>(R.id.btn_submit).isEnabled =
            true
        // Any status other than "1" skips every certificate check and submits at once.
        if (bean.ca_status != "1") {
            owner.activity.submit()
        } else {
            // A local certificate is reused only when one exists and its open id equals the one on
            // the server record; otherwise the CA dialog is shown.
            if (BJCASDK.getInstance()
                    .existsCert(owner.activity) && BJCASDK.getInstance()
                    .getOpenId(owner.activity) == bean.ca_open_id
            ) {
                BJCASDK.getInstance().getUserInfo(
                    owner.activity, AccountConfig.CLIENTID
                ) { jsonData ->
                    val deviceBean = GsonUtil.GsonToBean(jsonData, UndefinedBean::class.java)
                    if (deviceBean.isDeviceFit) {
                        // Devices exempt from PIN entry submit directly; the rest are asked for
                        // the CA password first.
                        if (BJCASDK.getInstance().isPinExempt(owner.activity)) {
                            owner.activity.submit()
                        } else {
                            owner.activity.showCaPwdDialog()
                        }
                    } else {
                        // A certificate on a device that does not fit is cleared before the dialog
                        // opens, so the next attempt does not match it again.
                        BJCASDK.getInstance().clearCert(owner.activity)
                        owner.activity.showCaDialog(bean)
                    }
                }
            } else {
                owner.activity.showCaDialog(bean)
            }
        }
    }
}
