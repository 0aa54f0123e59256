/*
 * Hosts a single WaitListFragment in fgFragment under the title 待审核处方. It asks the fragment to
 * reload on every onResume, so the list refreshes each time the screen returns to the foreground.
 */
package com.sysavan.patient.ui.workbench.waitlist

import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity

// 待审核处方
class WaitListActivity : BaseActivity() {

    val waitListFragment: WaitListFragment by lazy {
        WaitListFragment()
    }

    override fun layoutId() = R.layout.activity_wait_list

    override fun initView() {
        setToolbarTitle("待审核处方")
        addFragment(R.id.fgFragment, waitListFragment)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        waitListFragment.getData()
    }
}
