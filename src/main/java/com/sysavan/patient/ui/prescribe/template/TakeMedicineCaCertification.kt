/*
 * Splits a CA-info response between two handlers, CaSubmitEnableCallback via no and CaInfoCallback
 * via yes, each given this object to reach the activity.
 */
package com.sysavan.patient.ui.prescribe.template

import com.dralerix.common.bean.CaInfoBean
import com.fh.baselib.net.Response
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.yes

/**
 * Ca验证结果回调
 */
class TakeMedicineCaCertification(val activity: TakeMedicineActivity) : (Response<CaInfoBean>) -> Unit {

    override fun invoke(its: Response<CaInfoBean>) {
        its.no(CaSubmitEnableCallback(this))
        its.yes(CaInfoCallback(this))
    }
}
