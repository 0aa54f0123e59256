/*
 * Click listener that opens the address route in mode 2 with the bean.
 */
package com.sysavan.patient.ui.returnvisit.site

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.bean.ConsigneeSiteBean

internal class SiteEditClickListener(val activity: SiteListActivity, val bean: ConsigneeSiteBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Launching through the activity with its request code means an OK result reaches
        // SiteListActivity.onActivityResult and reloads.
        ARouter.getInstance().build("/returnvisit/addsitelist").withInt("0", 2).withSerializable("1", bean).navigation(activity, activity.requestCode)
    }
}
