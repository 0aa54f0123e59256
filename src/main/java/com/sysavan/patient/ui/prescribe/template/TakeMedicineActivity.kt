/*
 * Runs the screen on which a doctor fills in patient details, diagnosis and a drug list, then
 * submits a prescription in one of several modes chosen by the fromType, is_quick and is_qtype
 * extras. Start-up runs initView and then the presenter's doctor-type request. Its success either
 * loads an existing patient (findPatientData, then findPatientSus, sometimes via updateContent) or
 * starts a blank rapid prescription, and these paths then call start(), which hands patient and
 * pharmacy to the shared PrescriptionEditor. The editor's LiveData feeds drugsList, the price and
 * weight totals and the lists. Submitting goes through validation in submit(), shortage and
 * rationality checks and an optional diabetes question before the presenter's submit, whose
 * callback routes by mode; finish() caches a form draft that findPatientSus restores.
 */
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
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.sysavan.patient.widget.EditItemInfoView
import com.fh.baselib.BaseApplication
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.isEmpty
import gorden.rxbus2.RxBus
import android.app.Activity
import android.text.TextUtils
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.tencent.bugly.crashreport.CrashReport
import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.patient.ui.editdrug.editor.DrugStore
import com.sysavan.patient.ui.editdrug.editor.DrugStoreType
import com.hx.chat.ChatHelper
import com.hx.chat.ui.activity.institutionalcases.InstitutionalRecordsActivity
import android.content.Context
import android.os.Environment
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import cc.fussen.cache.Cache
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.dralerix.common.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.workbench.waitlist.WaitInfoActivity
import com.fh.baselib.entity.SubmitOrder
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.utils.ActivityManagers
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.ui.activity.ChatActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import android.text.Html
import android.widget.AdapterView
import com.sysavan.patient.bean.MatchPatientsBean
import com.sysavan.patient.ui.prescribe.adapter.AutoAdapter
import com.sysavan.patient.widget.TouchLayout
import com.fh.baselib.base.TipDialogFragment
import com.sysavan.patient.bean.CheckMedicineBean
import com.hx.chat.ui.dialog.CheckMedicineDialog
import com.sysavan.patient.bean.BuildFastBean
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.sysavan.patient.ui.editdrug.editor.SelectDrugStoreDialog
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.event.UpdateStatusEvent
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.io.File
import java.util.function.Predicate
import java.util.stream.Collectors
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import android.view.ViewGroup
import com.dralerix.common.bean.CaInfoBean
import com.sysavan.patient.bean.FocusViewEvent
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.dralerix.prescription.ui.dialog.CaHomeDialog
import com.dralerix.prescription.ui.dialog.WesternMedicineModeDialog
import com.sysavan.patient.ui.prescribe.dialog.ConsultationFeeSetDialog
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.response
import com.fh.baselib.utils.setTextColorResource
import kotlinx.android.synthetic.main.activity_take_medicine.*

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(),TakeMedicineContract.TakeMedicineView {
    // IM group id from the "conversationId" extra; findPatientSus replaces it with a non-empty
    // hxgroupid, and it is used for the nickname fallback in setUIData, the ChatActivity userId
    // and the record reminder button.
    private var conversationId : String = ""
    // Patient id from the "pid" extra. The online-type branch of submit(isDiabetes) parses it with
    // toInt, the rapid branch overwrites it from editorPatientBean, and submitSuccess treats "" or
    // "0" as having no patient chat to open.
    internal var pid : String =""

    /*复诊ID*/
  private  var fuzhen_id=""

    /*订单id*/
    private  var orderid=""
    // Screen mode; compared against the mode constants below and defaults to 0
    // (PRESCRIPTIONS_ONLINE), but initView may switch it to rapid prescribing.
    private  var fromeType=0

    // Compared with QUICK (1) and NO_QUICK (0); quick mode shows the consultation fee and makes
    // the chief complaint mandatory.
    private var is_quick = 0

    // Defaults to "2" when the extra is missing; "2" is the doctor-with-patient qtype and "1" the
    // online one.
    private var is_qtype = ""
    // Consultation team id from the "ct_id" extra; MDT mode refuses to open without it, and only
    // the online-type submit branch sends it.
    private var consultation_id = ""
    // When 1, the confirm flow relabels the submit button and, after a successful submit, also
    // closes WaitInfoActivity.
    private var modifyType = 0
    // The mode values fromeType is compared with throughout the screen; 2 has no constant here.
    private var PRESCRIPTIONS_ONLINE = 0    //在线开方
    private val RAPID_PRESCRIBING = 1       //快速开方
    private val TO_BE_CONFIRMED = 3          //在线开方----待确认处方
    private val TO_BE_TXVIDEO = 4           //在线开方----图文，视频 电话
    private val TO_BE_MDT = 5               //mdt会诊跳转过来的
    private val QUICK = 1                   // 1 是快速开方
    private var NO_QUICK = 0
    private var uuid : String = ""
    private val QTYPE_DOCTOR_PATIENT = "2"
    private val QTYPE_ONLINE = "1"

    // When non-null it supplies the use_limit map through obtainData, validates through
    // checkResult and receives herb weight changes; when null those steps are skipped and
    // use_limit becomes "".
    var doseFragment : AbsDoseFragment? = null

    // Points at commonPriceAdapter after initView; it is redrawn whenever the drug list or the
    // dose count changes.
    var priceAdatper :BaseAdapter<DrugsBean>? = null

    // The editor's drugs minus empty entries; it drives the shortage check, the 500 g minimum, the
    // is_pack check and the pharmacy-change request.
    var drugsList : MutableList<DrugsBean> = ArrayList()

    // The setter forwards every new total weight to doseFragment so its dose fields can follow the
    // herb weight.
    var mSumWeight : Int = 0
        set(value) {
            field = value
            doseFragment?.onWeightChange(value)
        }
    // Price of one dose as a decimal string; the setter re-renders the total label through
    // calSumPrice.
    var mSumPrice:String = "0"
        set(value) {
            field = value
            calSumPrice()
        }


    // Number of doses; the setter recomputes the total price and redraws both drug lists, and
    // submit() rejects values below 1.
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


    // Stays null in MDT mode, where the upload area is hidden; image selection, compression and
    // the submitted image body then fall back (the body becomes "[]").
    private var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null

    // Extras are read and validated before super.initView(); the early exits call super.finish()
    // so the overridden finish(), which saves a draft, is skipped.
    override fun initView() {
        // A fresh id per screen instance, passed to every presenter submit call from this screen.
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
        // Example: an intent with neither fromType nor is_qtype gives is_qtype "2" and fromeType
        // 0, which becomes 1 here, so the screen runs as rapid prescribing and the pid check below
        // no longer applies.
        if (QTYPE_DOCTOR_PATIENT == is_qtype && fromeType == 0){
            fromeType = 1
        }

        // Every mode tied to an existing patient needs a pid; rapid prescribing may start without
        // one.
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
        // Starts the loading chain: patient data and the pharmacy are only fetched once
        // getDoctortypeSuccess arrives, and a failure closes the screen.
        mPresenter?.getDoctortype()
        customToolBar.setTitleRightColor(resources.getColor(R.color.color_A50000))
        // The selected drugs appear as chips that wrap into rows from the left.
        var manager = FlexboxLayoutManager(this)
        manager.flexWrap =  FlexWrap.WRAP
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        manager.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.rvMedicalList).layoutManager = manager
        adapter.setShowEmptyView(false)
        findViewById<RecyclerView>(R.id.rvMedicalList).adapter = adapter
        // Both price adapters get the same empty view, although only commonPriceAdapter is
        // attached below.
        commonPriceAdapter.setEmpytView(R.layout.layout_take_medicine_price_list_empty)
        xiYaoPriceAdapter.setEmpytView(R.layout.layout_take_medicine_price_list_empty)
        priceAdatper = commonPriceAdapter
        findViewById<RecyclerView>(R.id.rvDrugsList).layoutManager = FlexboxLayoutManager(this).apply {
            flexWrap =  FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        findViewById<RecyclerView>(R.id.rvDrugsList).adapter = priceAdatper

        // Every change of the editor's drug list rebuilds drugsList without empty entries, redraws
        // both lists, updates the submit button colour and recomputes weight and price.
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

            // The totals loop runs over the unfiltered list, so empty entries are included in the
            // sums.
            it.forEach { dbean ->

                val weightStr = dbean.calculateNum()
                // calculateNum gives a drug's weight as a string that is summed as a whole number
                // of grams.
                sumWeight += weightStr.toInt()
                // addSumPrice takes the running price string and returns it with this drug added,
                // so the sum stays a string.
                sumPrice = dbean.addSumPrice(sumPrice)

            }
            //更新草药克重
            mSumPrice = sumPrice
            mSumWeight = sumWeight
            doseFragment?.onWeightChange(sumWeight)
        })
        // The history-prescription option is only offered when the mode is not rapid and is_quick
        // is NO_QUICK.
        if (fromeType == RAPID_PRESCRIBING){
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方"
        }else if(is_quick == NO_QUICK){
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方/历史方"
        }else{
            findViewById<TextView>(R.id.tv_select_template).text ="引用模板/经典方"
        }

        // Rapid and quick modes show the consultation fee row; confirming a non-quick order shows
        // the update-record button instead.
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
        // The disease fragment is one lazily created instance, also used by validation, saveData
        // and submit.
        diseaseFragment.setOnFocusLinstener(FocusListener(this))
        addFragment(R.id.flyt_disease, diseaseFragment)
        findViewById<RecyclerView>(R.id.rvMedicalRecord).visibility = View.GONE
        // MDT hides the records upload, inspection data and record grid, so
        // medicalRecordsUploadFragment stays null there.
        if (fromeType !=TO_BE_MDT){
            medicalRecordsUploadFragment = MedicalRecordsUploadFragment()
            addFragment(R.id.flyt_medical_records_upload, medicalRecordsUploadFragment!!)
        }else{
            findViewById<RecyclerView>(R.id.rvMedicalRecord).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flyt_medical_records_upload).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llytInspectionData).visibility = View.GONE
            findViewById<View>(R.id.viewIntervalMdt).visibility = View.VISIBLE
        }
    }

    // Total = per-dose price × dose count; e.g. mSumPrice "12.5" and drugMulpital 3 give "￥ 37.5",
    // while exactly "0" shows "￥ 0.00".
    private fun calSumPrice() {
        if ("0" == mSumPrice){
            findViewById<TextView>(R.id.tv_sumPrice).text = "￥ 0.00"
        }else{
            findViewById<TextView>(R.id.tv_sumPrice).text = "￥ ${BigDecimal(mSumPrice).multiply(BigDecimal(drugMulpital.toString()))}"
        }
    }

    // Redraws the drug chips on every return to the screen, e.g. after the drug editor closes.
    override fun onResume() {
        super.onResume()
        setStatusTextColor()
        adapter.notifyDataSetChanged()
    }

    // Adds the instructions URL under key "0" and a title to the launching intent's extras and
    // forwards that bundle to the /web/webView route.
    override fun onClickTvRight(view: View) {
        val bundle = intent.extras?.apply {
            putString("0", DyApi.CP_M_URL+ CommonParam.PRESCRIBING_INSTRUCTIONS)
            putString(CommonParam.WEBVIEAW_TITLE,"说明" )
        }
        ARouter.getInstance().build("/web/webView")
            .with(bundle)
            .navigation(this)
    }
    var editorPatientBean: EditorPatientBean? = null

    var drugsId: String = ""

    // Request tag for getDrugStoreType; getDrugStoreTypeSuccess opens the pharmacy picker only
    // when the callback carries this value.
    private val DRUG_STORE_TYPE_CLICK = 102

    // One-shot flag read by the name watcher: when true, the next text change closes the
    // suggestion list instead of searching, and the watcher then resets it.
    var isClickTvName: Boolean = false
    // True when name, age and sex are filled and, in rapid or quick mode, the chief complaint too;
    // it only colours the submit button.
    private fun checkPatientInfo(): Boolean {
        return !findViewById<AutoCompleteTextView>(R.id.tvName).isEmpty() && !findViewById<EditText>(R.id.tvAge).isEmpty() && !findViewById<TextView>(R.id.tvSex).text.isNullOrEmpty()
                && ((fromeType != RAPID_PRESCRIBING && is_quick != QUICK) || !findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value.isNullOrEmpty())
    }

    // Returns the first missing-field message in the order name, age, sex, chief complaint, or ""
    // when all is well; the complaint is only checked in rapid or quick mode.
    private fun checkPatientInfoStr(): String {
        return if (findViewById<AutoCompleteTextView>(R.id.tvName).isEmpty()) {
            "患者姓名不能为空"
        } else if (findViewById<EditText>(R.id.tvAge).isEmpty()) {
            "患者年龄不能为空"
        } else if (findViewById<TextView>(R.id.tvSex).text.isNullOrEmpty()) {
            "患者性别不能为空"
        } else if ((fromeType != RAPID_PRESCRIBING && is_quick != QUICK)) {
            ""
        } else if (findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value.isNullOrEmpty()) {
            "主诉不能为空"
        } else {
            ""
        }
    }


    override fun onClickLeft(view: View) {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    // Back, toolbar-left and finish() all pass through here, so the form is cached as a draft on
    // every normal exit; super.finish() elsewhere skips this.
    override fun finish() {
        saveData()
        super.finish()
    }


    override fun initListener() {
        // The inquiry sheet needs drugsId, which only findPatientSus fills from the server's
        // caseid.
        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tvInquirySheet), SingleClickUtil.SingleClickListener {
            LogUtil.i("drugsId:${drugsId}")
            if (!drugsId.isNullOrEmpty()) {
                ARouter.getInstance().build("/information/consultation").withString("0", drugsId)
                        .withString("inquiryId", fuzhen_id)
                        .withString("emr_id", emr_id)
                        .navigation()
            } else {
                toast("患者暂未提交问诊单")
            }
        })

        // The network is checked before caCertification; submit() itself does not check it again.
        SingleClickUtil.proxyOnClickListener(findViewById<Button>(R.id.btn_submit), SingleClickUtil.SingleClickListener {
            if (!NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toast("网络异常请检查网络")
            } else { //进行CA认证
               caCertification()
            }
        })

        findViewById<ClickItemInfoView>(R.id.tvOrderReminder).setOnClickListener(orderReminderClickListener)


        // Sends a CaseRemindEvent only when both the conversation and the follow-up id are known;
        // with a conversation but no follow-up id nothing happens.
        findViewById<TextView>(R.id.tv_update_record).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!conversationId.isNullOrEmpty()) {
                    if (!fuzhen_id.isNullOrEmpty()) {
                        RxBus.get().send(CaseRemindEvent(fuzhen_id!!, CommonParam.CHECK_INFO_TYPE))
                    }
                } else {
                    toast("消息发送失败")
                }
            }

        })
        // observeAdvice ties the order-reminder row to the editor's advice data for this
        // activity's lifecycle.
        editor.apply {
            this.observeAdvice(this@TakeMedicineActivity, findViewById<ClickItemInfoView>(R.id.tvOrderReminder))
        }
        // Before the drug editor opens, the pid and the current use_limit are pushed into the
        // editor so it starts from the form's state.
        SingleClickUtil.proxyOnClickListener(2, findViewById<TextView>(R.id.tvIntoEditor), SingleClickUtil.SingleClickListener {
                if (!pid.isNullOrEmpty()) {
                    editor.pid = pid
                }
                updateUseLimit()
                var newPrescriptionType = 0

                // Maps the mode to the editor's prescription type: online and video give 1, rapid
                // gives 4, confirming gives 4 when quick else 1, MDT gives 5.
                when (fromeType) {
                    PRESCRIPTIONS_ONLINE -> {
                        newPrescriptionType = 1
                    }
                    TO_BE_TXVIDEO -> {
                        newPrescriptionType = 1
                    }
                    TO_BE_CONFIRMED -> {
                        if (is_quick == QUICK) {
                            newPrescriptionType = 4
                        } else {
                            newPrescriptionType = 1
                        }
                    }
                    RAPID_PRESCRIBING -> {
                        newPrescriptionType = 4
                    }
                    TO_BE_MDT -> {//待mdt跳转处方
                        newPrescriptionType = 5
                    }
                }
                // Clearing the flag forces a fresh rationality check after editing unless the
                // editor returns with RESULT_OK, which sets it again.
                isCheckMedicine = false
                editor.clearTempList()
                editor.startNewEditActivity(drugsId, conversationId, this, newPrescriptionType)
            })

        // The button is made unclickable while the pharmacy types load; success, failure and the
        // CHANGE_PHARMACY_FAIL bus event make it clickable again.
        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tvChangePharmacy), SingleClickUtil.SingleClickListener {
            if (!NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toast("网络异常请检查网络")
            } else {
                findViewById<TextView>(R.id.tvChangePharmacy).isClickable = false
                // Sends the patient id, the current drugs as JSON, and the current store's type id
                // and did, each as "" when unknown.
                mPresenter?.getDrugStoreType(editorPatientBean?.pid ?: "",
                        GsonUtil.GsonString(drugsList), DRUG_STORE_TYPE_CLICK,
                        editor?.storeArea?.currentStore?.storeType?.typeid?.toString() ?: "",
                        editor?.storeArea?.currentStore?.did ?: "")
            }
        })

        // 选择模板
        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tv_select_template), SingleClickUtil.SingleClickListener {
            if (!pid.isNullOrEmpty()) {
                editor.pid = pid
            }
            updateUseLimit()
            // Only online non-quick sessions pick templates through the editor with the
            // conversation; every other case opens QuoteTemplateActivity.
            if (is_quick == NO_QUICK && QTYPE_ONLINE == is_qtype) {
                editor.selectTemplateAddConversionId(this@TakeMedicineActivity, drugsId, conversationId)
            } else {
                startActivity(Intent(this@TakeMedicineActivity, QuoteTemplateActivity::class.java).apply {
                    putExtra("0", "2")
                    putExtra("fromType", 2)
                })
            }
        })


        // The patient-name watcher recolours the submit button on every change and, in rapid mode
        // only, searches matching patients for non-empty text.
        findViewById<AutoCompleteTextView>(R.id.tvName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(it: Editable?) {
                //更新提交数据的按钮
                updateSummitBtnState()
                //快速开方 需要匹配是否重名
                if (fromeType == RAPID_PRESCRIBING) {
                    if (it.isNullOrEmpty()) {
                        findViewById<AutoCompleteTextView>(R.id.tvName).dismissDropDown()
                    } else {
                        // Text that was set by picking a suggestion or by loading the patient
                        // closes the dropdown instead of searching; text containing "patient"
                        // triggers no search.
                        when {
                            isClickTvName -> findViewById<AutoCompleteTextView>(R.id.tvName).dismissDropDown()
                            (it.toString()).contains("patient") -> {}
                            else -> {
                                mPresenter?.matchpatients(it.toString())
                            }
                        }
                        isClickTvName=false
                    }
                }
            }

            // Keeps the name as it was before each edit in tvNameChangeBeforeStr.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.i("beforeTextChanged ${s?.toString()?.length}   $s")
                tvNameChangeBeforeStr = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.i("onTextChanged ${s?.toString()?.length}" + " --  " + s + " ---start" + start + "  ---- before：" + before + "   --- count:" + count)
            }

        })
        findViewById<TextView>(R.id.tvSex).setOnClickListener(SexClickListener(this@TakeMedicineActivity))



        findViewById<EditText>(R.id.tvAge).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSummitBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<EditItemInfoView>(R.id.edit_chief_complaint).addTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSummitBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })



        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tv_saveTemplate), SaveTemplateClickListener(this@TakeMedicineActivity))

        SingleClickUtil.proxyOnClickListener(findViewById<ClickItemInfoView>(R.id.drug_ethod), DrugEthodClickListener(this@TakeMedicineActivity))

        // The consultation fee row is only clickable in rapid or quick mode, matching when
        // initView shows it.
        if (fromeType == RAPID_PRESCRIBING || is_quick == QUICK) {
            SingleClickUtil.proxyOnClickListener(findViewById<ClickItemInfoView>(R.id.consultation_fee), ConsultationFeeClickListener(this@TakeMedicineActivity))
        }

        //点击外部清空EditText 焦点
        findViewById<NestedScrollView>(R.id.medicineView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clearEditFocus(event!!)
                return false;
            }
        })
        findViewById<FrameLayout>(R.id.flyt_medical_records_upload).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clearEditFocus(event!!)
                return false;
            }
        })

    }
    // Medical record id from the server, passed to the inquiry-sheet screen.
    var emr_id = ""


    // Mirrors editor.isCheckMedicine; when true, checkMedicine skips the server rationality check.
    private var isCheckMedicine = false

    /**
     * 清除输入框焦点
     */
    fun clearForceView(ev: MotionEvent) {
        // Only a press outside the focused view hides the keyboard and drops focus; a null focus
        // does nothing.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.windowToken)
                v.clearFocus()
            }
        }
    }


    // Validation runs in a fixed order and the button is disabled first; every failing step
    // re-enables it before returning, so a new check must do the same or the button stays dead.
    internal fun submit() {
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        // For pharmacy types 5, 8 and 9 the total herb amount must reach 500; other types always
        // pass.
        if (!amountUpBool()){
            toast("请按总量选克数，500g起做")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        if (drugMulpital < 1) {
            toast("剂量不能小于1剂")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        // use_limit comes from the dose fragment's map and is "" or null without a fragment, which
        // skips the next check.
        val map = doseFragment?.obtainData()
        val use_limit = map?.get("use_limit")


        // A use_limit with an empty part between underscores, such as "2__3", or with a trailing
        // underscore such as "2_3_", counts as an unfilled usage field.
        if (!use_limit.isNullOrEmpty() && (use_limit.contains("__") || use_limit.endsWith("_"))) {
            toast("用药方法不能为空")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }


        if (checkPatientInfoStr().isNotEmpty()) {
            toast(checkPatientInfoStr())
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        // The disease and dose fragments show their own messages; this method only re-enables the
        // button.
        if (!diseaseFragment.checkEditValue()) {
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        if (null != doseFragment && !doseFragment!!.checkResult()) {
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        // Pharmacy types 3 and 4 require a usage for every drug.
        val typeid = editor.storeArea.currentStore?.storeType?.typeid
        if (typeid == 3 || typeid == 4) {
            if (!verifyUsageDosage()) { // 检验用法用量是否为空
                findViewById<Button>(R.id.btn_submit).isEnabled = true
                return
            }
        }

        // Any drug flagged is_pack "1" in the current pharmacy blocks submission with the
        // integer-dose message.
        if (showPackageTips()) {
            toast("药品剂量须为整数！")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        // When the store does not support modes every drug's mode is cleared; otherwise only a
        // mode that is literally "煎法" is cleared before sending.
        val currentStore = editor.storeArea.currentStore
        if (currentStore != null && !currentStore.modeEnable()) {
            editor.takeMedicineDrugsList.forEach {
                it.mode = ""
            }
        } else {
            editor.takeMedicineDrugsList.forEach {
                if (!it.mode.isNullOrEmpty() && TextUtils.equals(it.mode, "煎法")) {
                    it.mode = ""
                }
            }
        }

        // Rapid and quick modes check the chief complaint again right before the shortage step.
        if (fromeType == RAPID_PRESCRIBING || is_quick == QUICK) {
            val editReason = findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value
            if (editReason.isNullOrEmpty()) {
                toast("请填写主诉")
                findViewById<Button>(R.id.btn_submit).isEnabled = true
                return
            }
        }
        // When the disease fragment reports true the shortage check runs at once; otherwise the
        // doctor must first confirm the diagnosis wording in showAbnormalDialog.
        if (diseaseFragment.getprescription()) {
            checkLock()
        } else {
            showAbnormalDialog() //用药异常判断
        }
    }


    // Request codes for startActivityForResult; onActivityResult dispatches on them and only acts
    // on RESULT_OK.
    val REQUEST_CODE_SELECT_TEMP = 103
    val REQUEST_CODE_EDit_DRUGS = 104
    private val REQUEST_CODE_CAMERA = 100
    private val REQUEST_CODE_SELECTED_IMG = 101

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_TEMP) {
                if (null != data) {
                    val selectResult = data.getSerializableExtra("result") ?: return
                    // The result is assumed to be a List<TempBean>; the templates are added to the
                    // editor and the drug editor is reopened with them.
                    editor.addTemplate(selectResult as List<TempBean>)
                    editor.startNewEditActivity(drugsId, conversationId, this)
                }
            } else if (requestCode == REQUEST_CODE_EDit_DRUGS) {
                // A drug editor closed with RESULT_OK counts as already checked, so checkMedicine
                // will skip the server check.
                isCheckMedicine = true
                editor.isCheckMedicine = isCheckMedicine
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // Both camera and gallery results go through Luban compression before reaching the
                // upload fragment.
                data?.getStringArrayListExtra("select_result")?.let {
                    withLs(it)
                }
            } else if (requestCode == REQUEST_CODE_SELECTED_IMG) {
                data?.getStringArrayListExtra("select_result")?.let {
                    withLs(it)
                }
            }
        }
    }

    // Deletes the directory that compressed images were written to, then releases the shared
    // editor after the base teardown.
    override fun onDestroy() {
        val path = getPath()
        if (!path.isNullOrEmpty()) {
            CommonUtil.deleteDirectory(path)
        }
        super.onDestroy()
        editor.release()
    }

    // Handles the loaded patient on the UI thread: it requires pharmacy data, takes server ids,
    // decides between cached draft and server data, then fills the form or asks the server to
    // refresh the drug content first.
    override fun findPatientSus(bean: EditorPatientBean) {
        runOnUiThread {
            // 这里是获取到患者信息
            // 用户信息， 抓取日志使用uil
            CrashReport.postCatchedException(Throwable(User.getDoctorInfo() + "$TAG" + "buildList(获取患者信息)接口参数回调数据：${bean.toString()}------content：${bean.content}"))
            // 开药逻辑 必须要有 typename 模式和药房没有也不给开
            if (bean.typename.isNullOrEmpty() || bean.nikename.isNullOrEmpty()) {
                toast("药态、药房获取失败，请重试")
                super.finish()
                return@runOnUiThread
            }
            // Server ids only replace the extras' values when non-empty.
            if (!bean.caseid.isNullOrEmpty()) {
                drugsId = bean.caseid
            }
            // 获取群组id
            if (!bean.hxgroupid.isNullOrEmpty()) {
                conversationId = bean.hxgroupid
            }
            // 获取复诊id
            if (!bean.fuzhen_id.isNullOrEmpty()) {
                fuzhen_id = bean.fuzhen_id
            }
            // 获取病历id
            if (!bean.emr_id.isNullOrEmpty()) {
                emr_id = bean.emr_id
            }

            // In quick mode the server's consultation fee fills the fee row.
            if (is_quick == QUICK) {
                bean.consultation?.let {
                    updateConsultationSuccess(it)
                }
            }

            val cacheData = getcacheData(bean)

            // A cache miss, or a cached draft without pharmacy did or nickname, stores the server
            // data as the new draft and uses it.
            if (cacheData == null || cacheData.did.isNullOrEmpty() || cacheData.nikename.isNullOrEmpty()) {
                cacheData(bean)
                isCacheData = false
                // 要是缓存数据不存在，则将bean 转为 编辑数据
                editorPatientBean = bean
                editorPatientBean?.body?.let {
                    if (it.isNotEmpty()) {
                        medicalRecordsUploadFragment?.addImagesRemote(it)
                    }
                }
            } else {
                isCacheData = true
                editorPatientBean = cacheData
                // emr_time is in seconds; e.g. a draft saved at 1000 and server data at 1200 means
                // the server data wins and overwrites the cache.
                if (bean.emr_time > editorPatientBean!!.emr_time) {
                    cacheData(bean)
                    editorPatientBean = bean
                }
                editorPatientBean?.body?.let {
                    if (it.isNotEmpty()) {
                        medicalRecordsUploadFragment?.addImagesRemote(it)
                    }
                }
            }
            // setUIData below sets the name field, and this flag stops that change from starting a
            // patient search.
            isClickTvName = true

            // Empty drug content goes straight to the form and editor; otherwise updateContent
            // fetches current drug data and updateContentSuccess continues the same two steps.
            editorPatientBean?.let {
                if (it.content.isNullOrEmpty()) {
                    setUIData(it)
                    start()
                } else {
                    CrashReport.postCatchedException(Throwable("${User.getDoctorInfo()}$TAG" + "更新药品信息的数据 updateContent 接口 ${it.toString()}------content：${it.content}"))
                    mPresenter?.updateContent(it.content, it.type, it.did, it.typeid)
                }
            }
            // Tells the editor's listener which pharmacy type is current.
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)

        }
    }

    // Fills name, sex and age (from the IM friend when the patient has no real name), diagnosis,
    // usage, records and the reminder summary, and makes this bean the editor's patient.
    @SuppressLint("SetTextI18n")
    private fun setUIData(bean: EditorPatientBean?) {
        bean?.also {
            if (it.realname.isNullOrEmpty()) {
                val chatFriendsBean = ChatHelper.getInstance().getChatFriendsBean(conversationId)
                tvName.setText(if (chatFriendsBean.nickname.isNullOrEmpty())"" else chatFriendsBean.nickname)
                tvName.setSelection(tvName.text.length)
                // Sex "1" shows 男; any other value, including empty, shows 女.
                tvSex.text = if ("1" == chatFriendsBean.sex) "男" else "女"
                tvAge.setText(chatFriendsBean.birthday.toString())
            } else {
                tvName.setText(it.realname)
                tvName.setSelection(it.realname.length)
                if (it.sex.isNullOrEmpty()) {
                    tvSex.text = ""
                } else {
                    tvSex.text = if ("1" == it.sex) "男" else "女"
                }
                if (it.age.isNullOrEmpty()) {
                    tvAge.setText("")
                } else {
                    tvAge.setText(it.age.toString())
                }
            }

            if (!it.chief_complaint.isNullOrEmpty()) {
                edit_chief_complaint.setValue("${it.chief_complaint}")
            }
            diseaseFragment.setDiseaseInfo(it)
            if (!it.uid.isNullOrEmpty()) {
                uid = it.uid
            }
            if (!it.usage.isNullOrEmpty()) {
                usage = it.usage
                // usage "1" is shown as 内服; any other non-empty value as 外用, and the field keeps
                // its default when empty.
                if (TextUtils.equals(usage, "1")) {
                    drug_ethod.setValue("内服")
                } else {
                    drug_ethod.setValue("外用")
                }
            }
            editor.patient = it
            mediaRecordAdapter.setShowEmptyView(false)
            allrecordList.clear()
            recordList.clear()
            // The record grid is rebuilt with four columns on every call, and both record lists
            // are emptied first.
            rvMedicalRecord.layoutManager = GridLayoutManager(this, 4)
            rvMedicalRecord.adapter = mediaRecordAdapter

            if (!it.body.isNullOrEmpty()) {
                tv_update_record.text = "提醒患者更新"

            } else {
                tv_update_record.text = "提醒患者更新"
            }

            if (!it.body.isNullOrEmpty()) {
                // "Show all" is hidden in quick mode, but its click handler is still set.
                if (is_quick != 1) {
                    tv_show_all.visibility = View.VISIBLE
                }
                tv_show_all.setOnClickListener {
                    val intent = Intent(this, InstitutionalRecordsActivity::class.java)
                    intent.putExtra("0", pid)
                    intent.putExtra("conversationId", conversationId)
                    intent.putExtra("order_id", bean?.orderid)
                    intent.putExtra("fuzhenid", fuzhen_id)
                    if (is_quick == QUICK) {
                        intent.putExtra("updateFlag", false)
                    }
                    startActivity(intent)
                }
                // Both lists were cleared above, so they hold only this patient's records.
                allrecordList.addAll(it.body)
                // Only the first four records are shown in the grid
                if (it.body!!.size > 4) recordList.addAll(it.body!!.subList(0, 4)) else recordList.addAll(it.body!!)
                mediaRecordAdapter.notifyDataSetChanged()
            }
            // Builds the reminder summary: e.g. remind "A, B", med_time "C" and ext_explain "D"
            // give "A; B;C;D".
            val sb = StringBuilder()
            if (!it.remind.isNullOrEmpty()) {
                // Spaces are removed before matching because saveData writes the list as "A, B";
                // each matching advice is marked selected so the editor shows it ticked.
                val list = it.remind.split(",")
                if (editor.adviceTaboo != null) {
                    // Mark the taboo advices already chosen for this patient
                    for (s in list) {
                        editor.adviceTaboo!!.forEachIndexed { index, medicineAdvice ->
                            if (s.replace(" ", "") == medicineAdvice.content) {
                                editor.adviceTaboo!![index].seleted = true
                            }
                        }
                    }
                }
                sb.append(it.remind.replace(",", ";"))
            }
            if (!it.med_time.isNullOrEmpty()) {
                val list = it.med_time.split(",")
                if (editor.adviceTime != null) {
                    for (s in list) {
                        editor.adviceTime!!.forEachIndexed { index, medicineAdvice ->
                            if (s.replace(" ", "") == medicineAdvice.content) {
                                editor.adviceTime!![index].seleted = true
                            }
                        }
                    }
                }
                if (sb.isNotEmpty())
                    sb.append(";")
                sb.append(it.med_time.replace(",", ";"))
            }

            if (!TextUtils.isEmpty(it.ext_explain)){
                if (sb.isNotEmpty())
                    sb.append(";")
                sb.append(it.ext_explain)
            }

            tvOrderReminder.setValue(sb.toString())
        }
    }

    val EXTRA_IMAGE_INDEX = ""


    val EXTRA_IMAGE_URLS = ""
    var usage = "1"
    var uid = ""


    // Order matters: startEdit runs before the store observers, and onDrugStoreTypeChange is set
    // before currentStore so the invoke below reaches the new listener.
    private fun start() {
        editor.startEdit(editorPatientBean!!, this)
        editor.storeArea.observeDrugStoreAndTemplateButtons(this, findViewById<TextView>(R.id.tvChangePharmacy), tv_saveTemplate,tv_select_template)
        editor.onDrugStoreTypeChange = { TakeMedicineStatusTask(this, it).run() }
        val drugStore = DrugStore()
        drugStore.nikename = editorPatientBean?.nikename
        drugStore.did = editorPatientBean?.did
        drugStore.isYstatus = true
        // Missing values fall back to is_pack "0", kl_multiple_tips "0", typeid 1 and type 1.
        drugStore.set_pack(editorPatientBean?.is_pack ?: "0")
        drugStore.kl_multiple_tips = editorPatientBean?.kl_multiple_tips ?: "0"
        val drugStoreType = DrugStoreType()
        drugStoreType.typeid = editorPatientBean?.typeid?.toInt() ?: 1
        drugStoreType.type = editorPatientBean?.type?.toInt() ?: 1
        drugStoreType.typename = editorPatientBean?.typename
        drugStoreType.typeidname = editorPatientBean?.typename
        drugStoreType.isYstatus = true
        drugStore.storeType = drugStoreType
        editor.storeArea.currentStore = drugStore
        if (editor.storeArea.currentStore != null) {
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)
        }
        // Once the pharmacy id is known the presenter loads that pharmacy's spec tips.
        drugStore.did?.let { it1 -> mPresenter?.drugStoreSpecTips(it1) }
    }



    // Only the online, confirm and video modes close on failure; MDT and rapid stay open.
    override fun findPatientFail() {
        if (fromeType == PRESCRIPTIONS_ONLINE || fromeType == TO_BE_CONFIRMED || fromeType == TO_BE_TXVIDEO) {
            toast("获取患者信息失败")
            super.finish()
        }
    }

    // On success the CA signature is requested, other screens are notified, the button is
    // re-enabled and the next screen is chosen by mode.
    override fun submitSuccess(data: SubmitOrder) {
        data.uniqueId?.let {
            if (it.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(data.uniqueId)
                // The order's uniqueId is signed through the BJCA SDK; the reply's status "0" is
                // reported to UMeng as success, anything else as error.
                BJCASDK.getInstance().sign(this, AccountConfig.CLIENTID, list) { s ->
                    val yWXBean = GsonUtil.GsonToBean(s, UndefinedBean::class.java)
                    UMengBuriedPoint.umengPointInfo(
                        this, UMengBuriedPoint.event_CA_SignInfo,
                        if (yWXBean.status == "0") "success" else "error",
                        "uniqueId=" + data.uniqueId + ", status:" + yWXBean.status + " ,message:" + yWXBean.message
                    )
                }
            }
        }
        //提交处方单成功
        RxBus.get().send(CounselReplyEvent("0", "1"))
        val btn_submit = findViewById<Button>(R.id.btn_submit)
        btn_submit.isEnabled = true

        // Rapid with the doctor-with-patient qtype sends an IM notice and closes in sendIMSuccess;
        // other rapid prescriptions open the conditioning programme screen.
        if (this.fromeType == RAPID_PRESCRIBING) {
            if (this.fromeType == RAPID_PRESCRIBING && is_qtype == QTYPE_DOCTOR_PATIENT) {

                LogUtil.i("医带患方子提交成功")
                mPresenter?.sendIM(data.orderid)

            } else {
                // pid_new "1" marks a new patient with no conversation yet, so an empty
                // conversation id is sent; otherwise patient_doctor supplies it and nothing opens
                // when it is null.
                if ("1".equals(data.pid_new)) {
                    ARouter.getInstance()
                        .build("/conditioning/program")
                        .withString("conversationId", "")
                        .withString("pid", data.yaoid)
                        .withString("yaoid", data.orderid)
                        .withInt("who_make", 3)
                        .withInt("fromType", this.fromeType)
                        .withString("pid_new", data.pid_new)
                        .navigation()
                } else {
                    data.patient_doctor?.let {
                        ARouter.getInstance()
                            .build("/conditioning/program")
                            .withString("conversationId", it.hxgroupid)
                            .withString("pid", data.yaoid)
                            .withString("yaoid", data.orderid)
                            .withInt("who_make", 3)
                            .withInt("fromType", this.fromeType)
                            .withString("pid_new", data.pid_new)
                            .withString("patient_id", it.pid)
                            .navigation()
                    }
                }
                // super.finish() skips the draft save in finish().
                super.finish()
            }
        } else if (this.fromeType == PRESCRIPTIONS_ONLINE) {
            // Online mode saves the draft before closing and broadcasts TAKEMEDICINE_SUCCESS.
            saveData()
            RxBus.get().send(RxBusCodes.TAKEMEDICINE_SUCCESS)
            super.finish()
        } else if (this.fromeType == TO_BE_TXVIDEO) {
            saveData()
            // pid "" or "0" means there is no chat to return to, so the screen just closes.
            if (pid.isEmpty() || TextUtils.equals(pid, "0")) {
                super.finish()
            } else {
                val intent = Intent(mContext, ChatActivity::class.java)
                intent.putExtra("userId", conversationId)
                intent.putExtra("pid", pid)
                intent.putExtra("chatType", 2)
                startActivity(intent)
                super.finish()
            }
        } else if (this.fromeType == TO_BE_CONFIRMED) {
            // modifyType 1 closes this screen and WaitInfoActivity without saving a draft;
            // otherwise the flow mirrors rapid (quick) or video (non-quick).
            if (modifyType == 1) {
                super.finish()
                ActivityManagers.getInstance().finishActivity(WaitInfoActivity::class.java)
            } else {
                if (is_quick == QUICK) {
                    saveData()
                    if ("1".equals(data.pid_new)) {
                        ARouter.getInstance()
                            .build("/conditioning/program")
                            .withString("conversationId", "")
                            .withString("pid", data.yaoid)
                            .withString("yaoid", data.orderid)
                            .withInt("who_make", 3)
                            .withInt("fromType", this.fromeType)
                            .withString("pid_new", data.pid_new)
                            .navigation()
                    } else {
                        data.patient_doctor?.let {
                            ARouter.getInstance()
                                .build("/conditioning/program")
                                .withString("conversationId", it.hxgroupid)
                                .withString("pid", data.yaoid)
                                .withString("yaoid", data.orderid)
                                .withInt("who_make", 3)
                                .withInt("fromType", this.fromeType)
                                .withString("pid_new", data.pid_new)
                                .withString("patient_id", it.pid)
                                .navigation()
                        }
                    }
                } else {
                    saveData()
                    if (pid.isNullOrEmpty() || TextUtils.equals(pid, "0")) {
                    } else {
                        val intent = Intent(mContext, ChatActivity::class.java)
                        intent.putExtra("userId", conversationId)
                        intent.putExtra("pid", pid)
                        intent.putExtra("chatType", 2)
                        startActivity(intent)
                    }
                }
            }
            super.finish()
        }else if (this.fromeType == TO_BE_MDT){
            saveData()
            super.finish()
        }
    }

    // Re-enables the submit button so the doctor can retry.
    override fun submitFail(error: String) {
        val btn_submit = findViewById<Button>(R.id.btn_submit)
        btn_submit.isEnabled = true
        toast(error)
    }

    //校验用法用量
    fun verifyUsageDosage(): Boolean {
        // Stops at the first drug with no use_limit and names it in the toast.
        for (i in editor.takeMedicineDrugsList) {
            if (i.use_limit.isNullOrEmpty()) {
                toast("请填写" + i.nikename + "药品的用法用量")
                return false
            }
        }
        return true
    }

    // Window-coordinate bounds with strict comparisons; e.g. a view at left 100 and width 200
    // treats x = 300 as outside.
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var result = false
        if (v != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width

            // A touch outside the focused view hides the keyboard
            if (!(event.x > left && event.x < right && event.y > top && event.y < bottom)) {
                result = true
            }
        }
        return result
    }

    // A null token, as when no view has focus, leaves the keyboard as it is.
    internal fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //存储临时数据
    fun cacheData(data: EditorPatientBean) {
        // Writes the bean as JSON under the per-patient key into the external or internal cache
        // directory.
        val cache = GsonUtil.GsonString(data)
        LogUtil.i("临时数据转gson：$cache")
        Cache.with(this@TakeMedicineActivity)//创建缓存框架对象
            .path(getCacheDir(mContext))//指定缓存位置
            .saveCache(getCacheKey(data), cache)//缓存字段  保存缓存
    }

    //获取缓存临时数据
    fun getcacheData(data: EditorPatientBean): EditorPatientBean? {
        // Confirm mode never reads a draft, so the server's order data is used.
        if (fromeType == TO_BE_CONFIRMED) {
        } else {
            val cache = Cache.with(mContext).path(getCacheDir(this)).getCache(
                getCacheKey(data),
                String::class.java
            )
            if (cache != null) {
                val bean = GsonUtil.GsonToBean(cache, EditorPatientBean::class.java)
                // The cached draft keeps the server's current records list instead of the saved
                // one.
                bean.body = data.body
                return bean
            }
        }
        return null
    }

    // Example: pid "12" with no orderid and doctor "7" gives "12_0_7"; with orderid "88" it gives
    // "12_88_7".
    private fun getCacheKey(data: EditorPatientBean): String = if (data.orderid.isNullOrEmpty())
        data.pid + "_0_" + User.doctorId else (data.pid + "_" + data.orderid + "_" + User.doctorId)

    // External cache is used when storage is mounted or built in; otherwise the internal cache
    // directory.
    private fun getCacheDir(context: Context): String {

        val cachePath: String
        cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir!!.path
            } else {
                context.cacheDir.path
            }
        return cachePath
    }
    // Age of the patient last picked from the suggestions; a different typed age makes submit send
    // the patient as new.
    private var selectedAge = ""//最后选择的病人年龄 如果不一样重置uid =0

    // Copies the form and editor state into editorPatientBean and caches it; without a bean
    // nothing happens.
    fun saveData() {
        editorPatientBean?.let {
            it.realname = findViewById<AutoCompleteTextView>(R.id.tvName).text.toString()
            it.age = findViewById<EditText>(R.id.tvAge).text.toString()
            // Any sex text other than 男 is saved as "2".
            it.sex = if ("男" == findViewById<TextView>(R.id.tvSex).text.toString()) 1.toString() else 2.toString()
            // Strips the "￥" sign and leading spaces, e.g. "￥ 37.5" becomes "37.5".
            it.yao_money = findViewById<TextView>(R.id.tv_sumPrice).text.toString().removePrefix("￥").trimStart().toString()
            it.usage = usage
            it.chief_complaint = findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value
            it.material = findViewById<EditItemInfoView>(R.id.edit_accessories).value
            // Without a pharmacy type the draft is left unsaved, although the patient fields above
            // are already updated in the bean.
            if (editor.storeArea.currentStore?.storeType == null) {
                return
            }
            it.typeid = editor.storeArea.currentStore?.storeType!!.typeid.toString()
            it.did = editor.storeArea.currentStore?.did
            it.kl_multiple_tips = editor.storeArea.currentStore?.kl_multiple_tips
            it.type = editor.storeArea.currentStore?.storeType!!.type.toString()
            it.typename = editor.storeArea.currentStore?.storeType!!.typename
            it.nikename = editor.storeArea.currentStore?.nikename
            it.is_pack = editor.storeArea.currentStore?.is_pack ?: "0"

            // The last use_limit entry of the dose map wins; without a fragment it is "".
            var used_limit = ""
            doseFragment?.run {
                val doseParam: Map<String, String>? = this.obtainData()
                doseParam?.let {
                    it.forEach {
                        //"用药限制"
                        if ("use_limit" == it.key) {
                            used_limit = it.value
                        }
                    }
                }
            }
            it.use_limit = used_limit
            // Selected advices are joined by the list's toString without brackets, e.g. ["A","B"]
            // becomes "A, B", or "" when none are selected.
            val strProhibition =
                    editor.adviceTaboo?.filter { it.seleted }?.map { it.content }?.let {
                        if (it.isEmpty()) null else it
                    }?.toString()?.removePrefix("[")?.removeSuffix("]") ?: ""
            it.remind = strProhibition
            val strTimeSlot =
                    editor.adviceTime?.filter { it.seleted }?.map { it.content }?.let {
                        if (it.isEmpty()) null else it
                    }?.toString()?.removePrefix("[")?.removeSuffix("]") ?: ""
            it.med_time = strTimeSlot
            val strMedAdvice = editor.adviceInput?.trim()?.toString()?.let {
                if (it.isEmpty()) null else it
            } ?: ""//合理用药学建议

            // Confirm mode stamps the order and patient ids so the draft matches this order's
            // cache key.
            if (fromeType == TO_BE_CONFIRMED) {
                it.orderid = orderid
                it.pid = pid
            }

            it.ext_explain = strMedAdvice
            // Drugs are stored with their sign flags so a restored draft keeps marks made after
            // the rationality check.
            it.content = getDrugsBody(editor.takeMedicineDrugsList, true)
            // Seconds since the epoch; findPatientSus compares it with the server's emr_time.
            it.emr_time = System.currentTimeMillis() / 1000
            it.diagnosis = diseaseFragment.getDisAllList()
            cacheData(it)
        }
    }

    // Serialises each drug into a JSON object (specs under "stand") and adds "sign" as 1 or 0 only
    // when isNeedSign is true.
    private fun getDrugsBody(takeMedicineDrugsList: MutableList<DrugsBean>, isNeedSign: Boolean): String {
        val jsonArray = JsonArray()
        val take = takeMedicineDrugsList.map {
            JsonObject().apply {
                addProperty("id", it.id)
                addProperty("name", it.name)
                addProperty("nameq", it.nameq)
                addProperty("nikename", it.nikename)
                addProperty("nikenameq", it.nikenameq)
                addProperty("num", it.getDrugNum())
                addProperty("company", it.company)
                addProperty("plat_id", it.plat_id)
                addProperty("use_limit", it.use_limit)
                addProperty("stand", it.specs)
                addProperty("factory", it.factory)
                addProperty("sale_price", it.sale_price)
                addProperty("mode", it.mode)
                addProperty("lack", it.lack)
                addProperty("type", it.type)
                if (isNeedSign) {
                    addProperty("sign", if (it.isSign) 1 else 0)
                }
            }
        }
        take.forEach {
            jsonArray.add(it)
        }

        return jsonArray.toString()
    }

    // Sends the prescription; isDiabetes is "1", "0" or "" when the pharmacy type asks no diabetes
    // question.
    fun submit(isDiabetes: String) {
        LogUtil.i("是否是糖尿病  1: 是  0： 否   ： " + isDiabetes)
        // Image body sent when there is no upload fragment (MDT).
        var orderId = "[]"
        // A known patient's IM session may be moved on to status 3 before sending.
        if (pid.isNotEmpty()) {
            judgeStutas()
        }
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        // Online-type modes send the follow-up id, flag "0", the consultation fee only in quick
        // mode, and the team id.
        if (fromeType == TO_BE_TXVIDEO ||
                fromeType == TO_BE_MDT ||
                fromeType == TO_BE_CONFIRMED ||
                fromeType == PRESCRIPTIONS_ONLINE) {
            val firstVisitId = fuzhen_id//复诊id
            mPresenter?.submit(
                findViewById<AutoCompleteTextView>(R.id.tvName).text.toString(),
                findViewById<EditText>(R.id.tvAge).text.toString(),
                findViewById<TextView>(R.id.tvSex).text.toString(),
                pid.toInt(),
                uid,
                firstVisitId,
                diseaseFragment.getDisAllListStr(),
                findViewById<TextView>(R.id.tv_sumPrice).text.toString()
                    .removePrefix("￥").trimStart().toString(),
                "", "", usage,
                findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value,
                findViewById<EditItemInfoView>(R.id.edit_accessories).value,
                doseFragment,
                "0",
                medicalRecordsUploadFragment?.let { it.getImgsBody()!! } ?: orderId,
                orderid,

                fromeType,
                uuid,
                isDiabetes,
                if (is_quick == QUICK) getConsulationFeeValue() else "0",
                consultation_id
            )
        } else {
            // Rapid mode uses the loaded or matched patient, with "0" when none is known, and
            // sends flag "1" with the fee.
            val _pid = editorPatientBean?.pid ?: "0"
            val _uid = editorPatientBean?.uid ?: "0"
            pid = _pid
            uid = _uid
            // Example: a patient picked with age 30 and then typed as 31 sends pid and uid "0"
            // unless the qtype is doctor-with-patient.
            if (selectedAge != findViewById<EditText>(R.id.tvAge).text.toString()) {
                //如果修改了年龄 判断是否医生给患者开方
                if (QTYPE_DOCTOR_PATIENT != is_qtype) {
                    pid = "0"
                    uid = "0"
                }
            }


            //pid = 0 代表新增
            mPresenter?.submit(
                findViewById<AutoCompleteTextView>(R.id.tvName).text.toString(),
                findViewById<EditText>(R.id.tvAge).text.toString(),
                findViewById<TextView>(R.id.tvSex).text.toString(),
                pid.toInt(),
                uid,
                "",
                diseaseFragment.getDisAllListStr(),
                findViewById<TextView>(R.id.tv_sumPrice).text.toString()
                    .removePrefix("￥").trimStart().toString(),
                "", "", usage,
                findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value,
                findViewById<EditItemInfoView>(R.id.edit_accessories).value,
                doseFragment,
                "1",
                medicalRecordsUploadFragment?.let { it.getImgsBody()!! } ?: orderId,
                orderid,
                fromeType,
                uuid,
                isDiabetes, getConsulationFeeValue(), "")

        }
    }
    var matchPatientsBeanSelected: MatchPatientsBean? = null

    // Lists drugs flagged lack == 1; any shortage opens a dialog that sends the doctor back to the
    // editor, otherwise the rationality check runs.
    private fun checkLock() {
        val sb = StringBuffer()
        if (drugsList.isNotEmpty()) {
            drugsList.forEach {
                if (it.lack == 1) {
                    sb.append(it.nikename).append("、")
                }
            }
            if (sb.isNotEmpty()) {
                // Drops the trailing separator, e.g. "A、B、" becomes "A、B".
                sb.deleteCharAt(sb.length - 1)
                val hospitalName = editor.storeArea.currentStore!!.storeType!!.typename
                val content = "当前${hospitalName}暂无<font color='#FA8C16'>${sb}</font>，请您更换药材"
                TipDialogFragment.TipDialogBuilder()
                        .content(Html.fromHtml(content))
                        .rightBtnText("修改处方")
                        .outCancel(false)
                        .rightClick({
                            val submitBtn = findViewById<Button>(R.id.btn_submit)
                            submitBtn.isEnabled = true
                            // Same mode-to-type mapping as the editor button, except that MDT
                            // falls to 0 here.
                            val isQuick = {
                                when (fromeType) {
                                    PRESCRIPTIONS_ONLINE, TO_BE_TXVIDEO -> 1
                                    TO_BE_CONFIRMED -> if (is_quick == QUICK)
                                        4
                                    else
                                        1
                                    RAPID_PRESCRIBING -> 4
                                    else -> 0
                                }
                            }
                            isCheckMedicine = false
                            editor.clearTempList()
                            editor.startNewEditActivity(drugsId, conversationId, this, isQuick.invoke())
                        }, true)
                        .show(supportFragmentManager)
            } else {
                checkMedicine()
            }
        } else {
            // An empty drug list ends the flow with the button re-enabled and nothing sent.
            val submitBtn = findViewById<Button>(R.id.btn_submit)
            submitBtn.isEnabled = true
        }
    }

    /**
     * 检测药材合理性接口
     */
    fun checkMedicine() {
        // Picks up the editor's flag, so a drug list already accepted in the editor skips the
        // server check.
        isCheckMedicine = editor.isCheckMedicine

        if (isCheckMedicine) {
            val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
            // Pharmacy types 5, 6, 8 and 9 ask the diabetes question before sending.
            if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
                showDiabetesDialog()
            } else submit("")
        } else {
            // The server check gets a copy of the editor's list.
            val drugs = ArrayList(editor.takeMedicineDrugsList)
            mPresenter?.checkMedicine(drugs)
        }
    }


    override fun onCheckSuccess() {
        val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
        if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
            showDiabetesDialog()
        } else submit("")
    }

    // Shows the flagged drugs; confirming marks each listed drug as signed and continues with the
    // same type-dependent submit, cancelling re-enables the button.
    override fun onCheckFail(checkMedicineBean: CheckMedicineBean) {
        CheckMedicineDialog(checkMedicineBean).apply {
            onSignClick = {
                checkMedicineBean.ex?.forEach {
                    // Only the first drug with the matching nickname is marked for each entry.
                    for (x in 0 until editor.takeMedicineDrugsList.size) {
                        if (it.nikename == editor.takeMedicineDrugsList[x].nikename) {
                            editor.takeMedicineDrugsList[x].isSign = true
                            break
                        }
                    }
                }

                checkMedicineBean.flatFear.forEach {
                    for (x in 0 until editor.takeMedicineDrugsList.size) {
                        if (it == editor.takeMedicineDrugsList[x].nikename) {
                            editor.takeMedicineDrugsList[x].isSign = true
                            break
                        }
                    }
                }
                val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
                if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
                    showDiabetesDialog()
                } else submit("")
                null
            }

            onClickLeftListener = {
                val submitBtn = findViewById<Button>(R.id.btn_submit)
                submitBtn.isEnabled = true
                null
            }
            show(supportFragmentManager, "checkmedicine")
        }
    }

    // Hides the inquiry, show-all and record-update controls, which need an existing consultation,
    // and changes the complaint hint.
    fun initRapidPrescribing() {
        findViewById<TextView>(R.id.tvInquirySheet).visibility = View.GONE
        findViewById<TextView>(R.id.tv_show_all).visibility = View.GONE
        findViewById<TextView>(R.id.tv_update_record).visibility = View.GONE
        findViewById<EditItemInfoView>(R.id.edit_chief_complaint).setHint("请输入主诉")
    }


    // Created anew in each showListPopulWindow call over listPatient.
    lateinit var autoAdapter: AutoAdapter

    // Lets the top container take focus so fields can give it up.
    fun initImageUpload() {
        //top页面获取焦点
        findViewById<TouchLayout>(R.id.llyt_content).isFocusableInTouchMode = true
    }

    /**
     * 匹配患者列表
     */
    var listPatient = mutableListOf<MatchPatientsBean>()


    /**
     * 填写患者姓名弹提示框
     */
    fun showListPopulWindow() {
        // The adapter and click handler are rebuilt on every search result, then the dropdown is
        // opened at once.
        autoAdapter = AutoAdapter(mContext, R.layout.item_paitents_pop, listPatient)
        findViewById<AutoCompleteTextView>(R.id.tvName).setAdapter(autoAdapter)
        findViewById<AutoCompleteTextView>(R.id.tvName).threshold = 0  //输入一个关键字的时候就显示下拉，默认为2
        findViewById<AutoCompleteTextView>(R.id.tvName).onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    isClickTvName = true
                    // isClickTvName is set first so this setText closes the dropdown instead of
                    // searching again.
                    findViewById<AutoCompleteTextView>(R.id.tvName).setText(listPatient[position].patient_name)
                    findViewById<AutoCompleteTextView>(R.id.tvName).setSelection(listPatient[position].patient_name.length)
                    findViewById<TextView>(R.id.tvSex).text = listPatient[position].patient_sexName
                    findViewById<EditText>(R.id.tvAge).setText(listPatient[position].patient_age.toString())

                    // The matched age is remembered so submit can tell whether the doctor changed
                    // it.
                    selectedAge = listPatient[position].patient_age.toString()
                    matchPatientsBeanSelected = autoAdapter.getItem(position)
                    // Loading the picked patient goes through findPatientSus like any other
                    // patient load.
                    mPresenter?.findPatientData(listPatient[position].patient_id.toString(), listPatient[position].id
                            ?: "")

                }
        findViewById<AutoCompleteTextView>(R.id.tvName).showDropDown()
    }

    // The previous matches are replaced, not merged.
    override fun matchpatientsSuccess(patients: List<MatchPatientsBean>) {
        listPatient.clear()
        listPatient.addAll(patients)
        showListPopulWindow()
    }

    override fun matchpatientsFail(error: String) {
        toast(error)
    }

    // 标识Log
    private var TAG = "在线开方"

    // Passes the already chosen local images to the picker as selected.
    @Subscribe(code = RxBusCodes.selectCamera)
    fun selectCamera() {
        ImageSelector.builder()
            .useCamera(true)
            .onlyTakePhoto(true)
            .setCrop(false)
            .setSelected(medicalRecordsUploadFragment?.imgLocalPaths)
            .start(this, REQUEST_CODE_CAMERA)
    }

    @Subscribe(code = RxBusCodes.selectPic, threadMode = ThreadMode.MAIN)
    fun selectLocalPic() {
        // Example: with 10 images already chosen up to 6 more may be picked; with 8 or fewer the
        // limit is 8.
        ImageSelector.builder()
            .useCamera(false)
            .setSingle(false)
            .canPreview(true) //是否可以预览图片
            .setMaxSelectCount(if (medicalRecordsUploadFragment != null && medicalRecordsUploadFragment?.imgLocalPaths?.size!! > 8) 16 - medicalRecordsUploadFragment?.imgLocalPaths?.size!! else 8) // 图片的最大选择数量
            .start(this, REQUEST_CODE_SELECTED_IMG)
    }

    // Puts the uploaded image addresses into the upload fragment.
    override fun uploadPicturesSuccess(pics: List<String>) {
        medicalRecordsUploadFragment?.setImages(pics)
    }

    override fun uploadPicturesFail(error: String) {
        toast(error)
    }

    // Stores the refreshed drug list as JSON content, reports it to Bugly, then continues with
    // form filling and start() as in findPatientSus.
    override fun updateContentSuccess(dataDrugs: List<DrugsBean>) {

        CrashReport.postCatchedException(Throwable("${User.doctorInfo}${TAG}更新药品信息的数据 updateContent 接口 成功回调的数据：${dataDrugs.toString()}"))

        editorPatientBean?.content = GsonUtil.GsonString(dataDrugs)

        CrashReport.postCatchedException(Throwable("${User.doctorInfo}${TAG}更新药品信息的数据 updateContent 接口 成功回调的数据    患者信息更新后的content：${editorPatientBean?.content}"))

        setUIData(editorPatientBean)
        start()
    }

    // Only makes the pharmacy button clickable again.
    override fun getDrugStoreTypeFail(error: String) {
        findViewById<TextView>(R.id.tvChangePharmacy).isClickable = true
    }

    override fun getDrugStoreTypeSuccess(drugStoreTypeList: List<ResponseDrugStoreType>, type: Int) {
        // tvChangePharmacy is made tappable again either way; an empty list does not refresh the
        // stores.
        findViewById<TextView>(R.id.tvChangePharmacy).isClickable = true
        if (drugStoreTypeList.isNotEmpty()) {

            // Each response type is converted to a store type, and the list replaces the editor's
            // stores.
            val list = drugStoreTypeList.map {
                it.toStoreType()
            }
            editor.storeArea.stores = list.toMutableList()
            // The picker is shown before setData gives it the store area and patient id.
            if (type == DRUG_STORE_TYPE_CLICK) {
                val dialog = SelectDrugStoreDialog()
                dialog.show(supportFragmentManager, "select")
                dialog.setData(editor.storeArea, editorPatientBean?.pid.orEmpty())
            }
        }
    }

    override fun buildfastlistFail(error: String) {
        this.toast(error)
    }

    // Builds the rapid-mode store from the server reply, makes it current, tells the type listener
    // and updates the fee; missing names leave the store unchanged.
    override fun buildfastlistSuccess(builderFastBean: BuildFastBean) {
        if (builderFastBean.typeidname != null && builderFastBean.nikename != null) {
            val store = DrugStore()
            store.did = builderFastBean.did.toString() + ""
            store.nikename = builderFastBean.nikename
            store.kl_multiple_tips = builderFastBean.kl_multiple_tips
            store.name = store.nikename
            store.is_pack = builderFastBean.is_pack
            val storeType = DrugStoreType()
            storeType.type = builderFastBean.type
            storeType.typeid = builderFastBean.typeid
            storeType.typename = builderFastBean.typeidname
            storeType.typeidname = builderFastBean.typeidname
            store.storeType = storeType
            this.editor.storeArea.currentStore = store
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)
            // Keeps the store area's patient in step with the new pharmacy type.
            editor.storeArea.editorPatientBean?.typeid = builderFastBean.typeid.toString() + ""
            updateConsultationSuccess(builderFastBean.consultation)
        } else {
            this.toast("药态药库数据获取失败， 请重试或联系客服")
        }
    }

    // An empty fee shows "¥0.00"; otherwise the amount is shown with two decimals.
    override fun updateConsultationSuccess(consultation: String) {
        if (consultation.isEmpty()) {
            findViewById<ClickItemInfoView>(R.id.consultation_fee).value = "¥0.00"
        } else {
            findViewById<ClickItemInfoView>(R.id.consultation_fee).value = "¥" + CommonUtil.keepTwoDecimals(consultation)
        }
    }

    /**
     * 显示糖尿病弹窗提示
     */
    private fun showDiabetesDialog() {
        // Both buttons continue to submit, with "0" for no and "1" for yes, and the dialog cannot
        // be dismissed by tapping outside.
        TipDialogFragment.TipDialogBuilder()
            .content(Html.fromHtml("请确认该患者是否为<font color='#FA541C'>糖尿病</font><br />患者？"))
            .leftBtnText("否")
            .leftTextColor(resources.getColor(R.color.txtBlack72))
            .leftClick({ submit("0") }, true)
            .rightBtnText("是")
            .rightClick({ submit("1") }, true)
            .outCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * 获取咨询费
     */
    internal fun getConsulationFeeValue(): String {
        // The fee row uses "¥" while the price label uses "￥", so each strip must match its own
        // sign; e.g. "¥12.00" gives "12.00".
        if (findViewById<ClickItemInfoView>(R.id.consultation_fee) == null) {
            return "0.00"
        }
        val value = findViewById<ClickItemInfoView>(R.id.consultation_fee).value
        return value.removePrefix("¥")
    }

    /**
     * 更新用药限制 use_limit
     */
    private fun updateUseLimit() {
        // Writes the current use_limit, "" without a dose fragment, to both the store area's
        // patient and the editor's patient.
        var use = ""
        if (doseFragment != null) {
            val map = doseFragment?.obtainData()
            if (map != null) {
                val set: Set<Map.Entry<String, String>> = map.entries
                for ((key, value) in set) {
                    if ("use_limit" == key) {
                        use = value
                    }
                }
            }
        }
        editor?.storeArea?.editorPatientBean?.use_limit = use
        editor?.patient?.use_limit = use
    }

    /**
     * 判断当前药房下的药品中是否有代煎药
     */
    private fun showPackageTips(): Boolean {
        // Returns true when any drug in drugsList has is_pack "1" and a current store exists.
        if (editor.storeArea != null && editor.storeArea.currentStore != null) {
            // 拿到代煎药
            val collect = drugsList.stream().filter(Predicate {
                it?.is_pack != null && it.is_pack == "1"
            }).collect(Collectors.toList())
            if (collect != null && !collect.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * IM 上会话状态为 2 时，发送状态更新为 3 的事件
     */
    private fun judgeStutas() {
        // Looks up the IM session by pid; without a session nothing is sent.
        val friendsBean = ChatHelper.getInstance().getChatFriendsBeanByPid(pid)
        if (friendsBean != null) {
            if (TextUtils.equals(friendsBean.status, "2")) {
                RxBus.get().send(UpdateStatusEvent(ChatHelper.getInstance().getOrderBean(friendsBean.hxgroupid), "3", EMMessage.Type.TXT.toString(), ""))
            }
        }
    }

    /**
     * 发送IM 提醒患者上传检查资料
     */
    private fun sendMessage(cid: String?) {
        // Builds a group text message already marked read and sent with tip attributes, and hands
        // it to the Hyphenate chat manager with empty callbacks.
        val message = EMMessage.createTxtSendMessage("[已提醒患者上传检查资料]", cid)
        message.isUnread = false
        message.setAttribute(CommonParam.MSG_TIP, true)
        message.setAttribute(CommonParam.MSG_TYPE, "3")
        message.status = EMMessage.Status.SUCCESS
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
            }

            override fun onError(code: Int, error: String?) {
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    // Closes without the draft save once the IM notice is sent.
    override fun sendIMSuccess(data: Any) {
        super.finish()
    }

    override fun sendIMFail(error: String) {
        this.toast(error)
    }

    /**
     * 压缩图片后添加到病历上传列表
     */
    private fun withLs(photos: List<String>?) {
        // Compresses the picked images into getPath(); each compressed file is added to the upload
        // fragment on its own, files with an empty path are skipped, and compression errors are
        // dropped.
        Luban.with(this)
            .load(photos) // 传人要压缩的图片列表
            .ignoreBy(100) // 忽略不压缩图片的大小
            .setTargetDir(getPath()) // 设置压缩后文件存储位置
            .setFocusAlpha(false)
            .filter(CompressionPredicate { path -> !TextUtils.isEmpty(path) })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File) {
                    val img = arrayListOf<String>()
                    img.add(file.path)
                    medicalRecordsUploadFragment?.addImages(img)
                }

                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    /**
     * 获取存放图片的地址
     */
    private fun getPath(): String? {
        // Creates the image directory on every call and returns it with a trailing slash.
        val path: String =
            Environment.getExternalStorageDirectory()
                .toString() + "/sample_user/image/"
        val file = File(path)
        file.mkdirs()
        return path
    }

    // The fee dialog is created on first use and then reused.
    private val consultationFeeSetDialogDelegate: Lazy<ConsultationFeeSetDialog> = lazy {
        ConsultationFeeSetDialog()
    }
    val consultationFeeSetDialog: ConsultationFeeSetDialog by consultationFeeSetDialogDelegate

    override fun layoutId(): Int {
        return R.layout.activity_take_medicine
    }
    // Stores the doctor type, shapes the disease view, then loads the patient for patient-bound
    // modes or starts a blank rapid prescription.
    override fun getDoctortypeSuccess(doctor_type: String) {
        User.setDoctorType(doctor_type)
        diseaseFragment.showDiseaseView(doctor_type)
        if (fromeType == PRESCRIPTIONS_ONLINE
            || fromeType == TO_BE_CONFIRMED
            || fromeType == TO_BE_TXVIDEO
            ||QTYPE_DOCTOR_PATIENT == is_qtype
            ||TO_BE_MDT == fromeType
        ) {
            val patient_id = intent?.getStringExtra("pid")
            mPresenter?.findPatientData(patient_id!!,orderid)
            // The doctor-with-patient qtype also fetches the rapid pharmacy after the patient.
            if (QTYPE_DOCTOR_PATIENT == is_qtype){
                mPresenter?.buildfastlist()
            }
        } else {
            // A blank bean lets start() build a default store before buildfastlist replaces it.
            if (fromeType == RAPID_PRESCRIBING && !QTYPE_DOCTOR_PATIENT.equals(is_qtype)) {
                editorPatientBean = EditorPatientBean()
                start()
                mPresenter?.buildfastlist()
            }
        }
    }
    // Without the doctor type the screen cannot continue and closes without a draft.
    override fun getDoctortypeFailed(msg: String) {
        toast(msg)
        super.finish()
    }

    override fun initData() {

    }

    // Only recolours the button; enabling and final validation stay with submit().
    internal fun updateSummitBtnState() {
        if (checkPatientInfo() && diseaseFragment.checkEditInfo() && adapter.itemCount != 0) {
            btn_submit.setBackgroundResource(R.color.colorPrimary)
            btn_submit.setTextColorResource(R.color.white)

        } else {
            btn_submit.setBackgroundResource(R.color.color_E8E8E8)
            btn_submit.setTextColorResource(R.color.color_40000000)
        }
    }

    // Disables the button first so repeated taps cannot start two signing flows; the shown failure
    // paths re-enable it.
    private fun caCertification(){
        btn_submit.isEnabled = false
        API().sign().response(mPresenter, TakeMedicineCaCertification(this))
    }

    // Shows the signature image; confirming starts the certificate download for it.
    internal  fun showCaDialog(bean: CaInfoBean){
        val caHomeDialog = CaHomeDialog()
        caHomeDialog.imgUrl = bean.ca_sign_image
        caHomeDialog.show(supportFragmentManager,"caHomeDialog")
        caHomeDialog.setFinishClickListener(object:CaHomeDialog.FinishClickListener{
            override fun finishClick() {
                caHomeDialog.dismiss()
                certDown(bean.ca_sign_image)
            }

            override fun cancelClick() {
                caHomeDialog.dismiss()
            }

        })
    }

    // Marks the dialog with fromFlag; confirming goes to keepPin, which leads to submit().
    internal fun showCaPwdDialog(){
        val caHomePwdDialog = CaHomeDialog()
        caHomePwdDialog.fromFlag = true
        caHomePwdDialog.show(supportFragmentManager,"caPwdDialog")
        caHomePwdDialog.setFinishClickListener(object:CaHomeDialog.FinishClickListener{
            override fun finishClick() {
                caHomePwdDialog.dismiss()
                keepPin()
            }

            override fun cancelClick() {
                caHomePwdDialog.dismiss()
            }

        })
    }

    // The download uses the client id and the doctor's phone; CertDownListener gets this screen
    // and the image.
    private fun certDown(imgUrl:String){
        BJCASDK.getInstance().certDown(this,AccountConfig.CLIENTID,User.phone,CertDownListener(this,imgUrl))
    }

    // With PIN exemption on, submit runs at once; otherwise keepPin for KEEPDAY must return status
    // "0" before submit, and any other status shows its message.
    internal  fun keepPin(){
        //判断是否免密  true：已开启免密， false：没有开启免密
        if(BJCASDK.getInstance().isPinExempt(this)){
            submit()
        }else{
            BJCASDK.getInstance().keepPin(
                this, AccountConfig.CLIENTID, CommonParam.KEEPDAY
            ) { s ->
                if ("0" == GsonUtil.GsonToBean(
                        s,
                        UndefinedBean::class.java
                    ).status
                ) {
                    submit()
                } else {
                    toast(GsonUtil.GsonToBean(s, UndefinedBean::class.java).message)
                }
            }
        }
    }

    // Confirming keeps the diagnosis and goes on to the shortage check; "修改处方" scrolls to the
    // diagnosis instead.
    private fun showAbnormalDialog() {
        TipDialogFragment.TipDialogBuilder()
            .content(
                Html.fromHtml("当前处方内存在与监管平台差异的诊断描述，请确认是否应用当前诊断。")
            )
            .title("")
            .leftTextColor(this.resources.getColor(R.color.colorPrimary))
            .leftBtnText("确认发送")
            .rightBtnText("修改处方")
            .outCancel(false)
            .leftClick({
                checkLock()
            }, true)
            .rightClick({
                keyboardguide()
            }, true)
            .show(this.supportFragmentManager)
    }

    override fun saveAsTemplateSuccess() {
    }

    // Shared prescription editor, created on first access and released in onDestroy.
    val editor: PrescriptionEditor
        get() = editorDelegate.value

    private val editorDelegate = lazy {
        PrescriptionEditor.init()
    }

    // Up to the first four record entries shown in the grid, while allrecordList keeps every
    // entry.
    val recordList: ArrayList<String>
        get() = recordListDelegate.value

    private val recordListDelegate = lazy {
        ArrayList<String>()
    }

    val allrecordList: ArrayList<String>
        get() = allrecordListDelegate.value

    private val allrecordListDelegate = lazy {
        ArrayList<String>()
    }

    // Grid adapter over the record entries.
    val mediaRecordAdapter: BaseAdapter<String>
        get() = mediaRecordAdapterDelegate.value

    private val mediaRecordAdapterDelegate = lazy {
        PrescriptionRecordsAdapter(this)
    }

    // Drug price adapter; xiYaoPriceAdapter uses the western drug row layout.
    val commonPriceAdapter: BaseAdapter<DrugsBean>
        get() = commonPriceAdapterDelegate.value

    private val commonPriceAdapterDelegate = lazy {
        PrescriptionPriceAdapter(this, R.layout.item_take_medicine_price_llist)
    }

    val xiYaoPriceAdapter: BaseAdapter<DrugsBean>
        get() = xiYaoPriceAdapterDelegate.value

    private val xiYaoPriceAdapterDelegate = lazy {
        PrescriptionPriceAdapter(this, R.layout.item_take_medicine_price_llist_xiyao)
    }

    // Chip adapter for the selected drugs; its item count gates the submit button colour.
    val adapter: BaseAdapter<DrugsBean>
        get() = adapterDelegate.value

    private val adapterDelegate = lazy {
        TakeMedicineActivityAdapter(this)
    }

    var searchModeList: MutableList<String> = ArrayList()

    /** the usage suggestions under a western drug's usage field (DosageTextWatcher) */
    lateinit var modeDialog: WesternMedicineModeDialog

    /**
     * Usage abbreviations a doctor types into a western drug's usage field, and what they stand for
     * (the same table as the prescription module's western drug rows).
     */
    val medicationMode = mapOf(
        "po" to "口服",
        "st" to "立即",
        "q1/2h" to "每30分钟一次",
        "q2h" to "每2小时一次",
        "q4h" to "每4小时一次",
        "q6h" to "每6小时一次",
        "q8h" to "每8小时一次",
        "q12h" to "每12小时一次",
        "qd" to "每日一次",
        "bid" to "每日二次",
        "tid" to "每日三次",
        "qid" to "每日四次",
        "q2d" to "每二日一次",
        "qod" to "隔日1次",
        "qw" to "每周1次",
        "biw" to "每周两次",
        "tiw" to "每周三次",
        "q2w" to "两周一次",
        "qow" to "隔周一次",
        "q3w" to "每三周一次",
        "q4w" to "每四周一次",
        "om" to "每晨",
        "on" to "每晚",
        "ac" to "饭前",
        "pc" to "饭后",
        "prn" to "必要时",
        "sos" to "需要时",
        "hs" to "睡时",
        "qm" to "取药一次",
        "q99" to "其他频次"
    )

    /** focuses the field and opens the soft keyboard on it */
    fun showInput(et: EditText) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        et.requestFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    // One instance per activity, so validation, saveData and submit all read the same fields.
    internal val diseaseFragment: DiseaseFragment
        get() = diseaseFragmentDelegate.value

    private val diseaseFragmentDelegate = lazy {
        DiseaseFragment()
    }

    // Lets the upload fragment clear field focus the same way as touches on the scroll view.
    @Subscribe(code = RxBusCodes.CLICK_RECORDSUPLOAD, threadMode = ThreadMode.MAIN)
    fun clickRecordsuploadView(ev: FocusViewEvent) {
        clearEditFocus(ev.motionEvent)
    }

    /**
     * 按下时暂时阻止子 View 获取焦点，并清除当前焦点
     *
     * @param ev
     */
    fun clearEditFocus(ev: MotionEvent) {
        // Only ACTION_DOWN acts; blocking descendants while clearing keeps the dropped focus from
        // passing straight to another field inside medicineView.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                setDescendant(false)
                clearForceView(ev)
                setDescendant(true)
            }
        }
    }

    // true lets children take focus after the container, false blocks them.
    fun setDescendant(bool: Boolean) {
        if (bool) {
            medicineView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)
        } else {
            medicineView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        }
    }

    // Makes the pharmacy button usable again after a failed change.
    @Subscribe(code = RxBusCodes.CHANGE_PHARMACY_FAIL, threadMode = ThreadMode.MAIN)
    fun changePharmacy(bean: FocusViewEvent) {
        tvChangePharmacy.isClickable = true
    }

    // Sums every named drug's amount as a string; e.g. totals 300 and 250 give 550, which passes,
    // while 480 fails.
    private fun amountUpBool(): Boolean {
        val storeType = editor.storeArea.currentStore?.storeType
        if (editor.storeArea.currentStore != null && storeType != null &&
            (storeType.typeid == 5 ||
                    storeType.typeid == 8 ||
                    storeType.typeid == 9)
        ) {
            var totalNum = "0"
            for (drug in drugsList) {
                if (drug.name.isNullOrEmpty()) {
                    continue
                }
                totalNum = drug.calculateTotalNum(totalNum)
            }
            return totalNum.toFloat() >= 500
        } else {
            return true
        }
    }

    /** true when the editor data came from the local cache rather than buildList */
    private var isCacheData = false

    /** the patient name as it was before the current edit */
    private var tvNameChangeBeforeStr = ""

    /** 医嘱提醒 opens the advice editor */
    private val orderReminderClickListener = View.OnClickListener {
        // Opens ReminderActivity; the reminder row shows the result through observeAdvice.
        startActivity(Intent(this, ReminderActivity::class.java))
    }

    /** "修改处方": back to the diagnosis section so the doctor can edit it */
    private fun keyboardguide() {
        // Scrolls so the disease fragment's top edge is in view, or to the top when its view is
        // missing.
        nestedscrollview.scrollTo(0, diseaseFragment.view?.top ?: 0)
    }
}
