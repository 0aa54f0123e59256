/*
 * Loads a doctor's granule dosage-conversion setting (an on/off status plus three ratios) through
 * the view model and shows it, letting doctor-type users edit and save it. Other users get a
 * read-only view. In that view the checkboxes are hidden, the inputs are locked, and only the
 * block matching the status is shown. ckYes and ckNo act as a linked pair, on meaning status "1"
 * and off meaning "2". After a successful save, the saved values and flag are broadcast as a
 * ConversionEvent over RxBus.
 */
package com.dralerix.prescription.ui.conversion

import com.alibaba.android.arouter.facade.annotation.Route
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.ConversionEvent
import com.dralerix.prescription.databinding.ActivityConversionBinding
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

/**
 * 剂量转化
 */
@Route(path = "/conversion/conversion")
class ConversionActivity : BaseMVVMActivity<ActivityConversionBinding, ConversionViewModel>() {
    /**
     * 医生id
     */
    @JvmField
    var doctorId: String = ""

    override fun initViews() {
        setTitle("新标准颗粒输入剂量转化")
        // Only doctor-type users get the save action; everyone else can only view the values.
        if (this.isLibTypeDoctor()) {
            titleRight = "保存"
        } else {
            binding.ckYes.show(false)
            binding.ckNo.show(false)
            binding.viewOrdinary.isReadOnly()
            binding.viewToxic.isReadOnly()
            binding.viewDiarrhea.isReadOnly()
        }
        titleRightColor = R.color.colorPrimary
    }

    override fun initListener() {
        rightClick {
            saveDosage()
        }

        binding.tvWeb.click {
            JumpUtil.jumpActivityWithString("/web/webView", DyApi.DO_MAIN_H5 + CommonParam.GRANULE_GUIDE)
        }

        // A checked box disables itself so it cannot be unchecked directly, and checking one
        // clears the other. For example, tapping ckNo while ckYes is on disables ckNo and unchecks
        // ckYes, and ckYes's listener then re-enables it.
        binding.ckYes.setOnCheckedChangeListener { _, isChecked ->
            binding.ckYes.isEnabled = !isChecked
            if (isChecked) {
                binding.ckNo.isChecked = false
            }
        }
        binding.ckNo.setOnCheckedChangeListener { _, isChecked ->
            binding.ckNo.isEnabled = !isChecked
            if (isChecked) {
                binding.ckYes.isChecked = false
            }
        }

        binding.tvDrugSort.click {
            JumpUtil.jumpActivity("/conversion/drugSort")
        }
    }

    override fun initData() {
        // Doctor-type users send an empty id; others send the doctorId taken from the route
        // extras.
        viewModel.getDosageDetail(if (this.isLibTypeDoctor()) "" else doctorId, {
            //开启转等效,状态 1是开启，2是未开启
            val status = it.status == "1"
            // Sets the same pair state the listeners keep: the checked box is disabled and the
            // other is enabled.
            binding.ckYes.isChecked = status
            binding.ckYes.isEnabled = !status
            binding.ckNo.isChecked = !status
            binding.ckNo.isEnabled = status
            binding.viewOrdinary.setInputNumber(it.ordinary_ratio)
            binding.viewToxic.setInputNumber(it.toxic_ratio)
            binding.viewDiarrhea.setInputNumber(it.diarrhea_ratio)
            if (!this.isLibTypeDoctor()) {
                // If the status is neither "1" nor "2", both blocks stay hidden.
                binding.llYes.show(it.status == "1")
                binding.llNo.show(it.status == "2")
            }
        }, {
            it.show()
        })
    }

    /**
     * 保存
     */
    private fun saveDosage() {
        // The ratios are only checked when conversion is on; with it off, empty or zero inputs are
        // saved as they are.
        if (binding.ckYes.isChecked && (binding.viewOrdinary.isEmptyOrZero()
                || binding.viewToxic.isEmptyOrZero()
                || binding.viewDiarrhea.isEmptyOrZero())
        ) {
            "剂量最少输入0.1".show()
            return
        }
        val flag = if (binding.ckYes.isChecked) "1" else "2"
        viewModel.saveDosage(flag, binding.viewOrdinary.getInputNumber(), binding.viewToxic.getInputNumber(), binding.viewDiarrhea.getInputNumber(), {
            "保存成功".show()
            // Reads the inputs again after saving, so subscribers receive the same values that
            // were sent to saveDosage.
            RxBus.get().send(ConversionEvent(binding.viewOrdinary.getInputNumber(), binding.viewToxic.getInputNumber(), binding.viewDiarrhea.getInputNumber(), flag))
        }, {
            it.show()
        })
    }
}
