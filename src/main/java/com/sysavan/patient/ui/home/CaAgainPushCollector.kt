/*
 * Handles the response to the CA re-push request by signing the returned list of strings through
 * BJCASDK. On a success code with non-null data, it signs with the account client id against the
 * Activity it was built with, but only when the SDK reports the PIN as exempt for the app context.
 * A success code with null data does nothing. A 403 posts a re-login message and calls AgainLogin.
 */
package com.sysavan.patient.ui.home

import android.app.Activity
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.sysavan.patient.common.AccountConfig
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

class CaAgainPushCollector(val activity:Activity) : FlowCollector<BaseResp<List<String>>> {

    override suspend fun emit(resp: BaseResp<List<String>>) {
        when {
            resp.code == HttpCode.SUCCESS -> {
                when {
                    resp.data != null -> {//code ==200
                        // The `when` has already confirmed data is non-null, so the `!!` cannot
                        // throw here. Whatever the sign callback receives is ignored.
                        val value: List<String> = resp.data!!

                        // Sign silently only when the PIN is exempted on this device
                        if (BJCASDK.getInstance().isPinExempt(XBaseApplication.appContext)) {
                            BJCASDK.getInstance().sign(activity, AccountConfig.CLIENTID, value
                            ) { _ ->
                            }
                        }


                    }
                    resp.code != HttpCode.SUCCESS -> {
                        val msg = resp.message
                        val message = resp.message
                    }
                }
            }
            // Checked only after the success branch, so this catches 403 alone. The response code
            // itself is what `againLogin` receives, and the message carries the code, the server
            // message and a fixed note.
            403 == resp.code -> {
                val hospitalToken = resp.code
                sendAgainLoginMsg(

                    "BaseResp-->code: " + resp.code + " " +
                            "\n msg: " + resp.message + ","+"token不存在或者失效"

                )
                AgainLogin.againLogin(hospitalToken)
            }
            resp.code != HttpCode.SUCCESS -> {
                val msg = resp.message
                val message = resp.message
            }
        }

    }
}
