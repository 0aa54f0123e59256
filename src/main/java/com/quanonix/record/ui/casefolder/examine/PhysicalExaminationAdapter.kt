/*
 * Binds each RecordListBean to a row. A "pdf" file type shows the PDF icon, and anything else
 * shows the image from file_path. Tapping the row routes to /clinic/physicalExaminationDetail with
 * the record id as "recordId".
 */
package com.quanonix.record.ui.casefolder.examine

import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.databinding.ItemPhysicalExaminationBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class PhysicalExaminationAdapter(private val layoutId: Int = R.layout.item_physical_examination) :
    XBaseDataBindingAdapter<RecordListBean, ItemPhysicalExaminationBinding>() {

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemPhysicalExaminationBinding,
        item: RecordListBean,
        position: Int
    ) {
        binding.bean = item
        // Only the exact lowercase string "pdf" matches; other spellings take the image branch.
        if (item.file_type == "pdf") {
            binding.imgPdf.show(true)
            binding.imgRecord.show(false)
        } else {
            binding.imgPdf.show(false)
            binding.imgRecord.show(true)
            binding.imgRecord.setImagePath(item.file_path)
        }

        // Ignore clicks that arrive within 1s of the last handled one
        var lastTime: Long = 0
        // lastTime is captured per bind, so a rebound row starts again from 0. Taps at t and t+800
        // ms navigate once, and a third tap at t+1200 ms navigates again.
        binding.root.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - lastTime > 1000L) {
                lastTime = current
                ARouter.getInstance().build("/clinic/physicalExaminationDetail")
                    .withString("recordId", item.id)
                    .navigation()
            }
        }
    }
}
