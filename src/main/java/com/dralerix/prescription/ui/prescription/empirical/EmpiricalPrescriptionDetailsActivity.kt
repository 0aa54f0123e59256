/*
 * Shows the details of one empirical-prescription drug and lets the user add it to the
 * prescription or remove it, then hands the choice back to the caller. The injected fields
 * isSelect, drugListSize and bean set the button state in initViews, and bean.sub_drug_id drives
 * the detail request in initData. The click listener either clears the selection or opens
 * EmpiricalDialogFragment to confirm an addition. Every exit goes through backResult, which
 * finishes the activity.
 */
package com.dralerix.prescription.ui.prescription.empirical

import android.content.Intent
import android.os.Parcelable
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityEmpiricalPrescriptionDetailsBinding
import com.dralerix.prescription.ui.dialog.EmpiricalDialogFragment
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * @Description: 经验方-详情界面
 */
class EmpiricalPrescriptionDetailsActivity :
    BaseMVVMActivity<ActivityEmpiricalPrescriptionDetailsBinding, EmpiricalPrescriptionDetailsViewModel>() {

    /**
     * Whether the drug is already in the prescription; it decides both the button look and what a
     * tap does.
     */
    @JvmField
    var isSelect = false

    /**
     * Number of drugs already in the prescription; an addition is refused once this reaches 5.
     */
    @JvmField
    var drugListSize: Int = 0

    /**
     * Drug passed in by the caller; its sub_drug_id keys the detail request, and a confirmed add
     * replaces it with the dialog's bean.
     */
    @JvmField
    var bean = XDrugBean()

    /**
     * Becomes true on the first accepted tap, even when the tap only shows the five-drug toast, so
     * leaving afterwards still returns the unchanged isSelect and bean.
     */
    var addClickFlag = false

    override fun initViews() {
        setTitle("药品详情")
        initAddBtn()
    }

    /**
     * 加入处方标志
     */
    private fun initAddBtn() {
        // The button is styled only once, because both toggle paths call backResult, which
        // finishes the activity.
        binding.btnAdd.setBackgroundResource(if (!isSelect) R.drawable.btn_empirical_add_selector else R.drawable.btn_empirical_add_remove)
        binding.tvText.isEnabled = !isSelect
        binding.tvText.text = if (isSelect) "移出处方" else "加入处方"
        binding.tvText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (!isSelect) R.drawable.ic_empirical_add_white else R.drawable.ic_empirical_add_gary,
            0,
            0,
            0
        )
    }

    override fun initListener() {
        //加入处方事件
        var lastTime = 0L
        // lastTime lives in the listener's closure, so any tap within 1000 ms of the last accepted
        // one is ignored; a second tap 500 ms later does nothing.
        binding.btnAdd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                addClickFlag = true
                if (isSelect) {
                    isSelect = false
                    backResult()
                    toast("药品已成功移出处方")
                } else {
                    // With drugListSize 4 the dialog opens; with 5 or more only the toast shows.
                    if (drugListSize >= 5) {
                        toast(mContext.getString(R.string.no_more_than_five_drugs))
                    } else {
                        EmpiricalDialogFragment().also {
                            it.show(supportFragmentManager, "empiricalDialog")
                            it.setData(bean)
                            // Only a confirmed add in the dialog changes the selection; dismissing
                            // the dialog leaves isSelect and bean as they were.
                            it.onAddClick = {
                                bean = it
                                isSelect = true
                                backResult()
                                toast("药品已成功加入处方")
                            }
                        }
                    }
                }
            }
        }

        //返回箭头处理
        leftClick {
            backResult()
        }
    }

    /**
     * backResult sets the result before finishing, so the result reaches the caller.
     */
    override fun onBackPressed() {
        backResult()
        super.onBackPressed()
    }

    /**
     * 返回选择好的药品
     */
    private fun backResult() {
        // Without a tap on the add button no result is set, so the caller gets the default
        // cancelled result.
        if (addClickFlag) {
            Intent().also {
                it.putExtra("isSelect", isSelect)
                // The cast selects the Parcelable putExtra overload.
                it.putExtra("bean", bean as Parcelable)
                setResult(RESULT_OK, it)
            }
        }

        finish()
    }

    /**
     * 获取经验方详情
     */
    override fun initData() {
        viewModel.getEmpiricalDetail(bean.sub_drug_id, {
            binding.drug = it
            XImgUtil.loadImgWithPlaceHolderError(mContext, it.img, binding.img)
            // The image view is hidden when the drug has no image URL.
            binding.img.show(it.img.isNullOrEmpty().not())

            // Each text field falls back to "无" when the value is null or empty.
            binding.mgvSpec.mBinding.tvValue.text = if (it.spec_name.isNullOrEmpty()) "无" else it.spec_name
            binding.mgvProcess.mBinding.tvValue.text = if (it.formula_process.isNullOrEmpty()) "无" else it.formula_process
            binding.mgvIndications.mBinding.tvValue.text = if (it.indications.isNullOrEmpty()) "无" else it.indications
            binding.mgvDosage.mBinding.tvValue.text = "用法：${
                if (it.formula_usage.isNullOrEmpty()) "无" else it.formula_usage
            }\n用量：${
                if (it.dosage.isNullOrEmpty()) "无" else it.dosage
            }"
            binding.mgvTaboo.mBinding.tvValue.text = if (it.taboo.isNullOrEmpty()) "无" else it.taboo
            binding.mgvPrecautions.mBinding.tvValue.text = if (it.precautions.isNullOrEmpty()) "无" else it.precautions

            val stringBuilder = StringBuilder()
            // Builds name, amount and unit for each drug joined by "、"; for example A 10 g and B 5
            // g give "A10g、B5g", and an empty list shows "无".
            for (drug in it.formula.drugList) {
                stringBuilder.append(drug.sub_drug_name)
                    .append(drug.drug_num)
                    .append(drug.unit_name)
                    .append("、")
            }
            binding.mgvFormula.mBinding.tvValue.text = stringBuilder.toString()
                .removeSuffix("、").trim().ifEmpty { "无" }

            val stringBuilder1 = StringBuilder()
            // The auxiliary list is joined the same way as the formula list.
            for (drug in it.formula.auxiliaryList) {
                stringBuilder1.append(drug.sub_drug_name)
                    .append(drug.drug_num)
                    .append(drug.unit_name)
                    .append("、")
            }
            binding.mgvAuxiliary.mBinding.tvValue.text = stringBuilder1.toString()
                .removeSuffix("、").trim().ifEmpty { "无" }
        }, {
            toast(it)
        })
    }
}
