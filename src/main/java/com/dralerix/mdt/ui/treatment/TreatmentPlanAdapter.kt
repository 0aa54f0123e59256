/*
 * Binds each WaitInfo prescription to one row of a list, including a nested RecyclerView of its
 * medicines. onBindViewHolder fills the header fields, then chooses the signature display and the
 * nested list from item.typeid and item.sign. typeid "3" and "4" hide the usage fields and show
 * the medicines one per line with full details. Any other typeid hides nothing and wraps short
 * name-and-amount entries across the row.
 */
package com.dralerix.mdt.ui.treatment

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.Treatment
import com.fh.baselib.utils.show
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hyphenate.easeui.utils.CommonUtils
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ItemTreatmentPlanBinding
import com.dralerix.mdt.utils.MdtNumberUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.visible

/**
 * The layoutId default can be overridden to reuse this binding with another layout, and context is
 * used for Glide and the nested layout managers.
 */
class TreatmentPlanAdapter(@LayoutRes private val layoutId: Int = R.layout.item_mdt_old_treatment_plan, val context: Context) :
    XBaseDataBindingAdapter<WaitInfo, ItemTreatmentPlanBinding>() {

    override fun getLayoutId(): Int = layoutId


    override fun onBindViewHolder(
        binding: ItemTreatmentPlanBinding,
        item: WaitInfo,
        position: Int
    ) {
        binding.bean = item
        // position is zero-based, so the first row passes 1 to MdtNumberUtils.intToChinese.
        binding.tvPrescriptionNum.text = "·处方${MdtNumberUtils.intToChinese(position + 1)}"
        binding.tvPrescriptionType.text = item.yaoType()
        binding.tvUsageInfo.show(item.typeid != "3" && item.typeid != "4")
        binding.tvUsage.show(item.typeid != "3" && item.typeid != "4")
        binding.tvUsage.text = item.getUsageInfo()
        binding.tvDiagnosis.text = item.getDiseaseInfo()
        binding.tvMedicalAdvice.text = item.getDoctorAdvice()
        // The material line is shown only for typeid "6". TextUtils.equals returns false for a
        // null typeid rather than throwing.
        binding.lineMaterial.show(TextUtils.equals("6", item.typeid))
        // Text is set on every bind, even to "", so a recycled row never keeps the previous item's
        // material.
        binding.tvMaterial.text = if (item.material.isNullOrEmpty()) "" else item.material
        // The doctor image replaces the doctor text only when sign begins with "http". Otherwise
        // the doctor text is shown and the doctor image is hidden.
        if (!item.sign.isNullOrEmpty() && item.sign?.startsWith("http") == true) {
            binding.imageDoctor.visible()
            binding.tvDoctor.gone()
            Glide.with(context).load(item.sign).into(binding.imageDoctor)
        } else {
            // Clearing cancels any pending load into the recycled ImageView, so an earlier row's
            // signature cannot appear here.
            Glide.with(context).clear(binding.imageDoctor)
            binding.imageDoctor.gone()
            binding.tvDoctor.visible()
        }

        // Both nested adapters share this copied list. Both are built on every bind, though only
        // one is attached below.
        val list = ArrayList<Treatment.YaoInfoBean.ContentBean>()
        list.addAll(item.contentList)
        val adapter = BaseAdapter<Treatment.YaoInfoBean.ContentBean>(
            R.layout.item_treatment,
            list,
            bind = { view, bean, _ ->
                val tvName = view.findViewById<TextView>(R.id.tvName)
                if (bean.mode.isNullOrEmpty())
                    tvName.text = bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company,bean.totalNumInt())
                else if (TextUtils.equals(bean.mode, "煎法")) {
                    // Mode "煎法" produces the same text as an empty mode, while any other mode is
                    // appended in parentheses. For example, nikename "A", num "10", company "g"
                    // and mode "先煎" give "A 10g" + the unit text + "(先煎)".
                    tvName.text = bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company,bean.totalNumInt())
                } else
                    tvName.text = bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company,bean.totalNumInt()) + "(${bean.mode})"
            }).apply {
            setShowEmptyView(false)
        }

        val westernAdapter = BaseAdapter<Treatment.YaoInfoBean.ContentBean>(
            R.layout.item_western_medicines,
            list,
            bind = { view, bean, _ ->
                val tvNames = view.findViewById<TextView>(R.id.tvNames)
                tvNames.text = bean.nikename
                view.findViewById<TextView>(R.id.tvNum).text = bean.num + bean.company
                view.findViewById<TextView>(R.id.tvType).text = bean.stand
                view.findViewById<TextView>(R.id.tvPrice).text = bean.sale_price + "元"
                view.findViewById<TextView>(R.id.tvCompany).text = bean.factory
                view.findViewById<TextView>(R.id.tvInfo).text = bean.use_limit

            }).apply {
            setShowEmptyView(false)
        }

        if (item.typeid != "3" && item.typeid != "4") {
            // A row-direction wrapping flexbox lets short entries sit side by side and continue on
            // the next line.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP                       //1、设置是否换行，当你只要一行而不需要换行FlexWrap.NOWRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW               //2、设置主轴的方向，水平还是垂直
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START      //3、设置子项在主轴上的对齐方式
            flexboxLayoutManager.alignItems = AlignItems.FLEX_START              //4、设置子项在交叉轴上的对齐方式

            binding.rvPrescription.layoutManager = flexboxLayoutManager
            // A new adapter replaces the previous one each time the row is rebound.
            binding.rvPrescription.adapter = adapter
        } else {
            binding.rvPrescription.layoutManager = LinearLayoutManager(context)
            binding.rvPrescription.adapter = westernAdapter

        }


    }

}
