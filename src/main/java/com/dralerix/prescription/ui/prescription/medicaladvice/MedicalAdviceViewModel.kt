/*
 * Wraps the medical advice endpoints: it loads forbidden and usage-time advice lists, saves a new
 * advice template, loads the template list or only its size, and sends a reordered list of
 * template ids. Each method starts a UI coroutine with launchUI, runs one request inside
 * launchFlow and collects the response, reading its code, data and message. Caller callbacks run
 * only when the code equals HttpCode.SUCCESS and data is non-null. A 403 code sends a re-login
 * message and calls AgainLogin. Every non-success code, 403 included, then ends in the failure
 * callback or a toast. The class holds no state, so the methods can be called in any order.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import com.dralerix.prescription.bean.CreateMedicineAdviceBean
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.bean.MedicineAdvice
import com.dralerix.prescription.net.RAPI_NO_APP
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import com.fh.baselib.net.HttpCode

class MedicalAdviceViewModel : BaseViewModel() {

    fun getMedicalAdvice(
        successTaboo: (food: List<MedicineAdvice>) -> Unit,
        successTime: (food: List<MedicineAdvice>) -> Unit,
        failure: (msg: String) -> Unit
    ) = launchUI {
        launchFlow(false) {
            RAPI_NO_APP.medicalAdvice()
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    // Each list is copied into a new mutable list. successTaboo receives the
                    // forbid entries, and then successTime receives usage_time. If the code is
                    // success but data is null, no callback runs at all.
                    it.data!!.let { data ->
                        val first : MutableList<MedicineAdvice> = mutableListOf()
                        first.addAll(data.forbid)
                        successTaboo.invoke(first)
                        val second : MutableList<MedicineAdvice> = mutableListOf()
                        second.addAll(data.usage_time)
                        successTime.invoke(second)
                    }
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else {
                // A 403 response is not final here: the check at the end of the block still passes
                // the same message to failure.
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            }
            // This runs for every non-success code, after any 403 handling above.
            if (it.code != HttpCode.SUCCESS) {
                failure.invoke(it.message)
            }
        }
    }

    fun createMedicalAdvice(
        title: String,
        content: String,
        doctorId: String?,
        success: () -> Unit,
    ) = launchUI {
        launchFlow {
            // Doctor-type users send only title and content. All other users send doctorId as the
            // fourth argument, with null in the third.
            val json = XUtils.createJson(
                XGsonUtil.GsonString(
                    if (isLibTypeDoctor()) CreateMedicineAdviceBean(
                        title,
                        content
                    ) else CreateMedicineAdviceBean(title, content, null, doctorId)
                )
            )
            RAPI_NO_APP.createMedicalAdviceTemplate(json!!)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    // success runs before the toast, so the caller reacts first. As in the other
                    // methods, a success code with null data shows no toast and calls nothing.
                    logi("创建医嘱模版成功")
                    success.invoke()
                    toast("保存成功")
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else {
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                // Unlike the other methods, the failure toast here uses fixed text and not the
                // server's message.
                toast("保存失败，请重试")
            }
        }
    }

    fun getMedicalAdviceTemplateList(
        doctorId: String?,
        success: (food: List<MedicalAdviceTemplateBean>) -> Unit,
    ) = launchUI {
        launchFlow {
            // doctorId is passed through unchanged and may be null.
            RAPI_NO_APP.getMedicalAdviceTemplateList( doctorId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    val templateList = it.data!!
                    logi("获取医嘱模版列表成功")
                    success.invoke(templateList)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else {
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                toast(it.message)
            }
        }
    }

    fun getMedicalAdviceTemplateSize(
        doctorId: String?,
        success: (size: Int) -> Unit,
    ) = launchUI {
        launchFlow(false) {
            // This calls the same endpoint as getMedicalAdviceTemplateList, but only the count
            // reaches the caller. For example, three templates lead to success(3).
            RAPI_NO_APP.getMedicalAdviceTemplateList( doctorId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    val templateList = it.data!!
                    logi("获取医嘱模版列表长度成功，长度为" + templateList.size)
                    success.invoke(templateList.size)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else {
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                toast(it.message)
            }
        }
    }

    fun dragMedicalAdviceTemplateList(
        doctorId: String?,
        ids: List<String>,
        success: () -> Unit,
    ) = launchUI {
        launchFlow(false) {
            // The ids are sent in the order the caller gives them.
            RAPI_NO_APP.dragMedicalAdviceTemplateList(doctorId, ids)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // success takes no arguments, yet it still needs non-null data before it runs.
                if (null != it.data) {
                    logi("列表排序成功")
                    success.invoke()
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else {
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                // As in the template-list methods, a failure shows the server's message in a
                // toast.
                toast(it.message)
            }
        }
    }
}
