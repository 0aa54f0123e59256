/*
 * Drives a consultation registration screen. It loads a team's schedule for the team id read from
 * the "ct_id" extra and shows its dates and up to four time slots. The user picks one date, one
 * slot, a payment option, a consultation way and a patient. Picking a date refetches the schedule
 * with that date's class id; setComposingData marks the matching date, copies its isToady result
 * into every slot and clears earlier slot picks. A patient returned to onActivityResult sets
 * patient_id, and the confirm button runs checkParam then createMdtOrder, which opens the QR page
 * on success.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.show
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.mdt.bean.ComposingBean
import com.dralerix.mdt.bean.ComposingTimeBean
import com.dralerix.mdt.databinding.ActivityRegistrationBinding
import com.dralerix.mdt.route.RouterMdt
import com.dralerix.xbaselib.ext.initTitle
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 会诊--挂号
 */
class RegistrationActivity : BaseMVVMActivity<ActivityRegistrationBinding, RegistrationViewModel>() {
    private lateinit var adapterDate: RegistrationSourceDateAdapter//日期选择的
    private lateinit var adapterTime: RegistrationSourceTimeQuantumAdapter//时间选择的

    @JvmField
    @Autowired
    var ct_id: String? = ""//团队Id

    /**
     * Stays null until onActivityResult receives a patient; until then getMdtComposing sends an
     * empty string in its place.
     */
    var patient_id: String? = null//患者ID
    /**
     * onActivityResult only accepts results that come back with this request code.
     */
    private val requestCodeAdd = 1000

    override fun initViews() {
        initTitle("挂号")
        initDate()
        initTime()
    }


    override fun initListener() {
        //防重复点击，间隔1000毫秒
        var lastTime = 0L
        //添加就诊人，结果在 onActivityResult 里
        binding.tvAddPatient.setOnClickListener {
            ARouter.getInstance().build(RouterMdt.ADD_PATIENT).navigation(this, requestCodeAdd)
        }
        binding.btnQr.setOnClickListener {
            // Example: a tap at 10500 ms after an accepted tap at 10000 ms is ignored because 500
            // is not above 1000. lastTime moves only on accepted taps.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                if (checkParam()) {
                    createMdtOrder()
                }
            }
        }
    }


    /**
     * Holds every slot of the current schedule, while the adapter is given at most the first four.
     */
    private val listTime = mutableListOf<ComposingTimeBean>()
    private fun setAdapterTimeData() {
        // Clears earlier picks so a refetched schedule starts with no slot selected; subList is a
        // view, so these are the same objects the adapter shows.
        listTime.filter { it.seleted }.forEach { it.seleted = false }
        // With six slots the adapter gets indices 0 to 3, so slots five and six are never shown or
        // selectable.
        if (listTime.size > 4) {
            adapterTime.data = listTime.subList(0, 4)
        } else {
            adapterTime.data = listTime
        }
    }

    override fun initData() {
        //团队Id
        if (ct_id.isNullOrEmpty()) {
            toast("团队ID为空,无法获取排班！")
            finish()
            return
        }
        // An empty class id asks for the default schedule.
        getMdtComposing(ct_id ?: "", patient_id ?: "", "")
    }

    private fun getMdtComposing(ctId: String, patientId: String, classId: String) {
        viewModel.getMdtComposing(
            ctId, patientId, classId,
            {
                setComposingData(classId, it)
            },
            {
                //记录友盟错误信息
                UMengBuriedPoint.umengPointInfo(
                    mContext!!,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "getClassList", "获取排班失败--> 接口错误信息:$it"
                )
                toast(it)
                // Only the first load, made with an empty classId, closes the screen on failure; a
                // failed date switch keeps the current schedule on screen.
                if (classId.isEmpty()) {
                    finish()
                }
            }
        )
    }


    /**
     * 适配排班信息到界面
     */
    private fun setComposingData(classId: String, composing: ComposingBean?) {
        if (composing == null) return
        var isToday = false
        binding.tvCost.text = "¥" + composing.costValue() + "元"
        // When no date matches classId, which is always so on the first load, the first date is
        // selected. Otherwise every date with that id is selected.
        if (composing.class_list?.filter { t -> t.id == classId }.isNullOrEmpty()) {
            composing.class_list?.firstOrNull()?.seleted = true
            isToday = composing.class_list?.firstOrNull()?.isToady() ?: false
        } else {
            composing.class_list.forEach { date ->
                if (date.id == classId) {
                    date.seleted = true
                    isToday = date.isToady()
                }
            }
        }
        adapterDate.data = composing.class_list
        listTime.clear()
        listTime.addAll(composing.class_time_list ?: listOf())
        // Each slot carries the selected date's today flag, so the slot adapter can treat today's
        // slots differently.
        listTime.forEach { t ->
            t.today = isToday
        }
        setAdapterTimeData()
        //自行设置界面显示信息
        when (composing.ct_inquiry_way) {
            "1" -> {//线下
                // Way "1" shows and checks only offline and way "2" only long-range. Any other
                // value shows both with neither checked, so checkParam makes the user choose.
                binding.rdoOffline.show(true)
                binding.rdoOffline.isChecked = true
            }

            "2" -> {//线上
                binding.rdoLongRange.show(true)
                binding.rdoLongRange.isChecked = true
            }

            else -> {//线上和线下都显示
                binding.rdoOffline.show(true)
                binding.rdoLongRange.show(true)
            }
        }
    }


    private fun initDate() {
        adapterDate = RegistrationSourceDateAdapter(this)
        // 选了另一天：按这一天重新取排班（时间段随之更新）
        adapterDate.onItemClickListener = { position ->
            getMdtComposing(ct_id ?: "", patient_id ?: "", adapterDate.data[position].id)
        }
        binding.rvDate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDate.adapter = adapterDate
    }

    private fun initTime() {
        adapterTime = RegistrationSourceTimeQuantumAdapter(this)
        // 单选一个时间段
        adapterTime.onItemClickListener = { position ->
            adapterTime.data.forEachIndexed { i, time -> time.seleted = i == position }
            adapterTime.notifyDataSetChanged()
        }
        // Time slots appear in a two-column grid.
        binding.rvTime.layoutManager = GridLayoutManager(this, 2)
        binding.rvTime.adapter = adapterTime
    }


    //start 添加就诊人 ---------------------------------------------------------
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeAdd && resultCode == RESULT_OK) {
            logi("拿到了添加就诊人页面的信息")
            // The new patient comes back as a Serializable extra under "addPatient".
            val addPatient = data?.getSerializableExtra("addPatient") as PatientDetailBean
            binding.tvPatientName.text = addPatient.patient_name
            patient_id = addPatient.patient_id
            val id_card = addPatient.patient_idcard
            // The ID card is masked to its first four and last three characters joined by eleven
            // asterisks; an 18-character number keeps 7 characters visible.
            binding.tvIdCard.text = "${id_card?.substring(0, 4)}***********${
                id_card?.substring(
                    id_card.length - 3, id_card.length
                )
            }"
            binding.llytPatient.show(true)
        }
    }
    //end   添加就诊人 ---------------------------------------------------------


    /**
     * 参数校验
     * return 校验通过与否
     */
    fun checkParam(): Boolean {
        // Checks run in this order, and the first one that fails shows its message and returns
        // false.
        if (adapterDate.data.filter { it.seleted }.isEmpty()) {
            toast("请选择挂号日期")
            return false
        }
        if (adapterTime.data?.filter { it.seleted }.isNullOrEmpty()) {
            toast("请选择挂号时间段")
            return false
        }
        if (!binding.rdoYes.isChecked && !binding.rdoNo.isChecked) {
            toast("请选择支付方式")
            return false
        }
        if (!binding.rdoLongRange.isChecked && !binding.rdoOffline.isChecked) {
            toast("请选择问诊方式")
            return false
        }
        // This checks the displayed name only; createMdtOrder checks patient_id separately.
        if (binding.tvPatientName.text.isNullOrEmpty()) {
            toast("请添加患者信息")
            return false
        }
        return true
    }

    /**
     * 创建会诊订单
     */
    fun createMdtOrder() {
        if (patient_id.isNullOrEmpty()) {
            toast("患者信息异常请重新添加")
            return
        }
        // After checkParam there is at least one selected date and slot, and only the first of
        // each is sent.
        val selectedDates = adapterDate.data.filter { it.seleted }
        val selectedTimes = adapterTime.data.filter { it.seleted }
        UMengBuriedPoint.umengPointInfo(
            mContext!!,
            UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
            "createOrder",
            "创建会诊订单传参-->patientId:$patient_id --- ctId:$ct_id --- classId:${selectedDates[0].id} ---- timeId: ${selectedTimes[0].id}" +
                    " ---payType: ${getPayType()} ---- 问诊类型：${getConsultationWay()}"
        )
        viewModel?.createMdtOrder(patient_id ?: "", ct_id ?: "", selectedDates[0].id, selectedTimes[0].id, getPayType(),
            getConsultationWay(),
            {
                // On success the order id, QR url and pay type go to the QR route.
                UMengBuriedPoint.umengPointInfo(
                    mContext!!,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "createOrder",
                    "创建会诊订单成功-->consultation/order接口返回信息：$it"
                )
                //跳转二维码页面
                ARouter.getInstance().build("/smalldoctor/mdtQr")
                    .withString("mdtOrderId", it.order_id.toString())//订单Id
                    .withString("mdtOrderQrUrl", it.qrurl)//二维码Url
                    .withString("mdtPayType", getPayType())//支付方式
                    .navigation()
            },
            {
                UMengBuriedPoint.umengPointInfo(
                    mContext!!,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "createOrder",
                    "创建会诊订单失败-->consultation/order接口错误信息：$it"
                )
                toast(it)
            },
        )
    }

    /**
     * 获取支付方式  "1" "2"
     */
    private fun getPayType(): String {
        // Returns "1" when rdoYes is checked and "2" otherwise, including when neither is checked;
        // checkParam rejects that case before an order is made.
        return if (binding.rdoYes.isChecked) {
            "1"
        } else {
            "2"
        }
    }

    /**
     * 获取问诊方式  "1" "2"
     */
    private fun getConsultationWay(): String {
        // Returns "2" for long-range, matching ct_inquiry_way "2", and "1" otherwise.
        return if (binding.rdoLongRange.isChecked) {
            "2"
        } else {
            "1"
        }
    }
}
