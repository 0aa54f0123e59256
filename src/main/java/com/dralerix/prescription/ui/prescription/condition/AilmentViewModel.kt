/*
 * Supplies ailment entries for a picker, either by filtering a fixed eight-entry list locally or
 * by querying RAPI.getAilmentData remotely. The Int-typed getAilmentList filters getData() through
 * searchApi and hands the result to success. The String-typed overload cancels the previous
 * searchJob, then starts a new one only for a non-empty name. Responses arrive through a flow:
 * SUCCESS delivers the inner data list, and any other code reaches failure with the server
 * message.
 */
package com.dralerix.prescription.ui.prescription.condition

import com.dralerix.common.bean.AilmentBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class AilmentViewModel : BaseViewModel() {

    /**
     * Builds a new list on each call, so callers may change it freely; entries keep insertion
     * order, with codes "1000" through "1007".
     */
    fun getData(): MutableList<AilmentBean> {
        val data = mutableListOf<AilmentBean>()

        val ailment1 = AilmentBean()
        ailment1.name = "感冒"
        ailment1.code = "1000"
        val ailment2 = AilmentBean()
        ailment2.name = "感康"
        ailment2.code = "1001"
        val ailment3 = AilmentBean()
        ailment3.name = "感冒了"
        ailment3.code = "1002"
        val ailment4 = AilmentBean()
        ailment4.name = "肾感染"
        ailment4.code = "1003"
        val ailment5 = AilmentBean()
        ailment5.name = "蚁走感"
        ailment5.code = "1004"
        val ailment6 = AilmentBean()
        ailment6.name = "人感染H7N9禽流感"
        ailment6.code = "1005"
        val ailment7 = AilmentBean()
        ailment7.name = "人感染H5N1禽流感"
        ailment7.code = "1006"
        val ailment8 = AilmentBean()
        ailment8.name = "流感"
        ailment8.code = "1007"

        data.add(ailment1)
        data.add(ailment2)
        data.add(ailment3)
        data.add(ailment4)
        data.add(ailment5)
        data.add(ailment6)
        data.add(ailment7)
        data.add(ailment8)

        return data
    }

    /**
     * Holds the latest remote search so that a newer query can cancel it; only the String overload
     * assigns it.
     */
    private var searchJob: Job? = null

    /**
     * Scans getData() in order and keeps each entry whose name contains searchStr, so results keep
     * the list's order.
     */
    private suspend fun searchApi(searchStr: String): List<AilmentBean> {
        val response = mutableListOf<AilmentBean>()
        for (key in getData()) {
            // Plain substring match: an empty searchStr returns every listed entry, and "感"
            // matches all eight.
            if (key.name.contains(searchStr)) {
                response.add(key)
            }
        }
        return response
    }

    fun getAilmentList(
        ailmentType: Int, searchStr: String, success: (List<AilmentBean>) -> Unit, failure: (String) -> Unit
    ) = launchUI {
        // Delivers the local filter result to success, even when it is empty.
        success(searchApi(searchStr))
    }

    fun getAilmentList(
        ailmentType: String, name: String, success: (List<AilmentBean>) -> Unit, failure: (String) -> Unit
    ) = launchUI {
        (searchJob)?.cancel()
        // An empty name cancels any pending search without starting a new one, so neither callback
        // fires.
        if (name.isNotEmpty()) {
            searchJob = launchUI {
                launchFlow {
                    RAPI.getAilmentData(ailmentType, name)
                }.collect { resp ->
                    when {
                        resp.code == HttpCode.SUCCESS -> {
                            // A SUCCESS response with null data calls neither callback.
                            if (resp.data != null) success(resp.data!!.data)
                        }
                        // session token missing or expired
                        403 == resp.code -> {
                            ("BaseResp-->code: ${resp.code} \n " +
                                    "msg: ${resp.message},token不存在或者失效").sendAgainLoginMsg()
                            AgainLogin.againLogin(resp.code)
                        }
                    }
                    // Runs after the when block, so a 403 reaches failure as well as triggering
                    // the relogin.
                    if (resp.code != HttpCode.SUCCESS) failure(resp.message)
                }
            }
        }
    }
}
