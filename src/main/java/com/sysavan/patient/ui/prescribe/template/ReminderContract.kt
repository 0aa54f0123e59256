/*
 * Pairs the reminder view and presenter types on BaseView and BasePresenter; neither adds members
 * of its own.
 */
package com.sysavan.patient.ui.prescribe.template

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class ReminderContract {
    interface ReminderView : BaseView {

    }

    abstract class ReminderPresenter : BasePresenter<ReminderView>() {

    }
}
