/*
 * Binds PatientBean items into patient rows and routes taps on them. Each bind fills the avatar
 * and sex icon, and on search screens a source tag. It then installs two throttled click
 * listeners: the row calls onItemClick with the bound position and item, and the health-record
 * area opens /healthrecord/home with the patient's three ids.
 */
package com.sysavan.patient.ui.mail

import androidx.annotation.LayoutRes
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ItemPatientsListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.PatientBean
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class PatientsListAdapter(
    val isSearch: Boolean = false,
    @LayoutRes private val layoutId: Int = R.layout.item_patients_list
) :
    XBaseDataBindingAdapter<PatientBean, ItemPatientsListBinding>() {

    /**
     * The setter gets another JVM name because setOnItemClick below would otherwise have the same
     * JVM signature as the property's setter.
     */
    @set:JvmName("assignOnItemClick")
    var onItemClick: ((Int, PatientBean) -> Unit)? = null

    /** The call form of the list and search screens. */
    fun setOnItemClick(listener: (Int, PatientBean) -> Unit) {
        onItemClick = listener
    }

    override fun onBindViewHolder(
        binding: ItemPatientsListBinding,
        item: PatientBean,
        position: Int
    ) {
        binding.bean = item
        // With no avatar URL the image is cleared and a sex icon is set as background: sex "1"
        // picks icon_man, any other value including null picks icon_woman.
        if (item.avatar.isNullOrEmpty()) {
            binding.avatar.setImageDrawable(null)
            binding.avatar.setBackgroundResource(if (item.sex == "1") R.drawable.icon_man else R.drawable.icon_woman)
        } else {
            XImgUtil.loadImgCircle(
                binding.root.context, item.avatar, binding.avatar,
                R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder
            )
        }
        binding.sexImage.setBackgroundResource(if (item.sex == "1") R.mipmap.icon_sex_man else R.mipmap.icon_sex_women)
        // show(isSearch) toggles the tag view. Its text and selected state are only set on search
        // screens, where source "1" gives the first label and selected true, and any other source
        // gives the second label.
        binding.tvType.show(isSearch)
        if (isSearch) {
            val isOnline = item.source == "1"
            binding.tvType.text = if (isOnline) "线上" else "医带患"
            binding.tvType.isSelected = isOnline
        }
        // Clicks within 1000 ms of the last handled one are ignored
        var lastItemClickTime = 0L
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastItemClickTime > 1000L) {
                lastItemClickTime = currentTimeMillis
                onItemClick?.invoke(position, item)
            }
        }
        // This counter is kept apart from the row's, so the two targets throttle independently.
        // Each bind starts it at 0, so the first tap after a rebind always passes; a tap 600 ms
        // after a handled one is dropped, one 1200 ms after is handled.
        var lastRecordClickTime = 0L
        binding.llytHealthRecord.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastRecordClickTime > 1000L) {
                lastRecordClickTime = currentTimeMillis
                ARouter.getInstance().build("/healthrecord/home")
                    .withString("patientId", item.patient_id)
                    .withString("userInfoId", item.user_info_id)
                    .withString("doctorPatientId", item.doctor_patient_id)
                    .navigation()
            }
        }
    }

    /**
     * The layout comes from the constructor, but binding still goes through
     * ItemPatientsListBinding, so a replacement layout must produce that binding.
     */
    override fun getLayoutId(): Int = layoutId

}
