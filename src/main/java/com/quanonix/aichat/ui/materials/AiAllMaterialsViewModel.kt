/*
 * Loads the image materials of a chat session and passes them to a callback. A blank sessionId is
 * rejected with a toast before any request is made. Otherwise the response of
 * AI_API_URL.imImageList is collected inside launchUI/launchFlow. A success code with non-null
 * data is converted through toMaterials into a mutable list for the callback. A 403 starts the
 * re-login flow, and any non-success code has its message toasted.
 */
package com.quanonix.aichat.ui.materials

import com.quanonix.aichat.bean.AiMaterialsBean
import com.quanonix.aichat.net.AI_API_URL
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class AiAllMaterialsViewModel: BaseViewModel()  {


    fun imImageList(sessionId: String, success: (MutableList<AiMaterialsBean>)-> Unit){
        // The early return means no request is sent and success is never called.
        if (sessionId.isBlank()){
            "sessionId不能为空".toast()
            return
        }
        launchUI {
            launchFlow {
                AI_API_URL.imImageList(sessionId)
            }.collect {
                if (it.code ==HttpCode.SUCCESS){
                    // A success code with null data calls nothing and shows no toast.
                    if (it.data!=null){
                        success(it.data!!.toMaterials().toMutableList())
                    }else if (it.code!=HttpCode.SUCCESS){
                        it.message
                    }
                }else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }else if (it.code!=HttpCode.SUCCESS){
                    it.message
                }
                // Runs after the branches above for every non-success code, including 403.
                if (it.code !=HttpCode.SUCCESS){
                    it.message.toast()
                }
            }
        }
    }
}
