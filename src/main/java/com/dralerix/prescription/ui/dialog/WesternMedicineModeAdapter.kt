/*
 * Lists mode strings. A tap builds a new mode from the current one by replacing whatever follows
 * its last comma with the tapped item plus a trailing comma, then hands the result to the
 * listener.
 */
package com.dralerix.prescription.ui.dialog

import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemWesternMedicineModeBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class WesternMedicineModeAdapter(private val layoutId: Int = R.layout.item_western_medicine_mode) :
    XBaseDataBindingAdapter<String, ItemWesternMedicineModeBinding>() {
    override fun getLayoutId(): Int = layoutId


    var onWesternMedicineModeClickListener: ((data: String) -> Unit)? = null

    override fun onBindViewHolder(binding: ItemWesternMedicineModeBinding, item: String, position: Int) {
        binding.data = item
        binding.lineMode.setOnClickListener {
            // With mode "a," and item "c", the text up to the last comma is "a", so the result is
            // "a,c,". A trailing comma therefore appends the item.
            if (mode.contains(",")) {
                onWesternMedicineModeClickListener?.invoke("${mode.substring(0, mode.lastIndexOf(","))},$item,")
            } else {
                onWesternMedicineModeClickListener?.invoke("$item,")
            }
        }
    }

    private var mode: String = ""

    fun setMode(mode: String) {
        this.mode = mode
    }

}
