/*
 * Binds each prescription card in a list of prescriptions, picking a herbal or a western layout
 * from the card's drug. onBindViewHolder first hides or clears every optional section and then
 * turns on only those the bean's data supports, because view holders are recycled and would
 * otherwise show a previous card's state. Nested adapters render the main drugs, the auxiliary
 * drugs and the usage options, and user actions are passed out through the three callback fields
 * together with the card's bound position. Every click handler ignores a repeat within 1000 ms of
 * its last accepted click. When oFromType is 4, the pharmacy, medical advice and delete actions
 * only show a prohibited-modify toast.
 */
package com.dralerix.prescription.ui.prescription.ordonnance

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemOrdonnanceBinding
import com.dralerix.prescription.ui.dialog.UseLimitDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.visible

/**
 * Holds no selection or copy of its own. It reads list on every bind and writes prescriptionNo
 * back into the beans it binds, so their numbering follows the latest bind order.
 */
class OrdonnanceAdapter(
    private val list: List<OrdonnanceBean>,
    val mContext: Context,
    val oFromType: Int,
    var particleDoseBean: ParticleDoseBean,
) : RecyclerView.Adapter<OrdonnanceAdapter.OrdonnanceViewHolder>() {

    /**
     * Receives the card's position when the card root is clicked.
     */
    var onItemClick: ((Int) -> Unit)? = null // 点击某张处方事件
    /**
     * Receives the card's position and the index chosen in that card's usage list.
     */
    var onUsageSelectedListener: ((position: Int, usageIndex: Int) -> Unit)? = null //选择用法
    /**
     * Receives every edit action raised from a card: pharmacy switch, template quote or save, drug
     * edit, medical advice, delete, auxiliary selection and usage-limit change.
     */
    var ordonnanceAdapterListener: OrdonnanceAdapterListener? = null // 点击某张处方编辑所有事件，如是否选择了辅药


    /**
     * Declares no view fields. onBindViewHolder gets the views back through
     * DataBindingUtil.getBinding on itemView.
     */
    inner class OrdonnanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inflates through DataBindingUtil so the binding is attached to the root view. The non-null
     * assertion on getBinding in onBindViewHolder depends on this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdonnanceViewHolder {
        val binding: ItemOrdonnanceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_ordonnance,
            parent,
            false
        )
        return OrdonnanceViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: OrdonnanceViewHolder, position: Int) {
        "onBindViewHolder-->onCreateViewHolder".logi()
        val binding1 = DataBindingUtil.getBinding<ItemOrdonnanceBinding>(holder.itemView)!!
        val bean = list[position]
        // Numbers the bean by its current adapter position, so moving or deleting a card changes
        // the number it gets on its next bind.
        bean.prescriptionNo = position // 处方排序
        binding1.bean = bean
        binding1.tvPrescriptionNo.text =
            XCommonUtil.getOrdonnanceNo(position, bean.drug?.drug_type_id)

        // The delete icon only appears when at least two prescriptions exist, so the last card
        // cannot be removed from here.
        binding1.imgDelete.show(list.size > 1)

        //显示药房状态
        if (!bean.drug?.drug_process_name.isNullOrEmpty()) {
            // The pharmacy line shows the process name in colour, then a slash, then the drugstore
            // name, which is left out when showDrugstoreUsedBool is false.
            val drug = bean.drug
            if (drug != null) {
                binding1.tvSwitchStateStore.text = Html.fromHtml(
                    "<font color='#FA541C'>${drug.drug_process_name}</font>/${if (bean.showDrugstoreUsedBool()) drug.drugstore_name else ""}"
                )
                binding1.tvQuoteTemplate.show(bean.showDrugstoreUsedBool())
                // The remark view is hidden and emptied first, so a recycled card without a remark
                // never keeps the previous card's text.
                binding1.TvPrescritionDescription.show(false)
                binding1.TvPrescritionDescription.text = ""
                if (!drug.drugstore_remark.isNullOrEmpty()) {
                    binding1.TvPrescritionDescription.show(true)
                    binding1.TvPrescritionDescription.text = drug.drugstore_remark
                }
            }
        } else {
            // Resets the pharmacy views when the drug has no process name, again because the
            // holder may be recycled.
            binding1.tvSwitchStateStore.text = ""
            binding1.tvQuoteTemplate.show(false)
            binding1.TvPrescritionDescription.show(false)
        }

        // 初始化显示数据（中草药详情，参数，主药详情）
        binding1.llytPrescriptionDetail.show(false)
        // These sections start hidden and empty. Cards with no prescription_items or no drugList
        // therefore keep them hidden.
        binding1.useView.show(false)
        binding1.clytPrescriptionInfo.show(false)
        binding1.llytDrugSummary.show(false)
        binding1.tvDrugSummary.text = ""

        // 设置处方药品小计
        bean.prescription_items?.apply {
            this.drugList?.let { drugList ->
                binding1.llytPrescriptionDetail.show(drugList.size > 0)
                // A herbal card uses a two-column grid, a usage selector, the dosage view and a
                // summary. Any other card uses a single-column list, and its usage and
                // save-template views are hidden.
                if (OrdonnanceUtil.isHerbalEditor(bean.drug)) { //中草药编辑
                    // The true argument is passed only for main herbal drugs. Auxiliary drugs pass
                    // false to the same adapter.
                    val adapter = OrdonnanceDrugsAdapter(
                        drugList,
                        mContext,
                        true,
                        bean.drug?.drug_type_id ?: "",
                        particleDoseBean
                    )
                    binding1.rvDrugsList.layoutManager = GridLayoutManager(mContext, 2)
                    binding1.rvDrugsList.adapter = adapter

                    binding1.useView.show(drugList.isNotEmpty())
                    binding1.clytPrescriptionInfo.show(drugList.isNotEmpty())
                    if (drugList.isNotEmpty() && bean.showDrugSummaryCopywriting()) {
                        binding1.llytDrugSummary.show(true)
                        // Produces text such as "3味药 <grams>g ¥<price>" for three drugs. Grams and
                        // price come from XDrugUtil using the drug type and particleDoseBean.
                        binding1.tvDrugSummary.text = "${drugList.size}味药 ${XDrugUtil.singleDosageDrugTotalGrams(bean.prescription_items?.drugList ?: listOf(), bean.drug?.drug_type_id ?: "", particleDoseBean)}g \u00A5${XDrugUtil.singleDosageDrugTotalPriceTwoDecimalPlaces(bean.prescription_items?.drugList ?: listOf(), bean.drug?.drug_type_id ?: "", particleDoseBean)}"
                    } else {
                        binding1.llytDrugSummary.show(false)
                    }

                    // 用法列表
                    binding1.rvUsage.apply {
                        // Usage chips wrap onto new rows and are packed toward the end of each
                        // row.
                        val flexboxLayoutManager = FlexboxLayoutManager(mContext)
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
                        flexboxLayoutManager.flexWrap = FlexWrap.WRAP // 按正常方向换行
                        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_END
                        flexboxLayoutManager.alignItems = AlignItems.STRETCH
                        layoutManager = flexboxLayoutManager
                        this.adapter =
                            UsageAdapter().apply {
                                // The usage adapter is rebuilt on every bind and loaded with
                                // usage_arr, or with an empty list when the drug is null.
                                data.clear()
                                setData(bean.drug?.usage_arr ?: emptyList())
                                // Passes the tapped usage index outward together with this card's
                                // position.
                                onItemSelectedListener = {
                                    onUsageSelectedListener?.invoke(
                                        position,
                                        it
                                    )
                                }
                                showEmptyView = false
                            }
                    }
                    binding1.llytUsage.show(true)
                    binding1.usageViewLine.show(true)
                    binding1.tvSaveTemplate.visible()

                } else { // 西药编辑
                    val adapter = OrdonnanceWesternDrugsAdapter(
                        drugList,
                        mContext,
                        bean.drug?.drug_type_id ?: ""
                    )
                    binding1.rvDrugsList.layoutManager = LinearLayoutManager(mContext)
                    binding1.rvDrugsList.adapter = adapter
                    binding1.useView.show(false)
                    binding1.clytPrescriptionInfo.show(true)
                    binding1.llytUsage.show(false)
                    binding1.usageViewLine.show(false)
                    binding1.llytDrugSummary.show(false)
                    binding1.tvSaveTemplate.gone()
                }
            }
        }

        // 设置辅药集合
        binding1.llytAuxiliary.show(bean.drug?.hadAuxiliaryValue() == true || bean.prescription_items?.auxiliaryList?.isNotEmpty() == true)
        // Auxiliary section visibility depends on whether the drug allows auxiliaries or whether
        // any are already chosen. The summary below is reset before it is filled.
        binding1.llytAuxiliarySummary.show(false)
        binding1.tvAuxiliarySummary.text = ""
        bean.prescription_items?.apply {
            this.auxiliaryList?.let { auxiliaryList ->
                val adapter =
                    OrdonnanceDrugsAdapter(
                        auxiliaryList,
                        mContext,
                        false,
                        bean.drug?.drug_type_id ?: "",
                        particleDoseBean
                    )
                binding1.rvAuxiliary.layoutManager = GridLayoutManager(mContext, 2)
                binding1.rvAuxiliary.adapter = adapter

                // The summary row appears whenever auxiliaries exist, but its text is only filled
                // when showDrugSummaryCopywriting is true.
                binding1.llytAuxiliarySummary.show(auxiliaryList.isNotEmpty())
                if (auxiliaryList.isNotEmpty() && bean.showDrugSummaryCopywriting()) {
                    binding1.tvAuxiliarySummary.text = "${auxiliaryList.size}味药 ${
                        XDrugUtil.singleDosageAuxiliaryTotalGrams(
                            auxiliaryList
                        )
                    }g \u00A5${
                        XDrugUtil.singleAuxiliaryTotalPriceTwoDecimalPlaces(
                            auxiliaryList
                        )
                    }"
                }
            }
        }

        // 禁忌、用药时间顺序、补液
        if (bean.advice_taboo.isNullOrEmpty() && bean.advice_time.isNullOrEmpty() && bean.advice_supply.isNullOrEmpty()) {
            // With no advice at all, the tips view shows a placeholder prompt in the lighter
            // colour.
            binding1.tvMedicalAdvice.show(false)
            binding1.tvMedicalAdviceTips.show(true)
            binding1.tvMedicalAdviceTips.setTextColor(mContext.resources.getColor(R.color.color_40000000))
            binding1.tvMedicalAdviceTips.text = "请填写相关医嘱、服药时间"
        } else {
            // Joins non-empty parts with ";". For example, taboo "A", time empty and supply "C"
            // give mString1 "A" and then the final text "A;C".
            binding1.tvMedicalAdvice.show(false)
            binding1.tvMedicalAdviceTips.show(true)
            binding1.tvMedicalAdviceTips.setTextColor(mContext.resources.getColor(R.color.color_D9000000))
            val mString1 =
                (bean.advice_taboo ?: "") + (if (bean.advice_taboo.isNullOrEmpty() || bean.advice_time.isNullOrEmpty()) "" else ";") + (bean.advice_time
                    ?: "")
            binding1.tvMedicalAdviceTips.text =
                mString1 + (if (mString1.isNullOrEmpty() || bean.advice_supply.isNullOrEmpty()) "" else ";") + (bean.advice_supply
                    ?: "")
        }

        // 药品信息
        if (OrdonnanceUtil.isHerbalEditor(bean.drug)) {
            // Runs only for herbal cards whose drug has use_limit. minTheDosageGram and
            // maxTheDosageGram must both return non-null here, or the non-null assertions throw
            // during binding.
            bean.drug?.use_limit?.let {
                binding1.useView.setValue(
                    it.use_limit_id.toString(),
                    it.use_limit ?: listOf(),
                    bean.minTheDosageGram(particleDoseBean)!!,
                    bean.maxTheDosageGram(particleDoseBean)!!
                )
            }
        }

        // 选择药房
        binding1.tvSwitchStateStore.setOnClickListener(object : View.OnClickListener {
            // State of this listener instance only. Each bind creates a new listener, so the 1000
            // ms window restarts whenever the card is rebound.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // When oFromType is 4, changing the pharmacy is refused with a toast.
                    if (oFromType != 4) {
                        ordonnanceAdapterListener?.onSwitchStateStore(position)
                    } else {
                        mContext.getString(R.string.prohibited_modify).toast()
                    }
                }
            }
        })

        // 引用模板
        binding1.tvQuoteTemplate.show(
            bean.drug?.drug_type_id ?: "" == "1" ||
                    bean.drug?.drug_type_id ?: "" == "2"
        )
        binding1.tvQuoteTemplate.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // Uses the same 1000 ms debounce as the other buttons. There is no oFromType
                    // check on this action.
                    ordonnanceAdapterListener?.onQuoteTemplate(position)
                }
            }
        })

        // 编辑药品按钮
        binding1.tvEditDrug.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // The checks run in order: first that a drug is chosen, then that a pharmacy
                    // is in use. Only after both pass does the listener receive the edit request
                    // with oFromType.
                    if (bean.drugIsNull) {
                        "请先选择药房、药态".toast()
                        return
                    }
                    if (bean.showDrugstoreUsedBool()) { // 判断有无药房
                        ordonnanceAdapterListener?.onEditDrug(
                            position, bean,
                            oFromType
                        )
                    } else {
                        "请选择药房".toast()
                    }
                }
            }
        })

        // 填写医嘱
        binding1.llytMedicalAdviceInfo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // Filling in medical advice is refused with a toast when oFromType is 4.
                    if (oFromType != 4) {
                        ordonnanceAdapterListener?.onMedicalAdvice(position)
                    } else {
                        mContext.getString(R.string.prohibited_modify).toast()
                    }
                }
            }
        })

        // 删除处方单
        binding1.imgDelete.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // Deleting is refused with a toast when oFromType is 4. Otherwise the listener
                    // receives the position and does the removal.
                    if (oFromType != 4) {
                        ordonnanceAdapterListener?.onDelete(position)
                    } else {
                        mContext.getString(R.string.prohibited_modify).toast()
                    }
                }
            }
        })

        // 编辑辅药按钮
        binding1.llytSelectAuxiliary.setOnClickListener(null)
        bean.drug?.apply {
            if (bean.drug?.hadAuxiliaryValue() == true) {
                binding1.llytSelectAuxiliary.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L
                    override fun onClick(view: View?) {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastClickTime > 1000) {
                            lastClickTime = currentTimeMillis
                            ordonnanceAdapterListener?.onSelectAuxiliary(position)
                            // Moves focus to the auxiliary row after notifying the listener.
                            binding1.llytSelectAuxiliary.requestFocus()
                        }
                    }
                })
            }
        }

        // 用法用量
        binding1.useView.useLimitChangeListener = {
            "药品用法用量发生了变化".logi()
            ordonnanceAdapterListener?.onUseLimitChange(position, it as MutableList<String>)
        }
        // Opens a dialog prefilled with the tapped field's text and writes the chosen limit back
        // into that same field. mContext must be a FragmentActivity, or the cast throws.
        binding1.useView.useLimitSelectListener = {
            UseLimitDialogFragment().apply {
                setData(it.text.toString())
                onLimitSelectListener = { limit ->
                    it.setText(limit)
                }
            }.show((mContext as FragmentActivity).supportFragmentManager, "limit")
        }

        binding1.tvSaveTemplate.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // Passes the whole bean rather than a position. The button is only visible on
                    // herbal cards.
                    ordonnanceAdapterListener?.saveTemplate(bean)

                }
            }
        })

        // 使用点击事件监听器
        binding1.root.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000) {
                    lastClickTime = currentTimeMillis
                    // Passes the position captured at bind time.
                    onItemClick?.invoke(position)
                }
            }
        })

        // Applies the pending data-binding changes for bean immediately, so the card shows the new
        // data in this pass and not on a later frame.
        binding1.executePendingBindings()

    }


}
