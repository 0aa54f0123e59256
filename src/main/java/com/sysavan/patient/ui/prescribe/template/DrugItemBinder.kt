/*
 * Binds one drug bean to a recycled list row for the activity behind the adapter. The current
 * store type picks the layout. Types 3 and 4 give a full-width western row with an editable dosage
 * field wired to DosageTouchListener and DosageTextWatcher. Every other type, including a null
 * store or type, gives a half-width herbal row showing name, amount, missing-drug flag and
 * decoction or dose labels. Because rows are reused, every visibility and listener is set on each
 * bind.
 */
package com.sysavan.patient.ui.prescribe.template

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean

class DrugItemBinder(val adapter: TakeMedicineActivityAdapter) : (View, DrugsBean, Int) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(itemView: View, bean: DrugsBean, pos: Int) {
        // Positions 0 and 1 show the top spacer; every other row hides it.
        itemView.findViewById<View>(R.id.view_top_margin).visibility = if (pos == 0 || pos == 1) View.VISIBLE else View.GONE;
        val params: ViewGroup.LayoutParams =
            itemView.findViewById<LinearLayout>(R.id.llyt_content).layoutParams
        if ( adapter.activity.editor.storeArea.currentStore?.storeType?.typeid == 3
            || adapter.activity.editor.storeArea.currentStore?.storeType?.typeid == 4) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.findViewById<LinearLayout>(R.id.llyt_content).layoutParams = params
            itemView.findViewById<LinearLayout>(R.id.llyt_western_medicine).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llyt_herbal_medicine).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_drug_name).text = bean.nikename
            itemView.findViewById<TextView>(R.id.tv_durg_num).text = "${bean.num}${bean.company}"
            itemView.findViewById<TextView>(R.id.tv_drug_stand).text = bean.specs
            itemView.findViewById<TextView>(R.id.tv_drug_price).text =
                "${bean.calculateAccount()}元"
            itemView.findViewById<TextView>(R.id.tv_drug_producer).text = bean.factory
            val dosageEdit = itemView.findViewById<EditText>(R.id.edt_usage_dosage)
            (dosageEdit.getTag(R.id.edt_usage_dosage) as? TextWatcher)?.let { dosageEdit.removeTextChangedListener(it) }
            if (bean.use_limit.isNullOrEmpty())
                itemView.findViewById<EditText>(R.id.edt_usage_dosage).setText("")
            else {
                // The field always shows a trailing comma, while the bean keeps use_limit
                // unchanged.
                if (bean.use_limit.endsWith(",")) {
                    itemView.findViewById<EditText>(R.id.edt_usage_dosage).setText(bean.use_limit)
                } else {
                    itemView.findViewById<EditText>(R.id.edt_usage_dosage).setText("${bean.use_limit},")
                }
                // The cursor goes to use_limit's length, e.g. "abc" shows "abc," with the cursor
                // before the comma; a value already ending in a comma puts it at the end.
                itemView.findViewById<EditText>(R.id.edt_usage_dosage).setSelection(bean.use_limit.length)
            }
            itemView.findViewById<EditText>(R.id.edt_usage_dosage)
                .setOnTouchListener(DosageTouchListener(this, itemView, pos))
            // The watcher is attached only after the text is set, so loading a saved value does
            // not open the mode dropdown.
            val dosageWatcher = DosageTextWatcher(this, itemView, bean)
            itemView.findViewById<EditText>(R.id.edt_usage_dosage).addTextChangedListener(
                dosageWatcher
            )
            // The watcher is stored in the tag so the next bind of this view can remove it.
            dosageEdit.setTag(R.id.edt_usage_dosage, dosageWatcher)
        } else {
            // Half the list's current width; before the list is laid out its width is 0, so the
            // row gets width 0.
            params.width = (adapter.activity.findViewById<RecyclerView>(R.id.rvMedicalList).width) / 2
            itemView.findViewById<LinearLayout>(R.id.llyt_content).layoutParams = params
            itemView.findViewById<LinearLayout>(R.id.llyt_western_medicine).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llyt_herbal_medicine).visibility = View.VISIBLE
            if (bean.lack == 1) {
                itemView.findViewById<TextView>(R.id.tv_lack).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.tv_lack).visibility = View.GONE
            }
            val name = "${bean.nikename}"
            val unit = "${bean.drugNum}${bean.company}${bean.companyUnit}"
            // Type 1 rows show the decoction label; other herbal types never do.
            if (adapter.activity.editor.storeArea.currentStore?.storeType?.typeid == 1) {
                var mode = ""
                if (!bean.mode.isNullOrEmpty()) {
                    mode = "${bean.mode}"
                }
                itemView.findViewById<TextView>(R.id.tv_drugs).text = "$name  $unit"
                itemView.findViewById<TextView>(R.id.tv_decoction).text = mode
                // The return skips the dose-label branch below, so tv_dose_int is not updated for
                // missing drugs.
                if (bean.lack == 1) {//缺药时不显示煎法
                    itemView.findViewById<TextView>(R.id.tv_decoction).visibility = View.GONE
                    return
                }
                // When isDoseInt is true, the dose label is hidden and decoction shows only for a
                // non-empty mode other than the literal "煎法". When false, decoction is hidden and
                // the dose label shown.
                if (bean.isDoseInt){//true为不显示
                    itemView.findViewById<TextView>(R.id.tv_decoction).visibility = if (mode.isEmpty()||"煎法" == mode) View.GONE else View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_dose_int).visibility =  View.GONE
                }else{
                    itemView.findViewById<TextView>(R.id.tv_decoction)!!.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_dose_int)!!.visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_drugs).text = "$name  $unit"
                itemView.findViewById<TextView>(R.id.tv_decoction)!!.visibility = View.GONE
                // The dose label is the inverse of isDoseInt, as in the type 1 branch.
                itemView.findViewById<TextView>(R.id.tv_dose_int).visibility = if (!bean.isDoseInt)  View.VISIBLE else View.GONE
            }
        }
    }
}
