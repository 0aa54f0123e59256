/*
 * Declares the MVP contract for the drug-editing screen: the view receives the results of content
 * upload, standard-tip lookup, drug search and the prescription check, and the presenter exposes
 * one request method for each of these flows. Each presenter call answers through the matching
 * success or failure callback on the view.
 */
package com.sysavan.patient.ui.editdrug

import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 *    desc   : 编辑药品
 */
class EditDrugContract {

    interface EditDrugView : BaseView {
        fun updateContentSuccess(pics: List<DrugsBean>)

        fun uploadPicturesFail(error: String)

        fun showStandardTipsSuccess(standardDrug: DrugsBean, standardTipsPosition: Int)
        fun showStandardTipsFail(error: String)
        /**
         * 药品搜索
         */
        fun onMedicinesearchSuccess(medicines: DrugsResp);

        fun onMedicinesearchFail(msgError: String);
        /**
         * 处方审核
         */
        fun onCheckSuccess();
        /**
         * Receives the whole check result, so the view can show its entries.
         */
        fun onCheckFail(checkMedicineBean: CheckMedicineBean);
    }

    abstract class AEditDrugPresenter : BasePresenter<EditDrugView>() {

        abstract fun updateContent(content: String, type: String, did: String,typeid:String)

        abstract fun showStandardTips(id: String, standardTipsPosition: Int)
        abstract fun medicinesearch(drugType: Int, keyWord: String, did: String);
        abstract fun checkMedicine(drugs: List<DrugsBean>);
    }

}
