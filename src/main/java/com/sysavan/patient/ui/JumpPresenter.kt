package com.sysavan.patient.ui

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 * The presenter of JumpActivity, which makes no request.
 */
class JumpPresenter : BasePresenter<BaseView>()
