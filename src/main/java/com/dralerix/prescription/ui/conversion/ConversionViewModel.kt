package com.dralerix.prescription.ui.conversion

import com.dralerix.prescription.bean.GranuleDosageBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class ConversionViewModel : BaseViewModel() {

    fun getDosageDetail(
        doctorId: String,
        success: (GranuleDosageBean) -> Unit,
        failure: (String) -> Unit,
    ) = launchUI {
        launchFlow {
            // Doctor accounts fetch their own dosage; any other account uses doctorId.
            if (isLibTypeDoctor()) {
                RAPI.getDosageDetail()
            } else {
                RAPI.assDosageDetail(doctorId)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A 200 reply with no data calls neither success nor failure.
                it.data?.let { data ->
                    success(data)
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token\u4e0d\u5b58\u5728\u6216\u8005\u5931\u6548")
                AgainLogin.againLogin(it.code)
            }
            // This check is separate from the chain above, so a 403 runs the re-login steps and
            // still reports failure.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    fun saveDosage(
        status: String,
        ordinary_ratio: String,
        toxic_ratio: String,
        diarrhea_ratio: String,
        success: () -> Unit,
        failure: (String) -> Unit,
    ) = launchUI {
        launchFlow {
            RAPI.saveDosage(status, ordinary_ratio, toxic_ratio, diarrhea_ratio)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // As with loading, a 200 reply without data skips both the local save and success.
                it.data?.let {
                    // The status is cached in XUser whatever it is, so turning conversion off stops
                    // the cached ratios from applying. The ratios are cached only when status is "1";
                    // any other status leaves the stored ratios as they were.
                    XUser.saveDrugConversionStatus(status)
                    if (status == "1") {
                        XUser.saveDrugNormalConversionFraction(ordinary_ratio)
                        XUser.saveDrugToxicConversionFraction(toxic_ratio)
                        XUser.saveDrugDiarrheaConversionFraction(diarrhea_ratio)
                    }
                    success()
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token\u4e0d\u5b58\u5728\u6216\u8005\u5931\u6548")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
