/*
 * Shows each template bean as a row with swiping turned off, a selection icon, optional process
 * text, a title and a one-line summary of its content items. A row tap flips the bean's own
 * selected flag, calls onItemClick with the position and redraws every row. A delete tap only
 * passes the position to onDeleteItemClick. Each kind of tap is accepted at most once per second.
 * Selection lives on the beans in the list passed in, so whoever shares that list reads the
 * choices from it.
 */
package com.dralerix.prescription.ui.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.XTemplateBean
import com.dralerix.prescription.databinding.ItemXtemplateListBinding
import com.dralerix.xbaselib.ext.show

class XTemplateListAdapter(private val list: List<XTemplateBean>, private val mContext: Context, val templateType: Int) :
    RecyclerView.Adapter<XTemplateListAdapter.XTemplateListViewHolder>() {

    var onItemClick: ((Int) -> Unit)? = null
    var onDeleteItemClick: ((Int) -> Unit)? = null
    /**
     * Last accepted row tap per adapter position. The key is the slot, not the bean, so a time
     * stays with that position after the list changes.
     */
    private val lastSelectTimes = HashMap<Int, Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XTemplateListViewHolder {
        val root = DataBindingUtil.inflate<ItemXtemplateListBinding>(LayoutInflater.from(mContext), R.layout.item_xtemplate_list, parent, false).root
        return XTemplateListViewHolder(root)
    }

    override fun onBindViewHolder(holder: XTemplateListViewHolder, position: Int) {
        // The non-null assertion holds because onCreateViewHolder inflated each root through
        // DataBindingUtil, which attaches a binding to it.
        val binding = DataBindingUtil.getBinding<ItemXtemplateListBinding>(holder.itemView)!!
        val info = list[position]
        binding.bean = info
        binding.swipelayout.setSwipeEnable(false)
        binding.templateBox.show(true)
        binding.tvDetails.text = info.drug_process_name
        binding.tvDetails.show(!info.drug_process_name.isNullOrEmpty())
        binding.templateBox.setImageResource(if (info.selected) R.drawable.ic_svg_xuanze else R.drawable.ic_unselected)
        val briefBuffer = StringBuilder()
        // Items A (2 g) and B (1 box) give "A 2g、B 1box、", and the trailing separator is removed
        // further down.
        info.content.forEach {
            briefBuffer.append(it.show_name)
            briefBuffer.append(" ")
            briefBuffer.append(it.drug_num).append(it.unit_name)
            briefBuffer.append("、")
        }
        // For type 2, the title is the date text up to its first space plus a fixed suffix, so "X
        // Y" becomes "X 治疗方案".
        binding.name.text =
            if (templateType == 2) {
                "${if (info.date.contains(" ")) info.date.split(" ")[0] else info.date} 治疗方案"
            } else {
                info.name
            }
        binding.brief.text = briefBuffer.toString().removeSuffix("、").trimStart()
        // ignore repeated taps within one second
        var lastDeleteTime = 0L
        // The throttle time is a local that this listener captures. It starts again at zero on
        // every rebind, including the full rebind after a row tap.
        binding.tvDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastDeleteTime > 1000L) {
                lastDeleteTime = currentTimeMillis
                onDeleteItemClick?.invoke(position)
            }
        }

        binding.lineTemplate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - (lastSelectTimes[position] ?: 0L) > 1000L) {
                lastSelectTimes[position] = currentTimeMillis
                info.selected = !info.selected
                onItemClick?.invoke(position)
                // A full rebind redraws each selection icon from its bean's flag.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class XTemplateListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
