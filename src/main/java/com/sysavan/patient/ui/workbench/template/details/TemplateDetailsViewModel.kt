/*
 * Fetches one template's details and the list of template types, and saves a drug list as a
 * template. Each function runs one API call in launchFlow under launchUI and routes each collected
 * response by code. A success code with non-null data goes to the success callback. A 403 sends a
 * re-login message and calls AgainLogin. Every non-success code, 403 included, then ends in the
 * failure callback with the response message.
 */
package com.sysavan.patient.ui.workbench.template.details

import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.utils.API
import com.fh.baselib.utils.GsonUtil
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import com.fh.baselib.net.HttpCode

class TemplateDetailsViewModel : BaseViewModel(){

    @ExperimentalCoroutinesApi
    fun getTemplateDetails(id:String,success: (tempData: TempBean)->Unit,failure: (message: String)-> Unit)= launchUI {
        launchFlow {
            API().getTempDetails(id)
        }.collect{
            when{
                it.code==HttpCode.SUCCESS ->{
                    // A 200 response with null data is reported to the caller as a failure.
                    if (it.data!=null){
                        // Unlike getTempType, a success code with null data is reported to the
                        // caller as a failure.
                        success(it.data!!)
                    }else{
                        failure(it.message)
                    }
                }
                // A 403 is handled here and then also reaches the failure call below, because that
                // check only asks whether the code is success.
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                it.code!=HttpCode.SUCCESS ->{
                    it.message
                }

            }
            // Runs after the when for every non-success code, so on a 403 the re-login steps
            // happen first and then the failure callback.
            if(it.code !=HttpCode.SUCCESS){
                failure(it.message)
            }
        }
    }

    @ExperimentalCoroutinesApi
    fun saveAsTemplate(tempId:String, tempName:String,processId:String,processName:String,drugsList: List<DrugsBean>
                       , success: ()->Unit, failure: (message: String)-> Unit)= launchUI {
        launchFlow {
            val saveDrugBaen=SaveDrugBean()
            // The drug list becomes a JSON string in content, so the request body carries JSON
            // nested as a string inside the outer object.
            val drugListStr= GsonUtil.GsonString(drugsList)
            saveDrugBaen.content = drugListStr
            saveDrugBaen.id = tempId
            saveDrugBaen.name = tempName
            saveDrugBaen.drug_process_id = processId
            saveDrugBaen.drug_process_name = processName
            // The whole bean is serialized into a JSON request body; classic and doctor_id stay
            // null, and a null result from createJson makes the !! below throw.
            val requestBody= XUtils.createJson(XGsonUtil.GsonString(saveDrugBaen))
            API().saveTemp(requestBody!!)
        }.collect{
            when{
                it.code==HttpCode.SUCCESS ->{
                    // Success still requires non-null data, even though the success callback
                    // receives none of it.
                    if (it.data!=null){
                        success()
                    }else{
                        failure(it.message)
                    }
                }
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                it.code!=HttpCode.SUCCESS ->{
                    it.message
                }

            }
            if(it.code !=HttpCode.SUCCESS){
                failure(it.message)
            }

        }
    }

    /**
     * The request payload built by saveAsTemplate, with every field nullable and unset until
     * assigned there.
     */
    inner class  SaveDrugBean{
        var classic: String? = null
        var content: String? = null
        var doctor_id: String? = null
        var drug_process_id: String? = null
        var drug_process_name: String? = null
        var id: String? = null
        var name: String? = null
    }

    @ExperimentalCoroutinesApi
    fun getTempType(success: (tempData: List<DrugStateBean>)->Unit,failure: (message: String)-> Unit)= launchUI {
        launchFlow {
            API().getTempType()
        }.collect{
            when{
                it.code==HttpCode.SUCCESS ->{
                    // A success code with null data calls neither callback.
                    if (it.data!=null){
                        success(it.data!!)
                    }else if (it.code!=HttpCode.SUCCESS){
                        it.message
                    }
                }
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                it.code!=HttpCode.SUCCESS ->{
                    it.message
                }

            }
            if(it.code !=HttpCode.SUCCESS){
                failure(it.message)
            }
        }
    }
}
