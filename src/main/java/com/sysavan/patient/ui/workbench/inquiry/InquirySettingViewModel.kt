/*
 * Wraps the inquiry-settings calls of API in coroutines that report back through success and
 * failure callbacks. Each method starts a launchUI coroutine and builds a response flow with
 * launchFlow around a single API call. It then collects that flow. Every collected response passes
 * through three checks in a fixed order: hand the data to success on HttpCode.SUCCESS, run the
 * re-login path on code 403, and pass the server message to failure on any non-success code. No
 * state is shared between calls, and each method returns the Job from launchUI, so the caller can
 * cancel the request.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.sysavan.patient.utils.API
import com.fh.baselib.entity.DefultInquiryBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * Has no fields, so each method depends only on its arguments and the response it collects, and
 * the methods can be called in any order.
 */
class InquirySettingViewModel : BaseViewModel(){
    /**
     * 获取默认问诊单列表
     */
    fun defaultInquiryList(success:(List<DefultInquiryBean>)->Unit, failure:(String)->Unit): Job {
        // A SUCCESS response whose data is null calls neither success nor failure, because the
        // first check skips null data and the third check only acts on other codes.
        return launchUI {
            val response = launchFlow {
                // A new API instance is built for each call.
                API().defaultInquiryList()
            }
            response.collect {
                when{
                    // Here `it` is rebound to the non-null data list, which is passed to success
                    // whole, even when it is empty.
                    it.code == HttpCode.SUCCESS ->{ it.data?.let { success(it) } }
                    else -> {  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    (403 == it.code) -> {
                        // A 403 response runs both re-login calls here and still reaches failure
                        // below with the same message, so the caller gets a failure callback for
                        // it as well.
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    else -> { failure(it.message) }
                }
            }
        }
    }




    /**
     * 获取默认设置 is_send_inquiry 与 is_write_img，缺省为 0
     * @param success 回调
     * @param failure 错误回调
     */
    fun getInquDefault(success:(Int,Int)->Unit,failure:(String)->Unit): Job {
        // Both flags arrive in one success call, in the order is_send_inquiry and then
        // is_write_img.
        return launchUI {
            val response = launchFlow {
                API().getinqudefault()
            }
            response.collect {
                when{
                    it.code == HttpCode.SUCCESS -> {
                        it.data?.let {
                           // An absent key reads as 0, so {"is_write_img":1} gives (0, 1).
                           val is_send_inquiry =  it.get("is_send_inquiry")?.asInt?:0
                            val is_write_img =  it.get("is_write_img")?.asInt?:0
                            success(is_send_inquiry,is_write_img)
                        }
                    }
                    else -> {  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    (403 == it.code) -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    else -> { failure(it.message) }
                }
            }
        }
    }

    /**
     * 更新默认设置 is_send_inquiry
     * @param status 状态
     * @param success 成功回调
     * @param failure 错误回调
     */
    fun updateinqudefault(status:Int,success:(Int)->Unit,failure:(String)->Unit): Job {
        return launchUI {
            val response = launchFlow {
                API().updateinqudefault(status)
            }
            response.collect {
                when{
                    it.code == HttpCode.SUCCESS -> { it.data?.let {
                        // success runs only when the response object holds is_send_inquiry, so a
                        // SUCCESS body without that key ends with no callback at all. The Int
                        // passed on is read from the response, not copied from status.
                        val number =  it.get("is_send_inquiry")
                        number?.let {
                            success(number.asInt)
                        }


                    } }
                    else -> {  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    (403 == it.code) -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    else -> { failure(it.message) }
                }
            }
        }
    }

    /**
     * 更新设置 is_write_img
     * @param status 状态
     * @param success 成功回调
     * @param failure 错误回调
     */
    fun updateInquSetImg(status:Int,success:(Int)->Unit,failure:(String)->Unit): Job {
        return launchUI {
            val response = launchFlow {
                API().updateInqusetImg(status)
            }
            response.collect {
                when{
                    it.code == HttpCode.SUCCESS -> { it.data?.let {
                        // This follows the same rule as updateinqudefault, but keyed on
                        // is_write_img: if the key is missing from the SUCCESS data, neither
                        // callback runs.
                        val number =  it.get("is_write_img")
                        number?.let {
                            success(number.asInt)
                        }
                    } }
                    else -> {  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    (403 == it.code) -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{  }
                }
                when{
                    it.code == HttpCode.SUCCESS ->{  }
                    else -> { failure(it.message) }
                }
            }
        }

    }


    /**
     * 获取问诊单类型默认类型
     */

    fun getInquiryType(success: (String) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            val response = launchFlow { API().getInquiryType() }
            response.collect {
                when {
                    it.code == HttpCode.SUCCESS -> {
                        it.data?.let {

                            // inquiry_type is read as a string. If the key is absent, success is
                            // skipped, and because the code was SUCCESS, failure is skipped too.
                            val iqtype = it.get("inquiry_type")?.asString
                            iqtype?.let {
                                success(iqtype)
                            }

                        }

                    }
                    else -> {

                    }
                }

                when {
                    it.code == HttpCode.SUCCESS -> {
                    }
                    (403 == it.code) -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else -> {

                    }
                }
                when {
                    it.code == HttpCode.SUCCESS -> {
                    }
                    else -> {
                        //提示错误信息
                        failure(it.message)
                    }
                }
            }
        }
    }


    /**
     * 设置问诊单默认类型
     */

    fun setInquiryType(
        inquiryType: String,
        success: (String) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {
            val response = launchFlow {
                API().inquiryTypeSet(inquiryType)
            }
            response.collect {
                when {
                    it.code == HttpCode.SUCCESS -> {
                        it.data?.let {

                            // The contents of data are never read. Any non-null data produces the
                            // fixed confirmation text, so success carries a message rather than
                            // the stored type.
                            success("成功设置问诊单类型")
                        }
                    }
                    else -> {

                    }
                }

                when {
                    it.code == HttpCode.SUCCESS -> {
                    }
                    (403 == it.code) -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else -> {

                    }
                }
                when {
                    // Every non-success code, including 403 after the re-login handling above,
                    // sends the server message to failure.
                    it.code == HttpCode.SUCCESS -> {
                    }
                    else -> {
                        //提示错误信息
                        failure(it.message)
                    }
                }
            }
        }
    }
}
