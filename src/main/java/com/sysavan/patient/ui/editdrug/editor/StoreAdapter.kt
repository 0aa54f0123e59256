/*
 * Binds the pharmacy list of a SelectDrugStoreDialog, with each row drawn by a StoreItemRenderer
 * that needs the finished adapter. A superclass constructor argument cannot refer to this. So the
 * public constructor passes a Forward stub as the bind function, and init then points the stub at
 * the renderer.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.fh.baselib.adapter.BaseAdapter

/**
 * 药房选择对话框右侧的药房列表（dialog.storeList），每项由 StoreItemRenderer 绑定
 */
class StoreAdapter private constructor(val dialog: SelectDrugStoreDialog, forward: Forward) :
    BaseAdapter<ResponseDrugStoreType.HospitalsBean>(R.layout.item_select_drug_store, dialog.storeList, forward) {

    constructor(dialog: SelectDrugStoreDialog) : this(dialog, Forward())

    init {
        // The renderer needs this adapter (its dialog), so it is made once the adapter exists.
        forward.renderer = StoreItemRenderer(this)
        setShowEmptyView(false)
    }

    private class Forward : (View, ResponseDrugStoreType.HospitalsBean, Int) -> Unit {
        /**
         * Unset until the adapter's init block assigns it; any bind attempted before that would
         * throw.
         */
        lateinit var renderer: StoreItemRenderer

        override fun invoke(view: View, item: ResponseDrugStoreType.HospitalsBean, position: Int) =
            renderer(view, item, position)
    }
}
