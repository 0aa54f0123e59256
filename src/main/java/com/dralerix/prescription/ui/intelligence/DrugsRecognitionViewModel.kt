/*
 * Sends prescription text, or a named base64 image, to the AI service and passes the recognized
 * drugs back through callbacks. Each method wraps its input in a DrugsAiRequest and runs the call
 * inside launchFlow within launchUI. It then checks each collected response. A success code with
 * non-null data calls success. A 403 first sends a re-login message and a re-login request. Any
 * non-success code or null data then calls failure with the server message.
 */
package com.dralerix.prescription.ui.intelligence

import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.DrugsAiRequest
import com.dralerix.prescription.bean.ImageOcrBody
import com.dralerix.prescription.bean.TextToDrugsBody
import com.dralerix.prescription.net.RAPI_AI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class DrugsRecognitionViewModel : BaseViewModel() {

    fun textToDrugs(text: String,
                    success: (ArrayList<XDrugBean>) -> Unit,
                    failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            // The text goes into TextToDrugsBody as given, with no trimming or empty check, so an
            // empty string is still sent.
            val drugRequest = DrugsAiRequest(TextToDrugsBody(text))
            if (isLibTypeDoctor()) {
                RAPI_AI.textToDrugs(drugRequest)
            } else {
                RAPI_AI.textToDrugs(drugRequest)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                }
            }
            else if (403 == it.code) {//需要登录了
                // The message carries the response code and the server message, so the re-login
                // notice records why the token was rejected.
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                //重新登陆
                AgainLogin.againLogin(it.code)
            }
            // A 403 also reaches this check, so failure runs after the re-login request. A 200
            // with null data also calls failure.
            if(it.code != HttpCode.SUCCESS || it.data == null) {
                failure(it.message)
            }
        }
    }

    fun base64ImgToDrugs(imageName: String,
                         base64: String,
                         success: (ArrayList<XDrugBean>) -> Unit,
                         failure: (String) -> Unit
    ) = launchUI {
        // Unlike textToDrugs, this call passes showLoading = false to launchFlow.
        launchFlow(showLoading = false) {
            val drugRequest = DrugsAiRequest(ImageOcrBody(imageName, base64))
            if (isLibTypeDoctor()) {
                RAPI_AI.base64ImgToDrugs(drugRequest)
            } else {
                RAPI_AI.base64ImgToDrugs(drugRequest)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                }
            }
            else if (403 == it.code) {//需要登录了
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                //重新登陆
                AgainLogin.againLogin(it.code)
            }
            // This uses the same check as textToDrugs, so both inputs report errors to their
            // callers the same way.
            if(it.code != HttpCode.SUCCESS || it.data == null) {
                failure(it.message)
            }
        }
    }

}
