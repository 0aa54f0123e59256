package com.dralerix.prescription.ui.prescription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.ui.dialog.AccessoriesDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.prescription.ui.prescription.patientinfo.PatientInfoFragment
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.GsonUtil
import com.dralerix.xbaselib.utils.SpannableUtil

@Route(path = ActivityPath.Prescription.PATH_OrdonnanceActivity)
class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {

    @Autowired
    @JvmField
    var prescriptionOrderId: String? = null

    @Autowired
    @JvmField
    var patientId: String? = null

    /**
     * 挂号id
     */
    @Autowired
    @JvmField
    var registerId: String = ""
    lateinit var ordonnanceAdapter: OrdonnanceAdapter

    lateinit var patientInfoFragment: PatientInfoFragment
    private lateinit var chargeFragment: ChargeFragment
    private var quickImgFragment: ImgUploadFragment? = null

    private var hxGroupId = ""
    private var emrId = ""
    /**
     * Request codes for onActivityResult. They must stay distinct from each other and from 10220.
     */
    private val editor_code = 1001
    private val medicalAdvice = 1002
    private val historyResultCode = 1003

    var listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()
    @JvmField
    var ctId: String? = null

    @Autowired
    @JvmField
    var doctorId: String = ""

    /**
     *  "fromType":线上患者 2 线下 1
     */
    @Autowired
    @JvmField
    var fromType = 1

    /**
     *  pendingReviewPrescription true 待点评
     */
    @Autowired
    @JvmField
    var pendingReviewPrescription = false

    /**
     *  prescription_id 点评iD
     */
    @Autowired
    @JvmField
    var prescriptionId: String = ""

    /**
     * isAgain 重开处方
     */
    @Autowired
    @JvmField
    var isAgainPrescription = false

    /**
     * quickType
     * 1 => 处方，2 => 快处方
     */
    @Autowired
    @JvmField
    var quickType: Int = 1

    private var medicalHistory: String? = null

    private var ordonnanceResponse: OrdonnanceResponse? = null
    // 只能开五个处方
    private val MAX_PRESCRIPTION = 5

    override fun getBind(): ActivityOrdonnanceBinding? {
        return ActivityOrdonnanceBinding.inflate(layoutInflater)
    }


    override fun getMViewModel(): OrdonnanceViewModel {
        return getViewModel()
    }

    override fun onResume() {
        super.onResume()
    }

    // 点击空白区域隐藏键盘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a touch-down hides the keyboard, and only when a focused view has a window token.
        // The event always goes on to super.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (this.currentFocus != null) {
                if (this.currentFocus!!.windowToken != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        this.currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }
        return super.onTouchEvent(event)
    }


    private fun saveSimpleEditDatas(isCreate: Boolean = false, isStore: Boolean = false) {
        // Quick prescriptions (quickType 2) are skipped here.
        if (quickType != 2) { //快处方暂时不保存
            ordonnanceResponse?.let {
            }
        }

    }

    private fun getDecoctionDatas() {
        // The third argument is "1" for quick prescriptions (quickType 2) and "2" for all others.
        getViewModel().revisitBuild(
            prescriptionOrderId ?: "",
            patientId ?: "",
            if (quickType == 2) "1" else "2",
            ctId ?: "",
            doctorId,
            this,
            fromType,
            pendingReviewPrescription,
            registerId,
            prescriptionId,
            isAgainPrescription,
            quickType,
            onSuccess = {
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面信息接口缓存或者接口处理后的数据：${GsonUtil.GsonString(it)}"
                )
                hxGroupId = it.hxgroupid ?: ""
                emrId = it.emr_id ?: ""
                if (it.registerOrderDetail != null) {
                    // prescriptionOrderId is replaced only when registerOrderDetail is present,
                    // even if the new value is null.
                    prescriptionOrderId = it.prescription_order_id
                    // registerId and the patient fragment change only when the response has a
                    // non-empty register_order_id. Otherwise the routed registerId is kept.
                    if (it.registerOrderDetail?.register_order_id?.isNotEmpty() == true) {
                        registerId = it.registerOrderDetail?.register_order_id ?: ""
                        patientInfoFragment?.setRegister_id(
                            it.registerOrderDetail?.register_order_id ?: ""
                        )
                    }
                }

                val length = it.drug?.usage_arr?.size ?: 0
                if (length > 0) {
                    // Marks the first usage entry as the default selection. The length check above
                    // is what makes the !! safe when usage_arr is null or empty.
                    it.drug?.usage_arr?.get(0)!!.isSelected = true
                }

                binding.tvAllergy.text =
                    SpannableUtil.textBold(0, 4, "过敏史：${it.allergic_history}")
                binding.frameAllergy.show("2" == it.is_allergic_history && it.allergic_history != "无")

                orderReload(it)

            },
            onError = {
                it.toast()
                super.finish()
            }
        )
    }

    /**
     * prescriptionNo must be a valid index into listOrdonnance.
     */
    private fun getAccessories(prescriptionNo: Int) {
        val item = listOrdonnance[prescriptionNo]
        // All three ids are required before the request, so the ?: "" fallbacks below are never
        // used.
        if (item.drug == null || item.drug.drugstore_id.isNullOrEmpty() || item.drug.drug_type_id.isNullOrEmpty() || item.drug.drug_process_id.isNullOrEmpty()) {
            "药态药房参数异常无法选择辅料".toast()
            return
        }

        getViewModel().getAccessories(
            item.drug?.drugstore_id ?: "",
            item.drug?.drug_type_id ?: "",
            item.drug?.drug_process_id ?: "",
            onSuccess = {
                val listBean = arrayListOf<XDrugBean>()
                listBean.addAll(it)
                listOrdonnance[prescriptionNo].prescription_items?.auxiliaryList?.forEach { bean ->
                    if (listBean.contains(bean)) {
                        // Marks already-chosen auxiliaries as selected and copies their drug_num,
                        // matched by drug_id. Matching uses XDrugBean equality. If no entry has
                        // the same drug_id, drug_num becomes null.
                        listBean.forEach {
                            if (it == bean) {
                                it.isSelect = true
                                it.drug_num =
                                    listOrdonnance[prescriptionNo].prescription_items?.auxiliaryList?.find { item -> item.drug_id == it.drug_id }?.drug_num
                            }
                        }
                    }
                }
                AccessoriesDialogFragment().apply {
                    this.setData(listBean)
                    this.show(supportFragmentManager, "access")
                    this.setOnAuxiliarySelectListener {
                        // prescription_items may be null for a new prescription. It is created
                        // first so auxiliaryList can be assigned.
                        if (listOrdonnance[prescriptionNo].prescription_items == null) {
                            listOrdonnance[prescriptionNo].prescription_items =
                                StateStorePrescriptionItems(
                                    mutableListOf(),
                                    mutableListOf()
                                )
                        }
                        listOrdonnance[prescriptionNo].prescription_items.auxiliaryList = it

                        // prescriptionNo is set to the list index before emitting, so the stored
                        // copy knows its position.
                        listOrdonnance[prescriptionNo]?.let { ordon ->
                            ordon.prescriptionNo = prescriptionNo
                            // 发送事件 用于存储到本地的方法
                            OrdonnanceUtil.tryEmitOrdonnance(ordon)
                        }
                        ordonnanceAdapter.notifyItemChanged(prescriptionNo)
                        // Hides the keyboard 100 ms later on the main looper, not inside the
                        // selection callback.
                        Handler().postDelayed({
                            hideSoftKeyboard()
                        }, 100)
                    }
                }
            },
            onError = {
                it.show()
            }
        )
    }

    /**
     * Order cost is looked up by ctId and the current response's order_status. Empty strings are
     * sent when they are unknown.
     */
    private fun getOrderCostDatas() { //获取订单接口数据(费用)
        getViewModel().getOrderCost(
            ctId ?: "",
            ordonnanceResponse?.order_status ?: "",
            {
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面查询费用信息接口处理后的数据：${GsonUtil.GsonString(ordonnanceResponse?.orderDetail)}"
                )
                // The fresh cost detail replaces orderDetail before the cost UI is refreshed.
                ordonnanceResponse?.orderDetail = it
                notifyCostDetailUI()
            },
            { it.toast() }
        )
    }

    private fun setOrdonnanceDatas() {
        // Every later !! on ordonnanceResponse in this method relies on this null check.
        if (ordonnanceResponse == null) return

        ordonnanceResponse?.patientDetail?.let {
            patientId = it.patient_id
            patientInfoFragment.setPatientDetail(it)
        }
        patientInfoFragment.setPDoctorType(ordonnanceResponse?.doctor_type)

        initDetateDisease(ordonnanceResponse!!)

        binding.edtComplaint.setText(ordonnanceResponse?.main_appeals)
        binding.etHistory.setText(ordonnanceResponse?.new_medical_history)
        medicalHistory = ordonnanceResponse?.new_medical_history.toString()

        setInspectionData(ordonnanceResponse?.inspection)

        // The server list replaces the local one. When it is empty, one blank prescription is
        // added, so the list never stays empty. addOneOrdonnance notifies the adapter itself.
        listOrdonnance.clear()
        listOrdonnance.addAll(ordonnanceResponse?.prescriptionList ?: emptyList())
        if (listOrdonnance.isEmpty()) {
            addOneOrdonnance()
        } else {
            ordonnanceAdapter.notifyDataSetChanged()
        }
        notifyCostDetailUI()

        // Only quick prescriptions push the consulting fee to the charge fragment.
        if (quickType == 2) { //1 就诊处方 2 快处方
            val totalFee = ordonnanceResponse!!.consulting_fee
            chargeFragment.setConsultingFee(totalFee)
        }
    }

    fun addOneOrdonnance() {
        val abean = OrdonnanceBean()
        // Set before add, so prescriptionNo equals the item's index, e.g. 2 items gives No 2 at
        // index 2.
        abean.prescriptionNo = listOrdonnance.size
        abean.drug = null
        ordonnanceResponse?.drug?.let {
            // The drug comes from GsonUtil.deepCopy of the response's drug rather than the same
            // reference. With no response drug it stays null.
            abean.drug = GsonUtil.deepCopy(it, DrugStateStoreBean::class.java)
        }
        //检查是否有药房可以开方
        abean.setDrugstoreCanUse()
        listOrdonnance.add(abean)
        ordonnanceAdapter.notifyDataSetChanged()
        notifyCostDetailUI()
        // The add button is hidden once MAX_PRESCRIPTION is reached, e.g. 4 shows it and 5 hides
        // it.
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }

    private fun addOrdonnanceList(list: List<OrdonnanceBean>) {
        listOrdonnance.clear()
        listOrdonnance.addAll(list)
        ordonnanceAdapter.notifyDataSetChanged()
        binding.llytAddPrescrition.show(listOrdonnance.size < MAX_PRESCRIPTION)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == editor_code) {
                data?.let {
                    "选择的药材为：".logi()
                    val drugItem = data.getStringExtra("drug").toString()

                }
            } else if (requestCode == 10220) {
                val list = data?.getStringArrayListExtra("select_result")
                quickImgFragment?.addImages(list ?: emptyList())
            } else if (requestCode == medicalAdvice) {
                // A missing extra falls back to index 0. The index must be within listOrdonnance.
                val prescritionNumber = data?.getIntExtra("prescritionNumber", 0)?:0
                listOrdonnance[prescritionNumber].advice_taboo = data?.getStringExtra("adviceTaboo")
                listOrdonnance[prescritionNumber].advice_time = data?.getStringExtra("adviceTime")
                listOrdonnance[prescritionNumber].advice_supply = data?.getStringExtra("adviceSupply")
                ordonnanceAdapter.notifyItemChanged(prescritionNumber)
            } else if (requestCode == historyResultCode) {
                val result = data?.getStringExtra("historyResult").toString()
                binding.etHistory.setText(result)
                // Expands the history view automatically when it is collapsed and the returned
                // text has at most 60 characters.
                if (binding.tvHistoryCheck.text == "展开" && result.length <= 60) {
                    binding.tvHistoryCheck.performClick()
                }
            }

        }
    }



    //  离开页面重置隐私面板开关
    override fun onDestroy() {
        // Resets the ID-number hide flag on leaving, so the next screen starts with it off.
        SharedPreferencesUtil.commit(HideIDCardNumberCardEvent.hideContent, false)
        super.onDestroy()
    }

}
