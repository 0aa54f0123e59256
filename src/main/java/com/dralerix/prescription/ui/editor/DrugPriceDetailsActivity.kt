/*
 * Shows a per-drug price breakdown for drugs passed in by intent, with totals for drug count,
 * grams and price. initViews fills listDrug and particleDoseBean from the extras before initRv
 * runs, and initData reads both. Closing the screen posts UPDATE_SMART_EDITOR_KEYBOARD on RxBus.
 */
package com.dralerix.prescription.ui.editor

import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.router.PassParamCommon
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityDrugPriceDetailsBinding
import com.dralerix.xbaselib.base.XBaseActivity
import gorden.rxbus2.RxBus

class DrugPriceDetailsActivity : XBaseActivity<ActivityDrugPriceDetailsBinding>() {
    private val listDrug: MutableList<XDrugBean> = arrayListOf()
    private lateinit var adapter: DrugPriceDetailsAdapter
    private lateinit var particleDoseBean: ParticleDoseBean

    override fun initViews() {
        // Drugs whose show_name is null or blank are dropped. A list of five with one unnamed drug
        // therefore shows four rows and a count of 4.
        intent.getSerializableExtra("drugList")?.let {
            listDrug.clear()
            (it as MutableList<XDrugBean>).forEach {
                if (it.show_name.isNullOrBlank().not()) {
                    listDrug.add(it)
                }
            }
        }
        // The extra must be present, because the cast fails on null.
        particleDoseBean = intent.getSerializableExtra("particleDoseBean") as ParticleDoseBean
        // 初始化view
        setTitle("明细")
        // 初始化recyclerView
        initRv()
    }

    private fun initRv() {
        adapter = DrugPriceDetailsAdapter(R.layout.item_drug_details, particleDoseBean)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.showEmptyView = true
        adapter.setData(listDrug)
    }

    override fun initListener() {

    }

    /**
     * The event is sent before the activity finishes.
     */
    override fun finish() {
        RxBus.get().send(PassParamCommon.UPDATE_SMART_EDITOR_KEYBOARD)
        super.finish()
    }

    override fun initData() {
        // Totals cover only the filtered listDrug and pass the same "2" argument that the adapter
        // passes for each row.
        binding.tvTotalDrugs.text = listDrug.size.toString()
        binding.tvGram.text = XDrugUtil.singleDosageDrugTotalGrams(listDrug, "2",particleDoseBean)

        binding.tvTotalPrice.text =
            "￥" + XDrugUtil.singleDosageDrugTotalPriceTwoDecimalPlaces(listDrug, "2",particleDoseBean)
    }
}
