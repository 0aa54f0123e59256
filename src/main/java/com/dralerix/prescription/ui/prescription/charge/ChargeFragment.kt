/*
 * Shows a charge screen that lists the prescribed drugs with a total. The total adds each drug's
 * agent price for the current particle dose to an optional consultation fee that the user types
 * in. The host passes the drugs and the dose through setListChargeData, which fills the adapter
 * and refreshes the total. Each edit to the fee field trims invalid input, notifies
 * hospitalFeeChangeListener and recomputes the total. Tapping the detail view opens a totals
 * dialog that receives the list, the total and the rounded fee.
 */
package com.dralerix.prescription.ui.prescription.charge

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.prescription.databinding.FragmentChargeBinding
import com.dralerix.prescription.ui.dialog.TotalMoneyDialogFragment
import com.dralerix.prescription.ui.prescription.medicaladvice.ChargeDrugAdapter
import com.dralerix.xbaselib.base.XBaseFragment
import com.dralerix.xbaselib.ext.afterTextChange
import com.dralerix.xbaselib.ext.show
import java.math.BigDecimal

/**
 * 收费界面
 */
class ChargeFragment: XBaseFragment<FragmentChargeBinding>(){
    var adapter: ChargeDrugAdapter? = null
    /**
     * Must be assigned before initViews, because initRvCharge reads it, and before
     * onSaveInstanceState, which otherwise throws because the property is lateinit.
     */
    lateinit var particleDose: ParticleDoseBean
    /**
     * Holds the same list instance that was passed to setListChargeData, because that method casts
     * the list rather than copying it.
     */
    var listCharge= mutableListOf<OrdonnanceBean>()
    var hospitalFee = ""
    var cPrescriptionStatus = ""
    var cFromType = 1 // 处方来源
    var mQuickType = 1  //快速开方类型
    /**
     * Receives the raw fee text after every edit, or "0" when the field is empty.
     */
    var hospitalFeeChangeListener: ((String)->Unit)? = null


    override fun initViews() {
        binding.llHospitalFee.show(mQuickType==2)//快速开方类型为2时才显示诊金
        //来源为4且状态为12时，显示拒绝理由
        binding.tvReject.show(cFromType ==4 && cPrescriptionStatus == "12")
        //同样条件下修改名称
        binding.tvCost.text = if(cFromType ==4 && cPrescriptionStatus == "12") "涉及费用" else "费用"
        //药品列表收费
        initRvCharge()
    }
    override fun initData() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState!=null){
            particleDose = savedInstanceState.getSerializable("particleDose") as ParticleDoseBean
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("particleDose", particleDose)
    }

    override fun initListener() {
        // 防止1秒内重复点击
        var lastClickTime = 0L
        binding.tvDetail.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                lastClickTime = now
                //显示合计金额弹窗
                if (binding.etHospitalFee.text?.isNotEmpty() == true){
                    // Rounds half up, so "12.345" becomes "12.35". An empty field keeps the
                    // previous hospitalFee value.
                    hospitalFee = BigDecimal(binding.etHospitalFee.text.toString()).setScale(2,BigDecimal.ROUND_HALF_UP).toString()
                }
                TotalMoneyDialogFragment().apply {
                    particleDoseBean = this@ChargeFragment.particleDose
                    mQuickType = this@ChargeFragment.mQuickType
                    setData(this@ChargeFragment.listCharge, this@ChargeFragment.calculateTotalPrice(), this@ChargeFragment.hospitalFee)
                }.show(childFragmentManager,"total")
            }
        }

        binding.etHospitalFee.afterTextChange{ edt, text->
            if((text.indexOf("00")==0 || text.indexOf(".")==0 || text.contains(".."))){
                edt?.delete(text.length-1,text.length)
            }
            // A point at index length-4 means three decimals. For "1.234" (length 5, point at
            // index 1), the last character is removed, leaving "1.23".
            if(text.contains(".") && text.indexOf(".")==text.length-4){ //如有小数点，不能输入超过两位小数
                edt?.delete(text.length-1,text.length)
            }
            // Limits whole numbers to five digits, so "123456" becomes "12345".
            if(!text.contains(".") && text.length>5){ //如没有小数点，整数不能超过5位
                edt?.delete(text.length-1,text.length)
            }
            //通知诊金变化
            hospitalFeeChangeListener?.invoke(if (text.isEmpty()) "0" else text)
            setTotalPriceText()
        }
    }
    private fun initRvCharge() {
        adapter = ChargeDrugAdapter(particleDoseBean = particleDose)
        adapter!!.setShowEmptyView(false)
        binding.rvCharge.layoutManager = LinearLayoutManager(mContext)
        binding.rvCharge.adapter = adapter
    }

    fun setListChargeData(list: List<OrdonnanceBean>, particleDoseBean: ParticleDoseBean) {
        this.particleDose = particleDoseBean
        adapter?.particleDoseBean = particleDoseBean
        // The runtime type of the list must be MutableList, or this cast throws.
        listCharge = list as MutableList<OrdonnanceBean>
        // Before initRvCharge has run, the adapter is null, so only the fields are stored here.
        if (adapter !=null){
            adapter!!.setData(list)
            setTotalPriceText()
        }
    }

    /**
     * 设置总计
     */
    private fun setTotalPriceText(){
        binding.tvTotalPrice.text = "¥ ${calculateTotalPrice()}"
    }

    /**
     * 计算总额
     */
     fun calculateTotalPrice():String{
        // Prices are summed as BigDecimal and rounded only at the end. For example, drugs at
        // 10.004 and 0.001 give "10.01".
        var bd = BigDecimal("0")
        adapter?.let {
            it.data?.forEach { drug->
                val price = drug.calculateTotalAgentPrice(particleDose)//计算
                bd = bd.add(BigDecimal(price))
            }
        }
        val fee = BigDecimal(getHospitalFeePrice())
        bd = bd.add(fee)
        return bd.setScale(2,BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 获取诊金
     */
     fun getHospitalFeePrice():String{
        // Returns the unrounded field text, or "0" when the field is empty, so the BigDecimal
        // constructor gets a number even with no fee entered.
        return if (binding.etHospitalFee.text.isNullOrEmpty()) "0"
        else binding.etHospitalFee.text.toString()
    }

    /**
     * 获取诊金输入框底部在窗口中的Y坐标
     */
    fun getEdtHospitalFeeBottomY():Int{
        val location = IntArray(2)
        binding.etHospitalFee.getLocationInWindow(location)
        // Adds the height to the top Y coordinate to get the bottom edge. A top of 300 with a
        // height of 48 gives 348.
        return location[1]+ binding.etHospitalFee.height
    }

    /**
     * 获取诊金高度
     */
    fun getEdtHospitalFeeHeight():Int{
        return binding.etHospitalFee.height
    }

    /**
     * 获取诊金是否是焦点
     */
    fun getEdtHospitalFeeFocus():Boolean{
        return binding.etHospitalFee.isFocused
    }

    /**
     * 设置诊金
     */
    fun setConsultingFee(free:String? = null){
        // Applies only when mQuickType is 2, the only case in which the fee row is shown. A null
        // or empty value leaves the field unchanged.
        if(mQuickType==2) free?.let { if (free.isNotEmpty()) binding.etHospitalFee.setText(free) }
    }
}
