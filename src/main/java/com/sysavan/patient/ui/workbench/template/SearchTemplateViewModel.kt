/*
 * Wraps three template network calls (a paged search, a usage-count report and a deletion), each
 * started with launchUI, built inside launchFlow and answered by collecting the reply. All three
 * sort each reply by code the same way: 200 with non-null data counts as success, and 403 posts a
 * re-login message and calls AgainLogin. After that, any code other than HttpCode.SUCCESS is
 * reported. The class keeps no state of its own, so the calls need no order, and results reach
 * callers only through the callbacks.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.utils.API
import com.fh.baselib.utils.GsonUtil
import com.google.gson.JsonArray
import com.dralerix.common.bean.TemplateRequestBodyBean
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class SearchTemplateViewModel : BaseViewModel(){


    /**
     * 按名称和分类分页搜索模板
     */
    fun yaoTemp(nameStr:String,classicType:Int,pageIndex:Int,isLoadMore:Boolean,success: (TempList) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow {
            // The request bean is turned into a JSON string and wrapped by XUtils.createJson, and
            // a null from createJson throws here through the !! operator. Numeric arguments go out
            // as strings, so pageIndex 2 is sent as current_page "2".
            API().getYaoTemp(XUtils.createJson( XGsonUtil.GsonString( TemplateRequestBodyBean().apply {
                name =nameStr
                classic = classicType.toString()
                //分页
                current_page = pageIndex.toString()
                drug_process_id = "0"
            } ))!!  )
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            when (it.code) {
                // Only a reply that carries data reaches success, and a 200 with null data is left
                // to the code check after the when.
                200 -> {
                    if (it.data != null) {
                        success(it.data!!)
                    }else{
                        if (it.code != HttpCode.SUCCESS){
                            it.message
                        }
                    }
                }
                403 -> {
                    // The message and the AgainLogin call both run, and the check below can still
                    // pass this same reply to failure.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                else -> {
                    if (it.code != HttpCode.SUCCESS){
                        it.message
                    }
                }
            }
            // This check runs after the when for every code, so it covers 403 and other codes
            // alike with the server's message.
            if (it.code != HttpCode.SUCCESS){
                failure.invoke(it.message)
            }
        }
    }

    /**
     * 模板使用频次接口回调
     */
    fun yaoTempTimes(id:List<Long>) = launchUI {
        launchFlow {
            // The ids are sent as one JSON array string, so [3, 7] becomes "[3,7]", together with
            // the current XUser.token.
            val idStr = GsonUtil.GsonString(id)
            API().yaotemptimes(XUser.token,idStr!!  )
        }.collect {
            when (it.code) {
                200 -> {
                    if (it.data != null) {
                        logi( "模板使用频次接口回调成功" )
                    }else{
                        if (it.code != HttpCode.SUCCESS){
                            it.message
                        }
                    }
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                else -> {
                    if (it.code != HttpCode.SUCCESS){
                        it.message
                    }
                }
            }
            if (it.code != HttpCode.SUCCESS){
                // A failed report is only logged, because this method takes no callbacks.
                loge("模板使用频次接口回调失败")
            }
        }
    }

    //删除模板
    fun delete(b:TempBean,success: (JsonArray) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow {
            // Only the bean's id is sent, in its string form.
            API().deleteTemp( (b.id).toString()  )
        }.collect {
            when (it.code) {
                200 -> {
                    if (it.data != null) {
                        success(it.data!!)
                    }else{
                        if (it.code != HttpCode.SUCCESS){
                            it.message
                        }
                    }
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                else -> {
                    if (it.code != HttpCode.SUCCESS){
                        it.message
                    }
                }
            }
            if (it.code != HttpCode.SUCCESS){
                failure.invoke(it.message)
            }
        }
    }



}
