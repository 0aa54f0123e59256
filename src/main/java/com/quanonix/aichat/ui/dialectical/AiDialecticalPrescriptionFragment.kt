/*
 * Displays one prescription. The bean goes to the layout through data binding, and its drugs fill
 * a RecyclerView. psBean must be set before the view callbacks run, and the activity does this
 * when it creates each page.
 */
package com.quanonix.aichat.ui.dialectical

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanonix.aichat.bean.AiPsBean
import com.quanonix.aichat.databinding.FragmentAiDialecticalPrescriptionBinding
import com.dralerix.xbaselib.base.XBaseFragment

class  AiDialecticalPrescriptionFragment: XBaseFragment<FragmentAiDialecticalPrescriptionBinding>() {
    lateinit var psBean:AiPsBean

    private val adapter: AiDialecticalDrugAdapter by lazy {
        AiDialecticalDrugAdapter()
    }

    override fun initViews() {
        // The drug list is wired to the RecyclerView only when the decoction layout is hidden.
        // initData still hands the drugs to the adapter in both cases.
        if (!psBean.showDecoctionLayout()) {
            initRv()
        }
    }

    private fun initRv(){
        binding.rvDrug.layoutManager = LinearLayoutManager(mContext)
        binding.rvDrug.adapter = adapter
        adapter.setData(psBean.drugs)
    }

    override fun initData() {
        binding.bean = psBean
        adapter.setData(psBean.drugs)
    }

    override fun initListener() {}

}
