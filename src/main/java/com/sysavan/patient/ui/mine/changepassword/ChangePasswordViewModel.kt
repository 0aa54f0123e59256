/*
 * Sends a new password to the server and maps the reply code to the caller's success or failure
 * callback, requesting a fresh login on 403.
 */
package com.sysavan.patient.ui.mine.changepassword

import com.sysavan.patient.utils.API
import com.fh.baselib.net.ApiCode
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class ChangePasswordViewModel : BaseViewModel() {
        //修改密码 设置新密码
        fun changePassword(password:String,success:()->Unit,failure:(String)->Unit)=launchUI {
            val requestData=launchFlow {
                // The same value fills both password arguments.
                API().changePassword(password,password)
            }
            requestData.collect {
                if (it.code == HttpCode.SUCCESS){
                    // A 200 reply is the password changed, with or without data.
                    success()
                }else if(403==it.code){
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                // Every non-success code, 403 included after the re-login message, also reaches
                // failure with ApiCode's text for it.
                if (it.code != HttpCode.SUCCESS) {
                    failure(ApiCode.errorMsg(it.code))
                }
            }
       }
}
