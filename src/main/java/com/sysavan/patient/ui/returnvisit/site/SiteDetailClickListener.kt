/*
 * Click listener that opens the address route in mode 0 with the bean and expects no result back.
 */
package com.sysavan.patient.ui.returnvisit.site

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.bean.ConsigneeSiteBean

internal class SiteDetailClickListener(val bean: ConsigneeSiteBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No requestCode is passed, so the list does not reload when that page closes.
        ARouter.getInstance().build("/returnvisit/addsitelist").withInt("0", 0).withSerializable("1", bean).navigation()
    }
}
