/*
 * Binds the type column of a SelectDrugStoreDialog and keeps the dialog's selected type, its
 * position and its pharmacy list in step with it. Binding a highlighted row writes selectedType
 * and selectedTypePosition back to the dialog, so the dialog follows whatever row was bound last.
 * Tapping another type moves the isYstatus flag to it and clears the chosen hospital and store. It
 * then refills storeList from that type's hospitals and redraws both columns.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.setTextColorResource

/**
 * 药房选择对话框左侧的药态列表（dialog.typeList）。选中的药态（isYstatus，都未选中时为第一个）高亮，并成为
 * 对话框的当前药态；点选另一药态后右侧换成它的药房。
 */
class StoreTypeAdapter(val dialog: SelectDrugStoreDialog) :
    BaseAdapter<DrugStoreType>(R.layout.item_select_drug_store_type, dialog.typeList, { itemView, type, position ->
        val tv = itemView.findViewById<TextView>(R.id.tv_store_type)
        tv.text = type.typeidname ?: type.typename
        // With no type flagged, the dialog shows the first type's pharmacies, so the first type counts as chosen.
        if (type.isYstatus || (position == 0 && dialog.typeList.none { it.isYstatus })) {
            dialog.selectedType = type
            dialog.selectedTypePosition = position
            tv.setTextColorResource(R.color.colorPrimary)
            itemView.setBackgroundResource(R.drawable.bg_select_store_selected)
        } else {
            tv.setTextColorResource(R.color.txtBlackA5)
            itemView.setBackgroundResource(R.drawable.bg_select_store_normal)
        }
        itemView.setOnClickListener {
            // Compared by identity; tapping the type already selected changes nothing, so the
            // pharmacy chosen under it is kept.
            if (type === dialog.selectedType) return@setOnClickListener
            // Only the tapped type keeps the flag, so the next bind highlights just that row and
            // the position-0 fallback no longer applies.
            dialog.typeList.forEach { it.isYstatus = it === type }
            dialog.selectedType = type
            dialog.selectedTypePosition = position
            // The hospital chosen under the previous type no longer applies.
            dialog.selectedHospital = null
            dialog.selectedStore = null
            dialog.storeList.clear()
            dialog.storeList.addAll(type.hospitals)
            // Both lists are redrawn: the type column for the moved highlight, and the pharmacy
            // column for the refilled storeList.
            dialog.storeTypeAdapter.notifyDataSetChanged()
            dialog.storeAdapter.notifyDataSetChanged()
        }
    }) {
    init {
        setShowEmptyView(false)
    }
}
