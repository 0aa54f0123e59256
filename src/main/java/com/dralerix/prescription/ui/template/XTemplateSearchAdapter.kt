/*
 * Shows template search results in a RecyclerView, one data-bound item_xtemplate_list row per
 * XTemplateBean. The caller sets searchName to highlight matches and assigns the two
 * position-based callbacks before rows are bound. A row tap flips the bean's selected flag,
 * reports the position and then redraws every row, so the check icon follows the new state. A
 * delete tap only reports the position; the adapter itself never removes anything from the list.
 */
package com.dralerix.prescription.ui.template

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dralerix.common.utils.XTextHighLight
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.XTemplateBean
import com.dralerix.prescription.databinding.ItemXtemplateListBinding
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

/**
 * The adapter keeps the list reference it is given, and getItemCount reads its size on demand, so
 * changes the caller makes to that list show only after a notify call.
 */
class XTemplateSearchAdapter(private val list: List<XTemplateBean>, private val mContext: Context) :
    RecyclerView.Adapter<XTemplateSearchAdapter.XTemplateSearchViewHolder>() {
    inner class XTemplateSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Both callbacks receive the position captured when the row was bound, not a position looked
     * up at click time.
     */
    var onDeleteItemClick: ((Int) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null

    /**
     * An empty value turns highlighting off; a new value shows only on rows bound after it is set.
     */
    var searchName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XTemplateSearchViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_xtemplate_list,
            parent,
            false
        )
        return XTemplateSearchViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: XTemplateSearchViewHolder, position: Int) {
        // This lookup works only because onCreateViewHolder inflated the row through
        // DataBindingUtil; the cast assumes that layout's generated binding class.
        val binding =
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as ItemXtemplateListBinding
        val bean = list[position]
        binding.bean = bean
        binding.swipelayout.setSwipeEnable(false)
        binding.templateBox.show(true)
        binding.tvDetails.setTextColorResource(R.color.color_EDA504)
        binding.tvDetails.text = bean.getClassicInfo()

        // The icon is recomputed from bean.selected on every bind, which is why the click handler
        // below rebinds all rows after toggling.
        binding.templateBox.setImageResource(if (bean.selected) R.drawable.ic_svg_xuanze else R.drawable.ic_unselected)

        binding.name.text = bean.name
        // Matching is per character and ignores case, but the whole searchName is passed on for
        // highlighting; for example, searchName "ab" against name "Cab" matches on 'a', and the
        // text becomes matcherSearchTitle's result for "Cab" and "ab".
        if (searchName.isNotEmpty()) {
            for (s in searchName.toCharArray()) {
                if (bean.name.lowercase().contains(s.toString().lowercase())) {
                    val string = XTextHighLight.matcherSearchTitle(Color.parseColor("#FA541C"), bean.name, searchName)
                    binding.name.text = string
                }
            }
        }

        // Each content entry is written as name, space, amount and unit, followed by "、"; for
        // example, two entries give "Aspirin 2box、Zinc 1bottle".
        val stringBuilder = StringBuilder()
        bean.content.forEach {
            stringBuilder.append(it.show_name)
            stringBuilder.append(" ")
            stringBuilder.append(it.drug_num)
            stringBuilder.append(it.unit_name)
            stringBuilder.append("、")
        }
        // removeSuffix drops the trailing separator, and trimStart drops leading blanks such as
        // the space that follows an empty first show_name; empty content gives an empty brief.
        binding.brief.text = stringBuilder.toString().removeSuffix("、").trimStart()

        // Clicks within 1s of the previous accepted click are ignored
        var deleteLastTime = 0L
        binding.tvDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - deleteLastTime > 1000L) {
                deleteLastTime = currentTimeMillis
                onDeleteItemClick?.invoke(position)
            }
        }

        var itemLastTime = 0L
        binding.lineTemplate.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - itemLastTime > 1000L) {
                itemLastTime = currentTimeMillis
                // The flag is flipped before the callback runs, so the callback sees the new
                // selection state.
                bean.selected = !bean.selected
                onItemClick?.invoke(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = list.size

}
