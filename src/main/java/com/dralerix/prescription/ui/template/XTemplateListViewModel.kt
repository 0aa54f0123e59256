/*
 * Loads prescription templates, a patient's template history and template tags, each time choosing
 * the doctor endpoint or the assistant endpoint by isLibTypeDoctor(). Each method starts a Job
 * with launchUI, wraps one RAPI call in launchFlow and collects each response into the caller's
 * success or failure callback. A 403 code sends a re-login message and calls
 * AgainLogin.againLogin. Results are passed only through the callbacks; the view model keeps no
 * state.
 */
package com.dralerix.prescription.ui.template

import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.bean.XTemplateListResponse
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class XTemplateListViewModel: BaseViewModel() {

    fun getTemplateList(
        name: String,
        classic: Int,
        current_page: Int,
        doctorId: String?,
        processId: String?,
        success:(XTemplateListResponse)->Unit,
        failure:(String)->Unit,
    ): Job = launchUI {
        val resp = launchFlow {
            if (isLibTypeDoctor()){
                RAPI.getTemplateList(name, classic, current_page, processId ?: "")
            }else{
                // The assistant call also sends doctorId, as an empty string when null, and a
                // fixed 20 that the doctor call does not take.
                RAPI.getTemplateListAss(name, classic, doctorId ?: "", current_page, 20, processId ?: "")
            }
        }
        // A thrown failure ends the flow without a reply; no message, the request has shown it.
        resp.onEmpty { failure.invoke("") }.collect {
            // A success response with null data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // A 403 also reaches this branch, so the caller gets failure after the re-login steps.
            if(it.code != HttpCode.SUCCESS){
                failure.invoke(it.message)
            }
        }
    }


    fun getHistory(
        patient_id: String,
        current_page: Int,
        drug_type_id: String?,
        doctorId: String?,
        success:(XTemplateListResponse)->Unit,
        failure:(BaseResp<XTemplateListResponse>) -> Unit,
    ): Job = launchUI {
        val resp = launchFlow {
            if (isLibTypeDoctor()){
                // The doctor branch always passes null for the doctor id; the other branch passes
                // doctorId as given.
                RAPI.getTemplateHistory(patient_id, current_page, drug_type_id ?: "", null)
            }else{
                RAPI.getTemplateHistory(patient_id, current_page, drug_type_id ?: "", doctorId)
            }

        }
        // With no onEmpty handler here, an empty flow calls neither callback.
        resp.collect {
            if (it.code == HttpCode.SUCCESS) {
                // The !! throws if a success response carries null data.
                success(it.data!!)
            } else if (403 == it.code) {
                sendAgainLoginMsg("XTemplateListViewModel-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else {
                failure(it)
            }

        }
    }

    /**
     * 获取模板标签
     */
    fun getTempType(
        success:(MutableList<DrugStateBean>)->Unit,
        failure:(String)->Unit,
    ): Job = launchUI {
        val flow = launchFlow {
            if (isLibTypeDoctor()){
                RAPI.getTempType()
            }else{
                RAPI.getAssTempType()
            }
        }
        flow.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    // A synthetic "全部" tag with id "0" is put first and preselected, so three
                    // server tags become a list of four.
                    val dt = arrayListOf<DrugStateBean>()
                    val drug = DrugStateBean()
                    drug.drug_process_id = "0"
                    drug.drug_process_name = "全部"
                    drug.selected = true
                    dt.add(drug)
                    dt.addAll(it.data!!)
                    success(dt)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if(it.code != HttpCode.SUCCESS){
                failure.invoke(it.message)
            }
        }
    }



}
