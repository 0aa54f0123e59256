/*
 * Binds one prescription list row: it builds an HTML summary of count and amount and shows or
 * hides the revoke, pay and bottom bar views from pay_status, is_fast_prescribe and
 * created_shared. It also colours the status and money labels. It forwards clicks to three
 * nullable callbacks through a one-second debounce. The callbacks are read only when a click
 * happens, so they can be set after items are bound.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import android.text.Html
import android.text.TextUtils

import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.databinding.ItemPrescriptionListBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

class PrescriptionListAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<PrescriptionListBean.Data, ItemPrescriptionListBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemPrescriptionListBinding,
        item: PrescriptionListBean.Data,
        position: Int
    ) {
        binding.data = item
        // Example: prescription_num 2, consulting_fee_drug_money 58, consulting_fee 10 gives the
        // count 2, the total 58 in orange and a bracketed fee of 10; a fee of 0 or less drops the
        // bracket.
        binding.tvPrescription.text = if (item.consulting_fee > 0) {
            Html.fromHtml("${item.prescription_num}张处方 共<font color='${"#FF7F21"}'>${item.consulting_fee_drug_money}元</font>(含诊金${item.consulting_fee}元)")
        } else {
            Html.fromHtml("${item.prescription_num}张处方 共<font color='${"#FF7F21"}'>${item.consulting_fee_drug_money}元</font>")
        }
        // Revoke is offered only when pay_status is "1", the item is a fast prescription and
        // created_shared is "2".
        val isCanRecall =
            if (item.pay_status == "1" && TextUtils.equals("快速开方", item.is_fast_prescribe) ) {
                item.created_shared == "2"
            } else false
        binding.tvRevocation.show(isCanRecall)
        // isCanRecall already requires pay_status "1", so this matches isCanRecall.
        binding.viewLine.show(isCanRecall && item.pay_status == "1")
        binding.tvPay.show(item.pay_status == "1")
        // Since isCanRecall implies pay_status "1", the bottom bar shows exactly when pay_status
        // is "1".
        binding.lineBottom.root.show(if (item.pay_status != "1" && !isCanRecall) false else true)
        when (item.pay_status) {
            "1" -> {
                binding.tvPayStatusText.setTextColorResource(R.color.color_FF7F21)
            }
            "2" -> {
                binding.tvPayStatusText.setTextColorResource(R.color.color_07C160)
            }
            else -> {
                binding.tvPayStatusText.setTextColorResource(R.color.color_8C8C8C)
            }
        }
        if(TextUtils.equals("快速开方", item.is_fast_prescribe)){
            binding.tvMoney.setBackgroundResource(R.drawable.text_boder_kskf)
            binding.tvMoney.setTextColorResource(R.color.color_02D992)
        }else {
            binding.tvMoney.setBackgroundResource(R.drawable.text_boder_zxkf)
            binding.tvMoney.setTextColorResource(R.color.color_37C8FF)
        }

        // Each bind creates fresh counters captured by its listeners, so the debounce resets
        // whenever the row is rebound. The first click always passes, because currentTimeMillis is
        // far above 0. Clicks at 5000 ms and then at 5600 ms fire once, and another at 6100 ms
        // fires again.
        var lastTime: Long = 0
        binding.linePrescription.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if ((nowTime - lastTime) > 1000) {
                lastTime = nowTime
                onPrescriptionClickListener?.invoke(item)
            }
        }
        var lastTime2: Long = 0
        binding.tvRevocation.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if ((nowTime - lastTime2) > 1000) {
                lastTime2 = nowTime
                onRevocationClickListener?.invoke(item)
            }
        }
        var lastTime3: Long = 0
        binding.tvPay.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if ((nowTime - lastTime3) > 1000) {
                lastTime3 = nowTime
                onPayClickListener?.invoke(item)
            }
        }
    }

    var onRevocationClickListener: ((item: PrescriptionListBean.Data) -> Unit)? = null
    var onPrescriptionClickListener: ((item: PrescriptionListBean.Data) -> Unit)? = null
    var onPayClickListener: ((item: PrescriptionListBean.Data) -> Unit)? = null

}
