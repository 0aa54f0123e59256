package com.sysavan.patient.ui.prescribe.template

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.widget.SexPopWindow

/**
 * 患者性别：opens the 男/女 choice under the sex field; the choice is written into the field and
 * the submit button's state follows.
 */
class SexClickListener(private val activity: TakeMedicineActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.hideKeyboard(v.windowToken)
        val tvSex = activity.findViewById<TextView>(R.id.tvSex)
        lateinit var pop: SexPopWindow
        pop = SexPopWindow(activity, object : SexPopWindow.SelectSex {
            override fun selectMan() {
                tvSex.text = "男"
                pop.dismiss()
                activity.updateSummitBtnState()
            }

            override fun selectWoman() {
                tvSex.text = "女"
                pop.dismiss()
                activity.updateSummitBtnState()
            }
        })
        pop.showAsDropDown(tvSex)
    }
}
