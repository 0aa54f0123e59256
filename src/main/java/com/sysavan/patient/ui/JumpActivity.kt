/*
 * Activity tied to JumpPresenter that returns 0 as its layout id and, once views are set up, hides
 * the view whose id is title.
 */
package com.sysavan.patient.ui

import android.view.View
import com.fh.baselib.mvp.BaseView
import com.fh.baselib.mvp.MvpBaseActivity
import com.hx.chat.R

class JumpActivity:MvpBaseActivity<BaseView, JumpPresenter>(),BaseView {
    override fun layoutId(): Int = 0
    fun shouldInitToolBar(): Boolean = false
    override fun initView() {
        super.initView()
        findViewById<View>(R.id.title).visibility = View.GONE
    }

    override fun initData() {
        super.initData()
    }

    override fun initListener() {

    }

}
