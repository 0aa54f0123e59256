/*
 * Binds one patient into a row of the patient-select list: the avatar (or a sex-based fallback),
 * the sex icon, the birthday text, the name and the checkbox state. Row taps and checkbox changes
 * both keep at most one patient selected. Each clears isSelected on every bean in the dialog's
 * list, sets this bean's flag and redraws the whole list through the dialog's adapter. Because it
 * reads the dialog's beans, adapter and rvPatient, it can only run once the dialog's view exists.
 */
package com.hx.chat.ui.dialog

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.fh.baselib.entity.PatientsBean
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R

/**
 * Acts as a plain function (view, bean, position) handed to the adapter's setBinder; position is
 * ignored.
 */
internal class PatientItemBinder(private val dialog:SelectPatientDialog) : (View, PatientsBean, Int) -> Unit{
    override fun invoke(view: View, bean: PatientsBean, position: Int) {
        //解除监听，否则选中时会多次触发listener。
        view.findViewById<CheckBox>(R.id.patientCheckBox).setOnCheckedChangeListener(null)
        if (!bean.avatar.isNullOrEmpty()) {
            ImgUtil.loadImgCircle(
                dialog.context,
                bean.avatar,
                view.findViewById(R.id.avatar),
                R.drawable.ic_qr_place_holder,
                R.drawable.ic_qr_place_holder
            )
        }else{
            // Clears any image a reused row view still holds, so the sex background set next is
            // what shows.
            view.findViewById<ImageView>(R.id.avatar).setImageDrawable(null)
            // Only sex "1" gets the man icon; any other value, null included, gets the woman icon.
            if (TextUtils.equals("1", bean.sex)) {
                view.findViewById<ImageView>(R.id.avatar).setBackgroundResource(R.drawable.icon_man)
            } else {
                view.findViewById<ImageView>(R.id.avatar).setBackgroundResource(R.drawable.icon_woman)
            }
        }
        if (TextUtils.equals("1", bean.sex)) {
            view.findViewById<ImageView>(R.id.imageSex).setBackgroundResource(R.mipmap.icon_sex_man)
        }else{
            view.findViewById<ImageView>(R.id.imageSex).setBackgroundResource(R.mipmap.icon_sex_women)
        }
        view.findViewById<TextView>(R.id.tvAge).text = bean.birthday
        view.findViewById<TextView>(R.id.tvName).text = bean.nickname

        // Set while the listener is detached, so restoring a row's state does not run the
        // selection logic.
        view.findViewById<CheckBox>(R.id.patientCheckBox).isChecked = bean.isSelected

        SingleClickUtil.proxyOnClickListener(view) {
            // Example: tapping the selected row gives false, so every bean ends up unselected;
            // tapping an unselected row leaves only that row selected.
            val isChecked = !bean.isSelected
            dialog.beans.forEach { it.isSelected = false }
            bean.isSelected = isChecked
            dialog.adapter.notifyDataSetChanged()
        }
        view.findViewById<CheckBox>(R.id.patientCheckBox).setOnCheckedChangeListener { _, isChecked ->
            if (dialog.rvPatient.isComputingLayout) {
                dialog.rvPatient.post {
                    dialog.beans.forEach { b -> b.isSelected = false }
                    bean.isSelected = isChecked
                    dialog.adapter.notifyDataSetChanged()
                }
            } else {
                dialog.beans.forEach { b -> b.isSelected = false }
                bean.isSelected = isChecked
                dialog.adapter.notifyDataSetChanged()
            }
        }
    }
}
