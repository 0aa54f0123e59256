/*
 * Binds each drug entry of a prescription into a flow-layout cell, showing its unit with a gram
 * total, and marks changes visually. Status "1" strikes through the name, count, unit and
 * decoction text, and status "2" paints them in the highlight color. Callers pass the changed drug
 * ids through setUpdateDrugId and an earlier list through setOldDrugList before binding. For each
 * listed id, every field that differs from the first earlier entry with the same drug_id is
 * colored, and a decoction name that is now empty is struck through.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO
import com.dralerix.prescription.databinding.ItemChinesePrescriptionInfoBinding
import com.dralerix.prescription.widget.flow.FlowAdapter
import com.dralerix.xbaselib.ext.setTextColorResource

class ChinesePrescriptionInfoAdapter(private val list: List<PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO>, private val mContext: Context) :
    FlowAdapter<ChinesePrescriptionInfoAdapter.ChinesePrescriptionInfoAdapterViewHolder>() {

    /**
     * Drug ids to compare against oldDrugList in bindView; while empty, no comparison is made.
     */
    var updateDrugIds :MutableList<String> = mutableListOf()
    /**
     * Earlier list of drugs; for each drug_id, only the first matching entry is consulted.
     */
    val oldDrugList :MutableList<PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO> = mutableListOf()

    /**
     * Replaces the ids rather than adding to them, so ids from an earlier call do not remain; the
     * change shows on the next bind.
     */
    fun setUpdateDrugId(updateDrug :List<String>){
        updateDrugIds.clear()
        updateDrugIds.addAll(updateDrug)
    }

    /**
     * Replaces the whole earlier list, so matches come only from the latest call.
     */
    fun setOldDrugList(drugList :List<PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO>){
        oldDrugList.clear()
        oldDrugList.addAll(drugList)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inflates through DataBindingUtil so that bindView can get the binding back from the holder's
     * root view with getBinding.
     */
    override fun createViewHolder(group: ViewGroup?, i: Int): ChinesePrescriptionInfoAdapterViewHolder {
        val binding: ItemChinesePrescriptionInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_chinese_prescription_info, group, false
        )
        return ChinesePrescriptionInfoAdapterViewHolder(binding.root)
    }

    override fun bindView(holder: ChinesePrescriptionInfoAdapterViewHolder?, i: Int) {
        // Both !! assume the holder came from createViewHolder; a view inflated without data
        // binding would throw here.
        val binding = DataBindingUtil.getBinding<ItemChinesePrescriptionInfoBinding>(holder!!.itemView)!!
        val bean = list[i]
        binding.data = bean
        // A unit that is already grams is shown as is; any other unit gets a gram total, worded as
        // exact or approximate according to accurate(). For example, transformG() giving 15 with
        // accurate() true shows unit_name + "(共15g)".
        binding.tvUnitName.text = if(bean.isUnitG) bean.unit_name else bean.unit_name + if (bean.accurate()) "(共${bean.transformG()}g)" else "(共约${bean.transformG()}g)"
        // Any non-empty status other than "1" or "2" leaves the styling untouched.
        if(!TextUtils.isEmpty(bean.show_status)){
            if (TextUtils.equals("1", bean.show_status)){ //取消
                binding.tvShowName.paintFlags = binding.tvShowName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvDrugNum.paintFlags = binding.tvDrugNum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvUnitName.paintFlags = binding.tvUnitName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvDecoctionName.paintFlags = binding.tvDecoctionName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else if (TextUtils.equals("2", bean.show_status)){ //新增
                binding.tvShowName.setTextColorResource(R.color.color_FF6300)
                binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                binding.tvUnitName.setTextColorResource(R.color.color_FF6300)
                binding.tvDecoctionName.setTextColorResource(R.color.color_FF6300)
            }
        }
        // 与旧数据对比，变更的字段标色
        if (updateDrugIds.isNotEmpty() && updateDrugIds.contains(bean.drug_id)){
            // newData holds the matching entries from oldDrugList, and only the first one is
            // compared.
            val newData = oldDrugList.filter { it.drug_id ==  bean.drug_id}
            if (newData.isNotEmpty()){
                if (!TextUtils.equals(bean.show_name, newData[0].show_name)){
                    binding.tvShowName.setTextColorResource(R.color.color_FF6300)
                }
                if (!TextUtils.equals(bean.drug_num, newData[0].drug_num)){
                    binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                }
                if (!TextUtils.equals(bean.unit_name, newData[0].unit_name)){
                    binding.tvUnitName.setTextColorResource(R.color.color_FF6300)
                }
                // A decoction name that existed before and is now empty is struck through; any
                // other difference, including a newly added name, is colored instead.
                if(!TextUtils.isEmpty(newData[0].decoction_name) && TextUtils.isEmpty(bean.decoction_name)){
                    binding.tvDecoctionName.paintFlags = binding.tvDecoctionName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }else if (!TextUtils.equals(bean.decoction_name, newData[0].decoction_name)){
                    binding.tvDecoctionName.setTextColorResource(R.color.color_FF6300)
                }
            }
        }
    }

    /**
     * The holder adds nothing; its views are reached through the data binding on itemView.
     */
    inner class ChinesePrescriptionInfoAdapterViewHolder(itemView: View) : ViewHolder(itemView) {
    }
}
