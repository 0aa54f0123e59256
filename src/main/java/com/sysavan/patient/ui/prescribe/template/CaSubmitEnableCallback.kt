/*
 * Re-enables the activity's submit button when a CA info request completes; the response entity is
 * ignored, so the button comes back whatever the result.
 */
package com.sysavan.patient.ui.prescribe.template

import android.widget.Button
import com.sysavan.patient.R
import com.dralerix.common.bean.CaInfoBean
import com.fh.baselib.net.entity.BaseEntity

class CaSubmitEnableCallback(owner: TakeMedicineCaCertification) : (BaseEntity<CaInfoBean>) -> Unit {
    private val owner: TakeMedicineCaCertification = owner
    override fun invoke(it: BaseEntity<CaInfoBean>) {

        owner.activity.findViewById<Button>(R.id.btn_submit).isEnabled =
            true
    }
}
