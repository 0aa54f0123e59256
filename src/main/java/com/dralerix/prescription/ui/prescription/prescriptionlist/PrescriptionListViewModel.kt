/*
 * Runs four prescription requests through RAPI, each inside launchUI, and collects the reply that
 * launchFlow emits. Each reply is branched on its code. On 200, the data goes to the caller's
 * success callback. On 403, a re-login message is sent and AgainLogin.againLogin is called. After
 * that, any code other than HttpCode.SUCCESS is passed to the failure callback by the two list
 * loaders and shown with show() by the recall and pay-code requests.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class PrescriptionListViewModel : BaseViewModel() {
    /**
     * Parameters reach RAPI.getPrescription in a different order than declared here (pay_status,
     * is_confirm, current_page, diagnosis_patient, status_data), so keep that mapping when adding
     * or reordering filters.
     */
    fun getData(diagnosis_patient:String,current_page:Int,pay_status:Int,is_confirm:Int,status_data: Array<String>,success: (bean: PrescriptionListBean) -> Unit, failure:(Msg:String)->Unit) =
        launchUI {
            launchFlow {
                RAPI.getPrescription(pay_status,is_confirm,current_page,diagnosis_patient,status_data)
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                when(it.code){
                    200 ->{
                        if(null != it.data) it.data?.run(success) else it.msg
                    }
                    403 ->{
                        "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{
                        it.msg
                    }
                }
                // Runs after the when for every non-200 code, 403 included, so failure fires after
                // the re-login handling. A 200 with null data calls neither success nor failure;
                // only it.msg runs.
                if (HttpCode.SUCCESS != it.code){ failure(it.message)}
            }
        }
    /**
     * Only the page, status and status_data vary per call; the remaining request arguments are
     * fixed at 0, 0 and an empty string.
     */
    fun getReviewedData(current_page:Int,status:Int,status_data: Array<String>,success: (bean: PrescriptionListBean) -> Unit, failure:(Msg:String)->Unit) =
        launchUI {
            launchFlow {
                RAPI.getReviewedData(0,0,status_data,current_page,status,"")
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                when(it.code){
                    200 ->{
                        if(null != it.data) it.data?.run(success) else it.msg
                    }
                    403 ->{
                        "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{
                        it.msg
                    }
                }
                // As in getData, failure fires after the 403 re-login handling for every code
                // other than HttpCode.SUCCESS, and a 200 with null data reaches neither callback.
                if (HttpCode.SUCCESS != it.code){ failure(it.message)}
            }
        }

    /**
     * 提醒复诊
     */
    fun revisitRecall(prescription_order_id:String,success: () -> Unit) =
        launchUI {
            launchFlow {
                RAPI.revisitRecall(prescription_order_id)
            }.collect {
                when(it.code){
                    200 ->{
                        // success takes no argument and runs only when a 200 reply carries
                        // non-null data, whatever that data holds.
                        if(null != it.data) it.data?.run{
                            success()
                        } else it.msg
                    }
                    403 ->{
                        "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{
                        it.msg
                    }
                }
                // This request has no failure callback and no onEmpty branch, so an error code
                // only reaches the user through show(), and an empty flow reports nothing.
                if (HttpCode.SUCCESS != it.code){ it.message.show() }
            }
        }

    fun getPayImageCode(bean: PrescriptionListBean.Data,success: (url:String) -> Unit) =
        launchUI {
            launchFlow(true){
                // The second argument depends only on the order's status: "2" sends 6 and any
                // other status sends 14, e.g. status "1" sends 14.
                RAPI.getPayQrCode(bean.prescription_order_id,if (bean.status == "2") 6 else 14)
            }.collect {
                when(it.code){
                    200 ->{
                        if(null != it.data) it.data?.run{
                            get("url")?.asString?.run {
                                this.run(success)
                            }
                        } else it.msg
                    }
                    403 ->{
                        "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(it.code)
                    }
                    else ->{
                        it.msg
                    }
                }
                if (HttpCode.SUCCESS != it.code){ it.message.show() }
            }
        }

}
