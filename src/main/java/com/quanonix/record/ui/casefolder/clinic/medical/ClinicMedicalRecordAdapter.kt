/*
 * Binds RecordListBean rows into one item layout. The type given at construction picks which
 * fields fill the title and three text lines. file_type picks between the PDF icon and the record
 * image, and a row tap goes to the callback set through setOnClick.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.quanonix.record.R
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.def.RecordAdapterType
import com.quanonix.record.databinding.ItemClinicMedicalRecordBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

/**
 * type is fixed for each adapter instance, so every row in one list takes the same branch in
 * onBindViewHolder.
 */
class ClinicMedicalRecordAdapter(
    val type: RecordAdapterType = RecordAdapterType.CLINIC_MEDICAL_RECORD,
    private val layoutId: Int = R.layout.item_clinic_medical_record
) : XBaseDataBindingAdapter<RecordListBean, ItemClinicMedicalRecordBinding>() {

    /**
     * This defaults to a no-op. The listener reads this field when the tap happens, so rows bound
     * before setOnClick still call the latest callback.
     */
    private var onClick: (RecordListBean) -> Unit = {}

    fun setOnClick(onClick: (RecordListBean) -> Unit) {
        this.onClick = onClick
    }

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemClinicMedicalRecordBinding,
        item: RecordListBean,
        position: Int
    ) {
        binding.item = item
        when (type) {
            RecordAdapterType.CLINIC_MEDICAL_RECORD -> {
                //门诊病历
                binding.tvContentTitle.text = item.original_content.hospital_name
                binding.tv1.text = "科室：${item.original_content.department}"
                // The semicolon is added only when tcm_diagnosis is non-empty: "A" and "B" give
                // "A;B", while an empty tcm_diagnosis with "B" gives just "B".
                binding.tv2.text =
                    "诊断：${item.original_content.tcm_diagnosis}${item.original_content.tcm_diagnosis.isNullOrEmpty().let {
                        return@let if (it) "" else ";"
                    }}${item.original_content.wm_diagnosis}"
                binding.tv3.show(false)
            }
            RecordAdapterType.OUTPATIENT_PRESCRIPTION -> {
                binding.tvContentTitle.text = item.original_content.hospital_name
                binding.tv1.text = "科室：${item.original_content.department}"
                binding.tv2.text = "诊断：${item.original_content.clinical_diagnosis}"
                // Medicine names are joined with ";", so ["x","y"] gives "x;y", and an empty list
                // leaves only the label.
                binding.tv3.text = "用药信息：${item.original_content.medication_info.map { it.medicine_name }.joinToString(
                    separator = ";",
                    transform = {
                        return@joinToString it.toString()
                    }
                )}"
            }
            RecordAdapterType.IN_HOSPITAL_RECORD -> {
                binding.tvContentTitle.text = item.original_content.hospital_name
                binding.tv1.text = "就诊科室：${item.original_content.department}"
                binding.tv2.text = "住院天数：${item.original_content.hospitalization_time}"
                binding.tv3.text = "出院诊断：${item.original_content.discharge_diagnosis}"
            }
            else -> {
                binding.tvContentTitle.text = "检查报告"
                binding.tv1.text = "检测机构：${item.hospital_name}"
                binding.tv2.text = "检测时间：${item.exam_date}"
                binding.tv3.text = "检测科室：${item.department ?: ""}"
            }
        }

        // The match is exact, so only lowercase "pdf" selects the PDF icon; any other value, null
        // included, loads file_path into imgRecord.
        if (item.file_type == "pdf") {
            binding.imgPdf.show(true)
            binding.imgRecord.show(false)
        } else {
            binding.imgPdf.show(false)
            binding.imgRecord.show(true)
            binding.imgRecord.setImagePath(item.file_path)
        }

        // Ignore repeated clicks within one second
        var lastTime = 0L
        // lastTime is a local captured by this listener, so it resets to 0 on each bind and the
        // first tap passes. A tap at t passes, one at t+500 ms is dropped, and one at t+1001 ms
        // passes.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onClick(item)
            }
        }
    }
}
