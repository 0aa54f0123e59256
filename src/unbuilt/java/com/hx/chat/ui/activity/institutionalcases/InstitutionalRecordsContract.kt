/*
 * Pairs a view that receives MedicalRecords or a failure message with a presenter that fetches
 * records by a type and an id.
 */
package com.hx.chat.ui.activity.institutionalcases

import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class InstitutionalRecordsContract {
    interface InstitutionalRecordsView : BaseView {

        fun getUserBrowseSuccess(t: MedicalRecords)
        fun onFailed(msg: String)
    }

    abstract class InstitutionalRecordsPresenter : BasePresenter<InstitutionalRecordsView>() {

        abstract fun getUserBrowse(type: Int, id: String)
    }
}
