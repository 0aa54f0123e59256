/*
 * Pairs the records view, which receives a MedicalRecords result, with an abstract presenter whose
 * getUserBrowse takes the five identifiers that the activity sends from initView.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class InstitutionalRecordsContract {

    interface InstitutionalRecordsView : BaseView {
        fun getUserBrowseSuccess(t: MedicalRecords)
    }

    abstract class InstitutionalRecordsPresenter : BasePresenter<InstitutionalRecordsView>() {
        abstract fun getUserBrowse(
            pid: String,
            fuzhenid: String,
            caseid: String,
            type: Int,
            order_id: String
        )

    }
}
