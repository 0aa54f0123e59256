/*
 * Routes an upload response to the two callbacks given at construction: success receives the
 * UploadBean when the code is success and data is non-null, and failure receives the server
 * message for any other code. A 403 code sends a re-login message and calls AgainLogin.againLogin
 * before failure runs.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.upload.UploadBean
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

class UploadAppCollector(private val success: (UploadBean) -> Unit,
                         private val failure: (String?) -> Unit) :FlowCollector<BaseResp<UploadBean>> {
    override suspend fun emit(resp: BaseResp<UploadBean>) {
        if (resp.code == HttpCode.SUCCESS) {
            if (resp.data != null) {
                // The !! relies on the non-null check on data just above.
                success.invoke(resp.data!!)
            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
            }
        } else if (403 == resp.code) {
            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
        }

        if (resp.code != HttpCode.SUCCESS) {
            failure.invoke(resp.message)
        }
    }
}
