/*
 * Turns each emitted BaseResp<ClinicBean> into a call on the GetClinicBlock owner, passing the
 * payload to success when the code is 0 and the message to failure otherwise.
 */
package com.dralerix.mdt.ui.medical

import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

class ClinicCollector(private val owner: GetClinicBlock) :
    FlowCollector<BaseResp<ClinicBean>> {

    override suspend fun emit(value: BaseResp<ClinicBean>) {

        // The message is read but not used in these branches
        if (value.code == 0) {
            // A code of 0 with null data calls neither success nor failure.
            if (value.data != null) {
                owner.success(value.data!!)
            }else if (value.code != 0) {
                value.message
                value.message
            }
        } else if (value.code != 0) {
            value.message
            value.message
        }
        // Any nonzero code reaches failure exactly once.
        if (value.code != 0) {
            value.message
            owner.failure(value.message)
        }
    }
}
