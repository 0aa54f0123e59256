/*
 * Places a LiveListFragment into the R.id.layout container and sets the toolbar title. Paging and
 * item display are handled inside the fragment.
 */
package com.sysavan.patient.ui.live

import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity

class LiveListActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_live_list
    }

    override fun initView() {

        if (null != intent) {
            // The fragment extra defaults to 0 when it is absent.
            var fragmentType = intent.getIntExtra("fragment", 0)
            var fragment = if (fragmentType == 0) {
                LiveListFragment()
            } else {
                LiveListFragment()
            }
            addFragment(R.id.layout, fragment)
        } else {
            addFragment(R.id.layout, LiveListFragment())
        }
    }

    override fun initData() {
        setToolbarTitle("直播列表")
    }

    override fun initListener() {
    }
}
