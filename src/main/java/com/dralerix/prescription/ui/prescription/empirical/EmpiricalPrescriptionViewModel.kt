/*
 * Searches drugs for an empirical prescription while leaving out drugs already chosen, and hands
 * the outcome to caller callbacks. drugSearch cancels any earlier search and builds the request
 * body. It then launches the call through BaseViewModel's coroutine helpers and sends a list, an
 * error text or a re-login request.
 */
package com.dralerix.prescription.ui.prescription.empirical

import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.FilterDrugsBean
import com.dralerix.prescription.bean.SearchDrugFilterBodyBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * 经验处方
 */
class EmpiricalPrescriptionViewModel : BaseViewModel() {

    /**
     * Keeps the running search so the next call can cancel it before it reports a stale result.
     */
    private var searchJob: Job? = null

    fun drugSearch(
        doctorId: String?,
        drugStateId: String,
        drugStoreId: String,
        drug_process_id: String,
        searchText: String,
        drugs: List<XDrugBean>,
        success: (List<XDrugBean>) -> Unit,
        failure: (String) -> Unit
    ) {
        searchJob?.cancel()
        // The drugs passed in become filter_drugs.
        val filter = drugs.map {
            FilterDrugsBean(drug_id = it.drug_id, drug_name = it.drug_name, sub_drug_id = it.sub_drug_id)
        }
        val param = SearchDrugFilterBodyBean(
            doctor_id = if (isLibTypeDoctor()) {
                null
            } else {
                doctorId
            },
            drugstore_id = drugStoreId,
            drug_type_id = drugStateId,
            drug_process_id = drug_process_id,
            name = searchText,
            filter_drugs = filter,
        )
        searchJob = launchUI {
            launchFlow(false) {
                RAPI.subDrugSearch(param)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // Missing data reports a failure, but a missing list succeeds with an empty
                    // list.
                    it.data?.let { searchList ->
                        success(searchList.list ?: emptyList())
                    } ?: run {
                        failure("服务器返回值为空值，请联系客服！")
                    }
                } else {
                    // A 403 starts the re-login flow and never calls failure.
                    if (403 == it.code) {
                        sendAgainLoginMsg("EmpiricalPrescriptionViewModel-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    } else {
                        failure("药品搜索失败，请重试或联系客服！")
                    }
                }
            }
        }
    }
}
