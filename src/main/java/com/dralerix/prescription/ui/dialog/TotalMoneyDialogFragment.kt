/*
 * A bottom sheet listing each prescription's cost and the overall total, with an extra
 * hospital-fee line when mQuickType is 2. The caller must call setData and set particleDoseBean
 * before the views are built, because initViews reads both and then hands the list to
 * TotalMoneyAdapter.
 */
package com.dralerix.prescription.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentDialogTotalMoneyBinding
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.show

class TotalMoneyDialogFragment : XBaseBottomDialogFragment<FragmentDialogTotalMoneyBinding>() {

    private val list = mutableListOf<OrdonnanceBean>()
    private var totalNum = ""
    private var hospitalFee = ""
    var mQuickType = 1
    lateinit var adapter: TotalMoneyAdapter
    lateinit var particleDoseBean: ParticleDoseBean

    /**
     * Appends to the list instead of replacing it, so calling this twice shows each prescription
     * twice.
     */
    fun setData(list: List<OrdonnanceBean>, totalNum: String, hospitalFee: String) {
        this.list.addAll(list)
        this.totalNum = totalNum
        this.hospitalFee = hospitalFee
    }

    override fun initViews() {

        subViewBinding.llHospitalFee.show(mQuickType == 2)
        subViewBinding.tvTotalNum.text = "¥ $totalNum"
        // With type 2 and an empty fee, the row is shown but keeps its layout text.
        if (mQuickType == 2 && hospitalFee.isNotEmpty())
            subViewBinding.tvHospitalFee.text = "${hospitalFee}元"


        initRv()

    }

    private fun initRv() {
        adapter = TotalMoneyAdapter(
            R.layout.item_total_money, subViewBinding.root.context,
            particleDoseBean
        )
        subViewBinding.rvDrugs.layoutManager = LinearLayoutManager(activity)
        subViewBinding.rvDrugs.adapter = adapter

        adapter.setData(list)
    }

    override fun initListener() {

    }
}
