/*
 * Binds one hospital row of the pharmacy dialog and turns taps into a single selection. It is a
 * function object owned by a StoreAdapter and reaches the dialog through owner.dialog, where it
 * writes selectedHospital and selectedStore and flips the isHstatus flags in storeList and
 * typeList. A tap only changes the flags and asks for a full refresh. The rebinding of the newly
 * flagged row is what draws it as selected and stores the selection.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.fh.baselib.utils.setTextColorResource

/**
 * 药房列表项的绑定逻辑
 */
class StoreItemRenderer(private val owner: StoreAdapter) :
        (View, ResponseDrugStoreType.HospitalsBean, Int) -> Unit {
    override fun invoke(
        itemView: View,
        drug: ResponseDrugStoreType.HospitalsBean,
        position: Int
    ) {
        // Each bind first resets text, colours and visibility because row views are recycled;
        // without this, a row would keep labels from the item it showed before.
        itemView.findViewById<TextView>(R.id.tv_store).text = drug.nikename
        itemView.findViewById<TextView>(R.id.tv_drug_shortage).text = ""
        itemView.findViewById<TextView>(R.id.tv_drug_shortage).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_small_package).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_close_tip).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_store).setTextColorResource(R.color.txtBlackA5)
        itemView.findViewById<TextView>(R.id.tv_drug_shortage).setTextColorResource(R.color.color_FA541C)
        drug?.let {
            when (it.pharmacy_status ) {
                // A closed pharmacy is greyed out and shows close_tips. Its click listener is
                // removed and the method returns early, so the row can never become the selection.
                3 -> {//药房关闭
                    itemView.findViewById<TextView>(R.id.tv_store).setTextColorResource(R.color.txtGray_3f)
                    itemView.findViewById<TextView>(R.id.tv_drug_shortage).setTextColorResource(R.color.txtGray_3f)
                    itemView.findViewById<TextView>(R.id.tv_drug_shortage).text = drug.close_tips
                    itemView.findViewById<TextView>(R.id.tv_drug_shortage).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_small_package).visibility = View.GONE
                    itemView.setOnClickListener(null)
                    itemView.findViewById<TextView>(R.id.tv_close_tip).visibility = View.VISIBLE
                    itemView.setBackgroundResource(R.drawable.bg_select_store_normal)
                    itemView.findViewById<ImageView>(R.id.iv_flag).visibility = View.GONE
                    return
                }
            }
            if(!it.less.isNullOrEmpty()){
                // When less prints as a bracketed list such as [A, B], the brackets are dropped
                // and each comma becomes 、, which gives "A、 B".
                itemView.findViewById<TextView>(R.id.tv_drug_shortage).text = "*该药房没有："+it.less.toString().removePrefix("[").removeSuffix("]").replace(",","、")
                itemView.findViewById<TextView>(R.id.tv_drug_shortage).visibility = View.VISIBLE
            }
            if (drug.isPack) {
                itemView.findViewById<TextView>(R.id.tv_small_package).visibility = View.VISIBLE
            }
            //未选中的药房，点击后与其他药房互斥选中
            if (!drug.isHstatus) {
                itemView.findViewById<TextView>(R.id.tv_store).setTextColorResource(R.color.txtBlackA5)
                // 非选中状态
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        owner.dialog.selectedHospital = drug
                        // The tapped hospital is copied into a DrugStore (name, nikename, id as
                        // did, and the pack flag), which is the form that onDrugStoreChange
                        // receives on confirm.
                        val drugSore = DrugStore()
                        drugSore.name = drug.name
                        drugSore.nikename = drug.nikename
                        drugSore.did = drug.id
                        drugSore.set_pack(drug.is_pack)
                        owner.dialog.selectedStore = drugSore
                        // Clearing every flag before setting one keeps at most one hospital marked
                        // in storeList. The same position is also marked in the hospitals of
                        // typeList at selectedTypePosition.
                        owner.dialog.storeList.forEach {
                            it.isHstatus = false
                        }
                        owner.dialog.typeList[owner.dialog.selectedTypePosition].hospitals[position].isHstatus = true
                        owner.dialog.storeList[position].isHstatus = true
                        owner.dialog.storeAdapter.notifyDataSetChanged()
                    }
                })
                itemView.setBackgroundResource(R.drawable.bg_select_store_normal)
                itemView.findViewById<ImageView>(R.id.iv_flag).visibility = View.GONE
            } else {
                // Binding a flagged row writes the dialog's selection. The first selection
                // therefore comes from the data, and the flagged row bound last is the one that
                // confirm uses.
                owner.dialog.selectedHospital = drug
                //设置选中状态
                itemView.findViewById<TextView>(R.id.tv_store).setTextColorResource(R.color.colorPrimary)
                itemView.setBackgroundResource(R.drawable.bg_select_store_selected)
                itemView.findViewById<ImageView>(R.id.iv_flag).visibility = View.VISIBLE
                owner.dialog.selectedHospital = drug
                val drugSore = DrugStore()
                drugSore.name = drug.name
                drugSore.nikename = drug.nikename
                drugSore.did = drug.id
                drugSore.set_pack(drug.is_pack)
                owner.dialog.selectedStore = drugSore
            }

        }
    }
}
