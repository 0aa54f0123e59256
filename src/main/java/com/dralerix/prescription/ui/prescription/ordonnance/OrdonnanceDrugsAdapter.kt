/*
 * Shows a fixed list of XDrugBean items as rows of item_ordonnance_drugs through data binding.
 * onCreateViewHolder inflates each row with DataBindingUtil, and onBindViewHolder later reads that
 * same binding back from the row view. Binding sets the bean, builds the dose text and sets the
 * lack and decoction labels. drugsFlag chooses between two label rules. Every label is set again
 * on each bind, so a recycled row never keeps text, visibility or colour from an earlier item.
 */
package com.dralerix.prescription.ui.prescription.ordonnance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemOrdonnanceDrugsBinding
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show

class OrdonnanceDrugsAdapter(
    private val list: List<XDrugBean>,
    private val mContext: Context,
    private val drugsFlag: Boolean,
    val drugTypeId: String,
    val particleDoseBean: ParticleDoseBean
) : RecyclerView.Adapter<OrdonnanceDrugsAdapter.OrdonnanceDrugsViewHolder>() {

    var onItemClick: ((position: Int) -> Unit)? = null

    inner class OrdonnanceDrugsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdonnanceDrugsViewHolder {
        logi("OrdonnanceDrugsAdapter-->onCreateViewHolder")
        val binding: ItemOrdonnanceDrugsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_ordonnance_drugs,
            parent,
            false
        )
        return OrdonnanceDrugsViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: OrdonnanceDrugsViewHolder, position: Int) {
        // getBinding only finds a binding because onCreateViewHolder inflated the row through
        // DataBindingUtil; a row inflated any other way would make the !! throw.
        val binding = DataBindingUtil.getBinding<ItemOrdonnanceDrugsBinding>(holder.itemView)!!
        val bean = list[position]
        binding.let {
            it.bean = bean

            // The text is the number from showDrugNum plus unit_name. When the unit is not grams,
            // the gram amount follows in brackets, marked "约" when accurate() is false; for
            // example "3" and unit "袋" with transformG() giving 9 become "3袋(约9g)".
            binding.tvGram.text = bean.run {
                "${XDrugUtil.showDrugNum(this, drugTypeId, particleDoseBean)}${this.unit_name}${if (isUnitG) {
                    ""
                } else {
                    "(${if (accurate()) "" else "约"}${transformG()}g)"
                }}"
            }

            // The text is reset here because the branch without drugsFlag reuses this view for
            // another label.
            binding.tvLackDrug.text = "缺药"
            binding.tvLackDrug.show(bean.isLackValue)
            if (drugsFlag) {
                if (bean.isLackValue) {
                    binding.tvDecoction.show(false)
                } else {
                    binding.tvDecoction.show(true)
                    // A non-integer dose replaces the decoction text. Otherwise an unsupported
                    // decoction that has a name gets "不支持" in front, for example "不支持先煎", and a
                    // missing name gives empty text.
                    binding.tvDecoction.text =
                        if (!bean.isDoseInt) {
                            "剂量须为整数"
                        } else {
                            "${if (!bean.bearDecoctionValue) if (bean.decoction_name.isNullOrEmpty()) "" else "不支持" else ""}${bean.decoction_name ?: ""}"
                        }

                    // The colour is set in both branches so that a recycled row picks up the
                    // colour for the current bean.
                    if (bean.bearDecoctionValue) {
                        binding.tvDecoction.setTextColor(mContext.resources.getColor(R.color.tv_decoction_normal))
                    } else {
                        binding.tvDecoction.setTextColor(mContext.resources.getColor(R.color.tv_decoction_nonsupport))
                    }
                }
            } else {
                if (bean.isLackValue) {
                    binding.tvDecoction.show(false)
                } else {
                    binding.tvDecoction.show(true)
                    // For items that are not lacking, the lack label is reused with this text and
                    // is shown only when bear_auxiliary_label is "2", which overrides the
                    // visibility set above.
                    binding.tvLackDrug.text = "不支持克数"
                    binding.tvLackDrug.show(bean.bear_auxiliary_label == "2")
                }
            }
            // Pending binding changes are applied at once, so the row is measured with this bean's
            // values and not the previous ones.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size

}
