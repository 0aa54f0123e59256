/*
 * Shows a static explanation page from activity_explain with the title 说明.
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.R
import com.fh.baselib.base.BaseActivity

/**
 *  说明页面
 */
class ExplainActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_explain
    }

    override fun initView() {
        setToolbarTitle("说明")
        setStatusTextColor()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only in initView.
        setStatusTextColor()
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
