/*
 * Declares how the drug product editor screen and its presenter talk to each other. The presenter
 * runs a drug search and a content update. It reports back through the view's success and failure
 * callbacks.
 */
package com.sysavan.patient.ui.prescribe.drugproduct

import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.DrugsResp
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class DrugProductEditorContract {
    interface DrugProductEditorView : BaseView {
        /**
         * 查询用药失败
         */
        fun onMedicinesearchFail(msgError:String)

        /**
         * 查询用药成功
         */
        fun onMedicinesearchSuccess(medicines: DrugsResp)

        fun uploadPicturesFail(error: String)

        /**
         * From DrugProductEditorPresenter this list arrives with repeated drug names already
         * removed.
         */
        fun updateContentSuccess(pics:List<DrugsBean>)


    }

    abstract class DrugProductEditorPresenter : BasePresenter<DrugProductEditorView>() {

        abstract fun medicinesearch(drugType: Int, keyWord: String, did: String)

        abstract fun updateContent( content: String,type:String,did:String,typeid:String,)

    }
}
