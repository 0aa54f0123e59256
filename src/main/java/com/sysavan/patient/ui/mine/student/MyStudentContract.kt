/*
 * Pairs an empty view interface with an abstract presenter bound to that view type.
 */
package com.sysavan.patient.ui.mine.student

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class MyStudentContract {

    interface MyStudentView : BaseView {

    }

    abstract class MyStudentPresenter : BasePresenter<MyStudentView>() {

    }
}
