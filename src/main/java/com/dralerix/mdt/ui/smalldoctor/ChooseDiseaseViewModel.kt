/*
 * Fetches the disease list through launchFlow and sends each response to either the success or the
 * failure callback. A 403 code also sends a re-login message and calls AgainLogin before the
 * failure callback runs.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.dralerix.common.bean.XDiseaseBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class ChooseDiseaseViewModel : BaseViewModel() {

    fun getDisease(success:(List<XDiseaseBean>) ->Unit,failure:(String)->Unit) = launchUI {
        //请求网络接口 得到响应
        val mdtDiseaseResp = launchFlow(true) { getMAPI().getMdtDisease() }
        //请求结果转换
        mdtDiseaseResp.collect {
            //数据处理
            if (it.code == HttpCode.SUCCESS){
                // A successful response with null data calls neither callback.
                if (it.data != null) {
                    success(it.data!!)
                }else if (it.code != HttpCode.SUCCESS){
                    it.message
                }
            }else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                //登出了处理
                AgainLogin.againLogin(it.code)
            }else if (it.code != HttpCode.SUCCESS) {
                it.message
            }
            //全局处理异常提示
            if (it.code != HttpCode.SUCCESS) {
                // Every non-success code, including 403, reaches failure with the server message.
                failure(it.message)
            }
        }
    }
}
