/*
 * Wraps four server calls made through getMAPI so a screen gets plain callbacks instead of raw
 * responses. Each method starts a coroutine with launchUI, runs one request inside
 * launchFlow(true) and collects the responses. Each response is routed by its code:
 * HttpCode.SUCCESS with non-null data goes to success, 403 starts the re-login flow, and any
 * non-success code also reaches failure with the server message. The class holds no fields of its
 * own.
 */
package com.dralerix.mdt.ui.mdtlist

import com.dralerix.mdt.bean.AddSuggestBean
import com.dralerix.mdt.bean.SuggetBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class MdtOpinionViewModel : BaseViewModel() {

    /**
     * The arguments are passed to addSuggest unchanged and in the same order, and the callbacks
     * run once for each response the flow emits.
     */
    fun addSuggest (
        csl_order_id:String,
        csl_ct_id:String,
        csl_content:String,
        success: (AddSuggestBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            getMAPI().addSuggest(csl_order_id,csl_ct_id,csl_content)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither callback, so the caller hears
                // nothing for that response.
                it.data?.let {
                    success(it)
                }
            } else if (403 == it.code) {
                // For 403 the user is told the token is missing or expired, and then AgainLogin is
                // called. Because the check below is a separate if, failure also receives the
                // message.
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }

            //  没有请求到数据
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


    fun getSugget (
        fuzhen_id:String,
        csc_id:String,
        success: (SuggetBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            getMAPI().getSugget(fuzhen_id,csc_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let {
                    success(it)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }

            //  没有请求到数据
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


    /**
     * Unlike the other methods, success here takes Any, so the data value is passed on without a
     * declared type.
     */
    fun suggestok (
        id:String,
        cs_content:String,
        csc_cs_id:String,
        success: (Any) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            getMAPI().suggestok(id,cs_content,csc_cs_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let {
                    success(it)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }

            //  没有请求到数据
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


    /**
     * Sends only fuzhen_id and gets back the same SuggetBean shape as getSugget, which also sends
     * csc_id.
     */
    fun mysuggest (
        fuzhen_id:String,
        success: (SuggetBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            getMAPI().mysuggest(fuzhen_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let {
                    success(it)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }

            //  没有请求到数据
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


}
