/*
 * Binds rows of reviewed prescriptions: each PrescriptionListBean.Data item goes into the item
 * binding. Its status and is_fast_prescribe then pick the colours, backgrounds and summary text,
 * and last_operation_name and last_operation_time fill the editor and time labels. Row taps pass
 * through a per-row throttle to onPrescriptionClickListener, which the owning screen sets.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.databinding.ItemReviewedPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

/**
 * The layout id comes from the caller, and getLayoutId returns it unchanged.
 */
class ReviewedPrescriptionAdapter(private val layoutId: Int) : XBaseDataBindingAdapter<PrescriptionListBean.Data, ItemReviewedPrescriptionBinding>() {

    /**
     * Called with the bound item when a row tap is accepted; while null, taps do nothing.
     */
    var onPrescriptionClickListener: ((PrescriptionListBean.Data) -> Unit)? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemReviewedPrescriptionBinding,
        item: PrescriptionListBean.Data,
        position: Int
    ) {

        binding.data = item
        // Only an exact match with this literal gets the first background and colour pair; any
        // other value, null included, gets the second pair.
        if (TextUtils.equals("快速开方", item.is_fast_prescribe)) {
            binding.tvMoney.setBackgroundResource(R.drawable.text_boder_kskf)
            binding.tvMoney.setTextColorResource(R.color.color_02D992)
        } else {
            binding.tvMoney.setBackgroundResource(R.drawable.text_boder_zxkf)
            binding.tvMoney.setTextColorResource(R.color.color_37C8FF)
        }

        if (TextUtils.equals("12", item.status)) {
            binding.tvPrescription.setTextColorResource(R.color.color_FB0404)
        } else {
            binding.tvPrescription.setTextColorResource(R.color.color_A5000000)
        }
        // Status "12" gives plain text and takes precedence over is_fast_prescribe; otherwise
        // Html.fromHtml colours only the total inside the font tag, and the fast branch also
        // appends consulting_fee.
        binding.tvPrescription.text = if (TextUtils.equals("12", item.status)) {
            item.prescription_num + "张处方被驳回 涉及" + item.consulting_fee_drug_money + "元"
        } else if (TextUtils.equals("快速开方", item.is_fast_prescribe)) {
            Html.fromHtml(
                "${item.prescription_num}张处方 共<font color='#FF7F21'>${item.consulting_fee_drug_money}元</font>(含诊金${item.consulting_fee}元)"
            )
        } else {
            Html.fromHtml(
                "${item.prescription_num}张处方 共<font color='#FF7F21'>${item.consulting_fee_drug_money}元</font>"
            )
        }

        // Visibility is set here from last_operation_name for every status, so a status "12" row
        // with an empty name hides its fixed label too.
        binding.tvEditor.show(!(item.last_operation_name.isNullOrEmpty()))

        // Falls back to created_at when last_operation_time is null or empty.
        binding.tvTime.text =
            if (item.last_operation_time.isNullOrEmpty()) item.created_at else item.last_operation_time


        // Only status "1" gets the grey editor colour; every other status is red, and status "12"
        // ignores whoMakeText and last_operation_name.
        if (TextUtils.equals("1", item.status)) {
            binding.tvEditor.setTextColorResource(R.color.color_A6000000)
            binding.tvEditor.show(!(item.last_operation_name.isNullOrEmpty()))
            binding.tvEditor.text = item.whoMakeText + item.last_operation_name + "编辑"
        } else if (TextUtils.equals("12", item.status)) {
            binding.tvEditor.setTextColorResource(R.color.color_FB0404)
            binding.tvEditor.text = "药师驳回"
        } else {
            binding.tvEditor.text = item.whoMakeText + item.last_operation_name + "修改"
            binding.tvEditor.setTextColorResource(R.color.color_FB0404)
        }

        // A new listener is built on each bind, so lastTime restarts at 0 for the freshly bound
        // item and the first tap always passes.
        binding.linePrescription.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val intervalTime = 1000
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // 两次连续点击间隔大于intervalTime，才算有效点击
                if (currentTimeMillis - lastTime > intervalTime) {
                    // For example, a tap accepted at T sets lastTime to T, a tap at T+500 is
                    // dropped because 500 is not above 1000, and a tap at T+1001 is accepted.
                    lastTime = currentTimeMillis
                    onPrescriptionClickListener?.invoke(item)
                }
            }
        })
    }
}
