/*
 * Loads the full disease list and saves a chosen set of disease ids, each through a flow from
 * API() collected inside launchUI, returning the Job so callers can cancel it. Both methods route
 * the response the same way: a success code with data goes to success, a 403 code first sends a
 * re-login message and calls AgainLogin, and every non-success code, 403 included, ends in failure
 * with the server message.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.bean.DiseaseBean
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class EditGoodAtViewModel : BaseViewModel() {
    fun allDiseases(
        success: (List<DiseaseBean>) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {
            launchFlow {
                API().allDiseases(2)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else {
                        if (it.code != HttpCode.SUCCESS) {
                            "getAllDiseases 返回成功 但data==null, ${it.message}"
                        } else
                            ""
                    }
                } else if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} " + "\n msg: ${it.message},token不存在或者失效");
                    AgainLogin.againLogin(it.code);
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        "getAllDiseases 返回失败, ${it.message}"
                    } else "";
                }
                // Runs after the branch above, so a 403 response reaches failure only after the
                // re-login steps, while a success code with null data calls neither callback.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }

    fun editGoodat(
        diseaseId:String,
        success: (List<String>) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {
            launchFlow {
                // diseaseId goes into the map unchanged under diseaseIds, beside a fixed type of 2
                // that matches the argument allDiseases sends.
                API().editGoodat(mutableMapOf<String, String>().apply {
                    put("type", "2")
                    put("diseaseIds", diseaseId)
                })
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else {
                        if (it.code != HttpCode.SUCCESS) {
                            "editGoodat 返回成功 但data==null, ${it.message}"
                        } else
                            ""
                        // the save is accepted without data: the caller reads none of it
                        success(emptyList())
                    }
                } else if(403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} " + "\n msg: ${it.message},token不存在或者失效");
                    AgainLogin.againLogin(it.code);
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        "editGoodat 返回失败, ${it.message}"
                    } else "";
                }
                // Unlike allDiseases, a success code always reaches a callback here, since missing
                // data is turned into an empty list above.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }
}
