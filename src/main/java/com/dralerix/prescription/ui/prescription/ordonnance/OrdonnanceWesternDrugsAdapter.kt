/*
 * Binds western-drug rows, each showing a price, a manufacturer or process line and an editable
 * usage field that offers suggestions. On each bind, the row's edtUseLimit gets a new TextWatcher.
 * The watcher writes typed text back to the bean, looks for the segment after the last comma among
 * the medicationMode abbreviations, and shows a WesternMedicineModeDialog listing the matching
 * descriptions. Choosing one stores it in use_limit. searchModeList and modePop belong to the
 * adapter and not to a row, so every row shares one suggestion list and one open popup.
 */
package com.dralerix.prescription.ui.prescription.ordonnance

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemOrdonnanceWesternDrugsBinding
import com.dralerix.prescription.ui.dialog.WesternMedicineModeDialog
import com.dralerix.xbaselib.ext.show

class OrdonnanceWesternDrugsAdapter(
    private val list: List<XDrugBean>,
    private val mContext: Context,
    private val drugTpyeId: String
) : RecyclerView.Adapter<OrdonnanceWesternDrugsAdapter.OrdonnanceWesternDrugsViewHolder>() {

    var onItemClick: ((position: Int) -> Unit)? = null

    inner class OrdonnanceWesternDrugsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdonnanceWesternDrugsViewHolder {
        val binding: ItemOrdonnanceWesternDrugsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_ordonnance_western_drugs,
            parent,
            false
        )
        return OrdonnanceWesternDrugsViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: OrdonnanceWesternDrugsViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemOrdonnanceWesternDrugsBinding>(holder.itemView)!!
        val bean = list[position]
        binding.let {
            it.bean = bean

            // The bottom view is shown only on the last row.
            it.viewBottom.show(position == list.size - 1)

            it.tvPrice.text = "${bean.calculatePrice()}元"

            // The tag holds the watcher from this view's previous bind. It is removed first, or
            // that watcher, which captured another position and bean, would write this row's text
            // into the wrong list entry.
            if (it.edtUseLimit.tag is TextWatcher) {
                it.edtUseLimit.removeTextChangedListener((it.edtUseLimit.tag as TextWatcher))
            }

            // The text is filled in before the new watcher is attached, so putting in the stored
            // value does not start a search.
            it.edtUseLimit.setText(bean.use_limit_text)

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // position is fixed when the row is bound, so the write goes to the entry that
                    // was bound at that time.
                    list[position].use_limit_text = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                    // The shared list is cleared on every change. Empty text returns before
                    // use_limit or the popup is touched.
                    searchModeList.clear()
                    if (s.toString().isEmpty()) return
                    // With no comma, the whole text is the query and matches any key that contains
                    // it, case-sensitively; for example "bi" matches "bid" and "biw".
                    if (!s?.contains(",")!!) {
                        // mapOf keeps insertion order, so the matching descriptions come out in
                        // the order they are declared.
                        val result = linkedMapOf<String, String>()
                        medicationMode.forEach { (k, v) ->
                            if (k.contains(s.toString())) {
                                result[k] = v
                            }
                        }
                        searchModeList.addAll(result.values)
                    } else {
                        // Only the segment after the last comma is searched: "po,ti" searches "ti"
                        // and finds "tid" and "tiw". A trailing comma gives an empty segment and
                        // no suggestions.
                        val last =
                            s?.subSequence(s.lastIndexOf(",") + 1, s.length).toString()
                        if (last.isNotEmpty()) {
                            val result = linkedMapOf<String, String>()
                            medicationMode.forEach { (k, v) ->
                                if (k.contains(last)) {
                                    result[k] = v
                                }
                            }
                            searchModeList.addAll(result.values)
                        }
                    }
                    if (searchModeList.isNotEmpty()) {
                        // Any popup that is still showing is closed before a new one replaces it,
                        // so only one stays open.
                        modePop?.let { old -> if (old.isShowing) old.dismiss() }
                        val pop = WesternMedicineModeDialog(mContext, searchModeList)
                        modePop = pop
                        pop.setMode(bean.use_limit)
                        pop.setSelectModeClickListener(object : WesternMedicineModeDialog.SelectModeClickListener {
                            override fun setModeInfo(mode: String) {
                                bean.use_limit = mode
                                // The watcher is still attached, so this setText runs it again:
                                // use_limit_text takes the chosen text and the search reruns on
                                // it.
                                it.edtUseLimit.setText(mode)
                                // The cursor is moved to the end of the inserted text.
                                it.edtUseLimit.setSelection(mode.length)
                                if (pop.isShowing) pop.dismiss()
                            }
                        })
                        pop.showAsDropDown(it.edtUseLimit)
                    } else {
                        // With no suggestions, the typed text itself becomes use_limit, so
                        // free-form entries are kept.
                        bean.use_limit = it.edtUseLimit.text.toString()
                    }
                }
            }

            it.edtUseLimit.addTextChangedListener(textWatcher)

            // The watcher is stored so that the next bind of this view can remove it.
            it.edtUseLimit.tag = textWatcher

            // When drugTpyeId is "6", the line shows the processing method from formula_process;
            // for any other value it shows produce_merchant.
            it.tvFactory.text = drugTpyeId.takeIf { type -> type == "6" }?.let { "加工方式：${bean.formula_process}" } ?: bean.produce_merchant
            it.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size


    /**
     * Keys are the abbreviations that typing is matched against. Only the values are offered in
     * the popup.
     */
    private val medicationMode = mapOf(
        "po" to "口服",
        "st" to "立即",
        "q1/2h" to "每30分钟一次",
        "q2h" to "每2小时一次",
        "q4h" to "每4小时一次",
        "q6h" to "每6小时一次",
        "q8h" to "每8小时一次",
        "q12h" to "每12小时一次",
        "qd" to "每日一次",
        "bid" to "每日二次",
        "tid" to "每日三次",
        "qid" to "每日四次",
        "q2d" to "每二日一次",
        "qod" to "隔日1次",
        "qw" to "每周1次",
        "biw" to "每周两次",
        "tiw" to "每周三次",
        "q2w" to "两周一次",
        "qow" to "隔周一次",
        "q3w" to "每三周一次",
        "q4w" to "每四周一次",
        "om" to "每晨",
        "on" to "每晚",
        "ac" to "饭前",
        "pc" to "饭后",
        "prn" to "必要时",
        "sos" to "需要时",
        "hs" to "睡时",
        "qm" to "取药一次",
        "q99" to "其他频次"
    )

    /**
     * Shared by all rows and refilled on each text change in whichever row is being edited.
     */
    var searchModeList = mutableListOf<String>()

    /**
     * The popup currently offered for the field being typed in, if any.
     */
    private var modePop: WesternMedicineModeDialog? = null

}
