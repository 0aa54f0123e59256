/*
 * Binds each prescription entry to a list row, showing a numbered label and, when the entry has a
 * drug with a non-empty drug list, a price line. The price text depends on the drug type id, on
 * whether auxiliary items apply to both the items and the drug, and on the use limit id. Prices
 * come from the bean's own calculation methods and from XDrugUtil helpers, and each of them is
 * given the shared particleDoseBean.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemChargeDrugBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show

/**
 * particleDoseBean is a var, so a caller can replace it, and rows bound after that use the new
 * value; rows that were already bound keep their text until they are bound again.
 */
class ChargeDrugAdapter(
    private val layoutId: Int = R.layout.item_charge_drug,
    var particleDoseBean: ParticleDoseBean
) :
    XBaseDataBindingAdapter<OrdonnanceBean, ItemChargeDrugBinding>() {
    override fun getLayoutId(): Int = layoutId
    override fun onBindViewHolder(binding: ItemChargeDrugBinding, bean: OrdonnanceBean, position: Int) {
        binding.bean = bean
        // The label always starts with the result of getOrdonnanceNo for this position. The
        // process name is added in brackets only when it is non-empty, so a name "X" gives
        // "<no>(X)". With no drug, the type id is passed as null.
        binding.tvName.text = when {
            bean.drug != null -> {
                val name = bean.drug?.drug_process_name
                when {
                    name.isNullOrEmpty() -> {
                        XCommonUtil.getOrdonnanceNo(position, bean.drug?.drug_type_id)
                    }
                    else -> {
                        XCommonUtil.getOrdonnanceNo(position, bean.drug?.drug_type_id) + "($name)"
                    }
                }
            }
            else -> {
                XCommonUtil.getOrdonnanceNo(position, null)
            }
        }
        logi("bean-->drug:${bean.drug}")
        when {
            bean.drug == null -> {
                //什么都不处理
            }
            else -> {
                // The chain becomes null when prescription_items is null, and isNullOrEmpty then
                // returns true, so the price view is hidden in that case as well as for an empty
                // list.
                when (bean.prescription_items?.drugList.isNullOrEmpty()) {
                    true -> {
                        binding.tvPrice.show(false)
                    }
                    else -> {
                        binding.tvPrice.show(true)
                        // This is computed once and reused by every type branch below.
                        val eachAgentPrice = bean.calculateEachAgentPrice(particleDoseBean)
                        // Types "1" and "2" show a formula, types "3" to "6" show a drug count,
                        // and all other ids show a single-dosage price.
                        val sp = when (bean.drug?.drug_type_id) {
                            "1",
                            "2",
                            -> {
                                val doseNumber = bean.doseNumber
                                val useLimitId = bean.drug?.use_limit?.use_limit_id
                                // Both flags must be exactly true; a null on either side takes the
                                // branch with no auxiliary items.
                                if (bean.prescription_items?.whetherAuxiliaryValue() == true && bean.drug?.hadAuxiliaryValue() == true) {
                                    // When use limit id is "1", the text is multiplied by the dose
                                    // count: with eachAgentPrice 10, auxiliary sum A and
                                    // doseNumber 5 it reads "(¥10+¥A)*5=¥T", where T comes from
                                    // calculateTotalAgentPrice. Any other id drops the "*5".
                                    if ("1" == useLimitId) {
                                        "(¥$eachAgentPrice+¥${
                                            XDrugUtil.singleAuxiliaryTotalPriceTwoDecimalPlaces(
                                                bean.prescription_items?.auxiliaryList
                                            )
                                        })*$doseNumber=¥${
                                            bean.calculateTotalAgentPrice(
                                                particleDoseBean
                                            )
                                        }"
                                    } else {
                                        "¥$eachAgentPrice+¥${
                                            XDrugUtil.singleAuxiliaryTotalPriceTwoDecimalPlaces(
                                                bean.prescription_items?.auxiliaryList
                                            )
                                        }=¥${
                                            bean.calculateTotalAgentPrice(
                                                particleDoseBean
                                            )
                                        }"
                                    }
                                } else {
                                    // With no auxiliary items, use limit "1" shows
                                    // "¥each*doses=¥total"; any other id shows only the total.
                                    when {
                                        "1" == useLimitId -> {
                                            "¥$eachAgentPrice*$doseNumber=¥${
                                                bean.calculateTotalAgentPrice(
                                                    particleDoseBean
                                                )
                                            }"
                                        }
                                        else -> {
                                            "¥${bean.calculateTotalAgentPrice(particleDoseBean)}"
                                        }
                                    }
                                }

                            }
                            "3",
                            "4",
                            "5",
                            "6",
                            -> {
                                "${bean.prescription_items?.drugList?.size}种药品，¥$eachAgentPrice"
                            }
                            else -> {
                                // This branch takes its total from
                                // singleDosagePrescriptionPriceTwoDecimalPlaces rather than
                                // calculateTotalAgentPrice, and auxiliary items are added the same
                                // way as for types "1" and "2".
                                if (bean.prescription_items?.whetherAuxiliaryValue() == true && bean.drug?.hadAuxiliaryValue() == true) {
                                    "¥$eachAgentPrice+¥${
                                        XDrugUtil.singleAuxiliaryTotalPriceTwoDecimalPlaces(
                                            bean.prescription_items?.auxiliaryList
                                        )
                                    }=¥${
                                        XDrugUtil.singleDosagePrescriptionPriceTwoDecimalPlaces(
                                            bean,
                                            particleDoseBean
                                        )
                                    }"

                                } else {
                                    "¥${
                                        XDrugUtil.singleDosagePrescriptionPriceTwoDecimalPlaces(
                                            bean,
                                            particleDoseBean
                                        )
                                    }"
                                }
                            }
                        }
                        // For types "3" to "6", drugList is non-empty at this point, so the count
                        // is a real number, for example "4种药品，¥12".
                        binding.tvPrice.text = sp
                    }
                }

            }
        }

    }
}
