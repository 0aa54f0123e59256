package com.sysavan.patient.ui.prescribe.template

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.widget.ClickItemInfoView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.CommonParam
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(),TakeMedicineContract.TakeMedicineView {
    private var conversationId : String = ""
    private var pid : String =""

    /*复诊ID*/
  private  var fuzhen_id=""

    /*订单id*/
    private  var orderid=""
    private  var fromeType=0

    private var is_quick = 0

    private var is_qtype = ""
    private var consultation_id = ""
    private var modifyType = 0
    private var PRESCRIPTIONS_ONLINE = 10    //在线开方
    private val RAPID_PRESCRIBING = 11       //快速开方
    private val TO_BE_CONFIRMED = 12         //在线开方----待确认处方
    private val TO_BE_TXVIDEO = 14           //在线开方----图文，视频 电话
    private val TO_BE_MDT = 15               //mdt会诊跳转过来的
    private val QUICK = 1                   // 1 是快速开方
    private var NO_QUICK = 0
    private var uuid : String = ""
    private val QTYPE_DOCTOR_PATIENT = "2"

    var doseFragment : AbsDoseFragment? = null

    var priceAdatper :BaseAdapter<DrugsBean>? = null

    var drugsList : MutableList<DrugsBean> = ArrayList()

    /**
     * Every assignment forwards the new herb weight to the current dose fragment, if there is one.
     */
    var mSumWeight : Int = 0
        set(value) {
            field = value
            doseFragment?.onWeightChange(value)
        }
    /**
     * Setting the per-dose price redraws the displayed total right away.
     */
    var mSumPrice:String = "0"
        set(value) {
            field = value
            calSumPrice()
        }


    /**
     * The dose count changes both the total and the per-item figures, so both lists are redrawn as
     * well.
     */
    var drugMulpital : Int =0 //剂数
    set(value) {
        field = value
        calSumPrice()
        adapter.notifyDataSetChanged()
        priceAdatper?.notifyDataSetChanged()//剂数更新
    }


    companion object{
        val l = ArrayList<Any?>()
    }


    private var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null

    override fun initView() {
        // A new id is generated every time initView runs.
        uuid = UUID.randomUUID().toString()
        LogUtil.i("uuid："+uuid)
        conversationId = intent?.getStringExtra("conversationId")?:""
        pid = intent?.getStringExtra("pid")?:""
        fuzhen_id = intent?.getStringExtra("id")?:""
        orderid = intent?.getStringExtra("orderid")?:""
        fromeType = intent?.getIntExtra("fromType",0)?:0
        is_quick = intent?.getIntExtra("is_quick",0)?:0
        is_qtype = intent?.getStringExtra("is_qtype")?:"2"
        consultation_id = intent?.getStringExtra("ct_id")?:""
        modifyType = intent?.getIntExtra("modifyType",0)?:0 //修改处方类型

        Log.e("aabb", "fromType: $fromeType--is_quick $is_quick -- is_qtype  $is_qtype")
        // A missing "is_qtype" extra defaults to "2", which equals QTYPE_DOCTOR_PATIENT, so an
        // intent with neither "is_qtype" nor "fromType" ends up treated as fromType 1.
        if (QTYPE_DOCTOR_PATIENT == is_qtype && fromeType == 0){
            fromeType = 1
        }

        // These checks run before super.initView() and return early, so no views, observers or
        // fragments are set up for a screen that is about to close.
        if ( (fromeType == PRESCRIPTIONS_ONLINE || fromeType == TO_BE_CONFIRMED || fromeType == TO_BE_TXVIDEO || fromeType== TO_BE_MDT) && pid.isNullOrEmpty()){
            toast(resources.getString(R.string.noPatienInfo))
            super.finish()
            return
        }
        if (fromeType == TO_BE_MDT && consultation_id.isNullOrEmpty()){
            toast("会诊团队id为空，无法开方")
            super.finish()
            return
        }
        super.initView()

        if (fromeType == RAPID_PRESCRIBING){
            setToolbarTitle("快速开方")
        }else if (fromeType == PRESCRIPTIONS_ONLINE || fromeType == TO_BE_TXVIDEO){
            if (QUICK != is_quick)
                setToolbarTitle("在线开方")
            else
                setToolbarTitle("快速开方")

        }else if (fromeType ==TO_BE_CONFIRMED){
            setToolbarTitle("修改处方")
            if (modifyType ==1){
                findViewById<Button>(R.id.btn_submit).text = "签名确认并发送管理员"
            }
        } else if (fromeType ==TO_BE_MDT){
            setToolbarTitle("开具处方")
            findViewById<Button>(R.id.btn_submit).text = "签名确认并发送管理员"
        }
        showRightTitle("说明")
        mPresenter?.getDoctortype()
        customToolBar.setTitleRightColor(resources.getColor(R.color.color_A50000))
        var manager = FlexboxLayoutManager(this)
        manager.flexWrap =  FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.rvMedicalList).layoutManager = manager
        adapter.setShowEmptyView(false)
        findViewById<RecyclerView>(R.id.rvMedicalList).adapter = adapter
        commonPriceAdapter.setEmpytView(R.layout.layout_take_medicine_price_list_empty)
        xiYaoPriceAdapter.setEmpytView(R.layout.layout_take_medicine_price_list_empty)
        // Both price adapters share the same empty layout, and the common one is attached first.
        priceAdatper = commonPriceAdapter
        findViewById<RecyclerView>(R.id.rvDrugsList).layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap =  FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        findViewById<RecyclerView>(R.id.rvDrugsList).adapter = priceAdatper

        // drugsList holds only the non-empty entries, so the lists and the submit button reflect
        // just those.
        editor.takeMedicienObserver.observe(this, Observer {
            drugsList.clear()
            for (drugsBean in it) {
                if (!drugsBean.isEmpty()) drugsList.add(drugsBean)
            }
            adapter.notifyDataSetChanged()
            priceAdatper?.notifyDataSetChanged()
            updateSummitBtnState()
            var sumWeight = 0
            var sumPrice = "0"

            // The totals run over the full emitted list, including entries that were skipped from
            // drugsList as empty.
            it.forEach { dbean ->

                val weightStr = dbean.calculateNum()
                // toInt() throws NumberFormatException if calculateNum() returns a non-integer
                // string such as "12.5" or an empty one.
                sumWeight += weightStr.toInt()
                // The running total is a decimal string that starts at "0", and each bean returns
                // the new total.
                sumPrice = dbean.addSumPrice(sumPrice)

            }
            //更新草药克重
            mSumPrice = sumPrice
            mSumWeight = sumWeight
            doseFragment?.onWeightChange(sumWeight)
        })
        // Rapid and quick modes leave out the history-prescription option.
        if (fromeType == RAPID_PRESCRIBING){
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方"
        }else if(is_quick == NO_QUICK){
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方/历史方"
        }else{
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方"
        }

        if (fromeType == RAPID_PRESCRIBING){
            initRapidPrescribing()
            findViewById<ClickItemInfoView>(R.id.consultation_fee).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_consultation_fee).visibility=View.VISIBLE
            findViewById<View>(R.id.view_consultation_fee).visibility=View.VISIBLE
        }else if(fromeType == TO_BE_CONFIRMED){
            if(is_quick == QUICK){
                findViewById<TextView>(R.id.tv_update_record).visibility = View.GONE
                findViewById<TextView>(R.id.tv_consultation_fee).visibility=View.VISIBLE
                findViewById<View>(R.id.view_consultation_fee).visibility=View.VISIBLE
                findViewById<ClickItemInfoView>(R.id.consultation_fee).visibility=View.VISIBLE
            }else{
                findViewById<ClickItemInfoView>(R.id.consultation_fee).visibility=View.GONE
                findViewById<TextView>(R.id.tv_consultation_fee).visibility=View.GONE
                findViewById<TextView>(R.id.tv_update_record).visibility = View.VISIBLE
                findViewById<View>(R.id.view_consultation_fee).visibility=View.GONE
            }
        }else {
            if(is_quick == QUICK){
                initRapidPrescribing()
                findViewById<ClickItemInfoView>(R.id.consultation_fee).visibility=View.VISIBLE
                findViewById<TextView>(R.id.tv_consultation_fee).visibility=View.VISIBLE
                findViewById<View>(R.id.view_consultation_fee).visibility=View.VISIBLE
            }
        }

        initImageUpload()
        diseaseFragment.setOnFocusLinstener(object : DiseaseFragment.FocusLinstener{    //文本框获取焦点
            override fun onDiseaseFragmentFeicusChange(hasFocus: Boolean?) {
                val nestedscrollview = findViewById<View>(R.id.nestedscrollview)
                // post() delays the scroll until pending layout has run. If the fragment has no
                // view yet, it scrolls to the top.
                nestedscrollview.post {
                    nestedscrollview.scrollTo(0, diseaseFragment.view?.top ?: 0)
                }
            }
        })
        addFragment(com.dralerix.doctor.R.id.flyt_disease, diseaseFragment)
        findViewById<RecyclerView>(R.id.rvMedicalRecord).visibility = View.GONE
        // In MDT mode the record-upload section is hidden and medicalRecordsUploadFragment stays
        // null.
        if (fromeType !=TO_BE_MDT){
            medicalRecordsUploadFragment = MedicalRecordsUploadFragment()
            addFragment(com.dralerix.doctor.R.id.flyt_medical_records_upload, medicalRecordsUploadFragment!!)
        }else{
            findViewById<RecyclerView>(R.id.rvMedicalRecord).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flyt_medical_records_upload).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llytInspectionData).visibility = View.GONE
            findViewById<View>(R.id.viewIntervalMdt).visibility = View.VISIBLE
        }
    }

    private fun calSumPrice() {
        // A zero price skips the multiply and always shows two decimals.
        if ("0" == mSumPrice){
            findViewById<TextView>(R.id.tv_sumPrice).text = "￥ 0.00"
        }else{
            // The total is the price per dose times the dose count, in BigDecimal to avoid float
            // rounding. For example, "12.50" times 3 shows "37.50". The scale comes from
            // mSumPrice, so "12.5" times 2 shows "25.0". mSumPrice must parse as a decimal or this
            // throws.
            findViewById<TextView>(R.id.tv_sumPrice).text = "￥ ${BigDecimal(mSumPrice).multiply(BigDecimal(drugMulpital.toString()))}"
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
        adapter.notifyDataSetChanged()
    }

    override fun onClickTvRight(view: View) {
        // When the intent carried no extras, bundle is null and neither the URL nor the title is
        // added.
        val bundle = intent.extras?.apply {
            putString("0", DyApi.CP_M_URL+ CommonParam.PRESCRIBING_INSTRUCTIONS)
            putString(CommonParam.WEBVIEAW_TITLE,"说明" )
        }
        ARouter.getInstance().build("/web/webView")
            .with(bundle)
            .navigation(this)
    }

}
