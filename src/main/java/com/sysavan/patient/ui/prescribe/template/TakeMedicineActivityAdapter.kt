package com.sysavan.patient.ui.prescribe.template

import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.adapter.BaseAdapter

/**
 * The drug rows of the prescribing screen: one item_take_medicine_drugs row per drug of
 * activity.drugsList, each bound by DrugItemBinder (which reaches the screen through [activity]).
 */
class TakeMedicineActivityAdapter private constructor(
    val activity: TakeMedicineActivity,
    rows: RowBinding
) : BaseAdapter<DrugsBean>(R.layout.item_take_medicine_drugs, activity.drugsList, rows) {

    constructor(activity: TakeMedicineActivity) : this(activity, RowBinding())

    init {
        rows.binder = DrugItemBinder(this)
    }

    /** hands each row to the binder, which needs the adapter and so is made after it */
    private class RowBinding : (View, DrugsBean, Int) -> Unit {
        lateinit var binder: DrugItemBinder

        override fun invoke(itemView: View, bean: DrugsBean, pos: Int) = binder(itemView, bean, pos)
    }
}
